/*
 * Connects the six TextViews of a ServiceGainBillAdapter row holder to its inflated item view. The
 * constructor looks up time, income, profit, cost, net profit and info by id in the source view
 * and assigns them to the holder. unbind reverses this: it nulls the stored target first and then
 * each of the six holder fields. After that, the holder keeps no references into the item layout.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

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
    public ServiceGainBillAdapter$ViewHolder_ViewBinding(ServiceGainBillAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvNetProfit = Utils.findRequiredViewAsType(source, R.id.tv_net_profit, "field 'tvNetProfit'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ServiceGainBillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target nulled, a second unbind call throws IllegalStateException from the check
        // above instead of running again.
        this.target = null;

        target.tvTime = null;
        target.tvIncome = null;
        target.tvProfit = null;
        target.tvCost = null;
        target.tvNetProfit = null;
        target.tvInfo = null;
    }
}
