/*
 * Wires a ServiceBottomItemAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor finds five views by id and stores them in the holder's fields. unbind
 * clears the same fields and may run only once per binding.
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

public class ServiceBottomItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceBottomItemAdapter.ViewHolder target;

  @UiThread
  public ServiceBottomItemAdapter$ViewHolder_ViewBinding(ServiceBottomItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. Every row layout this
    // holder is used with must therefore contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBottomItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.tvAge = null;
    target.groupPlan = null;
  }
}
