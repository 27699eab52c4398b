/*
 * Wires IdentificationActivity's views: pre_right_text becomes the right field and sends debounced
 * clicks to target.onClick, and identification_stateLayout becomes stateLayout. unbind clears both
 * fields and detaches the click listener, and a second unbind throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  private IdentificationActivity target;

  private View view2131822902;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pre_right_text, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.pre_right_text, "field 'right'", TextView.class);
    // Kept so unbind can remove the listener after the field is nulled.
    view2131822902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.identification_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.stateLayout = null;

    view2131822902.setOnClickListener(null);
    view2131822902 = null;
  }
}
