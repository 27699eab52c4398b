/*
 * Binds SignStepTwoFragment's view fields to the inflated layout and routes clicks on the two
 * choice rows to the fragment's click method. The row views are kept in fields so that unbind can
 * detach their listeners as well as null the target's fields.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SignStepTwoFragment_ViewBinding implements Unbinder {
    private SignStepTwoFragment target;

    /**
     * Kept only so unbind can remove the listener, since the row is not a field of the fragment.
     */
    private View viewLlNeed;
    private View viewLlNotNeed;

    @UiThread
    public SignStepTwoFragment_ViewBinding(final SignStepTwoFragment target, View source) {
        this.target = target;

        View view;
        target.imgNeed = Utils.findRequiredViewAsType(source, R.id.img_need, "field 'imgNeed'", ImageView.class);
        target.tvNotNeed = Utils.findRequiredViewAsType(source, R.id.tv_not_need, "field 'tvNotNeed'", TextView.class);
        target.imgNotNeed = Utils.findRequiredViewAsType(source, R.id.img_not_need, "field 'imgNotNeed'", ImageView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The description names the method 'click', so a missing ll_need id produces an error that
        // points at the handler.
        view = Utils.findRequiredView(source, R.id.ll_need, "method 'click'");
        viewLlNeed = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and forwards the clicked view, so
        // click can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_not_need, "method 'click'");
        viewLlNotNeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignStepTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgNeed = null;
        target.tvNotNeed = null;
        target.imgNotNeed = null;
        target.tvDetail = null;
        target.etRemark = null;

        // Removing the listeners drops the anonymous classes, which hold the captured target
        // fragment.
        viewLlNeed.setOnClickListener(null);
        viewLlNeed = null;
        viewLlNotNeed.setOnClickListener(null);
        viewLlNotNeed = null;
    }
}
