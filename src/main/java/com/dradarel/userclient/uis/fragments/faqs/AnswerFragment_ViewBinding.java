/*
 * Binds AnswerFragment's three annotated view fields from a root view and clears them again. The
 * constructor resolves each id with findRequiredView lookups, so a layout missing one of these ids
 * fails at bind time. unbind nulls the target and the fields and may run once; a second call
 * throws.
 */
package com.dradarel.userclient.uis.fragments.faqs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.LoadMoreRecyclerView;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lmRv, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_content, "field 'emptyView'");
    target.img = Utils.findRequiredViewAsType(source, R.id.emptyImageView, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    // The target is nulled on the first unbind, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.img = null;
  }
}
