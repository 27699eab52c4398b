/*
 * Binds the title and confirm-button views of an order-service row into an
 * OrderServiceAdapter.ViewHolder by looking up each id in source, and unbind later clears them.
 * unbind nulls the stored holder before its fields, so calling it a second time throws
 * IllegalStateException.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderServiceAdapter.ViewHolder target;

  @UiThread
  public OrderServiceAdapter$ViewHolder_ViewBinding(OrderServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEnsure = null;
  }
}
