/*
 * Fills the item views of a ServiceOrderAdapter.ViewHolder by looking each one up by id in the
 * inflated row and storing it in the matching holder field. ButterKnife.bind creates this binding
 * and runs the constructor. unbind clears the stored references again.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by unbind, and that null marks the binding
   * as cleared.
   */
  private ServiceOrderAdapter.ViewHolder target;

  @UiThread
  public ServiceOrderAdapter$ViewHolder_ViewBinding(ServiceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // It throws with the quoted field description if the view is missing or has the wrong type, so
    // every id listed here must exist in the row layout.
    target.myOrderCompany = Utils.findRequiredViewAsType(source, R.id.my_order_company, "field 'myOrderCompany'", TextView.class);
    target.myOrderStatus = Utils.findRequiredViewAsType(source, R.id.my_order_status, "field 'myOrderStatus'", TextView.class);
    target.myOrderProductImg = Utils.findRequiredViewAsType(source, R.id.my_order_product_img, "field 'myOrderProductImg'", ImageView.class);
    target.myOrderProductName = Utils.findRequiredViewAsType(source, R.id.my_order_product_name, "field 'myOrderProductName'", TextView.class);
    target.myOrderProductType = Utils.findRequiredViewAsType(source, R.id.my_order_product_type, "field 'myOrderProductType'", TextView.class);
    target.myOrderPrice = Utils.findRequiredViewAsType(source, R.id.my_order_price, "field 'myOrderPrice'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
    // The field is named tvContactBussniess but is bound to the tv_contact id, not to an id that
    // matches its name.
    target.tvContactBussniess = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContactBussniess'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // llClick is bound with findRequiredView and no class argument, so any View type is accepted
    // here.
    target.llClick = Utils.findRequiredView(source, R.id.ll_click, "field 'llClick'");
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so a repeat call fails at the check
    // above and does not null the fields again.
    this.target = null;

    // Each bound view reference is nulled so the holder no longer points at the row's views.
    target.myOrderCompany = null;
    target.myOrderStatus = null;
    target.myOrderProductImg = null;
    target.myOrderProductName = null;
    target.myOrderProductType = null;
    target.myOrderPrice = null;
    target.orderTime = null;
    target.tvComplain = null;
    target.tvContactBussniess = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvServiceName = null;
    target.tvRenew = null;
    target.tvSign = null;
    target.tvPlan = null;
    target.tvContactService = null;
    target.tvComment = null;
    target.llClick = null;
    target.tvMore = null;
  }
}
