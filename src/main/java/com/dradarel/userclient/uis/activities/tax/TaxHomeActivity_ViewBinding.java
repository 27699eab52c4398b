/*
 * Connects TaxHomeActivity to its layout. The constructor looks up each view by id under a root
 * view, stores it in the activity's fields and attaches click listeners that forward to
 * onPhaseClicked or onViewClicked. The views that carry listeners are also kept here so unbind can
 * detach them. Once unbind has cleared the fields and listeners the binding cannot be reused, and
 * a second call throws.
 */
package com.dradarel.userclient.uis.activities.tax;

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
 * Holds the activity until unbind; the eight View fields are the clickable views, kept only so
 * their listeners can be removed later.
 */
public class TaxHomeActivity_ViewBinding implements Unbinder {
  private TaxHomeActivity target;

  private View view2131821829;

  private View view2131821830;

  private View view2131821831;

  private View view2131820595;

  private View view2131821832;

  private View view2131821834;

  private View view2131821845;

  private View view2131821849;

  @UiThread
  public TaxHomeActivity_ViewBinding(TaxHomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's full
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxHomeActivity_ViewBinding(final TaxHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, so a renamed id breaks binding here rather than later.
    view = Utils.findRequiredView(source, R.id.tv_phase, "field 'tvPhase' and method 'onPhaseClicked'");
    target.tvPhase = Utils.castView(view, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    view2131821829 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap calls
    // onPhaseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhaseClicked(p0);
      }
    });
    // The three period tabs share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onPhaseClicked'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    view2131821830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhaseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onPhaseClicked'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    view2131821831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhaseClicked(p0);
      }
    });
    // Views without handlers are looked up and cast to the field's type in one step; a view of the
    // wrong type in the layout fails here.
    target.tvChoosePhase = Utils.findRequiredViewAsType(source, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    target.tvChangeUnit = Utils.findRequiredViewAsType(source, R.id.tv_change_unit, "field 'tvChangeUnit'", TextView.class);
    target.tvTaxPaid = Utils.findRequiredViewAsType(source, R.id.tv_tax_paid, "field 'tvTaxPaid'", TextView.class);
    target.tvTaxTotal = Utils.findRequiredViewAsType(source, R.id.tv_tax_total, "field 'tvTaxTotal'", TextView.class);
    target.tvTaxUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_tax_unpaid, "field 'tvTaxUnpaid'", TextView.class);
    target.tvTaxCompleted = Utils.findRequiredViewAsType(source, R.id.tv_tax_completed, "field 'tvTaxCompleted'", TextView.class);
    target.tvNationalTaxPaid = Utils.findRequiredViewAsType(source, R.id.tv_national_tax_paid, "field 'tvNationalTaxPaid'", TextView.class);
    target.tvNationalTaxTotal = Utils.findRequiredViewAsType(source, R.id.tv_national_tax_total, "field 'tvNationalTaxTotal'", TextView.class);
    target.tvNationalTaxUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_national_tax_unpaid, "field 'tvNationalTaxUnpaid'", TextView.class);
    target.tvLandTaxPaid = Utils.findRequiredViewAsType(source, R.id.tv_land_tax_paid, "field 'tvLandTaxPaid'", TextView.class);
    target.tvLandTaxTotal = Utils.findRequiredViewAsType(source, R.id.tv_land_tax_total, "field 'tvLandTaxTotal'", TextView.class);
    target.tvLandTaxUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_land_tax_unpaid, "field 'tvLandTaxUnpaid'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // These five views have no field in the activity; they are only wired to onViewClicked, which
    // switches on the id.
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "method 'onViewClicked'");
    view2131820595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_choose_phase, "method 'onViewClicked'");
    view2131821832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_unit, "method 'onViewClicked'");
    view2131821834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_national_tax_detail, "method 'onViewClicked'");
    view2131821845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_tax_detail, "method 'onViewClicked'");
    view2131821849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxHomeActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.tvChoosePhase = null;
    target.tvChangeUnit = null;
    target.tvTaxPaid = null;
    target.tvTaxTotal = null;
    target.tvTaxUnpaid = null;
    target.tvTaxCompleted = null;
    target.tvNationalTaxPaid = null;
    target.tvNationalTaxTotal = null;
    target.tvNationalTaxUnpaid = null;
    target.tvLandTaxPaid = null;
    target.tvLandTaxTotal = null;
    target.tvLandTaxUnpaid = null;
    target.mRecyclerView = null;

    // Each listener holds the activity through target, so listeners are removed before the
    // retained views are released.
    view2131821829.setOnClickListener(null);
    view2131821829 = null;
    view2131821830.setOnClickListener(null);
    view2131821830 = null;
    view2131821831.setOnClickListener(null);
    view2131821831 = null;
    view2131820595.setOnClickListener(null);
    view2131820595 = null;
    view2131821832.setOnClickListener(null);
    view2131821832 = null;
    view2131821834.setOnClickListener(null);
    view2131821834 = null;
    view2131821845.setOnClickListener(null);
    view2131821845 = null;
    view2131821849.setOnClickListener(null);
    view2131821849 = null;
  }
}
