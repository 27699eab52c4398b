/*
 * Looks up the nine views of one course-order row and stores them in
 * CourseOrderAdapter.ViewHolder, then clears them on unbind. ButterKnife.bind in the holder's
 * constructor locates this class by its name, so its id-to-field pairs must mirror the holder's
 * @BindView annotations.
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

public class CourseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Null after unbind, so a repeated unbind throws.
   */
  private CourseOrderAdapter.ViewHolder target;

  @UiThread
  public CourseOrderAdapter$ViewHolder_ViewBinding(CourseOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from item_course_order or the view is not of the
    // given type; the quoted field name appears only in that error.
    target.myOrderCompany = Utils.findRequiredViewAsType(source, R.id.my_order_company, "field 'myOrderCompany'", TextView.class);
    target.myOrderStatus = Utils.findRequiredViewAsType(source, R.id.my_order_status, "field 'myOrderStatus'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Field createTime reads id tv_create_time; the field name and the id differ, and both must
    // stay in step with the holder.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
    target.tvFrist = Utils.findRequiredViewAsType(source, R.id.tv_frist, "field 'tvFrist'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderCompany = null;
    target.myOrderStatus = null;
    target.img = null;
    target.tvName = null;
    target.orderCount = null;
    target.tvPrice = null;
    target.createTime = null;
    target.tvFrist = null;
    target.tvSecond = null;
  }
}
