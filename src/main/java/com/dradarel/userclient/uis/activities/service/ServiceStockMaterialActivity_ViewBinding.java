/*
 * Connects ServiceStockMaterialActivity to its layout. Each field is looked up by id under a root
 * view, checked for type and stored on the activity, and clickable views get listeners that
 * forward to the activity's handlers. Those clickable views are also kept here so unbind can
 * detach their listeners and clear every reference, after which the binding cannot be used again.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class ServiceStockMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    private ServiceStockMaterialActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove it.
     */
    private View viewTvMore;
    private View viewTvChoosePhase;
    private View viewTvCurrentPhase;
    private View viewPreVRight;
    private View viewTvUnit;
    private View viewTvLastPhase;
    private View viewTvSamePhase;

    @UiThread
    public ServiceStockMaterialActivity_ViewBinding(ServiceStockMaterialActivity target) {
        // The window's decor view serves as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceStockMaterialActivity_ViewBinding(final ServiceStockMaterialActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup fails with an exception naming the field if the id is missing or the
        // view has another type, so layout mismatches surface at bind time.
        target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
        target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
        // The view is looked up once and then cast, so the same view fills the field and receives
        // the click handler; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onContrastClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
        viewPreVRight = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap opens the contrast screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContrastClick();
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        viewTvChoosePhase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        viewTvUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitClick();
            }
        });
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        // All three phase tabs call onTopClick with the tapped view, and onTopClick switches on
        // its id.
        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        viewTvCurrentPhase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
        target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
        viewTvLastPhase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
        target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
        viewTvSamePhase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.preRefresh = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'preRefresh'", SwipeRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        // The more button opens the tag dialog through ontvMoreClick.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'ontvMoreClick'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontvMoreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceStockMaterialActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer holds references into the view tree.
        target.preVBack = null;
        target.preTvTitle = null;
        target.preVRight = null;
        target.tvEndTime = null;
        target.tvChoosePhase = null;
        target.tvUnit = null;
        target.tvPhase = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvInfo = null;
        target.rvTop = null;
        target.preRefresh = null;
        target.stateLayout = null;
        target.rvTag = null;
        target.tv_more = null;

        // Listeners are removed so the views no longer hold handlers pointing back at the
        // activity.
        viewPreVRight.setOnClickListener(null);
        viewPreVRight = null;
        viewTvChoosePhase.setOnClickListener(null);
        viewTvChoosePhase = null;
        viewTvUnit.setOnClickListener(null);
        viewTvUnit = null;
        viewTvCurrentPhase.setOnClickListener(null);
        viewTvCurrentPhase = null;
        viewTvLastPhase.setOnClickListener(null);
        viewTvLastPhase = null;
        viewTvSamePhase.setOnClickListener(null);
        viewTvSamePhase = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
    }
}
