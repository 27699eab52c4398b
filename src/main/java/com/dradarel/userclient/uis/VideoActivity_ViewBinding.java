/*
 * Binds VideoActivity's header view and refresh layout from a view tree, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The findRequired calls
 * throw when an id is absent or the view has the wrong type, and unbind may run only once.
 */
package com.dradarel.userclient.uis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.pre_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any second unbind fail at the null check
    // above.
    this.target = null;

    target.roothead = null;
    target.mRefreshLayout = null;
  }
}
