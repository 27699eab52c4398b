/*
 * Looks up the six views of a contact row (one avatar image and five text views) and stores them
 * on the holder, then clears them once on unbind. Each lookup checks that the id exists in the row
 * and that the view has the expected class.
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

public class ManagerAndServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerAndServiceAdapter.ViewHolder target;

  @UiThread
  public ManagerAndServiceAdapter$ViewHolder_ViewBinding(ManagerAndServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks img_head, or has a view of another type under that id, this fails
    // when the holder is created, not later at bind time.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAndServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvCall = null;
    target.tvMessage = null;
  }
}
