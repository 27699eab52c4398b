/*
 * Binds tvTitle and the nested rvData RecyclerView of TaxCompareAdaper.ViewHolder by id, and
 * unbind nulls them again. A second unbind throws because the target has already been cleared.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxCompareAdaper$ViewHolder_ViewBinding implements Unbinder {
  private TaxCompareAdaper.ViewHolder target;

  @UiThread
  public TaxCompareAdaper$ViewHolder_ViewBinding(TaxCompareAdaper.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup throws if the row layout has no rv_data view or it is not a RecyclerView, which
    // the holder needs to host its inner adapter.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCompareAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
  }
}
