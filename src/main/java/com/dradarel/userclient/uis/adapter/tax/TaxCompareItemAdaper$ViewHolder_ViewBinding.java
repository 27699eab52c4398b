/*
 * Binds tvTime, pbProgress and tvMoney of TaxCompareItemAdaper.ViewHolder by id, and clears them
 * on unbind. Unbind is single-use and throws if it is called again.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxCompareItemAdaper$ViewHolder_ViewBinding implements Unbinder {
  private TaxCompareItemAdaper.ViewHolder target;

  @UiThread
  public TaxCompareItemAdaper$ViewHolder_ViewBinding(TaxCompareItemAdaper.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // pbProgress must exist as a ProgressBar in the row layout, or this required lookup throws
    // when the holder is created.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCompareItemAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at once rather than clear the fields
    // twice.
    this.target = null;

    target.tvTime = null;
    target.pbProgress = null;
    target.tvMoney = null;
  }
}
