/*
 * Connects ServiceAgreementActivity's rootHead, flContent and tvDownEmail fields to views under a
 * root view, and makes taps on tvDownEmail call the no-argument click. unbind nulls those fields
 * and removes the listener, and it throws IllegalStateException if run a second time.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
    private ServiceAgreementActivity target;

    private View view7f11042f;

    @UiThread
    public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAgreementActivity_ViewBinding(final ServiceAgreementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, failing when the view is missing or
        // of the wrong type.
        target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.fl_content, "field 'flContent'", ViewGroup.class);
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_down_email, "field 'tvDownEmail' and method 'click'");
        target.tvDownEmail = Utils.castView(view, com.dradarel.userclient.R.id.tv_down_email, "field 'tvDownEmail'", TextView.class);
        view7f11042f = view;
        // The debouncing listener drops rapid repeat taps before they reach click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceAgreementActivity target = this.target;
        // The target is nulled right after this check, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootHead = null;
        target.flContent = null;
        target.tvDownEmail = null;

        view7f11042f.setOnClickListener(null);
        view7f11042f = null;
    }
}
