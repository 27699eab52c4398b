/*
 * Finds and assigns the InvitationPersonActivity's invite-count text, coupons text and root header
 * view, and clears those fields again when unbound. The one-argument constructor searches the
 * activity window's decor view, and unbind can run only once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class InvitationPersonActivity_ViewBinding implements Unbinder {
  private InvitationPersonActivity target;

  @UiThread
  public InvitationPersonActivity_ViewBinding(InvitationPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationPersonActivity_ViewBinding(InvitationPersonActivity target, View source) {
    this.target = target;

    target.coutView = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'coutView'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    // The header id comes from top.zibin.luban.R, not the app's R, and the view is kept as a plain
    // View with no type check.
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationPersonActivity target = this.target;
    // The target is nulled just below, so a second unbind call fails here instead of silently
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coutView = null;
    target.coupons = null;
    target.roothead = null;
  }
}
