/*
 * Connects ServiceAndBusinessActivity's annotated fields to views found under a root view and
 * sends clicks on four of them to the activity's doClick. The constructor looks up and casts each
 * view, keeps the clickable ones in fields and attaches debounced listeners. unbind then clears
 * the activity's fields, detaches those listeners and may run only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class ServiceAndBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ServiceAndBusinessActivity target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View view2131822945;

  private View view2131822414;

  private View view2131820595;

  private View view2131821617;

  @UiThread
  public ServiceAndBusinessActivity_ViewBinding(ServiceAndBusinessActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAndBusinessActivity_ViewBinding(final ServiceAndBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so the layout must contain every one of these ids.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_head, "field 'imgHead'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // stored for unbind.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.img_phone, "field 'imgPhone' and method 'doClick'");
    target.imgPhone = Utils.castView(view, com.dradarel.userclient.R.id.img_phone, "field 'imgPhone'", ImageView.class);
    view2131822945 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, then forwards to doClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.img_message, "field 'imgMessage' and method 'doClick'");
    target.imgMessage = Utils.castView(view, com.dradarel.userclient.R.id.img_message, "field 'imgMessage'", ImageView.class);
    view2131822414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.doClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight' and method 'doClick'");
    target.tvTitleRight = Utils.castView(view, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight'", TextView.class);
    view2131820595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_empty_hint, "field 'tvEmptyHint' and method 'doClick'");
    target.tvEmptyHint = Utils.castView(view, com.dradarel.userclient.R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    view2131821617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAndBusinessActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tvContent = null;
    target.imgHead = null;
    target.imgPhone = null;
    target.imgMessage = null;
    target.rvList = null;
    target.imgBg = null;
    target.tvTitleRight = null;
    target.tvEmptyHint = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity.
    view2131822945.setOnClickListener(null);
    view2131822945 = null;
    view2131822414.setOnClickListener(null);
    view2131822414 = null;
    view2131820595.setOnClickListener(null);
    view2131820595 = null;
    view2131821617.setOnClickListener(null);
    view2131821617 = null;
  }
}
