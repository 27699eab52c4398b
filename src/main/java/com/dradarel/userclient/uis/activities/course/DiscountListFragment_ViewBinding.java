/*
 * Binds DiscountListFragment's tab strip and pager from the fragment's root view. Clicks on the
 * exchange view go to change; that view has no field of its own. unbind nulls the two fields and
 * removes the click listener, and a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dradarel.userclient.R;

public class DiscountListFragment_ViewBinding implements Unbinder {
  private DiscountListFragment target;

  private View tvExchangeView;

  @UiThread
  public DiscountListFragment_ViewBinding(final DiscountListFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // Only the listener needs this view, so it is held here, not on the fragment, so that unbind
    // can later detach it.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'change'");
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContent = null;

    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
