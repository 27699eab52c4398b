/*
 * Binds the tab layout, pager, header view and operate text into CompanyIdentifyListActivity,
 * routes three clickable views to its onClick, and undoes this in unbind. Only the operate text is
 * both a field and a click target. The two add views are looked up solely to attach listeners and
 * are stored here just so unbind can detach them.
 */
package com.dradarel.userclient.uis.activities.new_service;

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

public class CompanyIdentifyListActivity_ViewBinding implements Unbinder {
  private CompanyIdentifyListActivity target;

  private View preTvOperateClickView;
  private View companyIdentifyListAddClickView;
  private View tvAddClickView;

  @UiThread
  public CompanyIdentifyListActivity_ViewBinding(CompanyIdentifyListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIdentifyListActivity_ViewBinding(final CompanyIdentifyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // roothead is declared as a plain View, so no cast to a narrower type is needed.
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.pre_tv_operate, "field 'rightTxt'", TextView.class);
    preTvOperateClickView = view;
    // Each debounced listener forwards to onClick, which chooses its action by the tapped view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_identify_list_add, "method 'onClick'");
    companyIdentifyListAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddClickView = view;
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
    CompanyIdentifyListActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.roothead = null;
    target.rightTxt = null;

    // Detaching the listeners drops their references to the activity; the stored views are then
    // released.
    preTvOperateClickView.setOnClickListener(null);
    preTvOperateClickView = null;
    companyIdentifyListAddClickView.setOnClickListener(null);
    companyIdentifyListAddClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
