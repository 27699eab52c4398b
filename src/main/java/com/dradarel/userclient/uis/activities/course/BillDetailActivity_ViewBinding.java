/*
 * Looks up the eight views BillDetailActivity declares with @BindView and stores them in its
 * fields; unbind nulls them again. No click listeners are bound, so the activity reference is the
 * only extra state held here.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the expected
    // type, and the message quotes the field name.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.rootHead = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvEmail = null;
    target.tvDate = null;
  }
}
