/*
 * Connects the course seller info screen's views to the activity's fields and forwards clicks from
 * seven views to clickEvent. Six of those clickable views are also stored in fields, while the
 * back image only gets a listener. Each clickable view is kept in this object so unbind can remove
 * its listener, and unbind nulls every field the constructor set. Lookups throw if an id is
 * missing from the layout, and unbind may run only once.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseSalerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as already released.
   */
  private CourseSalerInfoActivity target;

  /**
   * Each stored view below is kept only so unbind can detach its click listener.
   */
  private View view2131821582;

  private View view2131821584;

  private View view2131821586;

  private View view2131821588;

  private View view2131821590;

  private View view2131821592;

  private View view2131821089;

  @UiThread
  public CourseSalerInfoActivity_ViewBinding(CourseSalerInfoActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSalerInfoActivity_ViewBinding(final CourseSalerInfoActivity target, View source) {
    this.target = target;

    View view;
    // imgScan gets no click listener here; the activity sets its long-press handler in initData.
    target.imgScan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'imgScan'", ImageView.class);
    // A view that is both a field and a click target is looked up once, then cast to the field
    // type and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'clickEvent'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view2131821582 = view;
    // Debounced to drop rapid repeat taps before they reach clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvAbleMoney = Utils.findRequiredViewAsType(source, R.id.tv_able_money, "field 'tvAbleMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'clickEvent'");
    target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    view2131821584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_detail, "field 'tvAllDetail' and method 'clickEvent'");
    target.tvAllDetail = Utils.castView(view, R.id.tv_all_detail, "field 'tvAllDetail'", TextView.class);
    view2131821586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // tvWithdraw only shows an amount, so it is bound without a listener; the clickable one is its
    // detail link below.
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail' and method 'clickEvent'");
    target.tvWithdrawDetail = Utils.castView(view, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail'", TextView.class);
    view2131821588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvGotMoney = Utils.findRequiredViewAsType(source, R.id.tv_got_money, "field 'tvGotMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_got_detail, "field 'tvGotDetail' and method 'clickEvent'");
    target.tvGotDetail = Utils.castView(view, R.id.tv_got_detail, "field 'tvGotDetail'", TextView.class);
    view2131821590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_back_top, "field 'imgBackTop' and method 'clickEvent'");
    target.imgBackTop = Utils.castView(view, R.id.img_back_top, "field 'imgBackTop'", ImageView.class);
    view2131821592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    // llScan is bound as a plain View, so no cast is needed.
    target.llScan = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan'");
    // img_back has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickEvent'");
    view2131821089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSalerInfoActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgScan = null;
    target.tvManage = null;
    target.tvAbleMoney = null;
    target.tvGetMoney = null;
    target.tvAllMoney = null;
    target.tvAllDetail = null;
    target.tvWithdraw = null;
    target.tvWithdrawDetail = null;
    target.tvGotMoney = null;
    target.tvGotDetail = null;
    target.tvDetail = null;
    target.scroll = null;
    target.imgBackTop = null;
    target.flHead = null;
    target.llScan = null;

    // Removing the listeners drops the references that tie these views back to the activity.
    view2131821582.setOnClickListener(null);
    view2131821582 = null;
    view2131821584.setOnClickListener(null);
    view2131821584 = null;
    view2131821586.setOnClickListener(null);
    view2131821586 = null;
    view2131821588.setOnClickListener(null);
    view2131821588 = null;
    view2131821590.setOnClickListener(null);
    view2131821590 = null;
    view2131821592.setOnClickListener(null);
    view2131821592 = null;
    view2131821089.setOnClickListener(null);
    view2131821089 = null;
  }
}
