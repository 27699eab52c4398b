/*
 * Binds the three views of an order-document row into an OrderDocumentAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in source and stores it on the holder.
 * unbind drops the holder reference first and then nulls its fields, so a second unbind call
 * throws IllegalStateException.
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

public class OrderDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDocumentAdapter.ViewHolder target;

  @UiThread
  public OrderDocumentAdapter$ViewHolder_ViewBinding(OrderDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.imgDown = null;
  }
}
