/*
 * Connects MyServiceManageActivity to its layout: it looks up the header and right-hand image
 * views, and routes taps on four views to the activity's click method. The constructor must run
 * before the activity touches roothead or imgRight. unbind reverses every step and may run only
 * once. The activity's click method gets the tapped view and has to tell the four apart by id.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MyServiceManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a second unbind call is detected.
     */
    private MyServiceManageActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later.
     */
    private View view7f11013b;
    private View view7f11036a;
    private View view7f11036c;
    private View view7f11031c;

    @UiThread
    public MyServiceManageActivity_ViewBinding(MyServiceManageActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceManageActivity_ViewBinding(final MyServiceManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent under source, so
        // a layout without this view breaks at bind time instead of leaving a null field.
        target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.img_right, "field 'imgRight' and method 'click'");
        // castView also checks that the found view really is an ImageView before it is stored.
        target.imgRight = Utils.castView(view, com.dradarel.userclient.R.id.img_right, "field 'imgRight'", ImageView.class);
        view7f11013b = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one was
        // handled, so a double tap does not call click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The next three views are not stored on the activity; only their click listeners are set,
        // and they all go to the same click method.
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.cl_business, "method 'click'");
        view7f11036a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.cl_service_manager, "method 'click'");
        view7f11036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.cl_service, "method 'click'");
        view7f11031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceManageActivity target = this.target;
        // A second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roothead = null;
        target.imgRight = null;

        // Removing the listeners matters because each anonymous listener holds the activity, so
        // the views would otherwise keep it alive.
        view7f11013b.setOnClickListener(null);
        view7f11013b = null;
        view7f11036a.setOnClickListener(null);
        view7f11036a = null;
        view7f11036c.setOnClickListener(null);
        view7f11036c = null;
        view7f11031c.setOnClickListener(null);
        view7f11031c = null;
    }
}
