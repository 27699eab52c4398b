/*
 * Connects CourseCatalogueAdapter.ViewHolder's chapter name and status label to TextViews found by
 * id in the item layout, and nulls both on unbind. Each lookup throws if the id is missing or not
 * a TextView.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseCatalogueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCatalogueAdapter.ViewHolder target;

  @UiThread
  public CourseCatalogueAdapter$ViewHolder_ViewBinding(CourseCatalogueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPlay = null;
  }
}
