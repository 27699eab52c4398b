/*
 * Wires ServiceStockDetailActivity's layout views into its fields, starting from a root view, and
 * routes clicks on the pre_v_right image to target.onClick(). unbind() reverses this once: it
 * clears the fields, then detaches the click listener.
 */
package com.dradarel.userclient.uis.activities.service.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceStockDetailActivity_ViewBinding implements Unbinder {
    private ServiceStockDetailActivity target;

    /**
     * Holds the clicked view separately so unbind() can still remove its listener after the
     * target's field has been nulled.
     */
    private View preVRightView;

    @UiThread
    public ServiceStockDetailActivity_ViewBinding(ServiceStockDetailActivity target) {
        // With no explicit root, the activity window's decor view is searched, so every id must
        // exist somewhere in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceStockDetailActivity_ViewBinding(final ServiceStockDetailActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView fails with the quoted description if the id is absent, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
        preVRightView = view;
        // The debouncing listener drops rapid repeat taps, so onClick() runs once per burst of
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
        target.tvEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_end_balance, "field 'tvEndBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceStockDetailActivity target = this.target;
        // Bindings can be cleared only once; a second unbind() throws because target was already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preVRight = null;
        target.rootWithTitle = null;
        target.tvAll = null;
        target.tvStartMoney = null;
        target.tvEndBalance = null;

        // Removing the listener breaks the view's reference back to the activity through the
        // anonymous listener.
        preVRightView.setOnClickListener(null);
        preVRightView = null;
    }
}
