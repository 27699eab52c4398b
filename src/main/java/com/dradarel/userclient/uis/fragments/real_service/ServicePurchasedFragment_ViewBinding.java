/*
 * Wires ServicePurchasedFragment to its inflated layout. The constructor looks up each required
 * view and stores the fields the fragment reads. It also attaches a click listener to twelve
 * views, all forwarding to onItemClick, which branches on the view id. Each clickable view is kept
 * in a field of its own so unbind can detach its listener. unbind clears the fragment's fields and
 * those listeners, and may run only once.
 */
package com.dradarel.userclient.uis.fragments.real_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServicePurchasedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null check to reject a second call.
   */
  private ServicePurchasedFragment target;

  /**
   * Each of the twelve view fields holds one click target only so that unbind can remove its
   * listener.
   */
  private View view7f1101dd;

  private View view7f1103c8;

  private View view7f1103c9;

  private View view7f11077b;

  private View view7f11077c;

  private View view7f110780;

  private View view7f1103c2;

  private View view7f1103c3;

  private View view7f1103c4;

  private View view7f1103c5;

  private View view7f1103c6;

  private View view7f1103c7;

  @UiThread
  public ServicePurchasedFragment_ViewBinding(final ServicePurchasedFragment target, View source) {
    this.target = target;

    // Reused for each view that is a click target, whether or not it also fills a fragment field.
    View view;
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target, so it is found once as a plain View and then
    // cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onItemClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f1101dd = view;
    // The debouncing listener drops a tap that follows too closely on the previous one, so a quick
    // double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so the anonymous listener can capture it; the clicked view's id picks
        // the branch in onItemClick.
        target.onItemClick(clicked);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // divider is only shown or hidden, so it is kept as a plain View with no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'warnView' and method 'onItemClick'");
    target.warnView = Utils.castView(view, R.id.tv_warning, "field 'warnView'", TextView.class);
    view7f1103c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_competition, "field 'competitiongView' and method 'onItemClick'");
    target.competitiongView = Utils.castView(view, R.id.tv_competition, "field 'competitiongView'", TextView.class);
    view7f1103c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    // Views bound only for clicks get no fragment field; the string names the method in the error
    // raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_steward, "method 'onItemClick'");
    view7f11077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onItemClick'");
    view7f11077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onItemClick'");
    view7f110780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resources, "method 'onItemClick'");
    view7f1103c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gain, "method 'onItemClick'");
    view7f1103c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onItemClick'");
    view7f1103c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inventory, "method 'onItemClick'");
    view7f1103c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditor, "method 'onItemClick'");
    view7f1103c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debt, "method 'onItemClick'");
    view7f1103c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClick(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null. Nulling the fragment's fields drops its
   * references into the view tree. Removing the listeners drops the views' references back to the
   * fragment, which the listeners hold through target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServicePurchasedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompany = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvIntroduce = null;
    target.tvMessageNum = null;
    target.divider = null;
    target.warnView = null;
    target.competitiongView = null;

    // Each stored view gets a null listener so it no longer holds the anonymous listener that
    // captures the fragment; the field is then cleared too.
    view7f1101dd.setOnClickListener(null);
    view7f1101dd = null;
    view7f1103c8.setOnClickListener(null);
    view7f1103c8 = null;
    view7f1103c9.setOnClickListener(null);
    view7f1103c9 = null;
    view7f11077b.setOnClickListener(null);
    view7f11077b = null;
    view7f11077c.setOnClickListener(null);
    view7f11077c = null;
    view7f110780.setOnClickListener(null);
    view7f110780 = null;
    view7f1103c2.setOnClickListener(null);
    view7f1103c2 = null;
    view7f1103c3.setOnClickListener(null);
    view7f1103c3 = null;
    view7f1103c4.setOnClickListener(null);
    view7f1103c4 = null;
    view7f1103c5.setOnClickListener(null);
    view7f1103c5 = null;
    view7f1103c6.setOnClickListener(null);
    view7f1103c6 = null;
    view7f1103c7.setOnClickListener(null);
    view7f1103c7 = null;
  }
}
