/*
 * Looks up the four views of a service-hint row by id inside the given root view and writes them
 * into the holder's fields, then keeps the holder so unbind can later clear those fields; unbind
 * may run only once per binding.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceManagerAdapter.ViewHolder target;

  @UiThread
  public ServiceManagerAdapter$ViewHolder_ViewBinding(ServiceManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the named type, so the row
    // layout must contain all four views with these types.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call stops here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvType = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
