/*
 * Connects a NewsFragment to its layout: three views are stored in the fragment's fields and three
 * clickable views get listeners that call the fragment's onClick. Each clickable view is also kept
 * in a private field so unbind can detach its listener and drop the reference. A lookup throws if
 * its id is not in the layout.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

/**
 * @Unbind NewsFragment_ViewBinding
 *         通过注解绑定 NewsFragment_ViewBinding
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View view7f1102b9;

  private View view7f11038b;

  private View view7f1106be;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // view is reused as a scratch variable for each clickable view before it is copied into its
    // own field.
    View view;
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'headView'", RelativeLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view7f1102b9 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; doClick passes the clicked view on
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f11038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f1106be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preTvTitle = null;
    target.headView = null;
    target.mStateLayout = null;

    // Listeners are removed before the references are nulled, so the views no longer call into the
    // fragment after unbind.
    view7f1102b9.setOnClickListener(null);
    view7f1102b9 = null;
    view7f11038b.setOnClickListener(null);
    view7f11038b = null;
    view7f1106be.setOnClickListener(null);
    view7f1106be = null;
  }
}
