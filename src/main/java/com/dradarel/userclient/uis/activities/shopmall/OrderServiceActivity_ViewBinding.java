/*
 * Wires OrderServiceActivity's three annotated fields and its click handler to the views in its
 * layout. The constructor looks up each view, failing if a required view is absent or of the wrong
 * type. Clicks on the confirm, choose-time and add buttons are routed to target.onClick through
 * debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderServiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private OrderServiceActivity target;

    /**
     * The click-target views are kept so that unbind can detach their listeners.
     */
    private View view2131821482;
    private View view2131821485;
    private View view2131821483;

    @UiThread
    public OrderServiceActivity_ViewBinding(OrderServiceActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderServiceActivity_ViewBinding(final OrderServiceActivity target, View source) {
        this.target = target;

        View view;
        target.time = Utils.findRequiredViewAsType(source, R.id.order_service_time, "field 'time'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_service_company, "field 'mRecyclerView'", RecyclerView.class);
        // The confirm view is both the ensure field and a click target, so a single lookup is cast
        // for the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.order_service_ensure, "field 'ensure' and method 'onClick'");
        target.ensure = Utils.castView(view, R.id.order_service_ensure, "field 'ensure'", TextView.class);
        view2131821485 = view;
        // The debouncing listener collapses rapid repeated taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_service_chooseTime, "method 'onClick'");
        view2131821482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_service_add, "method 'onClick'");
        view2131821483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderServiceActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.mRecyclerView = null;
        target.ensure = null;

        // Clearing the listeners drops their references to the activity.
        view2131821485.setOnClickListener(null);
        view2131821485 = null;
        view2131821482.setOnClickListener(null);
        view2131821482 = null;
        view2131821483.setOnClickListener(null);
        view2131821483 = null;
    }
}
