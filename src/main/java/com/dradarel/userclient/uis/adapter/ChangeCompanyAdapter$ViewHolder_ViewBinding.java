/*
 * Looks up a company row's label and check-mark views by id in the constructor and nulls them in
 * unbind, which throws if called a second time.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ChangeCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeCompanyAdapter.ViewHolder target;

  @UiThread
  public ChangeCompanyAdapter$ViewHolder_ViewBinding(ChangeCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.isDefault = null;
  }
}
