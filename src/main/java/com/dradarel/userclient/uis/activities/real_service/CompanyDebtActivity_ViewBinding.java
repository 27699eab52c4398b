/*
 * Finds the views of a CompanyDebtActivity layout, stores them in the activity's fields and wires
 * six of them to click handlers, then undoes all of it in unbind. The constructor looks up each id
 * under a root view, casts it to the declared widget type and assigns it to the activity. The six
 * clickable views are also kept in this object so that unbind can remove their listeners. The
 * activity fields are nulled by unbind, and a second call to unbind throws.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CompanyDebtActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private CompanyDebtActivity target;

  /**
   * These references exist only so that unbind can detach the click listeners. The matching
   * activity fields are nulled separately.
   */
  private View preVRightView;
  private View tvChoosePhaseView;
  private View tvUnitView;
  private View tvCurrentPhaseView;
  private View tvLastPhaseView;
  private View tvSamePhaseView;

  @UiThread
  public CompanyDebtActivity_ViewBinding(CompanyDebtActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDebtActivity_ViewBinding(final CompanyDebtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    // The view is looked up once as a plain View, so the same instance is both cast into the field
    // and given the listener. The text names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onContrastClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
    preVRightView = view;
    // After a click, the debouncing listener ignores further clicks until it re-enables itself on
    // the main thread, so rapid taps reach onContrastClick once.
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
    // The current, last and same phase views share onTopClick and pass the clicked view along, so
    // the activity can tell which one was tapped.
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
    target.preRefresh = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'preRefresh'", SwipeRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.debt_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.debt_name, "field 'name'", TextView.class);
    target.layout_legend = Utils.findRequiredViewAsType(source, R.id.layout_legend, "field 'layout_legend'", LinearLayout.class);
    target.debtPieChart = Utils.findRequiredViewAsType(source, R.id.debt_piechart, "field 'debtPieChart'", PieChart.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDebtActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call hits the guard above.
    this.target = null;

    // Nulling the activity fields drops its references to the views once the bindings are
    // released.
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
    target.title = null;
    target.name = null;
    target.layout_legend = null;
    target.debtPieChart = null;
    target.tvAll = null;

    // The listeners capture the activity, so detaching them stops the views from keeping the
    // activity reachable.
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
