/*
 * Connects ServiceResourcesActivity to its layout. Each required view is looked up by id in a
 * source view, cast to its type and stored in the activity's field, and clickable views get a
 * debouncing listener that calls the matching activity handler. The binding keeps its own
 * reference to every clickable view, including the three layouts that have no activity field, so
 * that unbind can remove their listeners. unbind clears the activity's view fields and those
 * references, and uses target as the sign that the views are still bound.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.dradarel.userclient.R;

/**
 * Binds the views and click handlers of ServiceResourcesActivity; unbind() clears them, and a
 * second unbind() throws.
 */
public class ServiceResourcesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second call.
     */
    private ServiceResourcesActivity target;

    /**
     * These references exist only so unbind can remove the click listeners. The views that also
     * have an activity field are reached through that field elsewhere.
     */
    private View layout1View;
    private View layout2View;
    private View layout3View;
    private View tvOccupationView;
    private View tvSourceView;
    private View tvCurrentPhaseView;
    private View tvLastPhaseView;
    private View tvSamePhaseView;
    private View tvChoosePhaseView;
    private View tvAllResourcesView;
    private View tvAllDebtView;
    private View tvNetAssetsView;
    private View tvContrastView;
    private View llUnitView;

    @UiThread
    public ServiceResourcesActivity_ViewBinding(ServiceResourcesActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceResourcesActivity_ViewBinding(final ServiceResourcesActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the lookup result long enough to store it and
        // attach its listener.
        View view;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing from the layout or the view has another type.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // A view that has both a field and a handler is looked up once, then cast for the field;
        // the quoted text names both in any error.
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        tvChoosePhaseView = view;
        // A debouncing listener ignores clicks that come in before it is re-enabled on the main
        // thread, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no argument, so the activity cannot tell which view was tapped;
                // this is the only view that calls it.
                target.onClick();
            }
        });
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money_1, "field 'money1'", TextView.class);
        target.money2 = Utils.findRequiredViewAsType(source, R.id.money_2, "field 'money2'", TextView.class);
        target.money3 = Utils.findRequiredViewAsType(source, R.id.money_3, "field 'money3'", TextView.class);
        target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent_1, "field 'percent1'", TextView.class);
        target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent_2, "field 'percent2'", TextView.class);
        target.show_img1 = Utils.findRequiredViewAsType(source, R.id.item_show_img1, "field 'show_img1'", ImageView.class);
        target.show_img2 = Utils.findRequiredViewAsType(source, R.id.item_show_img2, "field 'show_img2'", ImageView.class);
        target.show_img3 = Utils.findRequiredViewAsType(source, R.id.item_show_img3, "field 'show_img3'", ImageView.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list_1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list_2, "field 'list2'", RecyclerView.class);
        target.list3 = Utils.findRequiredViewAsType(source, R.id.list_3, "field 'list3'", RecyclerView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
        // The current, last and same phase tabs all call onTopClick.
        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        tvCurrentPhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on; it is the only thing that differs between the
                // three tabs' listeners.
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
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        // tvOccupation and tvSource share onBottomClick and, like the tabs above, pass the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onBottomClick'");
        target.tvOccupation = Utils.castView(view, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        tvOccupationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onBottomClick'");
        target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
        tvSourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomClick(p0);
            }
        });
        // The net assets, total debt and total resources labels share onChartClick, each passing
        // itself as the argument.
        view = Utils.findRequiredView(source, R.id.tv_net_assets, "field 'tvNetAssets' and method 'onChartClick'");
        target.tvNetAssets = Utils.castView(view, R.id.tv_net_assets, "field 'tvNetAssets'", TextView.class);
        tvNetAssetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChartClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_debt, "field 'tvAllDebt' and method 'onChartClick'");
        target.tvAllDebt = Utils.castView(view, R.id.tv_all_debt, "field 'tvAllDebt'", TextView.class);
        tvAllDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChartClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_resources, "field 'tvAllResources' and method 'onChartClick'");
        target.tvAllResources = Utils.castView(view, R.id.tv_all_resources, "field 'tvAllResources'", TextView.class);
        tvAllResourcesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChartClick(p0);
            }
        });
        // Chart and label fields with no handler need only a typed lookup, so no reference is kept
        // for unbind.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.resources_piechart, "field 'pieChart'", PieChart.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvChart = Utils.findRequiredViewAsType(source, R.id.tv_chart, "field 'tvChart'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // layout_1 to layout_3 have no activity field. Their only link is the listener, which
        // calls onClickItem with the tapped layout.
        view = Utils.findRequiredView(source, R.id.layout_1, "method 'onClickItem'");
        layout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_2, "method 'onClickItem'");
        layout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_3, "method 'onClickItem'");
        layout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        // onContrastClick and onUnitClick take no argument; each is wired to a single view.
        view = Utils.findRequiredView(source, R.id.tv_contrast, "method 'onContrastClick'");
        tvContrastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContrastClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unit, "method 'onUnitClick'");
        llUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the binding mark itself cleared while still
        // reaching the activity's fields.
        ServiceResourcesActivity target = this.target;
        // A second unbind fails here, before anything is touched, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field that was set in the constructor is set back to null, so the activity
        // holds no views after unbind.
        target.tvInfo = null;
        target.tvChoosePhase = null;
        target.money1 = null;
        target.money2 = null;
        target.money3 = null;
        target.percent1 = null;
        target.percent2 = null;
        target.show_img1 = null;
        target.show_img2 = null;
        target.show_img3 = null;
        target.list1 = null;
        target.list2 = null;
        target.list3 = null;
        target.rvTop = null;
        target.rvBottom = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvPhase = null;
        target.tvOccupation = null;
        target.tvSource = null;
        target.tvNetAssets = null;
        target.tvAllDebt = null;
        target.tvAllResources = null;
        target.pieChart = null;
        target.lineChart = null;
        target.tvEndTime = null;
        target.tvChart = null;
        target.tvUnit = null;

        // Each anonymous listener holds the activity through the final target parameter. Removing
        // it from the view before dropping the reference lets the view no longer reach the
        // activity.
        layout1View.setOnClickListener(null);
        layout1View = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        layout3View.setOnClickListener(null);
        layout3View = null;
        tvOccupationView.setOnClickListener(null);
        tvOccupationView = null;
        tvSourceView.setOnClickListener(null);
        tvSourceView = null;
        tvCurrentPhaseView.setOnClickListener(null);
        tvCurrentPhaseView = null;
        tvLastPhaseView.setOnClickListener(null);
        tvLastPhaseView = null;
        tvSamePhaseView.setOnClickListener(null);
        tvSamePhaseView = null;
        tvChoosePhaseView.setOnClickListener(null);
        tvChoosePhaseView = null;
        tvAllResourcesView.setOnClickListener(null);
        tvAllResourcesView = null;
        tvAllDebtView.setOnClickListener(null);
        tvAllDebtView = null;
        tvNetAssetsView.setOnClickListener(null);
        tvNetAssetsView = null;
        tvContrastView.setOnClickListener(null);
        tvContrastView = null;
        llUnitView.setOnClickListener(null);
        llUnitView = null;
    }
}
