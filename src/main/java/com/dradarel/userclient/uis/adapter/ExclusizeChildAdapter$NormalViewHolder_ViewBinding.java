/*
 * Connects an ExclusizeChildAdapter.NormalViewHolder to its layout: the constructor stores the
 * R.id.img_normal image and the R.id.tv_title text into imgArticle and tvTtile, and unbind clears
 * both fields.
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

public class ExclusizeChildAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ExclusizeChildAdapter.NormalViewHolder target;

  @UiThread
  public ExclusizeChildAdapter$NormalViewHolder_ViewBinding(
      ExclusizeChildAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // The image comes from R.id.img_normal, not from R.id.img_article as in the large holder, so
    // the two holders need different item layouts.
    target.imgArticle = Utils.findRequiredViewAsType(source, R.id.img_normal, "field 'imgArticle'", ImageView.class);
    target.tvTtile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTtile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusizeChildAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArticle = null;
    target.tvTtile = null;
  }
}
