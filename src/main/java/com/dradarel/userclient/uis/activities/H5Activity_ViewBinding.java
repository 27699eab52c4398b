/*
 * Binds H5Activity's header view and share icon from the given view tree, and clears them again on
 * unbind.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Uses the window's decor view as the search root, so both views must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    // root_head is resolved through the imported top.zibin.luban R class, and img_right through
    // the app's own R; either lookup fails if the view is missing.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    target.imgRight = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roothead = null;
    target.imgRight = null;
  }
}
