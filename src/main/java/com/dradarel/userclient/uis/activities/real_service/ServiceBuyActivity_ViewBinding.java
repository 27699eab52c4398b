/*
 * Binds ServiceBuyActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's field and attaches debounced listeners. These forward the confirm button to
 * onClick and the three payment rows to onPayClick. The payment rows have no activity fields, so
 * this object keeps its own reference to every view with a listener. unbind may run only once; it
 * nulls the activity's fields and removes those listeners.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ServiceBuyActivity target;

  private View tvEnsureView;

  private View llAliPayView;

  private View llWxPayView;

  private View llUnionPayView;

  @UiThread
  public ServiceBuyActivity_ViewBinding(ServiceBuyActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceBuyActivity_ViewBinding(final ServiceBuyActivity target, View source) {
    this.target = target;

    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvVipNumber = Utils.findRequiredViewAsType(source, R.id.tv_vip_number, "field 'tvVipNumber'", TextView.class);
    target.tvServiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_service_company, "field 'tvServiceCompany'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    target.tvUnionPay = Utils.findRequiredViewAsType(source, R.id.tv_union_pay, "field 'tvUnionPay'", TextView.class);
    // The confirm button is both a field and a click target, so it is found once, cast into the
    // field, and its raw view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.can_enjoy = Utils.findRequiredViewAsType(source, R.id.can_enjoy_service, "field 'can_enjoy'", TextView.class);
    // The payment rows are bound only for their clicks: they are found but never cast or assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onPayClick'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onPayClick switch on its id, since all three rows share
        // that one handler.
        target.onPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'onPayClick'");
    llWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_union_pay, "method 'onPayClick'");
    llUnionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBuyActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvVipNumber = null;
    target.tvServiceCompany = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvAllPrice = null;
    target.tvAliPay = null;
    target.tvWxPay = null;
    target.tvUnionPay = null;
    target.tvEnsure = null;
    target.can_enjoy = null;

    // Each listener captures target, so nulling the activity's fields alone would leave these
    // views pointing back at the activity.
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    llUnionPayView.setOnClickListener(null);
    llUnionPayView = null;
  }
}
