/*
 * Binds the title, percent, money, age and progress views of a
 * ServiceCashPayDetailAdapter.ViewHolder when constructed, and nulls them in unbind. unbind is
 * allowed once per instance.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCashPayDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCashPayDetailAdapter.ViewHolder target;

  @UiThread
  public ServiceCashPayDetailAdapter$ViewHolder_ViewBinding(ServiceCashPayDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is not in the row or has another view class. A layout without any
    // one of these ids fails as soon as a holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCashPayDetailAdapter.ViewHolder target = this.target;
    // Taking target into a local and nulling the field first turns a repeated unbind into an
    // immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.tvAge = null;
    target.groupPlan = null;
  }
}
