/*
 * Binds `FunctionIntroduceActivity`'s list, refresh layout, state layout and header by required id
 * lookups, using the decor view when no root is given. It nulls all of them on `unbind`. A missing
 * view or mismatched type throws during binding, and a second `unbind` throws
 * `IllegalStateException`.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class FunctionIntroduceActivity_ViewBinding implements Unbinder {
  private FunctionIntroduceActivity target;

  @UiThread
  public FunctionIntroduceActivity_ViewBinding(FunctionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionIntroduceActivity_ViewBinding(FunctionIntroduceActivity target, View source) {
    this.target = target;

    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    // `roothead` is declared as a plain `View`, so it is looked up without a typed cast.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first makes any later `unbind` call fail the check above.
    this.target = null;

    target.rvFunction = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
    target.roothead = null;
  }
}
