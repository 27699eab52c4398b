/*
 * Finds the views of a ServiceGainClassifyActivity under a root view, stores them in the
 * activity's fields and gives the clickable ones debounced listeners that call the activity's
 * handlers. unbind() then nulls those fields and removes every listener. Each view with a listener
 * is also kept in a private field here, so unbind() can still reach it after the activity's own
 * field is cleared. One binding can be unbound only once: target is nulled on the first call, and
 * a later call throws IllegalStateException.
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

/**
 * Binds the views and click handlers of ServiceGainClassifyActivity; unbind() clears them, and a
 * second unbind() throws.
 */
public class ServiceGainClassifyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind() sets it to null, and that null is how a repeated unbind() is
     * detected.
     */
    private ServiceGainClassifyActivity target;

    /**
     * Only views that get a click listener are kept here, so unbind() can detach them; views bound
     * for display only have no field in this class.
     */
    private View tvChoosePhaseView;
    private View tvCurrentPhaseView;
    private View tvLastPhaseView;
    private View tvSamePhaseView;
    private View tvProductView;
    private View tvClienteleView;
    private View tvSectionView;
    private View tvUnitView;
    private View rightViewView;

    @UiThread
    public ServiceGainClassifyActivity_ViewBinding(ServiceGainClassifyActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceGainClassifyActivity_ViewBinding(final ServiceGainClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and the description string becomes
        // part of that error; castView throws when the found view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_clientele, "field 'tvClientele' and method 'onBottomTagClick'");
        target.tvClientele = Utils.castView(view, R.id.tv_clientele, "field 'tvClientele'", TextView.class);
        tvClienteleView = view;
        // Clientele, section and product all call onBottomTagClick with the clicked view, so the
        // handler tells them apart by that view. The debouncing listener suppresses rapid repeated
        // clicks.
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
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onBottomTagClick'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomTagClick(p0);
            }
        });
        // The current, last and same phase tabs share onPhaseClick, which also gets the clicked
        // view to tell which tab fired.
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
        // Unlike the tag and phase handlers, onChoosePhaseClick takes no view, so this listener
        // drops its argument.
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onChoosePhaseClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        tvChoosePhaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePhaseClick();
            }
        });
        // tvEndTime is display only: it gets no listener and no stored view, so unbind() only
        // nulls the activity field.
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        tvUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitClick();
            }
        });
        // These fields are display only as well; findRequiredViewAsType checks that each view has
        // the given type, for example that rv_data is a RecyclerView, and throws otherwise.
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.gainTitle = Utils.findRequiredViewAsType(source, R.id.gain_title, "field 'gainTitle'", TextView.class);
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.gain_up_date, "field 'updateTime'", TextView.class);
        target.gainTotal = Utils.findRequiredViewAsType(source, R.id.gain_total, "field 'gainTotal'", TextView.class);
        target.totalUnit = Utils.findRequiredViewAsType(source, R.id.gain_total_unit, "field 'totalUnit'", TextView.class);
        // right_view is looked up only for its click, so the activity has no field for it and only
        // rightViewView holds it.
        view = Utils.findRequiredView(source, R.id.right_view, "method 'onClick'");
        rightViewView = view;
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
        // The target is copied to a local before this.target is nulled, so the fields below can
        // still be cleared while a second call sees null and throws.
        ServiceGainClassifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClientele = null;
        target.tvSection = null;
        target.tvProduct = null;
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvChoosePhase = null;
        target.tvEndTime = null;
        target.tvUnit = null;
        target.tvAll = null;
        target.rvData = null;
        target.tvInfo = null;
        target.gainTitle = null;
        target.updateTime = null;
        target.gainTotal = null;
        target.totalUnit = null;

        // Each anonymous listener holds the final target from the constructor, so setting the
        // listener to null drops that reference before the stored view is released.
        tvChoosePhaseView.setOnClickListener(null);
        tvChoosePhaseView = null;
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
        tvUnitView.setOnClickListener(null);
        tvUnitView = null;
        rightViewView.setOnClickListener(null);
        rightViewView = null;
    }
}
