/*
 * Fills the activity's view fields by looking up each id under a root view, and sets them back to
 * null on unbind. Each lookup is required, so a missing view or one of the wrong type fails during
 * binding.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;
        // The quoted field description is used in the error message when the view is missing or
        // has an unexpected type.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'tvRight'", TextView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
        target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_evaluate, "field 'tvEvaluate'", TextView.class);
        target.tvOrderTrail = Utils.findRequiredViewAsType(source, R.id.tv_order_progress, "field 'tvOrderTrail'", TextView.class);
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        target.tvAgreeMent = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreeMent'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;
        target.tvRight = null;
        target.mStateLayout = null;
        target.roothead = null;
        target.tvEvaluate = null;
        target.tvOrderTrail = null;
        target.tvCancelOrder = null;
        target.tvEnsure = null;
        target.tvAgreeMent = null;
        target.tvCall = null;
    }
}
