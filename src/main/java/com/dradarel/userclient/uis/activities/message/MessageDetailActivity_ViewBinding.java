/*
 * Binds the message detail screen's header, title, type, date and WebView to the activity's
 * fields, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * these ids, or holds a different view class under it, fails when the binding is created.
 */
package com.dradarel.userclient.uis.activities.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target; with no click listeners here,
    // unbind only has to drop the five view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvDate = null;
    target.webContent = null;
  }
}
