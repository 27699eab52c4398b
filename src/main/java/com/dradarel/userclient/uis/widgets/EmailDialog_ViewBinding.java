/*
 * Finds the preview, send-email and cancel text views in a view tree, assigns them to the
 * EmailDialog fields, and releases them on unbind. Without a source view it searches the dialog
 * window's decor view, which holds these views only once the content layout is set.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class EmailDialog_ViewBinding implements Unbinder {
  private EmailDialog target;

  @UiThread
  public EmailDialog_ViewBinding(EmailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailDialog_ViewBinding(EmailDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view is not a TextView.
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tv_send_email, "field 'tvSendEmail'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreview = null;
    target.tvSendEmail = null;
    target.tvCancle = null;
  }
}
