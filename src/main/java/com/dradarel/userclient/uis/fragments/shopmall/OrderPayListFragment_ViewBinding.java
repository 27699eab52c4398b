/*
 * Binds OrderPayListFragment to its layout. The constructor fills the list, stage-count and
 * paid-total fields and hooks four tappable views to the fragment's onClick; unbind nulls the
 * fields and detaches the listeners. Each lookup requires its id to exist in the inflated view,
 * and unbind may run only once.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderPayListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then refuses any second call.
     */
    private OrderPayListFragment target;

    /**
     * References to the four tappable views, kept only so unbind can clear their listeners.
     */
    private View imgSwgjView;
    private View imgFwgjView;
    private View imgKmgjView;
    private View tvInvoiceView;

    @UiThread
    public OrderPayListFragment_ViewBinding(final OrderPayListFragment target, View source) {
        this.target = target;

        target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvPayList'", RecyclerView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        target.tvAllPaid = Utils.findRequiredViewAsType(source, R.id.tv_all_paid, "field 'tvAllPaid'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.img_swgj, "method 'onClick'");
        imgSwgjView = view;
        // Each debounced listener passes the tapped view to onClick, which picks the action by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_fwgj, "method 'onClick'");
        imgFwgjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_kmgj, "method 'onClick'");
        imgKmgjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onClick'");
        tvInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayListFragment target = this.target;
        // Throws IllegalStateException if this binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPayList = null;
        target.tvPayNumber = null;
        target.tvAllPaid = null;

        // Detaching the listeners stops these views from calling into the fragment after it is
        // released.
        imgSwgjView.setOnClickListener(null);
        imgSwgjView = null;
        imgFwgjView.setOnClickListener(null);
        imgFwgjView = null;
        imgKmgjView.setOnClickListener(null);
        imgKmgjView = null;
        tvInvoiceView.setOnClickListener(null);
        tvInvoiceView = null;
    }
}
