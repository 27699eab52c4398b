/*
 * Copies the views of one item_fwgj_list row into the fields of a FWGJChildAdapter.ViewHolder, and
 * clears them again in unbind. Typed views are cast to their declared class as they are looked up.
 * Both methods must cover the same ten fields.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class FWGJChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FWGJChildAdapter.ViewHolder target;

  @UiThread
  public FWGJChildAdapter$ViewHolder_ViewBinding(FWGJChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // view and line are declared as plain View, so the untyped lookup is used and no cast is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.imgLeftDown = Utils.findRequiredViewAsType(source, R.id.img_left_down, "field 'imgLeftDown'", ImageView.class);
    target.imgRightDown = Utils.findRequiredViewAsType(source, R.id.img_right_down, "field 'imgRightDown'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FWGJChildAdapter.ViewHolder target = this.target;
    // unbind works only once. After it, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.view = null;
    target.llPhone = null;
    target.line = null;
    target.llMessage = null;
    target.imgLeftDown = null;
    target.imgRightDown = null;
    target.tvTypeName = null;
    target.tvPhoneNumber = null;
  }
}
