/*
 * Finds the views of a ServiceResourcesActivity, including a line chart, stores them in the
 * activity's fields and gives debounced click listeners to eleven of them. Those listeners forward
 * to grouped handlers: the two bottom tabs, the three phase tabs, the unit, the three total views,
 * the chart toggle and the contrast button. unbind() nulls the activity fields and then detaches
 * and releases every stored view. A second unbind() throws.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dradarel.userclient.R;

/**
 * Binds the views and click handlers of ServiceResourcesActivity.
 */
public class ServiceResourcesActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which is how a repeated call is detected.
   */
  private ServiceResourcesActivity target;

  /**
   * The eleven views that carry click listeners, kept so unbind() can detach them; display-only
   * views are not stored.
   */
  private View view_tv_occupation;
  private View view_tv_source;
  private View view_tv_current_phase;
  private View view_tv_last_phase;
  private View view_tv_same_phase;
  private View view_tv_unit;
  private View view_tv_all_resources;
  private View view_tv_all_debt;
  private View view_tv_net_assets;
  private View view_tv_chart;
  private View view_tv_contrast;

  @UiThread
  public ServiceResourcesActivity_ViewBinding(ServiceResourcesActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceResourcesActivity_ViewBinding(final ServiceResourcesActivity target, View source) {
    this.target = target;

    View view;
    // tv_occupation and tv_source both call onBottomClick with the clicked view, which lets the
    // handler tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onBottomClick'");
    target.tvOccupation = Utils.castView(view, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    view_tv_occupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onBottomClick'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    view_tv_source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    // Display-only views; each lookup throws if the view is missing or has another type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Throws unless the view at line_chart is a LineChart.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // The current, last and same phase tabs share onTopClick and pass the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    view_tv_current_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    view_tv_last_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    view_tv_same_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view_tv_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClick();
      }
    });
    // The three total views share onChartClick, and the passed view tells which total was tapped.
    view = Utils.findRequiredView(source, R.id.tv_all_resources, "field 'tvAllResources' and method 'onChartClick'");
    target.tvAllResources = Utils.castView(view, R.id.tv_all_resources, "field 'tvAllResources'", TextView.class);
    view_tv_all_resources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_debt, "field 'tvAllDebt' and method 'onChartClick'");
    target.tvAllDebt = Utils.castView(view, R.id.tv_all_debt, "field 'tvAllDebt'", TextView.class);
    view_tv_all_debt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_net_assets, "field 'tvNetAssets' and method 'onChartClick'");
    target.tvNetAssets = Utils.castView(view, R.id.tv_net_assets, "field 'tvNetAssets'", TextView.class);
    view_tv_net_assets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChartClick(p0);
      }
    });
    // onClick takes no view, so the listener drops its argument.
    view = Utils.findRequiredView(source, R.id.tv_chart, "field 'tvChart' and method 'onClick'");
    target.tvChart = Utils.castView(view, R.id.tv_chart, "field 'tvChart'", TextView.class);
    view_tv_chart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // tvChoosePhase is bound for display only here and gets no listener.
    target.tvChoosePhase = Utils.findRequiredViewAsType(source, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    // tv_contrast is looked up only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_contrast, "method 'onContrastClick'");
    view_tv_contrast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContrastClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceResourcesActivity target = this.target;
    // The target is held in a local before being nulled, so the fields below can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOccupation = null;
    target.tvSource = null;
    target.tvInfo = null;
    target.rvTop = null;
    target.rvBottom = null;
    target.tvPhase = null;
    target.tvEndTime = null;
    target.lineChart = null;
    target.tvCurrentPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.tvUnit = null;
    target.tvAllResources = null;
    target.tvAllDebt = null;
    target.tvNetAssets = null;
    target.tvChart = null;
    target.tvChoosePhase = null;
    // Removing each listener drops its reference to the final target from the constructor before
    // the stored view is released.
    view_tv_occupation.setOnClickListener(null);
    view_tv_occupation = null;
    view_tv_source.setOnClickListener(null);
    view_tv_source = null;
    view_tv_current_phase.setOnClickListener(null);
    view_tv_current_phase = null;
    view_tv_last_phase.setOnClickListener(null);
    view_tv_last_phase = null;
    view_tv_same_phase.setOnClickListener(null);
    view_tv_same_phase = null;
    view_tv_unit.setOnClickListener(null);
    view_tv_unit = null;
    view_tv_all_resources.setOnClickListener(null);
    view_tv_all_resources = null;
    view_tv_all_debt.setOnClickListener(null);
    view_tv_all_debt = null;
    view_tv_net_assets.setOnClickListener(null);
    view_tv_net_assets = null;
    view_tv_chart.setOnClickListener(null);
    view_tv_chart = null;
    view_tv_contrast.setOnClickListener(null);
    view_tv_contrast = null;
  }
}
