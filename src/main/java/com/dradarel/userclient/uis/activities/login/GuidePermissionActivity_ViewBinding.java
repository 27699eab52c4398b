/*
 * Connects GuidePermissionActivity's llContent field and its two click handlers to the layout's
 * views, and undoes that on unbind. The constructor finds each required view under the source
 * root. The accept view forwards to getPermission, and both link views forward to click with the
 * tapped view, so click can tell them apart by id. unbind may run only once: it clears the field
 * and removes all three click listeners.
 */
package com.dradarel.userclient.uis.activities.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class GuidePermissionActivity_ViewBinding implements Unbinder {
  private GuidePermissionActivity target;

  private View view2131821200;

  private View view2131821199;

  private View view2131820856;

  @UiThread
  public GuidePermissionActivity_ViewBinding(GuidePermissionActivity target) {
    // Searches the window's decor view, so the content view must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePermissionActivity_ViewBinding(final GuidePermissionActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    // The accept view is bound only for its click. The activity keeps no field for it, so unbind
    // only clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_accept, "method 'getPermission'");
    view2131821200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'click'");
    view2131821199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because click switches on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'click'");
    view2131820856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePermissionActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131821200.setOnClickListener(null);
    view2131821200 = null;
    view2131821199.setOnClickListener(null);
    view2131821199 = null;
    view2131820856.setOnClickListener(null);
    view2131820856 = null;
  }
}
