/*
 * Binds FragmentProfit's stateLayout field to the view with that id inside source and fails if it
 * is absent. unbind clears the field once.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentProfit_ViewBinding implements Unbinder {
  private FragmentProfit target;

  @UiThread
  public FragmentProfit_ViewBinding(FragmentProfit target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentProfit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a repeated unbind call hits the check above
    // and throws.
    this.target = null;

    target.stateLayout = null;
  }
}
