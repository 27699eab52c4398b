/*
 * Binds the tag row holder: the constructor looks up R.id.tv_service_constrast_tag as a TextView
 * and stores it in tvServiceConstrastTag, failing with an exception if the view is absent; unbind
 * clears the field and the target, so calling unbind a second time throws IllegalStateException.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceConstrastAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceConstrastAdapter.ViewHolder target;

    @UiThread
    public ServiceConstrastAdapter$ViewHolder_ViewBinding(ServiceConstrastAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvServiceConstrastTag = Utils.findRequiredViewAsType(source, R.id.tv_service_constrast_tag, "field 'tvServiceConstrastTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceConstrastAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceConstrastTag = null;
    }
}
