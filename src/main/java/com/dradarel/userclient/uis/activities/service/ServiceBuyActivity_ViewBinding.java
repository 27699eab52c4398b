/*
 * Connects ServiceBuyActivity's view fields and click handlers to the views of a layout, and later
 * undoes those connections. The constructor looks up each required view under the source view,
 * casts it and stores it in a field of the target. It attaches debouncing listeners: the confirm
 * text calls onClick() with no argument, and the three pay rows all call onPayClick with the
 * tapped view, so that one method can tell them apart by id. The clickable views are also kept
 * here, so unbind can detach their listeners. Unbind can run only once.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the views and click handlers of ServiceBuyActivity.
 */
public class ServiceBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value marks the binding as
   * already cleared.
   */
  private ServiceBuyActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View view_tv_ensure;
  private View view_ll_ali_pay;
  private View view_ll_wx_pay;
  private View view_ll_union_pay;

  @UiThread
  public ServiceBuyActivity_ViewBinding(ServiceBuyActivity target) {
    // Binds against the window's decor view, so the content view must already be set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceBuyActivity_ViewBinding(final ServiceBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvVipNumber = Utils.findRequiredViewAsType(source, R.id.tv_vip_number, "field 'tvVipNumber'", TextView.class);
    target.tvServiceCompany = Utils.findRequiredViewAsType(source, R.id.tv_service_company, "field 'tvServiceCompany'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // The field can_enjoy is bound to the id can_enjoy_service; the two names differ.
    target.can_enjoy = Utils.findRequiredViewAsType(source, R.id.can_enjoy_service, "field 'can_enjoy'", TextView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    target.tvUnionPay = Utils.findRequiredViewAsType(source, R.id.tv_union_pay, "field 'tvUnionPay'", TextView.class);
    // tv_ensure both fills a field and receives a click handler, so the lookup and the cast are
    // separate steps and the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    view_tv_ensure = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The pay rows have no fields, only listeners; each listener passes p0, the clicked view, to
    // onPayClick.
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "method 'onPayClick'");
    view_ll_ali_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "method 'onPayClick'");
    view_ll_wx_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_union_pay, "method 'onPayClick'");
    view_ll_union_pay = view;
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
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvVipNumber = null;
    target.tvServiceCompany = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvAllPrice = null;
    target.can_enjoy = null;
    target.tvAliPay = null;
    target.tvWxPay = null;
    target.tvUnionPay = null;
    target.tvEnsure = null;
    // Listeners are removed so that the views stop holding references to the target through these
    // anonymous classes.
    view_tv_ensure.setOnClickListener(null);
    view_tv_ensure = null;
    view_ll_ali_pay.setOnClickListener(null);
    view_ll_ali_pay = null;
    view_ll_wx_pay.setOnClickListener(null);
    view_ll_wx_pay = null;
    view_ll_union_pay.setOnClickListener(null);
    view_ll_union_pay = null;
  }
}
