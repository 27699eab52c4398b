/*
 * Binds a ServiceGainBillAdapter row holder's six text views (time, income, profit, cost, net
 * profit and info) by id from the row, and releases them in unbind. ButterKnife.bind in the holder
 * constructor finds this class by name and runs it for each new row.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceGainBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceGainBillAdapter.ViewHolder target;

  @UiThread
  public ServiceGainBillAdapter$ViewHolder_ViewBinding(ServiceGainBillAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder. Clearing it makes any later unbind call fail.
    this.target = target;

    // Throws during row creation if the row lacks this id or the view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvNetProfit = Utils.findRequiredViewAsType(source, R.id.tv_net_profit, "field 'tvNetProfit'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceGainBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row views be released independently of the holder.
    target.tvTime = null;
    target.tvIncome = null;
    target.tvProfit = null;
    target.tvCost = null;
    target.tvNetProfit = null;
    target.tvInfo = null;
  }
}
