/*
 * Links TaxChooseDialog's tvTitle and rvData fields to views in the dialog window, and sets them
 * back to null on unbind.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxChooseDialog_ViewBinding implements Unbinder {
  private TaxChooseDialog target;

  @UiThread
  public TaxChooseDialog_ViewBinding(TaxChooseDialog target) {
    // Searches the window's decor view, so the dialog's content view must be set before binding,
    // as the dialog constructor does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxChooseDialog_ViewBinding(TaxChooseDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxChooseDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
  }
}
