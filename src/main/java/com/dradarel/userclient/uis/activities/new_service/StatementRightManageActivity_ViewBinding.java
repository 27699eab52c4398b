/*
 * Connects StatementRightManageActivity's annotated view fields and click handlers to the inflated
 * layout, and undoes this on unbind. The constructor looks up each view by id and stores it in the
 * activity's field. It fails with an exception if a view is missing or has the wrong type. Each
 * clickable view gets a debouncing listener that forwards to onClick or onRightClick. The binding
 * keeps its own reference to every view with a listener, so unbind can detach those listeners and
 * drop all references; unbind may run only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class StatementRightManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private StatementRightManageActivity target;

  /**
   * One field for each view that received a listener, kept so unbind can remove it;
   * sureSettingView, manageTaxView and manageCompetitionView have no activity field and are
   * tracked only here.
   */
  private View tvRegistrationssView;

  private View resourceView;

  private View gainView;

  private View cashView;

  private View stockView;

  /**
   * Holds the manage_zhai_right view, which the activity calls right; the activity's own rightView
   * field is tracked separately as rightViewView.
   */
  private View rightView;

  private View debtView;

  private View fuzhaiView;

  private View profitView;

  private View cashFlowView;

  private View rightViewView;

  private View manageSelView;

  private View financialSelView;

  private View sureSettingView;

  private View manageTaxView;

  private View manageCompetitionView;

  /**
   * Binds against the window's decor view, so the content view must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public StatementRightManageActivity_ViewBinding(StatementRightManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementRightManageActivity_ViewBinding(final StatementRightManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView throws when the view is not a
    // TextView, so a layout mismatch shows up here, not as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_registrationss, "field 'tvRegistrationss' and method 'onClick'");
    target.tvRegistrationss = Utils.castView(view, R.id.tv_registrationss, "field 'tvRegistrationss'", TextView.class);
    tvRegistrationssView = view;
    // The debouncing listener suppresses rapid repeated clicks before dispatching, so a quick
    // double tap does not toggle a permission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_resource, "field 'resource' and method 'onClick'");
    target.resource = Utils.castView(view, R.id.manage_resource, "field 'resource'", TextView.class);
    resourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_gain, "field 'gain' and method 'onClick'");
    target.gain = Utils.castView(view, R.id.manage_gain, "field 'gain'", TextView.class);
    gainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_cash, "field 'cash' and method 'onClick'");
    target.cash = Utils.castView(view, R.id.manage_cash, "field 'cash'", TextView.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_stock, "field 'stock' and method 'onClick'");
    target.stock = Utils.castView(view, R.id.manage_stock, "field 'stock'", TextView.class);
    stockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_zhai_right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.manage_zhai_right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_debt, "field 'debt' and method 'onClick'");
    target.debt = Utils.castView(view, R.id.manage_debt, "field 'debt'", TextView.class);
    debtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_fuzhai_right, "field 'fuzhai' and method 'onClick'");
    target.fuzhai = Utils.castView(view, R.id.manage_fuzhai_right, "field 'fuzhai'", TextView.class);
    fuzhaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_profit_right, "field 'profit' and method 'onClick'");
    target.profit = Utils.castView(view, R.id.manage_profit_right, "field 'profit'", TextView.class);
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_cash_right, "field 'cashFlow' and method 'onClick'");
    target.cashFlow = Utils.castView(view, R.id.manage_cash_right, "field 'cashFlow'", TextView.class);
    cashFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header views get no listener, so they are looked up by type directly and not kept for
    // unbind.
    target.head = Utils.findRequiredViewAsType(source, R.id.statement_manage_head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.statement_manage_name, "field 'name'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.statement_manage_post, "field 'post'", TextView.class);
    // This view and the two group toggles route to onRightClick, not onClick.
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'rightView' and method 'onRightClick'");
    target.rightView = Utils.castView(view, R.id.pre_tv_operate, "field 'rightView'", TextView.class);
    rightViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_sel, "field 'manage_sel' and method 'onRightClick'");
    target.manage_sel = Utils.castView(view, R.id.manage_sel, "field 'manage_sel'", TextView.class);
    manageSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_sel, "field 'financial_sel' and method 'onRightClick'");
    target.financial_sel = Utils.castView(view, R.id.financial_sel, "field 'financial_sel'", TextView.class);
    financialSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    // sure_setting has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.sure_setting, "method 'onRightClick'");
    sureSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    // manage_tax and manage_competition are wired to onClick even though the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.manage_tax, "method 'onClick'");
    manageTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_competition, "method 'onClick'");
    manageCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the activity fields first, then removes each listener and drops the view reference; a
   * second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatementRightManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegistrationss = null;
    target.resource = null;
    target.gain = null;
    target.cash = null;
    target.stock = null;
    target.right = null;
    target.debt = null;
    target.fuzhai = null;
    target.profit = null;
    target.cashFlow = null;
    target.head = null;
    target.name = null;
    target.post = null;
    target.rightView = null;
    target.manage_sel = null;
    target.financial_sel = null;

    // Removing the listeners stops these views from calling into the activity after it is unbound.
    tvRegistrationssView.setOnClickListener(null);
    tvRegistrationssView = null;
    resourceView.setOnClickListener(null);
    resourceView = null;
    gainView.setOnClickListener(null);
    gainView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    stockView.setOnClickListener(null);
    stockView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    debtView.setOnClickListener(null);
    debtView = null;
    fuzhaiView.setOnClickListener(null);
    fuzhaiView = null;
    profitView.setOnClickListener(null);
    profitView = null;
    cashFlowView.setOnClickListener(null);
    cashFlowView = null;
    rightViewView.setOnClickListener(null);
    rightViewView = null;
    manageSelView.setOnClickListener(null);
    manageSelView = null;
    financialSelView.setOnClickListener(null);
    financialSelView = null;
    sureSettingView.setOnClickListener(null);
    sureSettingView = null;
    manageTaxView.setOnClickListener(null);
    manageTaxView = null;
    manageCompetitionView.setOnClickListener(null);
    manageCompetitionView = null;
  }
}
