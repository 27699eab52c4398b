/*
 * Fills the eleven view fields of a DiscountAdapter.ViewHolder from a coupon row view, and clears
 * them again on unbind. Each lookup requires a view with the given id and type, so a layout
 * lacking any of them fails as soon as the holder is built. unbind may run only once; a second
 * call finds target null and throws.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind nulls it first, so the "already cleared" check catches a repeat call.
   */
  private DiscountAdapter.ViewHolder target;

  @UiThread
  public DiscountAdapter$ViewHolder_ViewBinding(DiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgUsed = Utils.findRequiredViewAsType(source, R.id.img_used, "field 'imgUsed'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvUseCouse = Utils.findRequiredViewAsType(source, R.id.tv_use_couse, "field 'tvUseCouse'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // bgLayout is looked up as a ConstraintLayout, so the card root carrying bg_layout must be of
    // that type.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", ConstraintLayout.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before nulling its fields lets the binding release the holder
    // as well as its views.
    this.target = null;

    target.imgUsed = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvCondition = null;
    target.tvUseCouse = null;
    target.tvOrder = null;
    target.bgLayout = null;
    target.tvUseDate = null;
    target.tvCheck = null;
    target.tvAll = null;
  }
}
