/*
 * Connects MyOrderActivity's annotated fields to views in its layout, and the wait-sign banner's
 * click to toWaitSignList, then undoes all of it in unbind. Each lookup goes through
 * Utils.findRequiredView, which fails at binding time when an id is absent and names the field in
 * its message.
 */
package com.dradarel.userclient.uis.activities.mine;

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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View llWaitSignClick;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", TabLayout.class);
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    // One view serves as both the llWaitSign field and the click target; it is also kept in
    // llWaitSignClick so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_wait_sign, "field 'llWaitSign' and method 'toWaitSignList'");
    target.llWaitSign = view;
    llWaitSignClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWaitSignList();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.roothead = null;
    target.llWaitSign = null;
    target.tvCount = null;

    llWaitSignClick.setOnClickListener(null);
    llWaitSignClick = null;
  }
}
