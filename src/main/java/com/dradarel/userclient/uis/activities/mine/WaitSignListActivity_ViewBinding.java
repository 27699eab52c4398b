/*
 * Looks up the four views that WaitSignListActivity reads from its layout, stores them in the
 * activity's fields, and clears those fields again on unbind. Bind once per view tree and call
 * unbind at most once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zibin.luban.R;

public class WaitSignListActivity_ViewBinding implements Unbinder {
  private WaitSignListActivity target;

  @UiThread
  public WaitSignListActivity_ViewBinding(WaitSignListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignListActivity_ViewBinding(WaitSignListActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the tree or the view has another type,
    // so a layout change shows up here and not later as a null field.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSignListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
  }
}
