/*
 * Connects PayDialog to its layout. It finds the four payment option views, stores them in the
 * dialog's fields, and sends clicks on them and on the close image to PayDialog.onClick. unbind
 * reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View viewXxClick;
  private View viewZfbClick;
  private View viewWxClick;
  private View viewYwtClick;
  private View viewCloseClick;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_xx, "field 'viewXx' and method 'onClick'");
    target.viewXx = view;
    viewXxClick = view;
    // The debouncing listener ignores a rapid second tap until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZFB' and method 'onClick'");
    target.llZFB = view;
    viewZfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWX' and method 'onClick'");
    target.llWX = view;
    viewWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ywt, "field 'llYWT' and method 'onClick'");
    target.llYWT = view;
    viewYwtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close image has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewCloseClick = view;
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
    PayDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewXx = null;
    target.llZFB = null;
    target.llWX = null;
    target.llYWT = null;

    // Listeners are removed so the views stop referring to the dialog.
    viewXxClick.setOnClickListener(null);
    viewXxClick = null;
    viewZfbClick.setOnClickListener(null);
    viewZfbClick = null;
    viewWxClick.setOnClickListener(null);
    viewWxClick = null;
    viewYwtClick.setOnClickListener(null);
    viewYwtClick = null;
    viewCloseClick.setOnClickListener(null);
    viewCloseClick = null;
  }
}
