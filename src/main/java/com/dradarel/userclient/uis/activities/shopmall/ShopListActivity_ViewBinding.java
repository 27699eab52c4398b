/*
 * Binds the shop list screen's filter bar, app bar, banner, header and container views to
 * ShopListActivity's fields, and sends taps on five of them to its single onClick(View) handler.
 * Each clickable view is kept in a private field so unbind can detach its listener after nulling
 * the activity's fields. The constructor throws if any id is missing or has the wrong view class,
 * and unbind may run only once.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.dradarel.userclient.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ShopListActivity target;

  private View emptyImgClick;

  private View categoryClick;

  private View orderClick;

  private View filterClick;

  private View rightClick;

  /**
   * Searches the whole window through the decor view, so the activity's layout must be set before
   * this runs.
   */
  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws IllegalStateException with the quoted field
    // name in its message.
    target.order_arrow = Utils.findRequiredViewAsType(source, R.id.order_arrow, "field 'order_arrow'", ImageView.class);
    target.category_arrow = Utils.findRequiredViewAsType(source, R.id.category_arrow, "field 'category_arrow'", ImageView.class);
    target.filter_arrow = Utils.findRequiredViewAsType(source, R.id.filter_arrow, "field 'filter_arrow'", ImageView.class);
    target.shop_spinner = Utils.findRequiredViewAsType(source, R.id.shop_spinner, "field 'shop_spinner'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // The empty view, the category, order and filter views and the right image all share onClick;
    // the activity tells them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_img' and method 'onClick'");
    target.empty_img = Utils.castView(view, R.id.empty_view, "field 'empty_img'", ImageView.class);
    emptyImgClick = view;
    // Debounced: repeated taps are ignored until the main thread re-enables clicks after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_category, "field 'sp_category' and method 'onClick'");
    target.sp_category = Utils.castView(view, R.id.spinner_category, "field 'sp_category'", TextView.class);
    categoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_order, "field 'sp_order' and method 'onClick'");
    target.sp_order = Utils.castView(view, R.id.spinner_order, "field 'sp_order'", TextView.class);
    orderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onClick'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
    filterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.shop_list_banner, "field 'mBanner'", Banner.class);
    // This id comes from top.zibin.luban.R rather than the app's R, so it resolves through that
    // library's resource class.
    target.rootHead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'rootHead'");
    // Cast to ImageView, so the view with id img_right must be an ImageView or binding throws.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.img_right, "field 'tvRight'", ImageView.class);
    rightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields read null, so callbacks that run later must not use
    // them.
    target.order_arrow = null;
    target.category_arrow = null;
    target.filter_arrow = null;
    target.shop_spinner = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.empty_img = null;
    target.sp_category = null;
    target.sp_order = null;
    target.filter = null;
    target.mBanner = null;
    target.rootHead = null;
    target.tvRight = null;
    target.mFrameLayout = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    emptyImgClick.setOnClickListener(null);
    emptyImgClick = null;
    categoryClick.setOnClickListener(null);
    categoryClick = null;
    orderClick.setOnClickListener(null);
    orderClick = null;
    filterClick.setOnClickListener(null);
    filterClick = null;
    rightClick.setOnClickListener(null);
    rightClick = null;
  }
}
