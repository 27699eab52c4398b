/*
 * Wires `AddInvoiceActivity` to its layout. Its fields receive views looked up by id under a
 * source view, and clicks on eight views are routed to the activity's `onClick` through debouncing
 * listeners. Each clickable view is also kept here, so `unbind` can detach its listener. `unbind`
 * then nulls the activity's view fields, and it may run only once per instance.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a null value marks the bindings as already released.
   */
  private AddInvoiceActivity target;

  /**
   * Views holding click listeners, kept only so `unbind` can remove them; `authView` and
   * `closeView` have no matching activity field.
   */
  private View enterpriseServiceView;
  private View personalServiceView;
  private View invoiceOrdinaryView;
  private View invoiceSpecialView;
  private View add_invoice_selView;
  private View ensureView;
  private View authView;
  private View closeView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted description names the
    // field in that error.
    target.ll_names1 = Utils.findRequiredViewAsType(source, R.id.ll_names1, "field 'll_names1'", LinearLayout.class);
    target.ll_names2 = Utils.findRequiredViewAsType(source, R.id.ll_names2, "field 'll_names2'", LinearLayout.class);
    target.ll_names3 = Utils.findRequiredViewAsType(source, R.id.ll_names3, "field 'll_names3'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.addname = Utils.findRequiredViewAsType(source, R.id.addname, "field 'addname'", EditText.class);
    target.addInvoicePhone = Utils.findRequiredViewAsType(source, R.id.add_invoice_phone, "field 'addInvoicePhone'", EditText.class);
    target.addInvoiceAddres = Utils.findRequiredViewAsType(source, R.id.add_invoice_addres, "field 'addInvoiceAddres'", EditText.class);
    target.addInvoiceEmal = Utils.findRequiredViewAsType(source, R.id.add_invoice_emal, "field 'addInvoiceEmal'", EditText.class);
    // The field `personalType` receives the view whose id is `enterprise_type`.
    target.personalType = Utils.findRequiredViewAsType(source, R.id.enterprise_type, "field 'personalType'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // `unbind`, then given a listener.
    view = Utils.findRequiredView(source, R.id.enterprise_service, "field 'enterpriseService' and method 'onClick'");
    target.enterpriseService = Utils.castView(view, R.id.enterprise_service, "field 'enterpriseService'", TextView.class);
    enterpriseServiceView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks; every listener here forwards
    // to the same `onClick`, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_service, "field 'personalService' and method 'onClick'");
    target.personalService = Utils.castView(view, R.id.personal_service, "field 'personalService'", TextView.class);
    personalServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.add_invoice_company_name, "field 'companyName'", AutoCompleteTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.add_invoice_number, "field 'number'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.add_invoice_name, "field 'name'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.add_invoice_account, "field 'account'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.add_invoice_address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_invoice_ordinary, "field 'invoiceOrdinary' and method 'onClick'");
    target.invoiceOrdinary = Utils.castView(view, R.id.add_invoice_ordinary, "field 'invoiceOrdinary'", TextView.class);
    invoiceOrdinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_invoice_special, "field 'invoiceSpecial' and method 'onClick'");
    target.invoiceSpecial = Utils.castView(view, R.id.add_invoice_special, "field 'invoiceSpecial'", TextView.class);
    invoiceSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_invoice_sel, "field 'add_invoice_sel' and method 'onClick'");
    target.add_invoice_sel = Utils.castView(view, R.id.add_invoice_sel, "field 'add_invoice_sel'", TextView.class);
    add_invoice_selView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_invoice_ensure, "field 'ensure' and method 'onClick'");
    target.ensure = Utils.castView(view, R.id.add_invoice_ensure, "field 'ensure'", TextView.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Needs only click handling, so the view is stored for `unbind` but assigned to no activity
    // field.
    view = Utils.findRequiredView(source, R.id.add_invoice_auth, "method 'onClick'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_invoice_close, "method 'onClick'");
    closeView = view;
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
    AddInvoiceActivity target = this.target;
    // A second call throws instead of silently passing over already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.ll_names1 = null;
    target.ll_names2 = null;
    target.ll_names3 = null;
    target.llName = null;
    target.addname = null;
    target.addInvoicePhone = null;
    target.addInvoiceAddres = null;
    target.addInvoiceEmal = null;
    target.personalType = null;
    target.enterpriseService = null;
    target.personalService = null;
    target.companyName = null;
    target.number = null;
    target.name = null;
    target.account = null;
    target.address = null;
    target.invoiceOrdinary = null;
    target.invoiceSpecial = null;
    target.add_invoice_sel = null;
    target.ensure = null;

    // Removes each listener before dropping the reference, so the views no longer call into the
    // activity after unbinding.
    enterpriseServiceView.setOnClickListener(null);
    enterpriseServiceView = null;
    personalServiceView.setOnClickListener(null);
    personalServiceView = null;
    invoiceOrdinaryView.setOnClickListener(null);
    invoiceOrdinaryView = null;
    invoiceSpecialView.setOnClickListener(null);
    invoiceSpecialView = null;
    add_invoice_selView.setOnClickListener(null);
    add_invoice_selView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    authView.setOnClickListener(null);
    authView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
