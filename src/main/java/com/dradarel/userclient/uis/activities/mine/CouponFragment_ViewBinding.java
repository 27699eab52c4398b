/*
 * Wires a CouponFragment to the views of its inflated layout, filling its view pager and tab
 * layout fields from the given root view. unbind reverses this once, clearing both fields.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

/**
 * Binds the coupon pager and its tabs.
 */
public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    // Each lookup is by id under source and checked against the expected class, so the layout must
    // contain both ids with those view types or construction fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind, or one after clearing, is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target link is dropped before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

  }
}
