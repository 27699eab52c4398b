/*
 * Attaches the five row views of a ServiceCashMainAdapter.ViewHolder on construction and detaches
 * them in unbind. A binding can be unbound once. A second call throws.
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

public class ServiceCashMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCashMainAdapter.ViewHolder target;

  @UiThread
  public ServiceCashMainAdapter$ViewHolder_ViewBinding(ServiceCashMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id absent from the inflated row, or any view of the wrong class, makes construction
    // throw. Both row layouts used by the adapter must define these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCashMainAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, which is why it is nulled before the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.tvAge = null;
    target.groupPlan = null;
  }
}
