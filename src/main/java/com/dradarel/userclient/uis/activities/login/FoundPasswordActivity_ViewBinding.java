/*
 * Connects FoundPasswordActivity's fields and handlers to the views in its layout, and undoes that
 * on unbind. The constructor finds each required view under the source root, stores it in the
 * activity field and keeps its own reference for later removal. The phone and code fields get
 * TextWatchers that forward afterTextChanged to mobileChange and smsChange. The get-code and next
 * views get click listeners that forward to onClick. unbind may run only once: it clears the
 * activity's fields and detaches every watcher and listener.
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

public class FoundPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value means the bindings were already cleared.
   */
  private FoundPasswordActivity target;

  /**
   * Kept together with its watcher so unbind can remove exactly the watcher added here.
   */
  private View view2131821210;

  private TextWatcher view2131821210TextWatcher;

  private View view2131821211;

  private TextWatcher view2131821211TextWatcher;

  private View view2131821212;

  private View view2131821213;

  @UiThread
  public FoundPasswordActivity_ViewBinding(FoundPasswordActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundPasswordActivity_ViewBinding(final FoundPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source, and the text names
    // the field and method for that error. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.password_change_two_phone, "field 'phone' and method 'mobileChange'");
    target.phone = Utils.castView(view, R.id.password_change_two_phone, "field 'phone'", EditText.class);
    view2131821210 = view;
    view2131821210TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.mobileChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131821210TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_change_two_code, "field 'code' and method 'smsChange'");
    target.code = Utils.castView(view, R.id.password_change_two_code, "field 'code'", EditText.class);
    view2131821211 = view;
    view2131821211TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.smsChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131821211TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_change_two_getCode, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.password_change_two_getCode, "field 'getCode'", TextView.class);
    view2131821212 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_change_two_next, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.password_change_two_next, "field 'ok'", Button.class);
    view2131821213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // roothead gets no listener, so unbind only clears the field.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity. Removing the watchers and click
    // listeners below stops the views from calling back into it.
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.ok = null;
    target.roothead = null;

    ((TextView) view2131821210).removeTextChangedListener(view2131821210TextWatcher);
    view2131821210TextWatcher = null;
    view2131821210 = null;
    ((TextView) view2131821211).removeTextChangedListener(view2131821211TextWatcher);
    view2131821211TextWatcher = null;
    view2131821211 = null;

    view2131821212.setOnClickListener(null);
    view2131821212 = null;
    view2131821213.setOnClickListener(null);
    view2131821213 = null;
  }
}
