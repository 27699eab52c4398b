/*
 * Connects LoginActivity's fields and handlers to the views in its layout, and undoes that on
 * unbind. The constructor finds each required view under the source root, casts it to the field's
 * type and keeps its own reference wherever a listener is attached. The phone field's watcher
 * forwards each finished edit to mobileChange, and the password field's watcher forwards to
 * smsChange. Eight clickable views, including the login, forgot-password, register and the two
 * social buttons, all forward to the one click method, which receives the tapped view. ll and
 * roothead are only looked up. unbind may run only once: it clears every field and detaches every
 * watcher and listener it added.
 */
package com.dradarel.userclient.uis.activities.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value means the bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Kept with its watcher so unbind can remove exactly the watcher added here; the password field
   * uses the pair below.
   */
  private View view2131821202;

  private TextWatcher view2131821202TextWatcher;

  private View view2131821205;

  private TextWatcher view2131821205TextWatcher;

  private View view2131821279;

  private View view2131821281;

  private View view2131821278;

  private View view2131821277;

  private View view2131821280;

  private View view2131821209;

  private View view2131821283;

  private View view2131821282;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the text names the
    // field and method for the error. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edPhone' and method 'mobileChange'");
    target.edPhone = Utils.castView(view, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view2131821202 = view;
    view2131821202TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131821202TextWatcher);
    // The password field's edits go to smsChange, the handler the activity declares for this
    // field.
    view = Utils.findRequiredView(source, R.id.ed_pwd, "field 'edPwd' and method 'smsChange'");
    target.edPwd = Utils.castView(view, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view2131821205 = view;
    view2131821205TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131821205TextWatcher);
    // tvNotePwd is cast to a CheckedTextView, so the layout must use that type here or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_note_pwd, "field 'tvNotePwd' and method 'click'");
    target.tvNotePwd = Utils.castView(view, R.id.tv_note_pwd, "field 'tvNotePwd'", CheckedTextView.class);
    view2131821279 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll and roothead have no listeners, so unbind only clears these fields.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'click'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131821281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    // The two close icons use the same shared click method, which must tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.img_pw_close, "field 'pwClose' and method 'click'");
    target.pwClose = Utils.castView(view, R.id.img_pw_close, "field 'pwClose'", ImageView.class);
    view2131821278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phone_close, "field 'phoneClose' and method 'click'");
    target.phoneClose = Utils.castView(view, R.id.img_phone_close, "field 'phoneClose'", ImageView.class);
    view2131821277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These four views have no matching activity field, so the binding's own references are the
    // only way unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'click'");
    view2131821280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view2131821209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechart, "method 'click'");
    view2131821283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'click'");
    view2131821282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity. Removing the two watchers and
    // eight click listeners below stops the views from calling back into it.
    target.edPhone = null;
    target.edPwd = null;
    target.tvNotePwd = null;
    target.ll = null;
    target.tvLogin = null;
    target.roothead = null;
    target.pwClose = null;
    target.phoneClose = null;

    ((TextView) view2131821202).removeTextChangedListener(view2131821202TextWatcher);
    view2131821202TextWatcher = null;
    view2131821202 = null;
    ((TextView) view2131821205).removeTextChangedListener(view2131821205TextWatcher);
    view2131821205TextWatcher = null;
    view2131821205 = null;

    // Each click listener is set to null before the reference is dropped, so no view keeps a
    // listener pointing at the activity.
    view2131821279.setOnClickListener(null);
    view2131821279 = null;
    view2131821281.setOnClickListener(null);
    view2131821281 = null;
    view2131821278.setOnClickListener(null);
    view2131821278 = null;
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
    view2131821280.setOnClickListener(null);
    view2131821280 = null;
    view2131821209.setOnClickListener(null);
    view2131821209 = null;
    view2131821283.setOnClickListener(null);
    view2131821283 = null;
    view2131821282.setOnClickListener(null);
    view2131821282 = null;
  }
}
