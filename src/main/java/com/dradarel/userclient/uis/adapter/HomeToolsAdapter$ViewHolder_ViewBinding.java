/*
 * Binds the icon, tool name and number views of one item_hometools row to a
 * HomeToolsAdapter.ViewHolder, and clears the three fields in unbind.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class HomeToolsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeToolsAdapter.ViewHolder target;

  @UiThread
  public HomeToolsAdapter$ViewHolder_ViewBinding(HomeToolsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // error message names the field.
    target.iconTool = Utils.findRequiredViewAsType(source, R.id.icon_tool, "field 'iconTool'", ImageView.class);
    target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeToolsAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconTool = null;
    target.tvToolName = null;
    target.tvNumber = null;
  }
}
