/*
 * Binds the fragment's four annotated view fields by looking up each id in the source view and
 * casting it, then clears them on unbind. Once unbound the binding keeps no target, so a second
 * unbind throws IllegalStateException.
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
import com.youth.banner.Banner;
import com.dradarel.userclient.R;

public class RecommedProductFragment_ViewBinding implements Unbinder {
  private RecommedProductFragment target;

  @UiThread
  public RecommedProductFragment_ViewBinding(RecommedProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing id or wrong view type, naming the quoted field in
    // its message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.featureBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'featureBanner'", Banner.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's view references once its view is gone.
    target.rvList = null;
    target.featureBanner = null;
    target.smartLayout = null;
    target.stateLayout = null;
  }
}
