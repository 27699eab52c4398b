/*
 * Binds the shop detail screen's views to ShopDetailActivity's fields and sends taps on four of
 * them to its handlers, then undoes all of it in unbind. The constructor looks up each id under
 * one root view and fails fast if a view is missing or has the wrong type. Each clickable view is
 * kept in a private field so unbind can detach its listener from that same view. unbind must run
 * once, after construction, on the UI thread; a second call throws.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove the share listener from the exact view it was set on.
   */
  private View preVRightClick;

  private View experienceClick;

  private View shopContactClick;

  private View tvEnsureClick;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity layout;
   * the activity's content view must already be set.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field if the id is
    // absent, and the AsType form also fails if the view has another class.
    target.rlBusinessTips = Utils.findRequiredViewAsType(source, R.id.rl_business_tips, "field 'rlBusinessTips'", RelativeLayout.class);
    // Looked up once as a plain View and then cast, so the same instance serves both the preVRight
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onShareClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    preVRightClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them after
    // the current one, so a quick double tap reaches onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.tvRichtext = Utils.findRequiredViewAsType(source, R.id.tv_richtext, "field 'tvRichtext'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_detail_recommend_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shop_detail_view_pager, "field 'mViewPager'", ViewPager.class);
    target.shop_detail_name = Utils.findRequiredViewAsType(source, R.id.shop_detail_name, "field 'shop_detail_name'", TextView.class);
    target.recommedLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_recommend_layout, "field 'recommedLayout'", LinearLayout.class);
    // Unlike the share button, onClick receives the clicked view, so the activity can tell which
    // view fired.
    view = Utils.findRequiredView(source, R.id.experience_statement, "field 'expericence' and method 'onClick'");
    target.expericence = Utils.castView(view, R.id.experience_statement, "field 'expericence'", TextView.class);
    experienceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rootHead is bound as a plain View, so no type check is made on it.
    target.rootHead = Utils.findRequiredView(source, R.id.root_with_title, "field 'rootHead'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.mPlatfrom = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'mPlatfrom'", RecyclerView.class);
    target.tvPriceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_price_describe, "field 'tvPriceDescribe'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_desribe, "field 'tvDescribe'", TextView.class);
    target.tvDoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDoodsTitle'", TextView.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_detail_contact, "method 'onEnsureClick'");
    shopContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    // Both the contact view and shop_detail_ensure route to onEnsureClick, which gets the clicked
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.shop_detail_ensure, "method 'onEnsureClick'");
    tvEnsureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still reach the
    // activity.
    ShopDetailActivity target = this.target;
    // Because target is cleared right after this check, any later unbind call throws here instead
    // of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields read null, so code that runs after unbind must
    // not use them.
    target.rlBusinessTips = null;
    target.preVRight = null;
    target.tvRichtext = null;
    target.imgProduct = null;
    target.llIndicator = null;
    target.mRecyclerView = null;
    target.mViewPager = null;
    target.shop_detail_name = null;
    target.recommedLayout = null;
    target.expericence = null;
    target.rootHead = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvPriceUnit = null;
    target.mPlatfrom = null;
    target.tvPriceDescribe = null;
    target.tvDescribe = null;
    target.tvDoodsTitle = null;
    target.tvProblem = null;

    // None of these views is null here, because the constructor either set all four or threw.
    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    preVRightClick.setOnClickListener(null);
    preVRightClick = null;
    experienceClick.setOnClickListener(null);
    experienceClick = null;
    shopContactClick.setOnClickListener(null);
    shopContactClick = null;
    tvEnsureClick.setOnClickListener(null);
    tvEnsureClick = null;
  }
}
