/*
 * Binds the five views of a membership-plan row by id when constructed and releases them in
 * unbind, after which the binding cannot be used again.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseVipMemeberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseVipMemeberAdapter.ViewHolder target;

  @UiThread
  public CourseVipMemeberAdapter$ViewHolder_ViewBinding(CourseVipMemeberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the layout lacks that id or holds a different view
    // type there.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVipMemeberAdapter.ViewHolder target = this.target;
    // Because the target is checked after being nulled, a repeated unbind fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvUnit = null;
    target.llLayout = null;
  }
}
