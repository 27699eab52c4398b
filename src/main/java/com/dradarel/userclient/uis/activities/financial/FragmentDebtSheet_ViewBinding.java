/*
 * Butterknife binder for FragmentDebtSheet: the constructor looks up the required stateLayout view
 * in the inflated source and assigns it, and unbind clears it.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentDebtSheet_ViewBinding implements Unbinder {
  private FragmentDebtSheet target;

  @UiThread
  public FragmentDebtSheet_ViewBinding(FragmentDebtSheet target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDebtSheet target = this.target;
    // Calling unbind again finds target already null and throws, which stops the binding from
    // being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
