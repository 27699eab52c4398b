/*
 * Fills a comment row holder's four text fields from the row's view tree and clears them on
 * unbind. Each view is looked up by id and checked against TextView, and a missing or mistyped
 * view throws. Only the two-argument constructor exists, because a holder has no window of its
 * own; the caller passes the inflated item view.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.MyViewHolder target;

  @UiThread
  public CommentsAdapter$MyViewHolder_ViewBinding(CommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.comments_detail_item_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.comments_detail_item_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.comments_detail_item_state, "field 'state'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.comments_detail_item_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of silently
    // clearing again.
    this.target = null;

    target.name = null;
    target.time = null;
    target.state = null;
    target.content = null;
  }
}
