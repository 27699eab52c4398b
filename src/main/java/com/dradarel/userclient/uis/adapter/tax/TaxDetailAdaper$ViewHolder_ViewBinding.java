/*
 * Binds the name and four amount TextViews of TaxDetailAdaper.ViewHolder by id, and unbind sets
 * them back to null. Unbind can run only once, because it clears the target first and throws on a
 * second call.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TaxDetailAdaper$ViewHolder_ViewBinding implements Unbinder {
  private TaxDetailAdaper.ViewHolder target;

  @UiThread
  public TaxDetailAdaper$ViewHolder_ViewBinding(TaxDetailAdaper.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each amount field needs its own id in the row layout; a missing one throws here with the
    // field's name in the message.
    target.tvTaxPay = Utils.findRequiredViewAsType(source, R.id.tv_tax_pay, "field 'tvTaxPay'", TextView.class);
    target.tvTaxPaid = Utils.findRequiredViewAsType(source, R.id.tv_tax_paid, "field 'tvTaxPaid'", TextView.class);
    target.tvTaxUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_tax_unpaid, "field 'tvTaxUnpaid'", TextView.class);
    target.tvTaxLast = Utils.findRequiredViewAsType(source, R.id.tv_tax_last, "field 'tvTaxLast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxDetailAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTaxPay = null;
    target.tvTaxPaid = null;
    target.tvTaxUnpaid = null;
    target.tvTaxLast = null;
  }
}
