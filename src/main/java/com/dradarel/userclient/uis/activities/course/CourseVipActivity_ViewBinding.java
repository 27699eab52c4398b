/*
 * Butter Knife binder for CourseVipActivity. It looks up the title bar, product list and text
 * views in the source view, assigns them to the activity's fields, and sends clicks on the buy
 * view to buy. unbind clears those fields and the click listener.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseVipActivity_ViewBinding implements Unbinder {
  private CourseVipActivity target;

  private View tvBuyView;

  @UiThread
  public CourseVipActivity_ViewBinding(CourseVipActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVipActivity_ViewBinding(final CourseVipActivity target, View source) {
    this.target = target;

    View view;
    // The title layout is stored as rootHead, which initViews passes to ImmersionBar as the title
    // bar.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'rootHead'", RelativeLayout.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    // The buy view is both a bound field and the click target; it is kept in tvBuyView so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buy'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener ignores quick repeat taps, so one double tap does not call buy
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVipActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvVip = null;
    target.tvBuy = null;
    target.tvContent = null;
    target.tvHint = null;
    target.tvDate = null;

    // The listener is removed before the view reference is cleared, so the view stops holding a
    // callback that reaches the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
