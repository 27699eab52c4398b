package com.dradarel.userclient.uis.activities.faqs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the reply box and the header's submit text shared by every reply screen; subclass
 * bindings add their own views after calling this one.
 */
public class ResponseActivity_ViewBinding implements Unbinder {
  private ResponseActivity target;

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type throws here while the screen is
    // being built.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'tvOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.editText = null;
    target.tvOperate = null;
  }
}
