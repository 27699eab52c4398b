/*
 * Connects a SignStepsAdapter.ViewHolder to its row views: the constructor looks up the two line
 * views and the two text views by id and stores them on the holder, and unbind clears them.
 * Unbinding twice throws IllegalStateException.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SignStepsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignStepsAdapter.ViewHolder target;

  @UiThread
  public SignStepsAdapter$ViewHolder_ViewBinding(SignStepsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so that a second unbind finds
    // null and throws instead of clearing the holder again.
    SignStepsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvStep = null;
  }
}
