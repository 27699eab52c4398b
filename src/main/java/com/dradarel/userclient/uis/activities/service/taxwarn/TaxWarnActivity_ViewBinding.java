/*
 * Wires TaxWarnActivity's layout views into its fields, starting from a root view, and attaches
 * debouncing click listeners. The choose-phase text triggers onChooseClick, the three phase tabs
 * share onTopClick, and the settings icon triggers onRightClick. unbind() can run only once: it
 * nulls every bound field, then detaches the five listeners.
 */
package com.dradarel.userclient.uis.activities.service.taxwarn;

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
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

public class TaxWarnActivity_ViewBinding implements Unbinder {
    private TaxWarnActivity target;

    /**
     * Each view that gets a listener is also kept here, so unbind() can detach it after the target
     * fields have been cleared.
     */
    private View tvChoosePhaseView;
    private View tvCurrentPhaseView;
    private View tvLastPhaseView;
    private View tvSamePhaseView;
    private View preVRightView;


    @UiThread
    public TaxWarnActivity_ViewBinding(TaxWarnActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must be present
        // in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaxWarnActivity_ViewBinding(final TaxWarnActivity target, View source) {
        this.target = target;

        // Any id missing from the layout fails immediately with the quoted field description
        // instead of leaving a null field.
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onChooseClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        tvChoosePhaseView = view;
        // The debouncing listener ignores rapid repeat taps, so the date picker is not triggered
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseClick();
            }
        });
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        tvCurrentPhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is passed through, because onTopClick picks the phase by
                // switching on its id and checks its selected state.
                target.onTopClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
        target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
        tvLastPhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
        target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
        tvSamePhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick(p0);
            }
        });

        // Fields without click handlers are only looked up and cast; they need no stored view for
        // unbinding.
        target.cflTag = Utils.findRequiredViewAsType(source, R.id.cfl_tag, "field 'cflTag'", CustomFlowLayout.class);
        target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onRightClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
        preVRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The settings icon's click opens the popup that toggles units or opens help.
                target.onRightClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxWarnActivity target = this.target;
        // A second unbind() call throws because target was already nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEndTime = null;
        target.tvChoosePhase = null;
        target.tvUnit = null;
        target.tvPhase = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.cflTag = null;
        target.tvGap = null;
        target.tvAll = null;
        target.rvGap = null;
        target.textView2 = null;
        target.rootWithTitle = null;
        target.preVRight = null;

        // Clearing each listener removes the anonymous listener's reference back to the activity,
        // so the views no longer hold it.
        tvChoosePhaseView.setOnClickListener(null);
        tvChoosePhaseView = null;
        tvCurrentPhaseView.setOnClickListener(null);
        tvCurrentPhaseView = null;
        tvLastPhaseView.setOnClickListener(null);
        tvLastPhaseView = null;
        tvSamePhaseView.setOnClickListener(null);
        tvSamePhaseView = null;
        preVRightView.setOnClickListener(null);
        preVRightView = null;
    }
}
