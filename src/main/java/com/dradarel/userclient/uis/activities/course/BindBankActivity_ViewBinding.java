/*
 * Finds BindBankActivity's header, four input fields and bind button in a layout, assigns them to
 * the activity's fields and routes button clicks to bind. unbind detaches the listener and clears
 * every field it set. The one-argument constructor searches the window's decor view, so the
 * content view must be set first.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * Kept so unbind can remove the click listener from the bind button.
   */
  private View tvBindView;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_id, "field 'etId'", EditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_bank_name, "field 'etBankName'", EditText.class);
    // The same view backs both the tvBind field and the bind click, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_bind, "field 'tvBind' and method 'bind'");
    target.tvBind = Utils.castView(view, com.dradarel.userclient.R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    // The debouncing listener ignores a click that follows right after another, so a fast double
    // tap submits the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.etName = null;
    target.etId = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.tvBind = null;

    // Removing the listener drops its reference to the activity.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
