/*
 * Binds the stock row's four text views and its progress bar into the holder's fields when built,
 * and nulls all five on unbind, following the ButterKnife Unbinder contract. Each lookup throws,
 * naming the field, if the id is absent from the source view or the view has a different type.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceStockAdapter.ViewHolder target;

  @UiThread
  public ServiceStockAdapter$ViewHolder_ViewBinding(ServiceStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceStockAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views after unbind.
    target.tvTitle = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.tvAge = null;
    target.groupPlan = null;
  }
}
