/*
 * Connects CourseBuyActivity's view fields to views looked up by id in a source view, and sends
 * taps on tv_coupon, tv_buy and ll_coupon to the activity's click method. Every lookup happens
 * once, in the constructor. unbind then nulls the fields and removes the listeners, and a second
 * call throws.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

/**
 * Holds the activity until unbind so that unbind can clear its fields.
 */
public class CourseBuyActivity_ViewBinding implements Unbinder {
    private CourseBuyActivity target;

    /**
     * Views whose click listeners unbind must remove; ll_coupon is kept only here because the
     * activity has no field for it.
     */
    private View view7f1101d3;
    private View view7f1101d2;
    private View view7f1101d7;

    @UiThread
    public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseBuyActivity_ViewBinding(final CourseBuyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the view is missing or has the wrong type.
        target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.img = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img, "field 'img'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tv_coupon is both a field and a click source, so it is found once, cast for the field
        // and given a listener.
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_coupon, "field 'tvCoupon' and method 'click'");
        target.tvCoupon = Utils.castView(view, com.dradarel.userclient.R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view7f1101d3 = view;
        // DebouncingOnClickListener ignores taps that follow too quickly on one another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvActualPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_buy, "field 'tvBuy' and method 'click'");
        target.tvBuy = Utils.castView(view, com.dradarel.userclient.R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view7f1101d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // ll_coupon only gets a listener; click has no case for its id, so its taps do nothing.
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_coupon, "method 'click'");
        view7f1101d2 = view;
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
        CourseBuyActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootHead = null;
        target.img = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvPrice = null;
        target.tvCoupon = null;
        target.tvCouponPrice = null;
        target.tvTotalPrice = null;
        target.tvActualPrice = null;
        target.tvBuy = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view7f1101d3.setOnClickListener(null);
        view7f1101d3 = null;
        view7f1101d7.setOnClickListener(null);
        view7f1101d7 = null;
        view7f1101d2.setOnClickListener(null);
        view7f1101d2 = null;
    }
}
