/*
 * Binds the StateLayout field of ClassificationMessageActivity to its view inside the activity's
 * decor view and clears it on unbind, which throws if called a second time.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class ClassificationMessageActivity_ViewBinding implements Unbinder {
  private ClassificationMessageActivity target;

  @UiThread
  public ClassificationMessageActivity_ViewBinding(ClassificationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationMessageActivity_ViewBinding(ClassificationMessageActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a StateLayout.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.classification_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
