/*
 * Binds the five TextView fields of TaxChooseClassifyAdaper.ViewHolder to views in the given row
 * by resource id, and unbind clears them again. Binding happens once, in the constructor. Unbind
 * may run only once, since a second call finds the target already null and throws.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxChooseClassifyAdaper$ViewHolder_ViewBinding implements Unbinder {
  private TaxChooseClassifyAdaper.ViewHolder target;

  @UiThread
  public TaxChooseClassifyAdaper$ViewHolder_ViewBinding(TaxChooseClassifyAdaper.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the row layout lacks this id or the view
    // is not a TextView, so the layout and the holder must stay in step.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShowPay = Utils.findRequiredViewAsType(source, R.id.tv_show_pay, "field 'tvShowPay'", TextView.class);
    target.tvShowPaid = Utils.findRequiredViewAsType(source, R.id.tv_show_paid, "field 'tvShowPaid'", TextView.class);
    target.tvShowUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_show_unpaid, "field 'tvShowUnpaid'", TextView.class);
    target.tvShowLast = Utils.findRequiredViewAsType(source, R.id.tv_show_last, "field 'tvShowLast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxChooseClassifyAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds the
    // holder or its views.
    this.target = null;

    target.tvContent = null;
    target.tvShowPay = null;
    target.tvShowPaid = null;
    target.tvShowUnpaid = null;
    target.tvShowLast = null;
  }
}
