/*
 * Binds the upload-image row holder to its layout: the constructor finds the R.id.img_upload view
 * in the row, checked as a RatioImageViewByWidth, and stores it in the holder's imgUpload field;
 * unbind sets that field back to null.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.RatioImageViewByWidth;

public class NewServiceUploadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewServiceUploadImageAdapter.ViewHolder target;

    @UiThread
    public NewServiceUploadImageAdapter$ViewHolder_ViewBinding(NewServiceUploadImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'imgUpload'", RatioImageViewByWidth.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewServiceUploadImageAdapter.ViewHolder target = this.target;
        // A binding can be cleared only once; a second unbind finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUpload = null;
    }
}
