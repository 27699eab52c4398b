/*
 * Connects an ExclusiveAuthorAdapter.ViewHolder to its layout by finding the R.id.img_circle
 * ImageView and storing it in mImageView; unbind clears that field and marks the binding as
 * released.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ExclusiveAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExclusiveAuthorAdapter.ViewHolder target;

  @UiThread
  public ExclusiveAuthorAdapter$ViewHolder_ViewBinding(ExclusiveAuthorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_circle, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveAuthorAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
