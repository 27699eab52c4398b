/*
 * Binds NewFinancialDataRecordActivity's annotated fields to views, in the ButterKnife
 * generated-binding style. The constructor finds each view by id under a source view, which
 * defaults to the window's decor view, and stores it on the target. For the five clickable views,
 * it also installs a debouncing listener that forwards to target.onClick. unbind reverses this: it
 * nulls the fields and detaches the listeners, and it may run only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dradarel.userclient.R;

public class NewFinancialDataRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as cleared.
     */
    private NewFinancialDataRecordActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * target's own fields are nulled.
     */
    private View tvAllResourcesView;
    private View tvAllDebtView;
    private View tvNetAssetsView;
    private View tvNetNumallView;
    private View payDateView;

    @UiThread
    public NewFinancialDataRecordActivity_ViewBinding(NewFinancialDataRecordActivity target) {
        // Uses the activity window's decor view as the search root, so ids are looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public NewFinancialDataRecordActivity_ViewBinding(NewFinancialDataRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is of the wrong type.
        // The quoted text names the field in that error message.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.tvAllPaper = Utils.findRequiredViewAsType(source, R.id.tv_all_paper, "field 'tvAllPaper'", TextView.class);
        target.tvThroughPaper = Utils.findRequiredViewAsType(source, R.id.tv_through_paper, "field 'tvThroughPaper'", TextView.class);
        // Clickable views are found and cast in two steps, so the same View instance can be kept
        // for the listener and later cleanup.
        view = Utils.findRequiredView(source, R.id.tv_all_resources, "field 'tvAllResources' and method 'onClick'");
        target.tvAllResources = Utils.castView(view, R.id.tv_all_resources, "field 'tvAllResources'", TextView.class);
        tvAllResourcesView = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after the previous
        // one, so rapid double taps do not trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_debt, "field 'tvAllDebt' and method 'onClick'");
        target.tvAllDebt = Utils.castView(view, R.id.tv_all_debt, "field 'tvAllDebt'", TextView.class);
        tvAllDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_net_assets, "field 'tvNetAssets' and method 'onClick'");
        target.tvNetAssets = Utils.castView(view, R.id.tv_net_assets, "field 'tvNetAssets'", TextView.class);
        tvNetAssetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_net_numall, "field 'tvNetNumall' and method 'onClick'");
        target.tvNetNumall = Utils.castView(view, R.id.tv_net_numall, "field 'tvNetNumall'", TextView.class);
        tvNetNumallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_date, "field 'payDate' and method 'onClick'");
        target.payDate = Utils.castView(view, R.id.payment_date, "field 'payDate'", TextView.class);
        payDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logo and the company name are bound without listeners, since they are not part of
        // the click handling.
        target.img = Utils.findRequiredViewAsType(source, R.id.logo, "field 'img'", ImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFinancialDataRecordActivity target = this.target;
        // A second unbind call fails fast instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.tvAllPaper = null;
        target.tvThroughPaper = null;
        target.tvAllResources = null;
        target.tvAllDebt = null;
        target.tvNetAssets = null;
        target.tvNetNumall = null;
        target.payDate = null;
        target.img = null;
        target.companyName = null;

        // Listeners are removed so that the views no longer hold callbacks that reference the
        // target activity.
        tvAllResourcesView.setOnClickListener(null);
        tvAllResourcesView = null;
        tvAllDebtView.setOnClickListener(null);
        tvAllDebtView = null;
        tvNetAssetsView.setOnClickListener(null);
        tvNetAssetsView = null;
        tvNetNumallView.setOnClickListener(null);
        tvNetNumallView = null;
        payDateView.setOnClickListener(null);
        payDateView = null;
    }

}
