/*
 * Finds seven views of ServiceCashChildDetilActivity under one root and assigns them to its
 * fields, and makes taps on pre_v_right call onClick through a debounced listener. unbind nulls
 * the fields, removes that listener and then rejects any further call.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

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
   * Holds the only view that got a listener, so unbind can remove it.
   */
  private View view940;

  @UiThread
  public ServiceCashChildDetilActivity_ViewBinding(ServiceCashChildDetilActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCashChildDetilActivity_ViewBinding(final ServiceCashChildDetilActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the preVRight field and the onClick listener.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    view940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAll_1 = Utils.findRequiredViewAsType(source, R.id.tv_all_1, "field 'tvAll_1'", TextView.class);
    target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    target.tvEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_end_balance, "field 'tvEndBalance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCashChildDetilActivity target = this.target;
    // A repeated unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVRight = null;
    target.rootWithTitle = null;
    target.tvAll = null;
    target.tvAll_1 = null;
    target.tvStartMoney = null;
    target.tvEndBalance = null;
    target.tvTime = null;

    // The listener captures the activity, so detaching it releases that reference held by the
    // view.
    view940.setOnClickListener(null);
    view940 = null;
  }
}
