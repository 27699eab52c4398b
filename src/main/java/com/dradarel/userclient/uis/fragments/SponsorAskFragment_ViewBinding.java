/*
 * Binds SponsorAskFragment's stateLayout from a source view and clears it on unbind. unbind nulls
 * the stored target, so a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class SponsorAskFragment_ViewBinding implements Unbinder {
  private SponsorAskFragment target;

  @UiThread
  public SponsorAskFragment_ViewBinding(SponsorAskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up collection_article_stateLayout in the source view and casts
    // it to StateLayout. The string names the field in its error message.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.collection_article_stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorAskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so the null check catches a repeated unbind.
    this.target = null;

    target.stateLayout = null;
  }
}
