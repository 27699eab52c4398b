/*
 * Connects an ExclusizeChildAdapter.LargeViewHolder to its layout: the constructor finds the
 * R.id.img_article image and the R.id.tv_title text in the item view and stores them in imgArticle
 * and tvTtile, and unbind clears both.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ExclusizeChildAdapter$LargeViewHolder_ViewBinding implements Unbinder {
  private ExclusizeChildAdapter.LargeViewHolder target;

  @UiThread
  public ExclusizeChildAdapter$LargeViewHolder_ViewBinding(
      ExclusizeChildAdapter.LargeViewHolder target, View source) {
    this.target = target;

    target.imgArticle = Utils.findRequiredViewAsType(source, R.id.img_article, "field 'imgArticle'", ImageView.class);
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTtile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusizeChildAdapter.LargeViewHolder target = this.target;
    // Throws on a second unbind, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArticle = null;
    target.tvTtile = null;
  }
}
