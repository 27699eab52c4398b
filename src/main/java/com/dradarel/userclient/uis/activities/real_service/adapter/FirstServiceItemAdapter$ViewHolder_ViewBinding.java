/*
 * Binds the title, percent, amount and age text views and the progress bar of a
 * FirstServiceItemAdapter row to the holder's fields, and clears them on unbind. Each lookup is
 * required, so both row layouts the adapter inflates must contain all five ids with matching view
 * types.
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

public class FirstServiceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstServiceItemAdapter.ViewHolder target;

  @UiThread
  public FirstServiceItemAdapter$ViewHolder_ViewBinding(FirstServiceItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The only non-text view: group_plan must be a ProgressBar.
    target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstServiceItemAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.tvAge = null;
    target.groupPlan = null;
  }
}
