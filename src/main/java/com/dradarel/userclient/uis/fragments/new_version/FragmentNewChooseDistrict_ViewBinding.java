/*
 * Binds FragmentNewChooseDistrict's stateLayout field to its view, and clears that field on
 * unbind.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentNewChooseDistrict_ViewBinding implements Unbinder {
  private FragmentNewChooseDistrict target;

  @UiThread
  public FragmentNewChooseDistrict_ViewBinding(FragmentNewChooseDistrict target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or its type does not match.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNewChooseDistrict target = this.target;
    // A second unbind throws; nulling target first makes the bindings clear only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
