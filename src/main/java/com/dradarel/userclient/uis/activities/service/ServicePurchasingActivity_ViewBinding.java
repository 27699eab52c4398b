/*
 * Binds the title bar's two image views of a ServicePurchasingActivity and routes clicks on the
 * right image to its onTitleClick; unbind later undoes both. The constructor searches the given
 * root view, so the activity's layout must already be set, because ButterKnife's required-view
 * lookups throw when an id is missing.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServicePurchasingActivity_ViewBinding implements Unbinder {
  private ServicePurchasingActivity target;

  /**
   * Holds the clickable view so unbind can still detach its listener after the target reference
   * has been dropped.
   */
  private View preVRightView;

  @UiThread
  public ServicePurchasingActivity_ViewBinding(ServicePurchasingActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePurchasingActivity_ViewBinding(final ServicePurchasingActivity target, View source) {
    this.target = target;

    target.preVRightLeft = Utils.findRequiredViewAsType(source, R.id.pre_v_right_left, "field 'preVRightLeft'", ImageView.class);
    // The view is looked up once and then cast, because the same view needs both a field and a
    // click listener.
    View view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onTitleClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    preVRightView = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePurchasingActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVRightLeft = null;
    target.preVRight = null;

    this.preVRightView.setOnClickListener(null);
    this.preVRightView = null;
  }
}
