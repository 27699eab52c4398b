/*
 * Connects MyLabelActivity's annotated fields and click handler to views found under a root view,
 * and removes those connections in unbind. The constructor looks up six fields, and five clickable
 * views forward to target.onClick through debouncing listeners. It keeps a reference to each
 * clickable view so unbind can detach its listener. unbind clears the target first, so a second
 * call throws instead of running twice.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MyLabelActivity_ViewBinding implements Unbinder {
  private MyLabelActivity target;

  /**
   * Each field holds one clickable view so unbind can remove its listener later.
   */
  private View view7f110033;

  private View view7f110947;

  private View view7f110363;

  private View view7f110365;

  private View view7f110368;

  @UiThread
  public MyLabelActivity_ViewBinding(MyLabelActivity target) {
    // Uses the activity's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLabelActivity_ViewBinding(final MyLabelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent. The message names the field and the method
    // that needed it.
    target.headView = Utils.findRequiredView(source, R.id.root_head, "field 'headView'");
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "field 'rightView' and method 'onClick'");
    target.rightView = Utils.castView(view, com.dradarel.userclient.R.id.pre_tv_operate, "field 'rightView'", TextView.class);
    view7f110033 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click from these
    // listeners has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_iv_right, "field 'rightIv' and method 'onClick'");
    target.rightIv = Utils.castView(view, com.dradarel.userclient.R.id.pre_iv_right, "field 'rightIv'", ImageView.class);
    view7f110947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three lists are type-checked against RecyclerView and get no click handler.
    target.myLabeList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.my_label_list, "field 'myLabeList'", RecyclerView.class);
    target.districtList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.my_label_district_list, "field 'districtList'", RecyclerView.class);
    target.likeList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.my_label_like, "field 'likeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.my_label_add_label, "method 'onClick'");
    view7f110363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.my_label_add_district, "method 'onClick'");
    view7f110365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.my_label_look_more, "method 'onClick'");
    view7f110368 = view;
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
    MyLabelActivity target = this.target;
    // Setting target to null before clearing makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.rightView = null;
    target.rightIv = null;
    target.myLabeList = null;
    target.districtList = null;
    target.likeList = null;

    // Removing the listener drops its reference to the activity held through the captured target.
    view7f110033.setOnClickListener(null);
    view7f110033 = null;
    view7f110947.setOnClickListener(null);
    view7f110947 = null;
    view7f110363.setOnClickListener(null);
    view7f110363 = null;
    view7f110365.setOnClickListener(null);
    view7f110365 = null;
    view7f110368.setOnClickListener(null);
    view7f110368 = null;
  }
}
