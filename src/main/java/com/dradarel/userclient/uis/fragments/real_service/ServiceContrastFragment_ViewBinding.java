/*
 * Connects ServiceContrastFragment's list field to the inflated layout when constructed, and
 * clears it again on unbind; unbind may be called only once.
 */
package com.dradarel.userclient.uis.fragments.real_service;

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

    // Throws if rv_contrast is missing or is not a RecyclerView, so the layout must contain it.
    target.rvContrast = Utils.findRequiredViewAsType(source, R.id.rv_contrast, "field 'rvContrast'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceContrastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.rvContrast = null;
  }
}
