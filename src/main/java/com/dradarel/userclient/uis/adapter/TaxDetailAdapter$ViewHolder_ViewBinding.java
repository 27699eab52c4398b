/*
 * Connects the tax-report row holder to its views: tvType, tvShouldPay, tvHadPay and tvNotPay as
 * TextViews, and pb as a ProgressBar. Each view is found by id in the item view.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaxDetailAdapter.ViewHolder target;

  @UiThread
  public TaxDetailAdapter$ViewHolder_ViewBinding(TaxDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.tvHadPay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tvHadPay'", TextView.class);
    // If the pb id refers to something other than a ProgressBar, the lookup fails when the holder
    // is built.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvNotPay = Utils.findRequiredViewAsType(source, R.id.tv_not_pay, "field 'tvNotPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDetailAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so repeating unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvShouldPay = null;
    target.tvHadPay = null;
    target.pb = null;
    target.tvNotPay = null;
  }
}
