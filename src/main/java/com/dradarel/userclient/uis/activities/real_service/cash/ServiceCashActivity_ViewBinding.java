/*
 * Looks up the views of a ServiceCashActivity layout by resource id, stores them in the activity's
 * fields, and attaches click listeners that forward taps to the activity's handler methods. The
 * clickable views are also kept in this binder's own fields so that unbind can detach their
 * listeners later. The constructor runs on the UI thread once the layout exists. unbind then
 * clears the activity's fields and the listeners, and it may be called only once per binder.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dradarel.userclient.R;

public class ServiceCashActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ServiceCashActivity target;

  /**
   * Holds the tv_current_phase view so its listener can be removed in unbind. The other view
   * fields below do the same for the other clickable views.
   */
  private View view2131297582;

  private View view2131297584;

  private View view2131297583;

  private View view2131297342;

  private View view2131297558;

  private View view2131296262;

  private View view2131296263;

  private View view2131296264;

  private View view2131297278;

  @UiThread
  public ServiceCashActivity_ViewBinding(ServiceCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCashActivity_ViewBinding(final ServiceCashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field from the quoted description in the error.
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field. The same reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    view2131297582 = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The current, last and same phase views share onTopClick and pass the clicked view, so
        // the activity tells them apart by the view argument.
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onTopClick, onUnitClick and onClick receive no view, so each must be the only
        // view routed to its handler.
        target.onUnitClick();
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
    target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
    target.tvAllGap = Utils.findRequiredViewAsType(source, R.id.tv_all_gap, "field 'tvAllGap'", TextView.class);
    target.cashPieChart = Utils.findRequiredViewAsType(source, R.id.cash_piechart, "field 'cashPieChart'", PieChart.class);
    target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent_1, "field 'percent1'", TextView.class);
    target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent_2, "field 'percent2'", TextView.class);
    target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent_3, "field 'percent3'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money_1, "field 'money1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money_2, "field 'money2'", TextView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money_3, "field 'money3'", TextView.class);
    // layout_1, layout_2 and layout_3 get listeners but no activity field, so this binder's fields
    // are their only references here.
    view = Utils.findRequiredView(source, R.id.layout_1, "method 'onClickItem'");
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_2, "method 'onClickItem'");
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_3, "method 'onClickItem'");
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // pre_v_right is bound only for clicks, forwarding to onContrastClick with no argument.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onContrastClick'");
    view2131297278 = view;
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
    ServiceCashActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object stays reachable.
    target.tvPhase = null;
    target.tvCurrentPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.tvUnit = null;
    target.tvEndTime = null;
    target.rvData = null;
    target.rvGap = null;
    target.tvChoosePhase = null;
    target.tvInfo = null;
    target.tvAll = null;
    target.tvGap = null;
    target.tvAllGap = null;
    target.cashPieChart = null;
    target.percent1 = null;
    target.percent2 = null;
    target.percent3 = null;
    target.money1 = null;
    target.money2 = null;
    target.money3 = null;

    // Every listener captures target, so clearing each one stops the views from holding a
    // reference to the activity.
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
