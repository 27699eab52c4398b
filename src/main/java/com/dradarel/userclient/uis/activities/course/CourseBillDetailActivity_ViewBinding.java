/*
 * Looks up the header, tab strip and pager of CourseBillDetailActivity by id and stores them in
 * its fields; unbind sets them back to null. The one-argument constructor searches from the
 * window's decor view, so the content view must be set first.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import top.zibin.luban.R;

public class CourseBillDetailActivity_ViewBinding implements Unbinder {
  private CourseBillDetailActivity target;

  @UiThread
  public CourseBillDetailActivity_ViewBinding(CourseBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseBillDetailActivity_ViewBinding(CourseBillDetailActivity target, View source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field if the id is absent or the view has a
    // different type.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBillDetailActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tabLayout = null;
    target.vpContent = null;
  }
}
