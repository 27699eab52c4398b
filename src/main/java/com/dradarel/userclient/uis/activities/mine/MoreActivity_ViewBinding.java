/*
 * Connects MoreActivity to its layout. It finds each required view by id, stores the four declared
 * view fields on the activity, and attaches a debounced click listener to eleven views, each
 * forwarding the click to MoreActivity.onClick. The constructor that takes only the activity
 * searches that activity's window decor view. unbind reverses all of this once: it clears the
 * fields and listeners and drops the activity reference, and a second call throws.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private MoreActivity target;

  /**
   * Each View field keeps a clickable view so that unbind can remove its listener. For views that
   * have no field on the activity, this is the only reference kept.
   */
  private View view7f0904f7;

  private View view7f0904f0;

  private View view7f0904f2;

  private View view7f0904f5;

  private View view7f0904f6;

  private View view7f0904f8;

  private View view7f0904e6;

  private View view7f0904f1;

  private View view7f0904f3;

  private View view7f0904fb;

  private View view7f0904fa;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.more_logout, "field 'logout' and method 'onClick'");
    // Checks that the view is a TextView before storing it on the activity, and fails with a
    // similar message if it is not.
    target.logout = Utils.castView(view, R.id.more_logout, "field 'logout'", TextView.class);
    view7f0904f7 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has re-enabled the listeners on the main thread. That flag is shared by all such
    // listeners, so very fast repeated taps may not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // roothead is only stored and gets no listener, so it has no View field to clear in unbind.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "field 'mTvCancelConfirm' and method 'onClick'");
    target.mTvCancelConfirm = Utils.castView(view, R.id.tv_cancel_confirm, "field 'mTvCancelConfirm'", TextView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for their clicks are not stored on the activity; they are held solely in
    // these View fields.
    view = Utils.findRequiredView(source, R.id.more_pw_change, "method 'onClick'");
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pw_two, "method 'onClick'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_about_us, "method 'onClick'");
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_online_feedback, "method 'onClick'");
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_clear_cache, "method 'onClick'");
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_binding_platform, "method 'onClick'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erp_bind_status, "method 'onClick'");
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view7f0904fa = view;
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
    MoreActivity target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the activity no longer holds its views after unbinding.
    target.logout = null;
    target.roothead = null;
    target.mTvCancel = null;
    target.mTvCancelConfirm = null;

    // Removing the listeners stops each view from reaching the activity through the anonymous
    // listener, which captures target.
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
  }
}
