/*
 * Connects BindingAccountActivity's views to its fields and handlers. Each view is looked up by id
 * and cast. The phone and code fields get TextWatchers that forward afterTextChanged to
 * phoneChange and smsChange. The two buttons get debounced click listeners that call getSms and
 * bindAccount. The views and watchers are kept in fields so unbind can detach exactly the
 * listeners it attached.
 */
package com.dradarel.userclient.uis.activities.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  private BindingAccountActivity target;

  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View btnSmsView;
  private View etSmsView;
  private TextWatcher etSmsTextWatcher;
  private View btnEnsureView;

  @UiThread
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    // Searches the window's decor view, so every bound id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'phoneChange'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards, so the activity sees the final text after every edit,
    // deletions included.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'getSms'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    // DebouncingOnClickListener ignores clicks that follow the first too quickly, so a fast double
    // tap reaches getSms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms, "field 'etSms' and method 'smsChange'");
    target.etSms = Utils.castView(view, R.id.et_sms, "field 'etSms'", EditText.class);
    etSmsView = view;
    etSmsTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.smsChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSmsTextWatcher);
    // Same pattern as the SMS button: a debounced listener that forwards to bindAccount.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'bindAccount'");
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAccount();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'title'", TextView.class);
    target.roothead = Utils.findRequiredView(source, R.id.cl_title, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingAccountActivity target = this.target;
    // target is nulled next, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.etPhone = null;
    target.btnSms = null;
    target.etSms = null;
    target.btnEnsure = null;
    target.title = null;
    target.roothead = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    // Clearing the listeners drops the anonymous classes' references to target.
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    ((TextView) etSmsView).removeTextChangedListener(etSmsTextWatcher);
    etSmsTextWatcher = null;
    etSmsView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
