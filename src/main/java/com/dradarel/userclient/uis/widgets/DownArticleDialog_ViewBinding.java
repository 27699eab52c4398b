/*
 * Looks up the dialog's reason list, commit button and close icon in a view tree, stores them in
 * the dialog's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the dialog window's decor view, so the dialog's content layout must already be set when
 * binding happens.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DownArticleDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards, which marks the bindings as released.
   */
  private DownArticleDialog target;

  @UiThread
  public DownArticleDialog_ViewBinding(DownArticleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownArticleDialog_ViewBinding(DownArticleDialog target, View source) {
    this.target = target;

    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownArticleDialog target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.btnCommit = null;
    target.imgClose = null;
  }
}
