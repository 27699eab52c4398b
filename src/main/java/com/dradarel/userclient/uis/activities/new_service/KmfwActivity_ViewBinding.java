/*
 * Finds rootHead and rvList in KmfwActivity's layout and wires clicks on tv_content to the
 * activity's call method. unbind clears both fields and the listener and throws if called twice.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class KmfwActivity_ViewBinding implements Unbinder {
  private KmfwActivity target;

  /**
   * Holds tv_content only so unbind can detach its listener; the activity has no field for this
   * view.
   */
  private View view;

  @UiThread
  public KmfwActivity_ViewBinding(KmfwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KmfwActivity_ViewBinding(final KmfwActivity target, View source) {
    this.target = target;

    // This local shadows the field, which is why the field is assigned through this.view below.
    View view;
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The lookup throws if tv_content is missing from the layout; its type is not checked because
    // only its click is used.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_content, "method 'call'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KmfwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;

    // Removing the listener releases the captured target, so the activity is no longer referenced
    // from the view.
    view.setOnClickListener(null);
    view = null;
  }
}
