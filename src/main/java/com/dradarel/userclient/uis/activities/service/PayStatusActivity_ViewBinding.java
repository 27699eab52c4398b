/*
 * Binds PayStatusActivity's two view stubs and its header view from the given source tree. It
 * throws if any of them is missing or if a stub is not a ViewStub; the one-argument constructor
 * searches the window's decor view. unbind nulls those three fields and may run only once, because
 * a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target, View source) {
    this.target = target;

    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.vs_pay_success, "field 'paySuccess'", ViewStub.class);
    target.payError = Utils.findRequiredViewAsType(source, R.id.vs_pay_error, "field 'payError'", ViewStub.class);
    // The header stays a plain View because it is only passed to the status-bar setup.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySuccess = null;
    target.payError = null;
    target.roothead = null;
  }
}
