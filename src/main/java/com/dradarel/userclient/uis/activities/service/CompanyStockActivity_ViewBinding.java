/*
 * Connects a CompanyStockActivity to its layout. The constructor looks up each required view in
 * the source tree, casts it and stores it in the activity's fields. It also wires six clickable
 * views to the activity's handlers through debouncing listeners. The one-argument constructor uses
 * the window's decor view as that source tree. unbind reverses all of this once: it nulls every
 * activity field, detaches each stored listener and clears the held views, so the object cannot be
 * reused afterwards. The current, last and same phase views share onTopClick and pass the clicked
 * view along.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class CompanyStockActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private CompanyStockActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; views without
   * listeners are not kept.
   */
  private View preVRightView;

  private View tvChoosePhaseView;

  private View tvUnitView;

  private View tvCurrentPhaseView;

  private View tvLastPhaseView;

  private View tvSamePhaseView;

  @UiThread
  public CompanyStockActivity_ViewBinding(CompanyStockActivity target) {
    // Searches the whole window, so the activity's layout must already be inflated, since every
    // lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyStockActivity_ViewBinding(final CompanyStockActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has another type; the quoted string
    // only names the field in that error message.
    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the field and the listener
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onContrastClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
    preVRightView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap runs onContrastClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContrastClick();
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
    target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    tvChoosePhaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClick();
      }
    });
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    tvCurrentPhaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so the shared onTopClick handler can tell the three phase
        // views apart.
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    tvLastPhaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    tvSamePhaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.tvStockWarm = Utils.findRequiredViewAsType(source, R.id.tv_stock_warm, "field 'tvStockWarm'", TextView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.preRefresh = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'preRefresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.radiogroupStock = Utils.findRequiredViewAsType(source, R.id.radiogroup_stock, "field 'radiogroupStock'", RadioGroup.class);
    target.radioProduct = Utils.findRequiredViewAsType(source, R.id.radio_product, "field 'radioProduct'", RadioButton.class);
    target.radioRawMaterial = Utils.findRequiredViewAsType(source, R.id.radio_raw_material, "field 'radioRawMaterial'", RadioButton.class);
    target.radioWorkingMaterial = Utils.findRequiredViewAsType(source, R.id.radio_working_material, "field 'radioWorkingMaterial'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyStockActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is caught by the check above.
    this.target = null;

    target.preVBack = null;
    target.preTvTitle = null;
    target.preVRight = null;
    target.tvEndTime = null;
    target.tvChoosePhase = null;
    target.tvUnit = null;
    target.tvPhase = null;
    target.tvCurrentPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.tvInfo = null;
    target.rvTop = null;
    target.tvStockWarm = null;
    target.rvBottom = null;
    target.preRefresh = null;
    target.stateLayout = null;
    target.radiogroupStock = null;
    target.radioProduct = null;
    target.radioRawMaterial = null;
    target.radioWorkingMaterial = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity.
    preVRightView.setOnClickListener(null);
    preVRightView = null;
    tvChoosePhaseView.setOnClickListener(null);
    tvChoosePhaseView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvCurrentPhaseView.setOnClickListener(null);
    tvCurrentPhaseView = null;
    tvLastPhaseView.setOnClickListener(null);
    tvLastPhaseView = null;
    tvSamePhaseView.setOnClickListener(null);
    tvSamePhaseView = null;
  }
}
