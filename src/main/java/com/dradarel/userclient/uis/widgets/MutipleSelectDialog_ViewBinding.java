/*
 * Fills the dialog's tab layout, pager and two title fields from the view tree, and routes taps on
 * the close view to target.close. unbind reverses this and can run only once.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

public class MutipleSelectDialog_ViewBinding implements Unbinder {
  private MutipleSelectDialog target;

  private View tvCloseView;

  @UiThread
  public MutipleSelectDialog_ViewBinding(MutipleSelectDialog target) {
    // Uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MutipleSelectDialog_ViewBinding(final MutipleSelectDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    tvCloseView = view;
    // The debouncing listener ignores taps that follow the first until the main thread re-enables
    // it, so close runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MutipleSelectDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
