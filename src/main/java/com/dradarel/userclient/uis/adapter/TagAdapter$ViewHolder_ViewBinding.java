/*
 * Looks up the label TextView in the tag row and stores it in the holder, then nulls it on unbind.
 * A second unbind throws because the target is already cleared.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.ViewHolder target;

  @UiThread
  public TagAdapter$ViewHolder_ViewBinding(TagAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain item_label_txt as a TextView, or the lookup fails.
    target.itemLabelTxt = Utils.findRequiredViewAsType(source, R.id.item_label_txt, "field 'itemLabelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLabelTxt = null;
  }
}
