/*
 * Connects a ServiceFragment to its title bar: the back, right and right-left image views are each
 * stored in a fragment field and wired to onTitleClick, and the title text view is stored without
 * a listener. unbind reverses this, clearing the four fields and detaching the three listeners.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * @Unbind ServiceFragment_ViewBinding
 * 通过对ServiceFragment_ViewBinding ServiceFragment 绑定
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View view7f110035;

  private View view7f1103fb;

  private View view7f1106bd;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    //绑定返回按钮 并设置监听
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onTitleClick'");
    // Lookup and cast are split so one found view serves both the field and the listener; castView
    // throws if the view is not an ImageView.
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    view7f110035 = view;
    // All three listeners route to the same onTitleClick, which tells the buttons apart by view
    // id, and the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
    //绑定标题
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    //绑定右边按钮 设置点击监听
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onTitleClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    view7f1103fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
    //绑定右边按钮Left 设置监听
    view = Utils.findRequiredView(source, R.id.pre_v_right_left, "field 'preVRightLeft' and method 'onTitleClick'");
    target.preVRightLeft = Utils.castView(view, R.id.pre_v_right_left, "field 'preVRightLeft'", ImageView.class);
    view7f1106bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preVBack = null;
    target.preTvTitle = null;
    target.preVRight = null;
    target.preVRightLeft = null;

    // Each stored view has its listener removed so it stops calling onTitleClick on the fragment
    // after unbind.
    view7f110035.setOnClickListener(null);
    view7f110035 = null;
    view7f1103fb.setOnClickListener(null);
    view7f1103fb = null;
    view7f1106bd.setOnClickListener(null);
    view7f1106bd = null;
  }
}
