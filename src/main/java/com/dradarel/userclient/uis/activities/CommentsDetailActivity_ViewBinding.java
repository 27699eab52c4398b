/*
 * Connects the activity's stateLayout field to the view with that id. It searches either the
 * window's decor view or a given root, and clears the field again on unbind.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class CommentsDetailActivity_ViewBinding implements Unbinder {
  private CommentsDetailActivity target;

  @UiThread
  public CommentsDetailActivity_ViewBinding(CommentsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsDetailActivity_ViewBinding(CommentsDetailActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a StateLayout, so a layout change
    // fails at bind time.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.comments_detail_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
