/*
 * Connects the tag TextView of a ServiceConstrastAdapter1 row holder to its inflated item view,
 * and clears that link on unbind. The constructor looks up R.id.tv_service_constrast_tag in the
 * source view and stores it in the holder field. unbind nulls that field along with the stored
 * target.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceConstrastAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private ServiceConstrastAdapter1.ViewHolder target;

    @UiThread
    public ServiceConstrastAdapter1$ViewHolder_ViewBinding(ServiceConstrastAdapter1.ViewHolder target, View source) {
        this.target = target;

        target.tvServiceConstrastTag = Utils.findRequiredViewAsType(source, R.id.tv_service_constrast_tag, "field 'tvServiceConstrastTag'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ServiceConstrastAdapter1.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind call hits the null check
        // above and throws instead of silently doing nothing.
        this.target = null;

        target.tvServiceConstrastTag = null;
    }
}
