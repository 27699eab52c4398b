/*
 * Connects ServiceManagerActivity's annotated fields to views under a root view and forwards
 * clicks from the title-bar action, the state layout and the empty hint to the activity's click
 * method. Each clickable view is also stored so that unbind can detach its listener after clearing
 * the activity's fields; unbind works only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class ServiceManagerActivity_ViewBinding implements Unbinder {
  private ServiceManagerActivity target;

  /**
   * These three fields keep the views that carry listeners, and unbind clears them after nulling
   * the activity's fields.
   */
  private View view2131820595;

  private View view2131820609;

  private View view2131821617;

  @UiThread
  public ServiceManagerActivity_ViewBinding(ServiceManagerActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManagerActivity_ViewBinding(final ServiceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvClasscial = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_classcial, "field 'tvClasscial'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight' and method 'click'");
    target.tvTitleRight = Utils.castView(view, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight'", TextView.class);
    view2131820595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stateLayout, "field 'mStateLayout' and method 'click'");
    target.mStateLayout = Utils.castView(view, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    view2131820609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
    // vEmpty is stored as a plain View, so no type check applies to it.
    target.vEmpty = Utils.findRequiredView(source, com.dradarel.userclient.R.id.layout_empty, "field 'vEmpty'");
    // The empty hint has no field, only a click binding, so the stored view is its only reference
    // for unbind.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_empty_hint, "method 'click'");
    view2131821617 = view;
    // The debounced listener drops repeated taps until the first one is handled, then calls click,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerActivity target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.imgBg = null;
    target.vpContent = null;
    target.tvPage = null;
    target.tvClasscial = null;
    target.tvIntroduce = null;
    target.tvTitleRight = null;
    target.mStateLayout = null;
    target.vEmpty = null;

    // Removing each listener releases the activity that the anonymous listener captured.
    view2131820595.setOnClickListener(null);
    view2131820595 = null;
    view2131820609.setOnClickListener(null);
    view2131820609 = null;
    view2131821617.setOnClickListener(null);
    view2131821617 = null;
  }
}
