/*
 * Wires PayChooseDialog's views and click handlers by id. Each @BindView field is looked up from
 * the source view. The select-all box, the three pay-way rows and the pay button get debounced
 * listeners that call clickEvent or payLineDown. The clickable views are kept in fields so that
 * unbind can detach their listeners after clearing the dialog's view fields. Without an explicit
 * source, the dialog's decor view is used, so the content view must already be set.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PayChooseDialog_ViewBinding implements Unbinder {
    private PayChooseDialog target;

    /**
     * Kept only so that unbind can remove the listeners attached to these views.
     */
    private View agreeClickView;
    private View zfbClickView;
    private View wxClickView;
    private View xxClickView;
    private View payClickView;

    @UiThread
    public PayChooseDialog_ViewBinding(PayChooseDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayChooseDialog_ViewBinding(final PayChooseDialog target, View source) {
        this.target = target;

        target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        View view;
        // ctv_agree is both a bound field and a click target, so it is found once as a plain view
        // and then cast.
        view = Utils.findRequiredView(source, R.id.ctv_agree, "field 'ctvAll' and method 'clickEvent'");
        target.ctvAll = Utils.castView(view, R.id.ctv_agree, "field 'ctvAll'", CheckedTextView.class);
        agreeClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
        // the previous one, so a quick double tap does not run clickEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        target.mZfb = Utils.findRequiredViewAsType(source, R.id.ct_zfb, "field 'mZfb'", CheckedTextView.class);
        target.mWx = Utils.findRequiredViewAsType(source, R.id.ct_wx, "field 'mWx'", CheckedTextView.class);
        target.mXx = Utils.findRequiredViewAsType(source, R.id.ct_xx, "field 'mXx'", CheckedTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'clickEvent'");
        target.llZfb = view;
        zfbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'clickEvent'");
        target.llWx = view;
        wxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        // ll_xx has no field in the dialog, so it is looked up only for its click handler.
        view = Utils.findRequiredView(source, R.id.ll_xx, "method 'clickEvent'");
        xxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });

        // tv_pay also has no field, and its click goes to payLineDown.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'payLineDown'");
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payLineDown();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayChooseDialog target = this.target;
        // Calling unbind a second time throws because target was set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvPay = null;
        target.tvTotal = null;
        target.ctvAll = null;
        target.mZfb = null;
        target.mWx = null;
        target.mXx = null;
        target.llZfb = null;
        target.llWx = null;

        // Detaching the listeners stops later clicks from reaching a dialog whose view fields are
        // now null.
        agreeClickView.setOnClickListener(null);
        agreeClickView = null;
        zfbClickView.setOnClickListener(null);
        zfbClickView = null;
        wxClickView.setOnClickListener(null);
        wxClickView = null;
        xxClickView.setOnClickListener(null);
        xxClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;
    }
}
