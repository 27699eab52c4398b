/*
 * Connects ServicePurchasingFragment to its layout. The constructor looks up the three required
 * text views and the title row, and routes the row's clicks to onTitleClick through a debouncing
 * listener; unbind undoes this once.
 */
package com.dradarel.userclient.uis.fragments.real_service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServicePurchasingFragment_ViewBinding implements Unbinder {
  private ServicePurchasingFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f1104a8;

  @UiThread
  public ServicePurchasingFragment_ViewBinding(final ServicePurchasingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the view is missing or has the wrong type.
    target.tvRichtext = Utils.findRequiredViewAsType(source, R.id.tv_richtext, "field 'tvRichtext'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onTitleClick'");
    view7f1104a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePurchasingFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRichtext = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    // Detaching the listener drops its reference to the fragment.
    view7f1104a8.setOnClickListener(null);
    view7f1104a8 = null;
  }
}
