/*
 * Copies the views of one item_fwgj row into the fields of an FWGJAdapter.ViewHolder, and later
 * clears them. The constructor finds each view by id in the row and assigns it. unbind nulls the
 * same seven fields, so the two lists must stay in step or a view reference is left behind.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class FWGJAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FWGJAdapter.ViewHolder target;

  @UiThread
  public FWGJAdapter$ViewHolder_ViewBinding(FWGJAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is missing from the row or holds another view type.
    // The quoted field name is used in that error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.imgLeftDown = Utils.findRequiredViewAsType(source, R.id.img_left_down, "field 'imgLeftDown'", ImageView.class);
    target.imgRightDown = Utils.findRequiredViewAsType(source, R.id.img_right_down, "field 'imgRightDown'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FWGJAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvCompanyName = null;
    target.rvList = null;
    target.imgLeftDown = null;
    target.imgRightDown = null;
    target.tvGoodsName = null;
    target.clTitle = null;
  }
}
