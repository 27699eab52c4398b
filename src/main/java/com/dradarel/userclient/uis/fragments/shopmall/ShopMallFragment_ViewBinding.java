/*
 * Butter Knife binding for ShopMallFragment. The constructor looks up eighteen required views and
 * assigns them to the fragment's fields. It also puts debounced click listeners on four views, all
 * of which forward the clicked view to target.onClick. unbind nulls the eighteen fields and
 * removes the four listeners through views held in this binding. It throws if the bindings were
 * already cleared.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.FeatureRelativeLayout;
import com.dradarel.userclient.uis.widgets.MyRelativeLayout;

public class ShopMallFragment_ViewBinding implements Unbinder {
  private ShopMallFragment target;

  /**
   * Each of these four fields holds a view that received a click listener. Keeping them lets
   * unbind detach the listeners even though only one of them is also a fragment field.
   */
  private View view7f110723;

  private View view7f1106f9;

  private View view7f11071a;

  private View view7f110721;

  @UiThread
  public ShopMallFragment_ViewBinding(final ShopMallFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.featureBanner = Utils.findRequiredViewAsType(source, R.id.feature_banner, "field 'featureBanner'", Banner.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'mBanner'", Banner.class);
    // These two containers must be the app's own layout subclasses, not plain RelativeLayouts, or
    // the typed lookup fails.
    target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", MyRelativeLayout.class);
    target.layout_feature = Utils.findRequiredViewAsType(source, R.id.layout_feature, "field 'layout_feature'", FeatureRelativeLayout.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.shop_grid_view, "field 'categoryView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recommend_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_mall_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.shop_mall_recommend_layout, "field 'recommendLayout'", TextView.class);
    // The field named header_layout_view is bound to R.id.shop_head, not to
    // R.id.header_layout_view. That id is looked up further down only as a click target.
    target.header_layout_view = Utils.findRequiredViewAsType(source, R.id.shop_head, "field 'header_layout_view'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLocations = Utils.findRequiredViewAsType(source, R.id.tvLocations, "field 'tvLocations'", TextView.class);
    // layoutTitleBar is a plain View, so no cast is needed. The same view is both the field and
    // the first click target.
    view = Utils.findRequiredView(source, R.id.header_layout_views, "field 'layoutTitleBar' and method 'onClick'");
    target.layoutTitleBar = view;
    view7f110723 = view;
    // The clicked view is passed through, so onClick can tell the four targets apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.categoryContent = Utils.findRequiredViewAsType(source, R.id.category_content, "field 'categoryContent'", ViewPager.class);
    // Typed as ViewGroup, so any layout container under ll_indicator satisfies the lookup.
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", ViewGroup.class);
    // This view has no fragment field; it is found only to attach the listener and is kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.header_layout_view, "method 'onClick'");
    view7f1106f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the previous target, llLocation is bound only for its click and kept only so the
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.llLocation, "method 'onClick'");
    view7f11071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llLocations gets the same handling as llLocation, with clicks also routed to target.onClick.
    view = Utils.findRequiredView(source, R.id.llLocations, "method 'onClick'");
    view7f110721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallFragment target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference first means it holds no fragment even if a later step
    // fails.
    this.target = null;

    target.toolbar = null;
    target.nsv = null;
    target.featureBanner = null;
    target.mBanner = null;
    target.layout_banner = null;
    target.layout_feature = null;
    target.categoryView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.recommendLayout = null;
    target.header_layout_view = null;
    target.tvLocation = null;
    target.tvLocations = null;
    target.layoutTitleBar = null;
    target.tvSearchHint = null;
    target.imgSearch = null;
    target.categoryContent = null;
    target.llIndicator = null;

    // Each removed listener is an anonymous class that refers to target. Detaching all four means
    // the views no longer keep the fragment reachable.
    view7f110723.setOnClickListener(null);
    view7f110723 = null;
    view7f1106f9.setOnClickListener(null);
    view7f1106f9 = null;
    view7f11071a.setOnClickListener(null);
    view7f11071a = null;
    view7f110721.setOnClickListener(null);
    view7f110721 = null;
  }
}
