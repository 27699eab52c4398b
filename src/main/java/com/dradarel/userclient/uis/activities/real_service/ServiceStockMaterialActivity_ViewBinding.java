/*
 * Wires an activity's views to its fields and click handlers. The constructor looks up each view
 * by id in a source view, casts it to the field's type, and for clickable views installs a
 * listener that forwards to a method on the activity. unbind reverses this by nulling every bound
 * field and detaching those listeners. Between the two calls the binding keeps the activity and
 * the clickable views in its own fields, and unbind may run only once per binding.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.view.View;
import android.widget.ImageView;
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

public class ServiceStockMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ServiceStockMaterialActivity target;

  /**
   * Clickable views are kept here so that unbind can still remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View preVRightView;
  private View tvChoosePhaseView;
  private View tvUnitView;
  private View tvCurrentPhaseView;
  private View tvLastPhaseView;
  private View tvSamePhaseView;
  private View tvMoreView;

  @UiThread
  public ServiceStockMaterialActivity_ViewBinding(ServiceStockMaterialActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    // The activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceStockMaterialActivity_ViewBinding(final ServiceStockMaterialActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so the same reference can
    // be cast into the field and also given a listener.
    View view;
    // Each required lookup raises an exception carrying the quoted description when the id is
    // absent from source or the view has another type.
    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onContrastClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
    preVRightView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run
    // onContrastClick twice.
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
        // The three phase views share onTopClick and pass the clicked view, so the handler can
        // tell which one fired.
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
    target.preRefresh = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'preRefresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'ontvMoreClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvMoreClick();
      }
    });
    target.stockTitle = Utils.findRequiredViewAsType(source, R.id.stock_title, "field 'stockTitle'", TextView.class);
    target.upDate = Utils.findRequiredViewAsType(source, R.id.stock_up_date, "field 'upDate'", TextView.class);
    target.totalUnit = Utils.findRequiredViewAsType(source, R.id.stock_total_unit, "field 'totalUnit'", TextView.class);
    target.stockTotal = Utils.findRequiredViewAsType(source, R.id.cash_total, "field 'stockTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceStockMaterialActivity target = this.target;
    // A second unbind throws because target is already null. Clearing the field before the
    // remaining steps keeps that check valid.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.preRefresh = null;
    target.stateLayout = null;
    target.rvTag = null;
    target.tv_more = null;
    target.stockTitle = null;
    target.upDate = null;
    target.totalUnit = null;
    target.stockTotal = null;

    // Each listener is an anonymous class that holds the activity. Removing them stops views that
    // outlive the activity from keeping it reachable.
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
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
