/*
 * Connects the payment activity's annotated fields to layout views by id and routes clicks on
 * pre_v_right to the activity's onClick. The single-argument constructor uses the window's decor
 * view as the source, so it must run after the content view is set. unbind reverses everything,
 * clearing the fields and the listener, and may run only once.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCashPaymentActivity_ViewBinding implements Unbinder
{
    private ServiceCashPaymentActivity target;

    /**
     * Keeps the clickable view so that unbind can remove its listener after the field on target
     * has been cleared.
     */
    private View view2131821563;

    @UiThread
    public ServiceCashPaymentActivity_ViewBinding(ServiceCashPaymentActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceCashPaymentActivity_ViewBinding(final ServiceCashPaymentActivity target, View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or has the wrong view type,
        // so a layout change that drops one of these ids fails here at bind time.
        target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
        view2131821563 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not build two popups.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ServiceCashPaymentActivity target = this.target;
        // target doubles as the bound flag: it is nulled here, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGap = null;
        target.tvAll = null;
        target.rvGap = null;
        target.preVRight = null;
        target.rootWithTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        view2131821563.setOnClickListener(null);
        view2131821563 = null;
    }
}
