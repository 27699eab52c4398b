/*
 * Binds the five views of the progress row holder: the constructor looks up the title, percent,
 * money and age TextViews and the group_plan ProgressBar in the row and stores each in the
 * matching holder field, throwing if any is absent or of another type. unbind nulls all five
 * fields and the target.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceItemAdapter.ViewHolder target;

    @UiThread
    public ServiceItemAdapter$ViewHolder_ViewBinding(ServiceItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        // group_plan must be a ProgressBar; the adapter sets its progress from the row's percent.
        target.groupPlan = Utils.findRequiredViewAsType(source, R.id.group_plan, "field 'groupPlan'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceItemAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; afterwards target is null and this line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPercent = null;
        target.tvMoney = null;
        target.tvAge = null;
        target.groupPlan = null;
    }
}
