/*
 * Connects the tag TextView of a ServiceConstrastDialogAdapter row holder to its inflated item
 * view, and clears that link on unbind. The constructor finds R.id.tv_service_constrast_tag in the
 * source view. unbind nulls the holder field and the stored target.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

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
    @CallSuper public void unbind() {
        ServiceConstrastDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call fail on the check above with
        // IllegalStateException.
        this.target = null;

        target.tvServiceConstrastTag = null;
    }
}
