/*
 * Connects CourseOrderDetailActivity's bound fields to views found by id under a root view and
 * routes clicks on tv_bill to toBill. The one-argument constructor uses the window's decor view as
 * that root. Every lookup is required, so a missing id or a view of the wrong type fails while
 * binding rather than later. unbind clears all fields and the click listener and may run only
 * once.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;

import top.zibin.luban.R;

public class CourseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CourseOrderDetailActivity target;

  /**
   * Held only so unbind can detach the click listener it installs.
   */
  private View tvBillView;

  @UiThread
  public CourseOrderDetailActivity_ViewBinding(CourseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderDetailActivity_ViewBinding(final CourseOrderDetailActivity target,
      View source) {
    this.target = target;

    // This id is read from the luban R class, while every other lookup here uses the app's R
    // class.
    target.rootHead = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.imgFace = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_face, "field 'imgFace'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvCommendTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_commend_time, "field 'tvCommendTime'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_first, "field 'tvFirst'", TextView.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.llCommend = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_commend, "field 'llCommend'");
    target.line = Utils.findRequiredView(source, com.dradarel.userclient.R.id.line, "field 'line'");
    target.tvCommend = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_commend, "field 'tvCommend'", TextView.class);
    target.mRatingBarView = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.starts, "field 'mRatingBarView'", RatingBarView.class);
    // The description names both the field and the method so a failed lookup reports what depended
    // on the view.
    View view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_bill, "field 'tvBill' and method 'toBill'");
    target.tvBill = Utils.castView(view, com.dradarel.userclient.R.id.tv_bill, "field 'tvBill'", TextView.class);
    tvBillView = view;
    // A debouncing listener collapses rapid repeated taps, so toBill is not fired several times by
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBill();
      }
    });
    target.bottomViw = Utils.findRequiredView(source, com.dradarel.userclient.R.id.cl_view, "field 'bottomViw'");
    target.llPayTime = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_pay_time, "field 'llPayTime'");
    target.llCommendTime = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_commend_time, "field 'llCommendTime'");
  }

  /**
   * Subclasses overriding this must call it so the fields and the listener are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the repeat check above works on any later call.
    this.target = null;

    target.rootHead = null;
    target.tvType = null;
    target.tvOrderNumber = null;
    target.imgFace = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvDiscounts = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvCommendTime = null;
    target.tvCancelTime = null;
    target.llCancel = null;
    target.tvSecond = null;
    target.tvFirst = null;
    target.llCommend = null;
    target.line = null;
    target.tvCommend = null;
    target.mRatingBarView = null;
    target.tvBill = null;
    target.bottomViw = null;
    target.llPayTime = null;
    target.llCommendTime = null;

    // Detaching the listener drops the view's reference to the lambda that holds the activity.
    tvBillView.setOnClickListener(null);
    tvBillView = null;
  }
}
