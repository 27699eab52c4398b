/*
 * Connects FWGJActivity's four view fields to views in its layout and routes clicks on
 * pre_tv_operate to the activity's onClick. The one-argument constructor searches the window's
 * decor view; unbind clears the fields and the listener and may run only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class FWGJActivity_ViewBinding implements Unbinder {
  private FWGJActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored in
   * target.tvTitleRight.
   */
  private View tvTitleRightView;

  @UiThread
  public FWGJActivity_ViewBinding(FWGJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FWGJActivity_ViewBinding(final FWGJActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.recycler_view, "field 'rvList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one doClick, so a double tap
    // cannot open the dialog logic twice at once.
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
    FWGJActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;
    target.stateLayout = null;
    target.tvTitleRight = null;

    // Detaching the listener drops its reference to the activity through the captured target.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
