/*
 * Connects the four views of a ServiceContrastAdapter row holder to its inflated item view. The
 * constructor finds the time, detail and money TextViews and the group_plan ProgressBar by id.
 * unbind nulls the target first and then each of the four fields, so the holder no longer refers
 * to views of a discarded layout. Whichever row layout the adapter inflates must contain all four
 * ids.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceContrastAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceContrastAdapter.ViewHolder target;

    @UiThread
    public ServiceContrastAdapter$ViewHolder_ViewBinding(ServiceContrastAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // group_plan is looked up as a ProgressBar; the adapter sets its progress from the entity
        // ratio.
        target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
    }

    @Override
    @CallSuper public void unbind() {
        ServiceContrastAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once the target is nulled, a repeated unbind throws at the check above.
        this.target = null;

        target.tvTime = null;
        target.tvDetail = null;
        target.tvMoney = null;
        target.groupPlan = null;
    }
}
