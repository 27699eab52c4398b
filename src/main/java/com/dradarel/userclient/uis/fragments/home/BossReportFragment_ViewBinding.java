/*
 * Connects the boss-report fragment's see button, pager, indicator and company-name view from the
 * layout, and routes button clicks to seeClick. Unbind clears all these fields and removes the
 * click listener again.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.CircleIndicator;
import com.dradarel.userclient.R;

public class BossReportFragment_ViewBinding implements Unbinder {
  private BossReportFragment target;

  private View rbSeeView;

  @UiThread
  public BossReportFragment_ViewBinding(final BossReportFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_see, "field 'rbSee' and method 'seeClick'");
    target.rbSee = Utils.castView(view, R.id.rb_see, "field 'rbSee'", RadioButton.class);
    // Kept so that unbind can remove the click listener from this view.
    rbSeeView = view;
    // The debouncing listener drops rapid repeat clicks, so a single tap starts the password flow
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeClick();
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.homeCircleIndicator = Utils.findRequiredViewAsType(source, R.id.home_circleIndicator, "field 'homeCircleIndicator'", CircleIndicator.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossReportFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSee = null;
    target.vpContent = null;
    target.homeCircleIndicator = null;
    target.mCompanyName = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are now null.
    rbSeeView.setOnClickListener(null);
    rbSeeView = null;
  }
}
