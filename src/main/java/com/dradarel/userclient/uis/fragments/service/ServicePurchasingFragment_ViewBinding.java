/*
 * Connects ServicePurchasingFragment to its layout. The constructor looks up the three TextViews
 * and the title row by id, assigns them to the fragment's fields and wires the row's click to
 * onTitleClick. unbind reverses all of it. The required-view lookups throw if an id is missing
 * from source. unbind can succeed only once, because it clears target.
 */
package com.dradarel.userclient.uis.fragments.service;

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
   * Kept so unbind can remove the click listener set on it.
   */
  private View rlTitleView;

  @UiThread
  public ServicePurchasingFragment_ViewBinding(final ServicePurchasingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRichtext = Utils.findRequiredViewAsType(source, R.id.tv_richtext, "field 'tvRichtext'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onTitleClick'");
    rlTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onTitleClick.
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRichtext = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
  }
}
