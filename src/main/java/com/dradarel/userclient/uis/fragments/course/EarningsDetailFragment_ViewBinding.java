/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each id in the source view and assigns the cast result to the matching
 * field of the target. unbind nulls the same fields and can succeed only once, since a second call
 * finds target already null and throws.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class EarningsDetailFragment_ViewBinding implements Unbinder {
  private EarningsDetailFragment target;

  @UiThread
  public EarningsDetailFragment_ViewBinding(EarningsDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the source
    // view or the view has another type, so the layout and the field types must stay in step.
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPersonSale = Utils.findRequiredViewAsType(source, R.id.tv_person_sale, "field 'tvPersonSale'", TextView.class);
    target.tvGroupSale = Utils.findRequiredViewAsType(source, R.id.tv_group_sale, "field 'tvGroupSale'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated unbind reaches the IllegalStateException
    // above.
    this.target = null;

    target.tvEarnings = null;
    target.tvSales = null;
    target.tvPersonSale = null;
    target.tvGroupSale = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
  }
}
