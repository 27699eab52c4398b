/*
 * Binds CourseOrderActivity's pager, tab strip and header fields to views in its layout by id.
 * unbind clears them once and throws on a repeat call.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dradarel.userclient.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
    private CourseOrderActivity target;

    @UiThread
    public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
        // Lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseOrderActivity_ViewBinding(CourseOrderActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", SlidingTabLayout.class);
        // The header is stored as a plain View, so unlike the pager and tab strip it needs no
        // cast.
        target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.roothead = null;
    }
}
