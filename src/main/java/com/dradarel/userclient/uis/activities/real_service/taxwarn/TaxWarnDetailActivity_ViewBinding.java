/*
 * Butter Knife view binding for TaxWarnDetailActivity. Its constructor finds six views in the
 * given root, assigns them to the activity's fields and routes preVRight clicks to onRightClick.
 * unbind reverses this and can run only once.
 */
package com.dradarel.userclient.uis.activities.real_service.taxwarn;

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

public class TaxWarnDetailActivity_ViewBinding implements Unbinder {
  private TaxWarnDetailActivity target;

  private View preVRightView;

  @UiThread
  public TaxWarnDetailActivity_ViewBinding(TaxWarnDetailActivity target) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxWarnDetailActivity_ViewBinding(final TaxWarnDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The error message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onRightClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    preVRightView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the popup only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    target.tvEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_end_balance, "field 'tvEndBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxWarnDetailActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVRight = null;
    target.rootWithTitle = null;
    target.tvTime = null;
    target.tvAll = null;
    target.tvStartMoney = null;
    target.tvEndBalance = null;

    preVRightView.setOnClickListener(null);
    preVRightView = null;
  }
}
