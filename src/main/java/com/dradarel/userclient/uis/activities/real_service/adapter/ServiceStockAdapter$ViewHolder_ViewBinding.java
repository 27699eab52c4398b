/*
 * ButterKnife binding for a stock-warning row's holder. The constructor finds the required name,
 * money, look and unit TextViews in the row view and assigns them to the holder. unbind nulls all
 * four and drops the holder, so calling it twice throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceStockAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceStockAdapter.ViewHolder target;

    @UiThread
    public ServiceStockAdapter$ViewHolder_ViewBinding(ServiceStockAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails when the holder is
        // built.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceStockAdapter.ViewHolder target = this.target;
        // Clearing target first makes any later unbind hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.money = null;
        target.look = null;
        target.unit = null;
    }
}
