/*
 * Binds the fragment's stateLayout field: the constructor looks up the required view in source and
 * assigns it, and unbind clears both the field and the stored target.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FragmentCompanyIdentifyList_ViewBinding implements Unbinder {
  private FragmentCompanyIdentifyList target;

  @UiThread
  public FragmentCompanyIdentifyList_ViewBinding(FragmentCompanyIdentifyList target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCompanyIdentifyList target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
