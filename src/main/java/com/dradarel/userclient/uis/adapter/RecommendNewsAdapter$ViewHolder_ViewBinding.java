/*
 * Connects a RecommendNewsAdapter row holder to the views inside its row. The constructor looks up
 * each view by id and stores it in the matching holder field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by its name, so the row
 * layout must contain every id listed here.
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
import com.dradarel.userclient.uis.widgets.ImageFrameLayout;

public class RecommendNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which also marks the binding as used up.
   */
  private RecommendNewsAdapter.ViewHolder target;

  @UiThread
  public RecommendNewsAdapter$ViewHolder_ViewBinding(RecommendNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.collectionArticleItemDelete = Utils.findRequiredViewAsType(source, R.id.collection_article_item_delete, "field 'collectionArticleItemDelete'", ImageView.class);
    target.hotIcon = Utils.findRequiredViewAsType(source, R.id.hot_icon, "field 'hotIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.articleListItemTop = Utils.findRequiredViewAsType(source, R.id.article_list_item_top, "field 'articleListItemTop'", TextView.class);
    target.articleListItemType = Utils.findRequiredViewAsType(source, R.id.article_list_item_type, "field 'articleListItemType'", TextView.class);
    target.articleListItemTime = Utils.findRequiredViewAsType(source, R.id.article_list_item_time, "field 'articleListItemTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tvReadNum, "field 'tvReadNum'", TextView.class);
    target.articleListItemImg = Utils.findRequiredViewAsType(source, R.id.article_list_item_img, "field 'articleListItemImg'", ImageView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", ImageFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendNewsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row views be released even while the holder object lives on.
    target.collectionArticleItemDelete = null;
    target.hotIcon = null;
    target.tvTitle = null;
    target.articleListItemTop = null;
    target.articleListItemType = null;
    target.articleListItemTime = null;
    target.tvReadNum = null;
    target.articleListItemImg = null;
    target.imgLayout = null;
  }
}
