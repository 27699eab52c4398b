/*
 * Binds CompanyStockActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and casts it into the activity's matching field. For some views it also
 * attaches a debounced click listener that forwards to an activity handler. Each view with a
 * listener is also kept in a field of this object, because unbind still needs it after the
 * activity's fields are cleared. unbind may run only once after construction; it nulls every field
 * it filled and detaches each listener, so the views stop referring back to the activity.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.github.mikephil.charting.charts.PieChart;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class CompanyStockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CompanyStockActivity target;

  /**
   * Raw references to the clickable views, kept apart from the activity's fields so unbind can
   * still remove their listeners after those fields are nulled.
   */
  private View preVRightView;

  private View tvChoosePhaseView;

  private View tvUnitView;

  private View tvCurrentPhaseView;

  private View tvLastPhaseView;

  private View tvSamePhaseView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below fail.
   */
  @UiThread
  public CompanyStockActivity_ViewBinding(CompanyStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyStockActivity_ViewBinding(final CompanyStockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step; the quoted description appears
    // only in the error raised when the id is missing or the view has the wrong type.
    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // A view that also gets a click handler is found first and cast separately, so the same View
    // can be stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onContrastClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
    preVRightView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onContrastClick only once.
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
    // The current, last and same phase views all route to onTopClick and pass the clicked view,
    // which is how the one handler tells the three apart.
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    tvCurrentPhaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.stateLayout = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
      // The radio group, radio buttons, chart and legend get no listeners here; unbind only nulls
      // their fields.
      target.radiogroupStock = Utils.findRequiredViewAsType(source, R.id.radiogroup_stock, "field 'radiogroupStock'", RadioGroup.class);
      target.radioProduct = Utils.findRequiredViewAsType(source, R.id.radio_product, "field 'radioProduct'", RadioButton.class);
      target.radioRawMaterial = Utils.findRequiredViewAsType(source, R.id.radio_raw_material, "field 'radioRawMaterial'", RadioButton.class);
      target.radioWorkingMaterial = Utils.findRequiredViewAsType(source, R.id.radio_working_material, "field 'radioWorkingMaterial'", RadioButton.class);
      target.stockChart = Utils.findRequiredViewAsType(source,
              R.id.stock_piechart, "field 'stockChart'", PieChart.class);
      target.layoutLegend = Utils.findRequiredViewAsType(source,
              R.id.layout_legend, "field 'layoutLegend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyStockActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so this binding holds no reference to the activity from
    // here on.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives longer than it.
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
      target.stockChart = null;
      target.layoutLegend = null;

    // Each anonymous listener captures target, so any view that outlived the binding would
    // otherwise keep the activity reachable; this relies on the constructor having finished, so
    // these fields are set.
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
