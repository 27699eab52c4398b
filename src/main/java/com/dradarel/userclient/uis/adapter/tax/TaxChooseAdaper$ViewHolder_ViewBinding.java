/*
 * Binds the name text and the delete icon of TaxChooseAdaper.ViewHolder from the row view by id,
 * and clears them again in unbind.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxChooseAdaper$ViewHolder_ViewBinding implements Unbinder {
  private TaxChooseAdaper.ViewHolder target;

  @UiThread
  public TaxChooseAdaper$ViewHolder_ViewBinding(TaxChooseAdaper.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxChooseAdaper.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgDelete = null;
  }
}
