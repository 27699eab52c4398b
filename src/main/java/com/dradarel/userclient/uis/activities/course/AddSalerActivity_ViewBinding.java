/*
 * Looks up AddSalerActivity's four view fields by id under a root view, and clears them in unbind.
 * No click handlers are bound here, because the activity attaches its own. unbind works only once:
 * the second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class AddSalerActivity_ViewBinding implements Unbinder {
  private AddSalerActivity target;

  @UiThread
  public AddSalerActivity_ViewBinding(AddSalerActivity target) {
    // Uses the decor view, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSalerActivity_ViewBinding(AddSalerActivity target, View source) {
    this.target = target;

    // root_head uses the R class imported in this file, while the other ids use the app's R
    // written out in full.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_name, "field 'etName'", EditText.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSalerActivity target = this.target;
    // Stops a repeated unbind, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.etMobile = null;
    target.etName = null;
    target.tvEnsure = null;
  }
}
