/*
 * Wires WaitSignDialog's fields and click handlers to views under a root view and undoes the
 * wiring in unbind. The close icon is both stored in a field and routed to click, the ensure
 * button is only routed to click, and the four display views are only stored. The views that carry
 * listeners are kept here so unbind can detach those listeners after the dialog's fields are
 * cleared.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class WaitSignDialog_ViewBinding implements Unbinder {
  private WaitSignDialog target;

  private View imgCloseView;

  private View tvEnsureView;

  @UiThread
  public WaitSignDialog_ViewBinding(WaitSignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSignDialog_ViewBinding(final WaitSignDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same view serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'click'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvShowMax = Utils.findRequiredViewAsType(source, R.id.tv_show_max, "field 'tvShowMax'", TextView.class);
    // The ensure button has no field in the dialog, so it is kept only in tvEnsureView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'click'");
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvCompany = null;
    target.tvName = null;
    target.rvList = null;
    target.tvShowMax = null;

    // Listeners are set to null so the views no longer hold a reference to the dialog after
    // unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
