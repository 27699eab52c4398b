/*
 * Assigns NoServiceReport's three view fields by id from a source view and clears them again on
 * unbind. When no source is given, it uses the dialog's decor view, so the content view must
 * already be set.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class NoServiceReport_ViewBinding implements Unbinder {
    private NoServiceReport target;

    @UiThread
    public NoServiceReport_ViewBinding(NoServiceReport target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoServiceReport_ViewBinding(NoServiceReport target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws. Only the fields are cleared; the
        // click handlers set by the dialog stay on the views.
        NoServiceReport target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDetail = null;
        target.tvApprove = null;
        target.imgClose = null;
    }
}
