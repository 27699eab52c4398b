/*
 * Finds the required player view by id in the fragment's root view and assigns it to ijkVideoView,
 * throwing if the id is absent or is not an IjkVideoView. unbind clears that field and the target,
 * and throws if called again.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dradarel.userclient.R;

public class IjkPlayerFragment_ViewBinding implements Unbinder {
  private IjkPlayerFragment target;

  @UiThread
  public IjkPlayerFragment_ViewBinding(IjkPlayerFragment target, View source) {
    this.target = target;

    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'ijkVideoView'", IjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IjkPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkVideoView = null;
  }
}
