/*
 * Binds the name, amount and status views of a payment-stage row, plus the FrameLayout around the
 * status, into an OrderStagePayAdapter.ViewHolder by looking up each id in source. unbind clears
 * the stored holder and then each of the four fields, and it throws IllegalStateException if
 * called again after that.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderStagePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStagePayAdapter.ViewHolder target;

  @UiThread
  public OrderStagePayAdapter$ViewHolder_ViewBinding(OrderStagePayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // flStatus is the status cell's container; the adapter sets its background separately from the
    // status text's own background.
    target.flStatus = Utils.findRequiredViewAsType(source, R.id.fl_status, "field 'flStatus'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStagePayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.flStatus = null;
  }
}
