/*
 * Connects the activity's roothead field to the root_head view found in its window, and nulls the
 * field on unbind. A second unbind throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class NewMyServiceActivity_ViewBinding implements Unbinder {
  private NewMyServiceActivity target;

  @UiThread
  public NewMyServiceActivity_ViewBinding(NewMyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyServiceActivity_ViewBinding(NewMyServiceActivity target, View source) {
    this.target = target;

    // Throws at once if root_head is absent from the window.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roothead = null;
  }
}
