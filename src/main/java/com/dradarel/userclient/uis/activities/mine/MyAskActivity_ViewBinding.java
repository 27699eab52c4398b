/*
 * Finds the TabLayout and ViewPager in MyAskActivity's layout and stores them on the activity,
 * failing if either id is missing or the view has another type. When given only the activity, it
 * searches that activity's window decor view. unbind clears both fields and the activity
 * reference, and it throws if called a second time.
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

public class MyAskActivity_ViewBinding implements Unbinder {
  private MyAskActivity target;

  @UiThread
  public MyAskActivity_ViewBinding(MyAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAskActivity_ViewBinding(MyAskActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_ask_collec_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_ask_collec_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
