/*
 * Fills a ServiceContentNavAdapter row holder's title text, title container and nested tool list
 * from the row view by id, and unbind clears them again. ButterKnife.bind in the holder
 * constructor reaches this class by name.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceContentNavAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceContentNavAdapter.ViewHolder target;

  @UiThread
  public ServiceContentNavAdapter$ViewHolder_ViewBinding(ServiceContentNavAdapter.ViewHolder target,
      View source) {
    // Stored so unbind can find the holder; it is null afterwards, which marks the binding as
    // released.
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw here, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceContentNavAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.rvTools = null;
  }
}
