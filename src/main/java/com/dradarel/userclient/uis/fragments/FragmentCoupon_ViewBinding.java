/*
 * Binds the coupon fragment's state layout field and routes clicks on the coupon_convert view to
 * its onClick method, with unbind clearing both once.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentCoupon_ViewBinding implements Unbinder {
    private FragmentCoupon target;
    private View view2131296408;

    @UiThread
    public FragmentCoupon_ViewBinding(final FragmentCoupon target, View source) {
        this.target = target;

        // This id is read from top.zibin.luban.R while the button's id comes from the app's own R
        // class, so the two lookups use different resource classes.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.coupon_convert, "method 'onClick'");
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onClick(p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentCoupon target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mStateLayout = null;
            view2131296408.setOnClickListener(null);
            this.view2131296408 = null;
        }
    }
}
