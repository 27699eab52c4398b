/*
 * Binds OnlineFeedBackActivity's state layout, both input fields and the header to their ids, and
 * routes the submit button's clicks to the activity's onClick; unbind reverses both. A required id
 * that is missing fails at binding time with an error naming the field or method.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class OnlineFeedBackActivity_ViewBinding implements Unbinder {
  private OnlineFeedBackActivity target;

  private View submitClick;

  @UiThread
  public OnlineFeedBackActivity_ViewBinding(OnlineFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineFeedBackActivity_ViewBinding(final OnlineFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.feedback_stateLayout, "field 'stateLayout'", StateLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.online_feedback_title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.online_feedback_content, "field 'content'", EditText.class);
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    // The submit view is only a click target, not a field, so it is kept in submitClick to let
    // unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.online_feedback_submit, "method 'onClick'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFeedBackActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.title = null;
    target.content = null;
    target.roothead = null;

    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
