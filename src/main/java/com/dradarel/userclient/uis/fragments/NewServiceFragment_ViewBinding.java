/*
 * Connects a NewServiceFragment to its layout: the constructor finds five views under source by id
 * and stores them in the fragment's fields, and unbind clears those fields again. The
 * required-view helpers throw if an id is not in the layout or, for the typed lookups, if the view
 * has another class.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

/**
 * @Unbind NewServiceFragment_ViewBinding
 *         通过注解绑定NewServiceFragment_ViewBinding
 */
public class NewServiceFragment_ViewBinding implements Unbinder {
  private NewServiceFragment target;

  @UiThread
  public NewServiceFragment_ViewBinding(NewServiceFragment target, View source) {
    this.target = target;

    // The view with id rv_service fills rvLeftNav and shop_mall_refresh fills refresh, so field
    // names and ids do not match and both must be checked when either changes.
    target.rvLeftNav = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvLeftNav'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.shop_mall_refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // llTitle is only needed as a plain View, so no cast is done.
    target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
  }

  @CallSuper
  @Override
  public void unbind() {
    NewServiceFragment target = this.target;
    // A second unbind throws, because target is already null after the first, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftNav = null;
    target.rvContent = null;
    target.mStateLayout = null;
    target.refresh = null;
    target.llTitle = null;
  }
}
