/*
 * Binds the tax-warning row's eleven views, namely two progress bars, a layout and eight text
 * views, into the holder's fields when built, and nulls every one of them on unbind, following the
 * ButterKnife Unbinder contract. The row is split into a current-value group and a standard-value
 * group, and each group has its own title, amount, percent and bar.
 */
package com.dradarel.userclient.uis.adapter.service;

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
  public ServiceTaxWarnAdapter$ViewHolder_ViewBinding(ServiceTaxWarnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source view or has a
    // different type, so the row layout must carry all eleven ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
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
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views after unbind.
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
