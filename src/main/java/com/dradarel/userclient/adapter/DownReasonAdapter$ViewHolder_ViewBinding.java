/*
 * Sets the single CheckedTextView field of a DownReasonAdapter.ViewHolder from its row view and
 * nulls it on unbind. The lookup fails if the layout lacks ct_content of that type, and unbinding
 * twice throws.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DownReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind to mark the binding as cleared.
   */
  private DownReasonAdapter.ViewHolder target;

  @UiThread
  public DownReasonAdapter$ViewHolder_ViewBinding(DownReasonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ct_content = Utils.findRequiredViewAsType(source, R.id.ct_content, "field 'ct_content'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ct_content = null;
  }
}
