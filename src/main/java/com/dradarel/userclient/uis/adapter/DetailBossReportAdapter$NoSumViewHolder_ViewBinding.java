/*
 * Connects a DetailBossReportAdapter.NoSumViewHolder to its layout: the constructor looks up the
 * R.id.tv_name TextView inside the item view and stores it in the holder, and unbind clears that
 * field again.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DetailBossReportAdapter$NoSumViewHolder_ViewBinding implements Unbinder {
  private DetailBossReportAdapter.NoSumViewHolder target;

  @UiThread
  public DetailBossReportAdapter$NoSumViewHolder_ViewBinding(
      DetailBossReportAdapter.NoSumViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBossReportAdapter.NoSumViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
