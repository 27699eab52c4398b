/*
 * ButterKnife binding for a product row's holder. The constructor finds the required tv_company
 * TextView in the row view and stores it on the holder. unbind clears that field and drops the
 * holder, so a second unbind on the same binding throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceProductAdapter.ViewHolder target;

    @UiThread
    public ServiceProductAdapter$ViewHolder_ViewBinding(ServiceProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompany = null;
    }
}
