/*
 * Fills the one tag TextView of a ServiceConstrastAdapter.ViewHolder from an inflated row, and
 * empties it when unbound. unbind may be called once.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceConstrastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceConstrastAdapter.ViewHolder target;

  @UiThread
  public ServiceConstrastAdapter$ViewHolder_ViewBinding(ServiceConstrastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView under it makes this lookup throw.
    target.tvServiceConstrastTag = Utils.findRequiredViewAsType(source, R.id.tv_service_constrast_tag, "field 'tvServiceConstrastTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceConstrastAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceConstrastTag = null;
  }
}
