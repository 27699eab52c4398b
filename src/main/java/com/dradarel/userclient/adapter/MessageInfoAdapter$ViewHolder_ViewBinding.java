/*
 * Finds four text views of a message row by id, checks each one's class and assigns it to the
 * holder. unbind clears them and may run only once.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class MessageInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageInfoAdapter.ViewHolder target;

  @UiThread
  public MessageInfoAdapter$ViewHolder_ViewBinding(MessageInfoAdapter.ViewHolder target,
      View source) {
    // Stored first so that unbind can find the holder; after unbind it is null, and a second call
    // throws.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tvToDetail = null;
    target.tvDate = null;
  }
}
