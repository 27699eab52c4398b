/*
 * Binds the views of a ServicePurchasedFragment layout to the fragment's fields and sends clicks
 * on twelve views to the fragment's single onItemClick handler. The constructor looks up every
 * view in the given root, so the layout must contain all the listed ids with matching types or
 * construction throws. Each clickable view is also kept in a private field here so unbind can
 * detach its listener later. unbind is meant to run once after construction; it nulls the
 * fragment's bound fields and this object's view references, and a second call throws
 * IllegalStateException.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServicePurchasedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ServicePurchasedFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; each View field below plays the same
   * role for another clickable view.
   */
  private View view2131821021;

  private View view2131821512;

  private View view2131821513;

  private View view2131822459;

  private View view2131822460;

  private View view2131822464;

  private View view2131821506;

  private View view2131821507;

  private View view2131821508;

  private View view2131821509;

  private View view2131821510;

  private View view2131821511;

  /**
   * The description strings given to each lookup name the field or method involved and end up in
   * the exception message when an id is missing or has the wrong type.
   */
  @UiThread
  public ServicePurchasedFragment_ViewBinding(final ServicePurchasedFragment target,
      View source) {
    this.target = target;

    View view;
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click target, so it is fetched as a plain View first and
    // cast afterwards, letting the same reference be stored below and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onItemClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131821021 = view;
    // The debouncing listener filters taps that arrive in quick succession before forwarding one
    // to doClick, so a double tap does not run onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onItemClick must tell them apart by the
        // id of the view it receives.
        target.onItemClick(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.llResources = Utils.findRequiredViewAsType(source, R.id.ll_resources, "field 'llResources'", LinearLayout.class);
    target.llGain = Utils.findRequiredViewAsType(source, R.id.ll_gain, "field 'llGain'", LinearLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.llCreditor = Utils.findRequiredViewAsType(source, R.id.ll_creditor, "field 'llCreditor'", LinearLayout.class);
    target.llDebt = Utils.findRequiredViewAsType(source, R.id.ll_debt, "field 'llDebt'", LinearLayout.class);
    // These three are bound as plain View with no cast, so any view type with the id is accepted.
    target.otherLine = Utils.findRequiredView(source, R.id.other_line, "field 'otherLine'");
    target.debtLine = Utils.findRequiredView(source, R.id.debt_line, "field 'debtLine'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'warnView' and method 'onItemClick'");
    target.warnView = Utils.castView(view, R.id.tv_warning, "field 'warnView'", TextView.class);
    view2131821512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_competition, "field 'competitiongView' and method 'onItemClick'");
    target.competitiongView = Utils.castView(view, R.id.tv_competition, "field 'competitiongView'", TextView.class);
    view2131821513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // Bound as a field only; no listener is set, so it needs no entry among the stored click
    // views.
    target.hide_layout = Utils.findRequiredViewAsType(source, R.id.service_need_hide_layout, "field 'hide_layout'", LinearLayout.class);
    // From here on the views are click targets only: the fragment gets no field for them, and the
    // private field in this class is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.tv_steward, "method 'onItemClick'");
    view2131822459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onItemClick'");
    view2131822460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onItemClick'");
    view2131822464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resources, "method 'onItemClick'");
    view2131821506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gain, "method 'onItemClick'");
    view2131821507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onItemClick'");
    view2131821508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inventory, "method 'onItemClick'");
    view2131821509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditor, "method 'onItemClick'");
    view2131821510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debt, "method 'onItemClick'");
    view2131821511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version or the bindings
   * are not released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fragment can still be reached after the field is cleared just
    // below.
    ServicePurchasedFragment target = this.target;
    // Guards against a second unbind, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that reads these fields sees null, so it must not touch
    // them once the bindings are cleared.
    target.imgCompany = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvIntroduce = null;
    target.tvMessageNum = null;
    target.llResources = null;
    target.llGain = null;
    target.llCash = null;
    target.llInventory = null;
    target.llCreditor = null;
    target.llDebt = null;
    target.otherLine = null;
    target.debtLine = null;
    target.divider = null;
    target.warnView = null;
    target.competitiongView = null;
    target.hide_layout = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // hold the fragment and the views would otherwise keep it reachable.
    view2131821021.setOnClickListener(null);
    view2131821021 = null;
    view2131821512.setOnClickListener(null);
    view2131821512 = null;
    view2131821513.setOnClickListener(null);
    view2131821513 = null;
    view2131822459.setOnClickListener(null);
    view2131822459 = null;
    view2131822460.setOnClickListener(null);
    view2131822460 = null;
    view2131822464.setOnClickListener(null);
    view2131822464 = null;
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
    // Last clickable view; its listener is removed and its reference dropped, so this binding
    // holds no views once unbind returns.
    view2131821511.setOnClickListener(null);
    view2131821511 = null;
  }
}
