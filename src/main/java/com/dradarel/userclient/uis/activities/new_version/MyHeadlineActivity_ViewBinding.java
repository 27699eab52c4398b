/*
 * Binds the headline screen's header view from its layout, and clears that field on unbind.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MyHeadlineActivity_ViewBinding implements Unbinder {
  private MyHeadlineActivity target;

  @UiThread
  public MyHeadlineActivity_ViewBinding(MyHeadlineActivity target) {
    // The window's decor view is the root searched for the header.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHeadlineActivity_ViewBinding(MyHeadlineActivity target, View source) {
    this.target = target;

    // If the layout has no root_head view, this fails at once.
    target.rootHead = Utils.findRequiredView(source, R.id.root_head, "field 'rootHead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHeadlineActivity target = this.target;
    // Unbinding twice throws, since the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
  }
}
