/*
 * Hooks the add-invoice button of an InvoiceManageActivity to its onClick, and removes that
 * listener on unbind.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
  private InvoiceManageActivity target;

  /**
   * The bound button is kept here so unbind can detach its listener.
   */
  private View view2131821272;

  @UiThread
  public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_invoice_info, "method 'onClick'");
    view2131821272 = view;
    // The debouncing listener drops rapid repeated taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceManageActivity target = this.target;
    // Unbinding is one-shot: the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops it from holding a reference to the activity after unbind.
    view2131821272.setOnClickListener(null);
    view2131821272 = null;
  }
}
