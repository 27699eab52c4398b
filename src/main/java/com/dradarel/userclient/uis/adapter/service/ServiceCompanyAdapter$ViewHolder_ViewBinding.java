/*
 * Binds the company row holder: the constructor looks up R.id.tv_company in the row as a TextView
 * and stores it in tvCompany, and unbind nulls that field and the target so a second unbind throws
 * IllegalStateException.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceCompanyAdapter.ViewHolder target;

    @UiThread
    public ServiceCompanyAdapter$ViewHolder_ViewBinding(ServiceCompanyAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing or non-TextView tv_company makes the lookup throw rather than leave the field
        // null.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCompanyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompany = null;
    }
}
