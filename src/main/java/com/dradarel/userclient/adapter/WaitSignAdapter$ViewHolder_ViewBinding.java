/*
 * Fills every view field of a WaitSignAdapter.ViewHolder from an inflated row and later clears
 * them. The constructor looks up each view by resource id inside the source row and assigns it
 * straight into the holder's package-visible fields. unbind then drops all those references and
 * detaches the holder, so the calls must run in order: construct once, then unbind at most once.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class WaitSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, which uses null as the
   * marker that the bindings are gone.
   */
  private WaitSignAdapter.ViewHolder target;

  @UiThread
  public WaitSignAdapter$ViewHolder_ViewBinding(WaitSignAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's subtree for the id, checks that the found view is the
    // stated type, and throws if the view is absent. The quoted field name only feeds that error
    // message, so a layout lacking any of these ids fails here rather than later in
    // onBindViewHolder.
    target.myOrderCompany = Utils.findRequiredViewAsType(source, R.id.my_order_company, "field 'myOrderCompany'", TextView.class);
    target.myOrderStatus = Utils.findRequiredViewAsType(source, R.id.my_order_status, "field 'myOrderStatus'", TextView.class);
    target.myOrderProductImg = Utils.findRequiredViewAsType(source, R.id.my_order_product_img, "field 'myOrderProductImg'", ImageView.class);
    target.myOrderProductName = Utils.findRequiredViewAsType(source, R.id.my_order_product_name, "field 'myOrderProductName'", TextView.class);
    target.myOrderProductType = Utils.findRequiredViewAsType(source, R.id.my_order_product_type, "field 'myOrderProductType'", TextView.class);
    target.myOrderPrice = Utils.findRequiredViewAsType(source, R.id.my_order_price, "field 'myOrderPrice'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.itemPayTitle = Utils.findRequiredViewAsType(source, R.id.item_pay_title, "field 'itemPayTitle'", TextView.class);
    target.myOrderRealMoney = Utils.findRequiredViewAsType(source, R.id.my_order_real_money, "field 'myOrderRealMoney'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.myOrderCount = Utils.findRequiredViewAsType(source, R.id.my_order_count, "field 'myOrderCount'", TextView.class);
    // divider is declared as a plain View, so it uses the untyped lookup with no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.myOrderTotal = Utils.findRequiredViewAsType(source, R.id.my_order_total, "field 'myOrderTotal'", TextView.class);
    target.myOrderTime = Utils.findRequiredViewAsType(source, R.id.my_order_time, "field 'myOrderTime'", TextView.class);
    target.myOrderCancelPay = Utils.findRequiredViewAsType(source, R.id.my_order_cancel_pay, "field 'myOrderCancelPay'", TextView.class);
    target.tvEvaluateOrder = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_order, "field 'tvEvaluateOrder'", TextView.class);
    target.myOrderService = Utils.findRequiredViewAsType(source, R.id.my_order_service, "field 'myOrderService'", TextView.class);
    target.myOrderPay = Utils.findRequiredViewAsType(source, R.id.my_order_pay, "field 'myOrderPay'", TextView.class);
    target.myServiceXufei = Utils.findRequiredViewAsType(source, R.id.my_service_xufei, "field 'myServiceXufei'", TextView.class);
    target.myOrderPayLayout = Utils.findRequiredViewAsType(source, R.id.my_order_pay_layout, "field 'myOrderPayLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSignAdapter.ViewHolder target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row views. Every field assigned
    // in the constructor is cleared here, so a field added to one list needs the same entry in the
    // other.
    target.myOrderCompany = null;
    target.myOrderStatus = null;
    target.myOrderProductImg = null;
    target.myOrderProductName = null;
    target.myOrderProductType = null;
    target.myOrderPrice = null;
    target.orderTime = null;
    target.itemPayTitle = null;
    target.myOrderRealMoney = null;
    target.llPay = null;
    target.myOrderCount = null;
    target.divider = null;
    target.myOrderTotal = null;
    target.myOrderTime = null;
    target.myOrderCancelPay = null;
    target.tvEvaluateOrder = null;
    target.myOrderService = null;
    target.myOrderPay = null;
    target.myServiceXufei = null;
    target.myOrderPayLayout = null;
  }
}
