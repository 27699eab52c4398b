/*
 * Wires InputValueActivity's header action text, input field and header view from a view tree.
 * Clicks on the action text go to the activity's onClick through a debouncing listener. The
 * clicked view is kept in a field so unbind can detach its listener after clearing the activity's
 * fields. A second unbind throws.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class InputValueActivity_ViewBinding implements Unbinder {
  private InputValueActivity target;

  private View view7f110033;

  @UiThread
  public InputValueActivity_ViewBinding(InputValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputValueActivity_ViewBinding(final InputValueActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'preTvOperate' and method 'onClick'");
    target.preTvOperate = Utils.castView(view, R.id.pre_tv_operate, "field 'preTvOperate'", TextView.class);
    view7f110033 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not run onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.inputValue = Utils.findRequiredViewAsType(source, R.id.input_value, "field 'inputValue'", EditText.class);
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InputValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preTvOperate = null;
    target.inputValue = null;
    target.roothead = null;

    // Removing the listener drops the anonymous class's hold on the activity, which was captured
    // as target.
    view7f110033.setOnClickListener(null);
    view7f110033 = null;
  }
}
