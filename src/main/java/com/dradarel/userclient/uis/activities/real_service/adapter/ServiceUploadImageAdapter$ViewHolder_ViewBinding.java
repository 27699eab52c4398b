/*
 * ButterKnife binding for an uploaded-image row's holder. The constructor finds the required
 * img_upload view as a RatioImageViewByWidth and stores it on the holder. unbind clears it and
 * drops the holder, so a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.RatioImageViewByWidth;

public class ServiceUploadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceUploadImageAdapter.ViewHolder target;

    @UiThread
    public ServiceUploadImageAdapter$ViewHolder_ViewBinding(ServiceUploadImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // The class check means the layout must declare this exact widget type under img_upload.
        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'imgUpload'", RatioImageViewByWidth.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceUploadImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUpload = null;
    }
}
