/*
 * Binds PermissionSettingActivity's ten TextView fields to views in a layout, routes their clicks
 * to its handlers, and undoes both in unbind. The constructor looks up each view by id, requires
 * it to exist and be a TextView, and stores it both on the activity and in a private field of its
 * own. It then attaches a DebouncingOnClickListener: pre_v_right calls onSaveClicked, tv_unbind
 * calls onUnbindClicked, and the other eight call onViewClicked with the tapped view. unbind
 * clears the activity's fields, detaches every listener through the kept view references, and
 * rejects a second call.
 */
package com.dradarel.userclient.uis.activities.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how unbind detects a repeated call.
   */
  private PermissionSettingActivity target;

  /**
   * Each of these fields keeps one bound view so unbind can remove that view's listener after the
   * activity's own fields have been cleared.
   */
  private View view2131821563;
  private View view2131821506;
  private View view2131821507;
  private View view2131821508;
  private View view2131821509;
  private View view2131821510;
  private View view2131821511;
  private View view2131821512;
  private View view2131821513;
  private View view2131821514;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onSaveClicked'");
    // castView checks that the found view is a TextView before it is assigned to the activity's
    // field.
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", TextView.class);
    view2131821563 = view;
    // A debouncing listener ignores clicks that follow too closely on an earlier one, which keeps
    // a quick double tap from reaching onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resources, "field 'tvResources' and method 'onViewClicked'");
    target.tvResources = Utils.castView(view, R.id.tv_resources, "field 'tvResources'", TextView.class);
    view2131821506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gain, "field 'tvGain' and method 'onViewClicked'");
    target.tvGain = Utils.castView(view, R.id.tv_gain, "field 'tvGain'", TextView.class);
    view2131821507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    view2131821508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory' and method 'onViewClicked'");
    target.tvInventory = Utils.castView(view, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    view2131821509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditor, "field 'tvCreditor' and method 'onViewClicked'");
    target.tvCreditor = Utils.castView(view, R.id.tv_creditor, "field 'tvCreditor'", TextView.class);
    view2131821510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debt, "field 'tvDebt' and method 'onViewClicked'");
    target.tvDebt = Utils.castView(view, R.id.tv_debt, "field 'tvDebt'", TextView.class);
    view2131821511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'tvWarning' and method 'onViewClicked'");
    target.tvWarning = Utils.castView(view, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view2131821512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_competition, "field 'tvCompetition' and method 'onViewClicked'");
    target.tvCompetition = Utils.castView(view, R.id.tv_competition, "field 'tvCompetition'", TextView.class);
    view2131821513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the flag views, tv_unbind gets a handler with no argument.
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onUnbindClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    view2131821514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnbindClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call then finds null and
    // throws IllegalStateException.
    PermissionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to the views.
    target.preVRight = null;
    target.tvResources = null;
    target.tvGain = null;
    target.tvCash = null;
    target.tvInventory = null;
    target.tvCreditor = null;
    target.tvDebt = null;
    target.tvWarning = null;
    target.tvCompetition = null;
    target.tvUnbind = null;

    // Listeners are removed from the views themselves because each listener captures the activity;
    // a view that outlived the binding would otherwise still call into it.
    view2131821563.setOnClickListener(null);
    view2131821563 = null;
    view2131821506.setOnClickListener(null);
    view2131821506 = null;
    view2131821507.setOnClickListener(null);
    view2131821507 = null;
    view2131821508.setOnClickListener(null);
    view2131821508 = null;
    view2131821509.setOnClickListener(null);
    view2131821509 = null;
    view2131821510.setOnClickListener(null);
    view2131821510 = null;
    view2131821511.setOnClickListener(null);
    view2131821511 = null;
    view2131821512.setOnClickListener(null);
    view2131821512 = null;
    view2131821513.setOnClickListener(null);
    view2131821513 = null;
    view2131821514.setOnClickListener(null);
    view2131821514 = null;
  }
}
