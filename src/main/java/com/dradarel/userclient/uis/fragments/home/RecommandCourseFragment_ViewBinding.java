/*
 * Binds RecommandCourseFragment's list, state layout and refresh layout from the inflated view by
 * id, each lookup required and type-checked. unbind nulls target before clearing the three fields,
 * so it can run only once; a second call throws.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zibin.luban.R;

public class RecommandCourseFragment_ViewBinding implements Unbinder {
  private RecommandCourseFragment target;

  @UiThread
  public RecommandCourseFragment_ViewBinding(RecommandCourseFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandCourseFragment target = this.target;
    // Reached when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateLayout = null;
    target.mRefreshLayout = null;
  }
}
