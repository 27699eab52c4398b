/*
 * Binds the product row's one text view into the holder's tvCompany field when built, and clears
 * it on unbind, following the ButterKnife Unbinder contract.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceProductAdapter.ViewHolder target;

  @UiThread
  public ServiceProductAdapter$ViewHolder_ViewBinding(ServiceProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProductAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
  }
}
