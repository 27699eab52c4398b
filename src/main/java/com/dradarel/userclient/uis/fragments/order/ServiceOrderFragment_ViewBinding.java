/*
 * Connects a ServiceOrderFragment to its layout. The constructor fills its view fields and sends
 * clicks on the wait-sign row, the company name and the course link to changeCompanyClick. unbind
 * clears the fields and detaches the three listeners. It must be created on the UI thread with the
 * inflated root and unbound at most once.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.NumberTab;

public class ServiceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; null means the bindings are already released.
   */
  private ServiceOrderFragment target;

  /**
   * The three click views are held only so unbind can remove their listeners.
   */
  private View llWaitSignClickView;

  private View companyNameClickView;

  private View tvCourseView;

  @UiThread
  public ServiceOrderFragment_ViewBinding(ServiceOrderFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw with the field name in its message,
    // so the layout must hold every id used here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", NumberTab.class);
    View view;
    // This row is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_wait_sign, "field 'llWaitSign' and method 'changeCompanyClick'");
    target.llWaitSign = view;
    llWaitSignClickView = view;
    // Each debouncing listener passes the clicked view on, which lets changeCompanyClick branch on
    // its id; repeat taps before the listener resets are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCompanyClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tabExpand = Utils.findRequiredViewAsType(source, R.id.order_tab_expand, "field 'tabExpand'", NumberTab.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'companyName' and method 'changeCompanyClick'");
    // castView checks that the view found above is a TextView before assigning it.
    target.companyName = Utils.castView(view, R.id.tv_company_name, "field 'companyName'", TextView.class);
    companyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCompanyClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mElevation = Utils.findRequiredView(source, R.id.elevation, "field 'mElevation'");
    view = Utils.findRequiredView(source, R.id.tv_course, "method 'changeCompanyClick'");
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCompanyClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than run again.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.llWaitSign = null;
    target.tvCount = null;
    target.mAppBarLayout = null;
    target.tabExpand = null;
    target.companyName = null;
    target.mSmartRefreshLayout = null;
    target.mElevation = null;

    // Removing the listeners drops their references to the fragment.
    llWaitSignClickView.setOnClickListener(null);
    llWaitSignClickView = null;
    companyNameClickView.setOnClickListener(null);
    companyNameClickView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
  }
}
