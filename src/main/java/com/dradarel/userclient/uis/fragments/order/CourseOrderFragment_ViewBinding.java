/*
 * Connects a CourseOrderFragment to its layout. The constructor fills the fragment's view fields
 * and routes clicks on the service link to toService, and unbind reverses both. It must be built
 * on the UI thread with the inflated root, and unbind may run only once.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class CourseOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CourseOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvServiceView;

  @UiThread
  public CourseOrderFragment_ViewBinding(CourseOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so the layout and the fields must match.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tabExpand = Utils.findRequiredViewAsType(source, R.id.order_tab_expand, "field 'tabExpand'", SlidingTabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mElevation = Utils.findRequiredView(source, R.id.elevation, "field 'mElevation'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'toService'");
    tvServiceView = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets, so a rapid
    // double tap calls toService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toService();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching the views again.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.mAppBarLayout = null;
    target.tabExpand = null;
    target.mSmartRefreshLayout = null;
    target.mElevation = null;

    // Removing the listener drops its reference to the fragment.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
