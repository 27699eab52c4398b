/*
 * Connects ServiceDebtDetailActivity's two bound fields to views found in the layout and sends
 * clicks on pre_v_right to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the listener, and a second unbind throws because target has already been
 * cleared.
 */
package com.dradarel.userclient.uis.activities.service.debt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceDebtDetailActivity_ViewBinding implements Unbinder {
  private ServiceDebtDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view later.
   */
  private View view2131821563;

  @UiThread
  public ServiceDebtDetailActivity_ViewBinding(ServiceDebtDetailActivity target) {
    // The window's decor view serves as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDebtDetailActivity_ViewBinding(final ServiceDebtDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when this required
    // view is missing.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    view2131821563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDebtDetailActivity target = this.target;
    // Nulling target before clearing makes any repeated unbind call fail here instead of acting on
    // stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVRight = null;
    target.rootWithTitle = null;

    view2131821563.setOnClickListener(null);
    view2131821563 = null;
  }
}
