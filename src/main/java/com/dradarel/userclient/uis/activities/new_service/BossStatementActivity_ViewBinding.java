/*
 * Wires BossStatementActivity to its layout. Seven views are stored in the activity's fields, and
 * five views send their clicks to the activity's single onClick, which tells them apart by view
 * id. Three of those clickable views have no field on the activity and are kept only in this
 * class, so that unbind can detach their listeners. The constructor must run after the content
 * view is set, and unbind clears both the fields and the listeners in one call.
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

public class BossStatementActivity_ViewBinding implements Unbinder {
  private BossStatementActivity target;

  /**
   * Each of these five holds a clickable view so unbind can remove its listener. setDefault and
   * changeCompany also live on the activity, but unbind nulls those activity fields before it
   * clears the listeners.
   */
  private View setDefaultView;

  private View changeCompanyView;

  private View ordinaryView;

  private View financialView;

  private View taxView;

  @UiThread
  public BossStatementActivity_ViewBinding(BossStatementActivity target) {
    // Searches from the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStatementActivity_ViewBinding(final BossStatementActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. The view is found once, cast into the activity field where
    // there is one, kept in this class, and then given a listener.
    View view;
    target.statmentTips = Utils.findRequiredViewAsType(source, R.id.statement_tips, "field 'statmentTips'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.statement_company_logo, "field 'logo'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.statement_company, "field 'companyName'", TextView.class);
    target.companytTrade = Utils.findRequiredViewAsType(source, R.id.statement_company_trade, "field 'companytTrade'", TextView.class);
    target.companyAdrress = Utils.findRequiredViewAsType(source, R.id.statement_company_address, "field 'companyAdrress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.statement_set_default, "field 'setDefault' and method 'onClick'");
    target.setDefault = Utils.castView(view, R.id.statement_set_default, "field 'setDefault'", TextView.class);
    setDefaultView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // reset from the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'changeCompany' and method 'onClick'");
    target.changeCompany = Utils.castView(view, R.id.pre_tv_operate, "field 'changeCompany'", ImageView.class);
    changeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ordinary, financial and tax views only need a click handler, so the description used in
    // the lookup's error message names just the method.
    view = Utils.findRequiredView(source, R.id.statement_ordinary, "method 'onClick'");
    ordinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_financial, "method 'onClick'");
    financialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_tax, "method 'onClick'");
    taxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossStatementActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statmentTips = null;
    target.logo = null;
    target.companyName = null;
    target.companytTrade = null;
    target.companyAdrress = null;
    target.setDefault = null;
    target.changeCompany = null;

    // Listeners are detached through the views kept here, because the activity's fields were just
    // nulled and three of these views never had one.
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
    changeCompanyView.setOnClickListener(null);
    changeCompanyView = null;
    ordinaryView.setOnClickListener(null);
    ordinaryView = null;
    financialView.setOnClickListener(null);
    financialView = null;
    taxView.setOnClickListener(null);
    taxView = null;
  }
}
