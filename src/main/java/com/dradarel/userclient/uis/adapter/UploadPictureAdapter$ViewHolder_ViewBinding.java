/*
 * Binds the four views of an upload-picture row to the matching fields of
 * UploadPictureAdapter.ViewHolder, and clears them again. The constructor looks up each view by id
 * in the given row view and casts it to the field's type. unbind drops the holder reference and
 * nulls the fields, and it may be called only once for each binding.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class UploadPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UploadPictureAdapter.ViewHolder target;

    @UiThread
    public UploadPictureAdapter$ViewHolder_ViewBinding(UploadPictureAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'edit'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.picture_name, "field 'name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadPictureAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.delete = null;
        target.edit = null;
        target.name = null;
    }
}
