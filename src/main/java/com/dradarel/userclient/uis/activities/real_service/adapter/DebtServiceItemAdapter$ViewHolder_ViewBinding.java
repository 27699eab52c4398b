/*
 * Binds the three text views of a DebtServiceItemAdapter row to the holder's fields and clears
 * them again. The constructor looks each view up by id in the row view, and unbind nulls the same
 * fields and can succeed only once.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DebtServiceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DebtServiceItemAdapter.ViewHolder target;

  @UiThread
  public DebtServiceItemAdapter$ViewHolder_ViewBinding(DebtServiceItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: the row layout must contain TextViews with these ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtServiceItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.time = null;
  }
}
