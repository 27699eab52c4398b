/*
 * Binds FragmentNewOrder's stateLayout field to the view with the my_order_stateLayout id, and
 * clears that field on unbind.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class FragmentNewOrder_ViewBinding implements Unbinder {
  private FragmentNewOrder target;

  @UiThread
  public FragmentNewOrder_ViewBinding(FragmentNewOrder target, View source) {
    this.target = target;

    // A missing view or wrong type throws here, when the binding is created.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.my_order_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNewOrder target = this.target;
    // Guards against a second unbind, which would otherwise reach a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
