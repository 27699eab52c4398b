/*
 * Connects ServiceResourcesClassifyActivity to its layout. The constructor looks up each view by
 * id, stores the typed views in the activity's fields, and attaches debouncing click listeners
 * that forward to the activity's handlers. Each view that gets a listener is also kept in a field
 * here so unbind can detach it later. unbind clears the activity's view fields and all listeners,
 * and a second call throws.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceResourcesClassifyActivity_ViewBinding implements Unbinder {
	private ServiceResourcesClassifyActivity target;

	private View view2131823197;
	private View view2131821830;
	private View view2131821831;
	private View view2131821833;
	private View view2131821659;
	private View view2131821563;

	@UiThread
	public ServiceResourcesClassifyActivity_ViewBinding(ServiceResourcesClassifyActivity target) {
		// With no root given, the lookup starts from the window's decor view, so the activity's
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ServiceResourcesClassifyActivity_ViewBinding(final ServiceResourcesClassifyActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with a message naming the field and method when the layout lacks
		// the id, so a layout change shows up here rather than as a later null.
		view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
		target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
		view2131821659 = view;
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
		// All three phase tabs pass the clicked view, which onPhaseClick uses to tell them apart
		// by id and to check whether it is already selected.
		view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onPhaseClick'");
		target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
		view2131823197 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhaseClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onPhaseClick'");
		target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
		view2131821830 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhaseClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onPhaseClick'");
		target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
		view2131821831 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPhaseClick(p0);
			}
		});
		// tv_choose_phase and pre_v_right have no field in the activity; only the view reference
		// for removing the listener is kept.
		view = Utils.findRequiredView(source, R.id.tv_choose_phase, "method 'onChoosePhaseClick'");
		view2131821833 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChoosePhaseClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onClick'");
		view2131821563 = view;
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
		ServiceResourcesClassifyActivity target = this.target;
		// Clearing target first makes any further unbind call fail immediately.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvUnit = null;
		target.tvInfo = null;
		target.tvAll = null;
		target.tvEndTime = null;
		target.rvData = null;
		target.tvCurrentPhase = null;
		target.tvLastPhase = null;
		target.tvSamePhase = null;

		// Removing each listener drops the views' reference to the activity through the anonymous
		// listener classes.
		view2131821659.setOnClickListener(null);
		view2131821659 = null;
		view2131823197.setOnClickListener(null);
		view2131823197 = null;
		view2131821830.setOnClickListener(null);
		view2131821830 = null;
		view2131821831.setOnClickListener(null);
		view2131821831 = null;
		view2131821833.setOnClickListener(null);
		view2131821833 = null;
		view2131821563.setOnClickListener(null);
		view2131821563 = null;
	}
}
