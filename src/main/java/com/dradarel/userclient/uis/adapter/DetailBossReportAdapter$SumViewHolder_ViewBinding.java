/*
 * Connects a DetailBossReportAdapter.SumViewHolder to its layout: the constructor finds the name
 * and detail TextViews in the item view and assigns them to the holder, and unbind nulls both so
 * the holder stops referencing the views.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DetailBossReportAdapter$SumViewHolder_ViewBinding implements Unbinder {
  private DetailBossReportAdapter.SumViewHolder target;

  @UiThread
  public DetailBossReportAdapter$SumViewHolder_ViewBinding(
      DetailBossReportAdapter.SumViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view found there is
    // not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBossReportAdapter.SumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDetail = null;
  }
}
