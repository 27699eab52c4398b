/*
 * Binds RecommandArticleFragment's list, refresh layout and state layout from the inflated view by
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

public class RecommandArticleFragment_ViewBinding implements Unbinder {
  private RecommandArticleFragment target;

  @UiThread
  public RecommandArticleFragment_ViewBinding(RecommandArticleFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandArticleFragment target = this.target;
    // Reached when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
  }
}
