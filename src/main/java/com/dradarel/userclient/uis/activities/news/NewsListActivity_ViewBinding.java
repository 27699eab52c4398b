/*
 * Looks up the four annotated views of NewsListActivity and stores them in its fields, failing at
 * bind time if a required view is missing or of the wrong type; unbind clears those fields and
 * throws if called a second time.
 */
package com.dradarel.userclient.uis.activities.news;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // With no explicit root the window's decor view is searched, so this needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.pre_pager, "field 'vpContent'", ViewPager.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.mStateLayout = null;
  }
}
