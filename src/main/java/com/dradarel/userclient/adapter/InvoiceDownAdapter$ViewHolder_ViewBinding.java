/*
 * Looks up the four text views of an invoice row inside the row view and stores them on the
 * holder, and can later clear them again. The constructor fills the holder's fields, and unbind
 * reverses this exactly once.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class InvoiceDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceDownAdapter.ViewHolder target;

  @UiThread
  public InvoiceDownAdapter$ViewHolder_ViewBinding(InvoiceDownAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind knows which holder to clear; once it is null, the bindings count as
    // released.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDownAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvEmail = null;
  }
}
