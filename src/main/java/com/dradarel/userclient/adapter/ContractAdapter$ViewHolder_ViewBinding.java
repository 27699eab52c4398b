/*
 * Connects ContractAdapter.ViewHolder's name text and check view to views found by id in the item
 * layout, and nulls them on unbind. A missing view makes the constructor throw.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ViewHolder target;

  @UiThread
  public ContractAdapter$ViewHolder_ViewBinding(ContractAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // imgCheck is looked up as a plain View, so the layout may use any view class for it.
    target.imgCheck = Utils.findRequiredView(source, R.id.is_default, "field 'imgCheck'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgCheck = null;
  }
}
