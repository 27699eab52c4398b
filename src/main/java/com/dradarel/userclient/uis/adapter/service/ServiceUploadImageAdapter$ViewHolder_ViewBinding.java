/*
 * Binds the upload row's single ratio-sized image view into the holder's imgUpload field when
 * built, and clears it on unbind, following the ButterKnife Unbinder contract.
 */
package com.dradarel.userclient.uis.adapter.service;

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
  public ServiceUploadImageAdapter$ViewHolder_ViewBinding(ServiceUploadImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'imgUpload'", RatioImageViewByWidth.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUploadImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUpload = null;
  }
}
