/*
 * Binds a ServiceContrastAdapter row holder's time, detail, amount and progress-bar views by id
 * from the row, and clears them in unbind. This runs for every holder the adapter creates, so both
 * row layouts it can inflate must carry all four ids.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceContrastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceContrastAdapter.ViewHolder target;

  @UiThread
  public ServiceContrastAdapter$ViewHolder_ViewBinding(ServiceContrastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceContrastAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDetail = null;
    target.tvMoney = null;
    target.groupPlan = null;
  }
}
