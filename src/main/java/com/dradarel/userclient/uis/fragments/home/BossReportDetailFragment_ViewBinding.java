/*
 * Attaches the report grid and title views from the inflated layout to the fragment's fields, and
 * clears them again on unbind.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class BossReportDetailFragment_ViewBinding implements Unbinder {
  private BossReportDetailFragment target;

  @UiThread
  public BossReportDetailFragment_ViewBinding(BossReportDetailFragment target, View source) {
    this.target = target;

    target.mReportDetail = Utils.findRequiredViewAsType(source, R.id.rv_report_detail, "field 'mReportDetail'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossReportDetailFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportDetail = null;
    target.mTitle = null;
  }
}
