/*
 * Connects CollecitonFAQsFragment to its layout through Butter Knife: the constructor looks up the
 * StateLayout with id collection_article_stateLayout and stores it in the fragment, and unbind
 * clears that field.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class CollecitonFAQsFragment_ViewBinding implements Unbinder {
  private CollecitonFAQsFragment target;

  @UiThread
  public CollecitonFAQsFragment_ViewBinding(CollecitonFAQsFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.collection_article_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollecitonFAQsFragment target = this.target;
    // Only the first unbind succeeds; a later call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
