/*
 * Looks up the six text views of a message list row by id, checks each one's class and stores it
 * on the holder. unbind clears them all and may run only once.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // MessageAdapter fills the view bound here under the has_read id with the formatted creation
    // time, and fills message_list_time below with the message content.
    target.messageListHasRead = Utils.findRequiredViewAsType(source, R.id.message_list_has_read, "field 'messageListHasRead'", TextView.class);
    target.messageListTitle = Utils.findRequiredViewAsType(source, R.id.message_list_title, "field 'messageListTitle'", TextView.class);
    target.messageListTime = Utils.findRequiredViewAsType(source, R.id.message_list_time, "field 'messageListTime'", TextView.class);
    target.tvUnreadNotify = Utils.findRequiredViewAsType(source, R.id.tv_unread_notify, "field 'tvUnreadNotify'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvNotRead = Utils.findRequiredViewAsType(source, R.id.tv_not_read, "field 'tvNotRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so a second unbind throws at the check
    // above.
    this.target = null;

    target.messageListHasRead = null;
    target.messageListTitle = null;
    target.messageListTime = null;
    target.tvUnreadNotify = null;
    target.tvSelect = null;
    target.tvNotRead = null;
  }
}
