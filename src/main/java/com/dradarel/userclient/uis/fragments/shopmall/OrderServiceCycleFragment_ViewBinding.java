/*
 * Binds OrderServiceCycleFragment to its layout, filling its text and progress-bar fields and
 * wiring the renew view, which is both a field and the only click target. unbind nulls those
 * fields and detaches the listener, and only one unbind is allowed.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderServiceCycleFragment_ViewBinding implements Unbinder {
    private OrderServiceCycleFragment target;

    private View tvRenewView;

    @UiThread
    public OrderServiceCycleFragment_ViewBinding(final OrderServiceCycleFragment target, View source) {
        this.target = target;

        target.tvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tvSurplusTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);

        View view;
        // tv_renew is looked up once and then cast to TextView, so the same view serves both the
        // tvRenew field and the renew click.
        view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'renew'");
        target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
        tvRenewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // renew takes no arguments, so the clicked view is not passed on.
                target.renew();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderServiceCycleFragment target = this.target;
        // A second call throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSurplusTime = null;
        target.tvTime = null;
        target.mProgressBar = null;
        target.tvRenew = null;

        tvRenewView.setOnClickListener(null);
        tvRenewView = null;
    }
}
