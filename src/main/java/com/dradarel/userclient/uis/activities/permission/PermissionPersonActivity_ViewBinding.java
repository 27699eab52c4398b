/*
 * Wires PermissionPersonActivity's views: four views are looked up into the activity's fields, and
 * clicks on pre_tv_operate, company_bind_audit and go_go_company_info are routed to the activity's
 * onClick through debouncing listeners. Each clicked view is also kept in its own field so unbind
 * can detach its listener later. unbind clears the activity's fields and throws if the bindings
 * were already cleared.
 */
package com.dradarel.userclient.uis.activities.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PermissionPersonActivity_ViewBinding implements Unbinder {
  private PermissionPersonActivity target;

  private View view7f110033;

  private View view7f1103be;

  private View view7f1103bd;

  @UiThread
  public PermissionPersonActivity_ViewBinding(PermissionPersonActivity target) {
    // Without an explicit root the decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionPersonActivity_ViewBinding(final PermissionPersonActivity target, View source) {
    this.target = target;

    View view;
    // pre_tv_operate is both a field and a click target, so it is fetched once, cast for the
    // field, then given its listener.
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'preTvOperate' and method 'onClick'");
    target.preTvOperate = Utils.castView(view, R.id.pre_tv_operate, "field 'preTvOperate'", TextView.class);
    view7f110033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'name'", TextView.class);
    target.layoutManage = Utils.findRequiredViewAsType(source, R.id.layout_manage, "field 'layoutManage'", LinearLayout.class);
    // These two views only need click routing, so they are stored in this class's fields but never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.company_bind_audit, "method 'onClick'");
    view7f1103be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_go_company_info, "method 'onClick'");
    view7f1103bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionPersonActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind throw rather than touch the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preTvOperate = null;
    target.logo = null;
    target.name = null;
    target.layoutManage = null;

    // Removing the listeners drops their captured reference to the activity along with this
    // class's own view references.
    view7f110033.setOnClickListener(null);
    view7f110033 = null;
    view7f1103be.setOnClickListener(null);
    view7f1103be = null;
    view7f1103bd.setOnClickListener(null);
    view7f1103bd = null;
  }
}
