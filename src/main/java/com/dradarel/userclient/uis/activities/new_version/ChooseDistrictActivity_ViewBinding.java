/*
 * Finds ChooseDistrictActivity's header, tab bar, pager and search field under a root view and
 * stores them in the activity's fields. Taps on the search, clear and back views all go to the
 * activity's onClick, which tells them apart by view id. unbind() nulls those fields and detaches
 * the three listeners, and it works only once.
 */
package com.dradarel.userclient.uis.activities.new_version;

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

public class ChooseDistrictActivity_ViewBinding implements Unbinder {
  private ChooseDistrictActivity target;

  /**
   * These three views have no field on the activity, so these references are what unbind() uses to
   * remove their listeners.
   */
  private View searchSureView;

  private View searchCloseView;

  private View backView;

  @UiThread
  public ChooseDistrictActivity_ViewBinding(ChooseDistrictActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDistrictActivity_ViewBinding(final ChooseDistrictActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.choose_district_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.choose_district_viewpager, "field 'viewPager'", ViewPager.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_sure, "method 'onClick'");
    searchSureView = view;
    // All three listeners call the same onClick, which switches on the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onClick'");
    searchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    ChooseDistrictActivity target = this.target;
    // Repeated unbinding fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.searchInput = null;

    // Removing each listener drops the view's reference to the activity that the anonymous
    // listener captured.
    searchSureView.setOnClickListener(null);
    searchSureView = null;
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
