/*
 * Butterknife binding for ServiceContrastFragment: the constructor finds the RecyclerView by id
 * and stores it in the fragment, and unbind drops that view and the target reference.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceContrastFragment_ViewBinding implements Unbinder {
  private ServiceContrastFragment target;

  @UiThread
  public ServiceContrastFragment_ViewBinding(ServiceContrastFragment target, View source) {
    this.target = target;

    // This throws if rv_contrast is missing from the layout or is not a RecyclerView.
    target.rvContrast = Utils.findRequiredViewAsType(source, R.id.rv_contrast, "field 'rvContrast'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceContrastFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContrast = null;
  }
}
