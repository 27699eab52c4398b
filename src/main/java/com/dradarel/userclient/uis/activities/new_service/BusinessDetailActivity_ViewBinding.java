/*
 * Binds the views of a BusinessDetailActivity layout into the activity's fields, wires three frame
 * layouts to its click method, and undoes all of this in unbind. The constructor looks up each
 * view in a source view, which defaults to the window's decor view, and stores it on the target.
 * For the call, message and save-phone frames it also keeps the view locally so unbind can detach
 * that frame's listener later. unbind works once after binding; a second call throws because
 * target is already null.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BusinessDetailActivity target;

  /**
   * Kept so unbind can remove the call frame's listener after the target's own field has been
   * cleared.
   */
  private View flCallClickView;
  private View flMessageClickView;
  private View flSavePhoneClickView;

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The click frames use findRequiredView and then castView, so the same view object serves both
    // as the field and as the holder of the listener.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_call, "field 'flCall' and method 'click'");
    target.flCall = Utils.castView(view, com.dradarel.userclient.R.id.fl_call, "field 'flCall'", FrameLayout.class);
    flCallClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches target.click once; all three frames call that same method, which receives the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_message, "field 'flMessage' and method 'click'");
    target.flMessage = Utils.castView(view, com.dradarel.userclient.R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    flMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_save_phone, "field 'flSavePhone' and method 'click'");
    target.flSavePhone = Utils.castView(view, com.dradarel.userclient.R.id.fl_save_phone, "field 'flSavePhone'", FrameLayout.class);
    flSavePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvResume = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // Clearing target first makes any second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvEmail = null;
    target.flCall = null;
    target.flMessage = null;
    target.flSavePhone = null;
    target.tvResume = null;
    target.rvList = null;
    target.mScrollView = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the stored views.
    flCallClickView.setOnClickListener(null);
    flCallClickView = null;
    flMessageClickView.setOnClickListener(null);
    flMessageClickView = null;
    flSavePhoneClickView.setOnClickListener(null);
    flSavePhoneClickView = null;
  }
}
