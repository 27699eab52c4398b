/*
 * Links MyHeadFragment's annotated view fields to views in its layout and routes clicks on the
 * focus toggle, the label entry and the interest entry to its onClick. The constructor does the
 * binding; unbind clears the fields and listeners, and can run only once.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class MyHeadFragment_ViewBinding implements Unbinder {
  private MyHeadFragment target;

  private View view2131822403;

  private View view2131821389;

  private View view2131822402;

  @UiThread
  public MyHeadFragment_ViewBinding(final MyHeadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_headline_focus, "field 'myFocus' and method 'onClick'");
    target.myFocus = view;
    view2131822403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mInterest = Utils.findRequiredView(source, R.id.ll_interest, "field 'mInterest'");
    view = Utils.findRequiredView(source, R.id.my_headline_myLabel, "method 'onClick'");
    view2131821389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interest, "method 'onClick'");
    view2131822402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFocus = null;
    target.mStateLayout = null;
    target.mInterest = null;

    view2131822403.setOnClickListener(null);
    view2131822403 = null;
    view2131821389.setOnClickListener(null);
    view2131821389 = null;
    view2131822402.setOnClickListener(null);
    view2131822402 = null;
  }
}
