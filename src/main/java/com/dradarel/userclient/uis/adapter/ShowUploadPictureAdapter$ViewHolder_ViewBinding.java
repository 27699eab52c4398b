/*
 * Wires the four view fields of the upload-picture row holder to views found by id in its item
 * view, and sets them back to null on unbind. The constructor fills the fields. Unbind may run
 * only once per binding: a second call finds the target already cleared and throws.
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

public class ShowUploadPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowUploadPictureAdapter.ViewHolder target;

  @UiThread
  public ShowUploadPictureAdapter$ViewHolder_ViewBinding(ShowUploadPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    // The edit field is an ImageView bound to the name_edit id, while the EditText name comes from
    // picture_name.
    target.edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'edit'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.picture_name, "field 'name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowUploadPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
    target.edit = null;
    target.name = null;
  }
}
