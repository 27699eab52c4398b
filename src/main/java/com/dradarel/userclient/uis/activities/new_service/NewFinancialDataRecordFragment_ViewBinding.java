/*
 * Connects the fragment's two view fields to views in its layout and later clears them. The
 * constructor looks up each view by id and fails if it is missing or has the wrong type. unbind
 * sets the fields to null, and a second call throws.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

public class NewFinancialDataRecordFragment_ViewBinding implements Unbinder {
  private NewFinancialDataRecordFragment target;

  @UiThread
  public NewFinancialDataRecordFragment_ViewBinding(NewFinancialDataRecordFragment target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.financial_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.financial_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFinancialDataRecordFragment target = this.target;
    // Because target is cleared below, a repeated unbind stops here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
