/*
 * Binds MyconsumptionActivity's state layout, total label and header view to their layout ids, and
 * clears them again in unbind; this binding sets no click listeners.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class MyconsumptionActivity_ViewBinding implements Unbinder {
  private MyconsumptionActivity target;

  @UiThread
  public MyconsumptionActivity_ViewBinding(MyconsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyconsumptionActivity_ViewBinding(MyconsumptionActivity target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.comsumption_stateLayout, "field 'stateLayout'", StateLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.consumption_total, "field 'total'", TextView.class);
    // The header id comes from the luban package's R, matching the annotation on the activity's
    // field.
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyconsumptionActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.total = null;
    target.roothead = null;
  }
}
