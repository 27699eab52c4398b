/*
 * Connects ServiceV3Fragment's annotated fields and click handlers to the views of a given layout
 * root. The constructor finds each required view by id and casts it to the field's type. For the
 * four clickable views it also keeps a reference and installs a debouncing listener that calls the
 * fragment's handler. unbind reverses this by nulling the fragment's fields and detaching those
 * listeners; it works once, and a second call throws.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class ServiceV3Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private ServiceV3Fragment target;

  /**
   * Holds one of the four clickable views so unbind can remove its listener later.
   */
  private View view2131822473;

  private View view2131822477;

  private View view2131821104;

  private View view2131821430;

  @UiThread
  public ServiceV3Fragment_ViewBinding(final ServiceV3Fragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup fail, and the description string names the
    // field in the error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_company, "field 'tvChangeCompany' and method 'changeCompanyClick'");
    target.tvChangeCompany = Utils.castView(view, R.id.tv_change_company, "field 'tvChangeCompany'", TextView.class);
    view2131822473 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCompanyClick();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_number, "field 'tvUserNumber' and method 'click'");
    target.tvUserNumber = Utils.castView(view, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
    view2131822477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because click branches on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'click'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view2131821104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the user-count view; click tells the two apart by id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'toManagerList'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view2131821430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toManagerList();
      }
    });
    target.rvWaitList = Utils.findRequiredViewAsType(source, R.id.rv_wait_list, "field 'rvWaitList'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWaitDo = Utils.findRequiredViewAsType(source, R.id.tv_wait_do, "field 'tvWaitDo'", TextView.class);
    target.clHead = Utils.findRequiredView(source, R.id.cl_head, "field 'clHead'");
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceV3Fragment target = this.target;
    // A second unbind call throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvChangeCompany = null;
    target.tvCompanyName = null;
    target.tvPoint = null;
    target.tvUserNumber = null;
    target.tvOrderNumber = null;
    target.tvContact = null;
    target.rvWaitList = null;
    target.rvService = null;
    target.smartLayout = null;
    target.tvData = null;
    target.tvDay = null;
    target.tvWaitDo = null;
    target.clHead = null;
    target.tvHint = null;
    target.llTitle = null;

    // Removing the listeners drops the views' references to the fragment through the listener
    // objects.
    view2131822473.setOnClickListener(null);
    view2131822473 = null;
    view2131822477.setOnClickListener(null);
    view2131822477 = null;
    view2131821104.setOnClickListener(null);
    view2131821104 = null;
    view2131821430.setOnClickListener(null);
    view2131821430 = null;
  }
}
