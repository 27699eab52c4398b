/*
 * Fills `FeedbakDetailActivity`'s annotated view fields by looking up ids under a root view, and
 * clears them on `unbind`. The one-argument constructor uses the window's decor view as the root,
 * so it must run after the content view is set. Every lookup is required: a missing id or a
 * mismatched view type throws instead of leaving the field null.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class FeedbakDetailActivity_ViewBinding implements Unbinder {
  private FeedbakDetailActivity target;

  @UiThread
  public FeedbakDetailActivity_ViewBinding(FeedbakDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbakDetailActivity_ViewBinding(FeedbakDetailActivity target, View source) {
    this.target = target;

    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    // The string argument names the field in the exception message when the view is missing or has
    // the wrong type.
    target.tvCommitTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.vsNoData = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.vs_no_data, "field 'vsNoData'", ViewStub.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.mCommitContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_commit_content, "field 'mCommitContent'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled after
    // the binding lets go of the activity.
    FeedbakDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first means a repeated `unbind` fails at the null check above instead of
    // nulling the fields again.
    this.target = null;

    target.rootHead = null;
    target.tvCommitTime = null;
    target.vsNoData = null;
    target.tvFeedback = null;
    target.tvFeedbackTime = null;
    target.llFeedback = null;
    target.mCommitContent = null;
    target.rvImg = null;
  }
}
