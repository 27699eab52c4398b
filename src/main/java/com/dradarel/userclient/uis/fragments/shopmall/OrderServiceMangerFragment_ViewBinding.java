/*
 * Butter Knife binding for OrderServiceMangerFragment. The constructor binds the tab layout and
 * the custom pager, and unbind nulls both fields. A second unbind throws IllegalStateException.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.SelfAdapterViewpager;

public class OrderServiceMangerFragment_ViewBinding implements Unbinder {
  private OrderServiceMangerFragment target;

  @UiThread
  public OrderServiceMangerFragment_ViewBinding(OrderServiceMangerFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'mTabLayout'", TabLayout.class);
    // The view under vp_content must be a SelfAdapterViewpager, because the fragment calls
    // setObjectForView and resetHeight on it. Any other type makes this lookup throw.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", SelfAdapterViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceMangerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the fragment.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
