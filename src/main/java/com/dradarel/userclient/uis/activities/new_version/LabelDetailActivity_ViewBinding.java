/*
 * Connects the detail screen's title view, label name and follow button to the views in its
 * layout. It sends clicks on the follow and back views to the activity's onClick through
 * debouncing listeners. unbind then clears the fields and listeners, and it can run only once.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class LabelDetailActivity_ViewBinding implements Unbinder {
  private LabelDetailActivity target;

  private View focusStateView;

  private View backView;

  @UiThread
  public LabelDetailActivity_ViewBinding(LabelDetailActivity target) {
    // With no root given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelDetailActivity_ViewBinding(final LabelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.labelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'labelName'", TextView.class);
    // A missing view fails here with a message that names both the field and the click method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.focus_state, "field 'focusState' and method 'onClick'");
    target.focusState = Utils.castView(view, R.id.focus_state, "field 'focusState'", TextView.class);
    // The view is kept only so unbind can remove its listener.
    focusStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.labelName = null;
    target.focusState = null;

    focusStateView.setOnClickListener(null);
    focusStateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
