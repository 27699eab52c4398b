/*
 * Binds the dialog tag row holder: the constructor looks up R.id.tv_service_constrast_tag as a
 * TextView and stores it in tvServiceConstrastTag, throwing if that view is missing from the row.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceConstrastDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceConstrastDialogAdapter.ViewHolder target;

    @UiThread
    public ServiceConstrastDialogAdapter$ViewHolder_ViewBinding(ServiceConstrastDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvServiceConstrastTag = Utils.findRequiredViewAsType(source, R.id.tv_service_constrast_tag, "field 'tvServiceConstrastTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceConstrastDialogAdapter.ViewHolder target = this.target;
        // Clearing target first makes the binding one-shot: a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceConstrastTag = null;
    }
}
