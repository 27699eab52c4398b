/*
 * Looks up HeadLimitDialog's login and close views by id from its window and assigns them. Clicks
 * are wired in the dialog itself.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class HeadLimitDialog_ViewBinding implements Unbinder {
  private HeadLimitDialog target;

  @UiThread
  public HeadLimitDialog_ViewBinding(HeadLimitDialog target) {
    // Uses the decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLimitDialog_ViewBinding(HeadLimitDialog target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  /**
   * Nulls both fields. A second call throws because target is cleared the first time.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.imgClose = null;
  }
}
