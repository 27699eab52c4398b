/*
 * Connects TaxWarnActivity's annotated fields and click handlers to views in its layout. The
 * constructor finds each view by id in source and casts it to the field's type. For the five
 * clickable views it installs a DebouncingOnClickListener that calls onChooseClick, onTopClick or
 * onRightClick. Those five views are also kept in this object's own fields, so unbind can detach
 * their listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.dradarel.userclient.uis.activities.real_service.taxwarn;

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

    private View view2131821833;
    private View view2131823197;
    private View view2131821830;
    private View view2131821831;
    private View view2131821563;

    @UiThread
    public TaxWarnActivity_ViewBinding(TaxWarnActivity target) {
        // With no source view given, every lookup searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaxWarnActivity_ViewBinding(final TaxWarnActivity target, View source) {
        this.target = target;

        View view;
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // findRequiredView throws when the id is absent, and this message names the field and
        // method involved in that error.
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onChooseClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        view2131821833 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, which
        // limits repeated calls to onChooseClick.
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
        view2131823197 = view;
        // The three tabs share onTopClick and pass the clicked view p0, which onTopClick checks
        // for isSelected and then switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.cflTag = Utils.findRequiredViewAsType(source, R.id.cfl_tag, "field 'cflTag'", CustomFlowLayout.class);
        target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onRightClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
        view2131821563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind hits the
        // null check and throws instead of clearing twice.
        TaxWarnActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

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

        // Removing the listeners stops these views from calling into the activity after unbinding;
        // nulling the fields releases the references.
        view2131821833.setOnClickListener(null);
        view2131821833 = null;
        view2131823197.setOnClickListener(null);
        view2131823197 = null;
        view2131821830.setOnClickListener(null);
        view2131821830 = null;
        view2131821831.setOnClickListener(null);
        view2131821831 = null;
        view2131821563.setOnClickListener(null);
        view2131821563 = null;
    }
}
