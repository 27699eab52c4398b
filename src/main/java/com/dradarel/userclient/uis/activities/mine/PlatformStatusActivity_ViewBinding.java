/*
 * Connects PlatformStatusActivity's annotated fields and its click handler to views found under a
 * root view. The constructor looks up each view by id, assigns it to the target and installs a
 * debouncing listener that forwards to click. unbind reverses all of this, and a second unbind
 * throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PlatformStatusActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private PlatformStatusActivity target;

    /**
     * Clickable views are kept only so that unbind can remove the listeners set on them.
     */
    private View view7f1103e8;
    private View view7f1103e9;
    private View view7f1103ea;

    @UiThread
    public PlatformStatusActivity_ViewBinding(PlatformStatusActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformStatusActivity_ViewBinding(final PlatformStatusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, with a message that names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.tv_wechart_status, "field 'tvWechartStatus' and method 'click'");
        target.tvWechartStatus = Utils.castView(view, R.id.tv_wechart_status, "field 'tvWechartStatus'", TextView.class);
        view7f1103e8 = view;
        // The debouncing listener drops rapid repeat taps; all three rows forward to the same
        // click method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq_status, "field 'tvQqStatus' and method 'click'");
        target.tvQqStatus = Utils.castView(view, R.id.tv_qq_status, "field 'tvQqStatus'", TextView.class);
        view7f1103e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // root_head is resolved from top.zibin.luban.R, matching the id used in the target's
        // annotation.
        target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
        view = Utils.findRequiredView(source, R.id.tv_email_status, "field 'tvEmailStatus' and method 'click'");
        target.tvEmailStatus = Utils.castView(view, R.id.tv_email_status, "field 'tvEmailStatus'", TextView.class);
        view7f1103ea = view;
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
        PlatformStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later unbind call hits the throw above.
        this.target = null;

        target.tvWechartStatus = null;
        target.tvQqStatus = null;
        target.roothead = null;
        target.tvEmailStatus = null;

        view7f1103e8.setOnClickListener(null);
        view7f1103e8 = null;
        view7f1103e9.setOnClickListener(null);
        view7f1103e9 = null;
        view7f1103ea.setOnClickListener(null);
        view7f1103ea = null;
    }
}
