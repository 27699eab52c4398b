/*
 * Wires TaxCompareActivity's three RecyclerView fields and sends clicks on the date chooser,
 * category chooser and compare button to onViewClicked, which tells them apart by view id. The
 * three view fields keep the clickable views so unbind can take their listeners off again. unbind
 * also sets the RecyclerView fields to null, and calling it twice throws.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxCompareActivity_ViewBinding implements Unbinder {
  private TaxCompareActivity target;

  private View view2131821822;

  private View view2131821824;

  private View view2131821826;

  @UiThread
  public TaxCompareActivity_ViewBinding(TaxCompareActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxCompareActivity_ViewBinding(final TaxCompareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not a RecyclerView.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_date, "method 'onViewClicked'");
    view2131821822 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // fast double tap opens one dialog or starts one comparison.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The category chooser uses the same handler as the date chooser.
    view = Utils.findRequiredView(source, R.id.ll_choose_name, "method 'onViewClicked'");
    view2131821824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The compare button also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_compare, "method 'onViewClicked'");
    view2131821826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCompareActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.rvCategory = null;
    target.rvData = null;

    // Taking the listeners off drops their references to the activity.
    view2131821822.setOnClickListener(null);
    view2131821822 = null;
    view2131821824.setOnClickListener(null);
    view2131821824 = null;
    view2131821826.setOnClickListener(null);
    view2131821826 = null;
  }
}
