/*
 * ButterKnife binding for LabelLimitDialog. It looks up the clean and cancel views under a root
 * view, writes them into the dialog's fields and routes clean-button clicks to cleanLabel. unbind
 * undoes this exactly once.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class LabelLimitDialog_ViewBinding implements Unbinder {
  private LabelLimitDialog target;

  private View btnCleanView;

  @UiThread
  public LabelLimitDialog_ViewBinding(LabelLimitDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelLimitDialog_ViewBinding(final LabelLimitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the message naming the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btnClean' and method 'cleanLabel'");
    target.btnClean = Utils.castView(view, R.id.btn_clean, "field 'btnClean'", TextView.class);
    btnCleanView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives during the same posted
    // frame, so a double tap calls cleanLabel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanLabel();
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  /**
   * Clears the fields and the click listener. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LabelLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClean = null;
    target.tvCancel = null;

    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
  }
}
