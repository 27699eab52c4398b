/*
 * Butter Knife binder for the article list row holder. It looks up each view by id and stores it
 * in the holder's fields. unbind clears them.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ArticleRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleRecommendAdapter.ViewHolder target;

  @UiThread
  public ArticleRecommendAdapter$ViewHolder_ViewBinding(ArticleRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequired calls throw when the id is missing from the row layout, so each
    // id must exist there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.article_list_item_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.article_list_item_time, "field 'tvTime'", TextView.class);
    // imgLayout is stored as a plain View, so no cast is made.
    target.imgLayout = Utils.findRequiredView(source, R.id.img_layout, "field 'imgLayout'");
    target.imgView = Utils.findRequiredViewAsType(source, R.id.article_list_item_img, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleRecommendAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.imgLayout = null;
    target.imgView = null;
  }
}
