/*
 * Binds the views of a ServiceGainRatioActivity layout into the activity's fields and routes their
 * clicks to its handler methods. The constructor looks up each id under a root view and casts
 * where a TextView or RecyclerView is expected. It wires debounced listeners for nine clickable
 * views and keeps its own reference to each of them. unbind() later nulls the activity's fields
 * and detaches those listeners. Each instance is meant to be bound once and unbound once.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceGainRatioActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets it to null, and that null is how a second
     * unbind() call is detected.
     */
    private ServiceGainRatioActivity target;

    /**
     * Holds the clickable view separately from the activity's field, so unbind() can still remove
     * its listener after the activity's fields have been nulled; the other eight view fields below
     * serve the same purpose.
     */
    private View tvUnitView;
    private View tvCurrentPhaseView;
    private View tvLastPhaseView;
    private View tvSamePhaseView;
    private View tvProductView;
    private View tvClienteleView;
    private View tvSectionView;
    private View tvChoosePhaseView;
    private View preVRightView;

    @UiThread
    public ServiceGainRatioActivity_ViewBinding(ServiceGainRatioActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole window;
        // the layout must already be set, because each required lookup throws when its id is not
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceGainRatioActivity_ViewBinding(final ServiceGainRatioActivity target, View source) {
        this.target = target;

        // Reused for every view that gets both a field and a click handler.
        View view;
        // The description string is only used in the exception message thrown when the id is
        // missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        tvUnitView = view;
        // The debouncing listener suppresses rapid repeated clicks. The anonymous class captures
        // target, which is why unbind() must clear these listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitClick();
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        // Current, last and same phase all call the same onPhaseClick and pass the tapped view, so
        // the activity tells them apart by that view.
        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onPhaseClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        tvCurrentPhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhaseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onPhaseClick'");
        target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
        tvLastPhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhaseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onPhaseClick'");
        target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
        tvSamePhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhaseClick(p0);
            }
        });
        // Product, clientele and section share onBottomTagClick in the same way, with the clicked
        // view as the argument.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onBottomTagClick'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomTagClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clientele, "field 'tvClientele' and method 'onBottomTagClick'");
        target.tvClientele = Utils.castView(view, R.id.tv_clientele, "field 'tvClientele'", TextView.class);
        tvClienteleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomTagClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_section, "field 'tvSection' and method 'onBottomTagClick'");
        target.tvSection = Utils.castView(view, R.id.tv_section, "field 'tvSection'", TextView.class);
        tvSectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomTagClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onChoosePhaseClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        tvChoosePhaseView = view;
        // Unlike the phase tabs, this handler takes no view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePhaseClick();
            }
        });

        // These four views get no listener, so no extra reference is kept for them and unbind()
        // only nulls the activity fields.
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.gain_up_date, "field 'updateTime'", TextView.class);
        target.gainTotal = Utils.findRequiredViewAsType(source, R.id.gain_total, "field 'gainTotal'", TextView.class);
        target.totalUnit = Utils.findRequiredViewAsType(source, R.id.gain_total_unit, "field 'totalUnit'", TextView.class);
        target.gainTitle = Utils.findRequiredViewAsType(source, R.id.gain_title, "field 'gainTitle'", TextView.class);

        // Bound as a plain View without a cast, so any widget type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'rightView' and method 'onClick'");
        target.rightView = view;
        preVRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the field nulling below still
        // reaches the activity.
        ServiceGainRatioActivity target = this.target;
        // A second call throws rather than failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views from the unbound layout.
        target.tvUnit = null;
        target.tvInfo = null;
        target.tvAll = null;
        target.tvEndTime = null;
        target.rvData = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvProduct = null;
        target.tvClientele = null;
        target.tvSection = null;
        target.tvChoosePhase = null;

        target.updateTime = null;
        target.gainTotal = null;
        target.totalUnit = null;
        target.gainTitle = null;
        target.rightView = null;

        // Removing each listener releases the captured activity from the view, then the view
        // reference itself is dropped.
        tvUnitView.setOnClickListener(null);
        tvUnitView = null;
        tvCurrentPhaseView.setOnClickListener(null);
        tvCurrentPhaseView = null;
        tvLastPhaseView.setOnClickListener(null);
        tvLastPhaseView = null;
        tvSamePhaseView.setOnClickListener(null);
        tvSamePhaseView = null;
        tvProductView.setOnClickListener(null);
        tvProductView = null;
        tvClienteleView.setOnClickListener(null);
        tvClienteleView = null;
        tvSectionView.setOnClickListener(null);
        tvSectionView = null;
        tvChoosePhaseView.setOnClickListener(null);
        tvChoosePhaseView = null;
        preVRightView.setOnClickListener(null);
        preVRightView = null;
    }
}
