/*
 * A ButterKnife binder: its constructor finds the required stateLayout view in source and assigns
 * it to the fragment's mStateLayout, and unbind clears that field.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentFinancialData_ViewBinding implements Unbinder {
  private FragmentFinancialData target;

  @UiThread
  public FragmentFinancialData_ViewBinding(FragmentFinancialData target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFinancialData target = this.target;
    // Unbinding can happen only once; target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
  }
}
