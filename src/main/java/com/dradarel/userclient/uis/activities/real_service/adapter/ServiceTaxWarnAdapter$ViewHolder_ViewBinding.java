/*
 * ButterKnife binding for a tax-warning row's holder. The constructor finds eleven required views
 * in the row view: eight TextViews, two ProgressBars and a LinearLayout. Each is assigned to the
 * same-named field on the holder. unbind nulls every one of them and drops the holder, so a second
 * unbind throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceTaxWarnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceTaxWarnAdapter.ViewHolder target;

    @UiThread
    public ServiceTaxWarnAdapter$ViewHolder_ViewBinding(ServiceTaxWarnAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the view has the given class, so a
        // missing id or a wrong widget type fails as soon as the holder is created, not later in
        // onBindViewHolder.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        // The two progress bars are the item's own value and the standard it is compared against;
        // both must be ProgressBar in the layout.
        target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
        target.groupPlanStandard = Utils.findRequiredViewAsType(source, R.id.group_plan_standard, "field 'groupPlanStandard'", ProgressBar.class);
        target.tvTitleStandard = Utils.findRequiredViewAsType(source, R.id.tv_title_standard, "field 'tvTitleStandard'", TextView.class);
        target.tvMoneyStandard = Utils.findRequiredViewAsType(source, R.id.tv_money_standard, "field 'tvMoneyStandard'", TextView.class);
        target.tvPercentStandard = Utils.findRequiredViewAsType(source, R.id.tv_percent_standard, "field 'tvPercentStandard'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceTaxWarnAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields makes this check catch repeated unbind calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTitle = null;
        target.tvMoney = null;
        target.tvPercent = null;
        target.groupPlan = null;
        target.groupPlanStandard = null;
        target.tvTitleStandard = null;
        target.tvMoneyStandard = null;
        target.tvPercentStandard = null;
        target.tvDetail = null;
        target.dataLayout = null;
    }
}
