/*
 * Looks up the four views of a report-card holder by layout id in the constructor and writes them
 * into the holder's fields, then clears them in unbind. The binding holds its target until unbind,
 * and unbind may run only once.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class BossReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BossReportAdapter.ViewHolder target;

  @UiThread
  public BossReportAdapter$ViewHolder_ViewBinding(BossReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the layout lacks that id or the
    // view there is not of the requested type.
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHint'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mUse'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossReportAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHint = null;
    target.mType = null;
    target.mUse = null;
    target.mLlBg = null;
  }
}
