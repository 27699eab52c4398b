/*
 * Looks up the single company-name view of a ServiceCompanyAdapter.ViewHolder and clears it again
 * in unbind, which may run once.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceCompanyAdapter.ViewHolder target;

  @UiThread
  public ServiceCompanyAdapter$ViewHolder_ViewBinding(ServiceCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCompanyAdapter.ViewHolder target = this.target;
    // A binding that was already cleared refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
  }
}
