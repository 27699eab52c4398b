/*
 * Binds ServiceCashChildDetilActivity to its layout. It fills five view fields, sends pre_v_right
 * clicks through a debounced listener to onClick, and keeps that view so unbind can detach the
 * listener. unbind nulls the fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceCashChildDetilActivity_ViewBinding implements Unbinder {
  private ServiceCashChildDetilActivity target;

  /**
   * Kept only so that unbind can clear the click listener on pre_v_right.
   */
  private View view2131821574;

  @UiThread
  public ServiceCashChildDetilActivity_ViewBinding(ServiceCashChildDetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCashChildDetilActivity_ViewBinding(final ServiceCashChildDetilActivity target, View source) {
    this.target = target;

    View view;
    // pre_v_right is needed both as the preVRight field and as the popup trigger, so one lookup
    // serves both and the error message names both.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    view2131821574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    target.tvEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_end_balance, "field 'tvEndBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCashChildDetilActivity target = this.target;
    // Clearing target first means any further call fails at this check instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVRight = null;
    target.rootWithTitle = null;
    target.tvAll = null;
    target.tvStartMoney = null;
    target.tvEndBalance = null;

    view2131821574.setOnClickListener(null);
    view2131821574 = null;
  }
}
