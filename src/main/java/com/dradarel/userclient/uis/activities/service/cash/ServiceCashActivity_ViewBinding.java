/*
 * Binds the views of a ServiceCashActivity into its fields and wires their clicks to the
 * activity's handler methods, then undoes all of it in unbind. The constructor looks up each view
 * by id under a root view, assigns it to the matching target field, and puts a debouncing click
 * listener on the views that have handlers. Each clickable view is also kept in a private field so
 * that unbind can detach its listener later. Construct once on the UI thread after the layout is
 * inflated, and call unbind exactly once; a second call throws.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCashActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null here is the marker that the bindings are already
     * cleared.
     */
    private ServiceCashActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the
     * tv_current_phase view is stored in this field.
     */
    private View view2131823197;
    private View view2131821830;
    private View view2131821831;
    private View view2131821659;
    private View view2131821833;
    private View view2131821563;

    @UiThread
    public ServiceCashActivity_ViewBinding(ServiceCashActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceCashActivity_ViewBinding(final ServiceCashActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when the id is missing or
        // the view is not a TextView, so a layout change surfaces here and not later as a null
        // field.
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        // The view is fetched once and then cast, because the same instance is needed both as the
        // field value and as the listener host.
        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        view2131823197 = view;
        // Clicks arrive through a debouncing listener, so rapid repeated taps collapse into one
        // call of the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so one handler can serve all three phase views and
                // tell them apart by id.
                target.onTopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
        target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
        view2131821830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
        target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
        view2131821831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view2131821659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the phase views, the unit handler takes no argument, so the clicked view
                // is dropped.
                target.onUnitClick();
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        view2131821833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
        target.tvAllGap = Utils.findRequiredViewAsType(source, R.id.tv_all_gap, "field 'tvAllGap'", TextView.class);
        // This id is bound only for its click handler; no target field receives the view.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onContrastClick'");
        view2131821563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContrastClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCashActivity target = this.target;
        // Reads and nulls the target before clearing anything, so a repeated unbind fails fast
        // instead of touching stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.tvPhase = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvUnit = null;
        target.tvEndTime = null;
        target.rvData = null;
        target.rvGap = null;
        target.tvChoosePhase = null;
        target.tvInfo = null;
        target.tvAll = null;
        target.tvGap = null;
        target.tvAllGap = null;

        // Removing each listener drops the anonymous listener's reference to the target, and the
        // view fields are then nulled.
        view2131823197.setOnClickListener(null);
        view2131823197 = null;
        view2131821830.setOnClickListener(null);
        view2131821830 = null;
        view2131821831.setOnClickListener(null);
        view2131821831 = null;
        view2131821659.setOnClickListener(null);
        view2131821659 = null;
        view2131821833.setOnClickListener(null);
        view2131821833 = null;
        view2131821563.setOnClickListener(null);
        view2131821563 = null;
    }
}
