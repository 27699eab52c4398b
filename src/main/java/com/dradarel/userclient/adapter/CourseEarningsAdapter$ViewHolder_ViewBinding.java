/*
 * Connects CourseEarningsAdapter.ViewHolder's price, title and detail fields to TextViews found by
 * id in the item layout, and nulls all three on unbind. Each lookup throws if the id is missing or
 * not a TextView, and the constructor must run before the holder's fields are used.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseEarningsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseEarningsAdapter.ViewHolder target;

  @UiThread
  public CourseEarningsAdapter$ViewHolder_ViewBinding(CourseEarningsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEarningsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
