/*
 * Attaches the five views of a recommended-goods row to a SubjectRecommendAdapter.ViewHolder. The
 * views are the type label, image, price, title and unit. The constructor looks each one up by id
 * and checks its type; unbind nulls the fields. Calls must come in order: bind once, then unbind
 * once. A second unbind throws IllegalStateException.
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

public class SubjectRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectRecommendAdapter.ViewHolder target;

  @UiThread
  public SubjectRecommendAdapter$ViewHolder_ViewBinding(SubjectRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is missing from the layout or the view is
    // not of the given class. The quoted field name is used in its error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.shop_recommend_item_type, "field 'tvType'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.shop_recommend_item_img, "field 'img'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.shop_recommend_item_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.shop_recommend_item_title, "field 'tvTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes the next unbind call hit the
    // null check and throw.
    this.target = null;

    target.tvType = null;
    target.img = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvUnit = null;
  }
}
