/*
 * Binds the LeaveMessageActivity's header, file grid and message field, and routes taps on the
 * submit view to commitFile through a debounced listener. unbind nulls those fields, detaches the
 * listener, and can run only once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  /**
   * The submit view is kept here so unbind can remove its click listener.
   */
  private View view2131820595;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(final LeaveMessageActivity target, View source) {
    this.target = target;

    View view;
    // The imported R is top.zibin.luban.R, so only root_head resolves through it. The other ids
    // are spelled out with the app's own R.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_message, "field 'mEtMessage'", EditText.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "method 'commitFile'");
    view2131820595 = view;
    // Rapid repeated taps are dropped before commitFile runs, which keeps one tap from starting
    // duplicate uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // The target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.mRvFile = null;
    target.mEtMessage = null;

    // Clearing the listener drops its reference to the activity, which it captured as final.
    view2131820595.setOnClickListener(null);
    view2131820595 = null;
  }
}
