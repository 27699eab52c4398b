/*
 * Binds the message center screen's views to its activity fields and sends taps on three rows to
 * the activity's clickEvent. The constructor looks up each view by id under the given root and
 * stops with an error at once if one is missing or of the wrong class. It then keeps the three
 * clickable rows so that unbind can detach their listeners later. unbind may run only once; it
 * nulls the activity's view fields and clears the listeners, so no view from this binding still
 * points at the activity.
 */
package com.dradarel.userclient.uis.activities.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that is also how a second
   * unbind call is detected.
   */
  private MessageCenterActivity target;

  /**
   * Clickable rows, kept only so unbind can remove their listeners; each listener captures the
   * activity, so a listener left in place would keep the activity reachable from its view.
   */
  private View llSystemView;
  private View llPushView;
  private View llServiceView;
  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup passes a description that goes into the error message if the id is absent or the
    // view's class does not match, so a layout that drops one of these ids fails here at binding
    // time rather than later on a null field.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_system_content, "field 'tvSystemContent'", TextView.class);
    target.tvSystemDate = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_system_date, "field 'tvSystemDate'", TextView.class);
    target.tvSystemCount = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_system_count, "field 'tvSystemCount'", TextView.class);
    target.tvPushContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_push_content, "field 'tvPushContent'", TextView.class);
    target.tvPushDate = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_push_date, "field 'tvPushDate'", TextView.class);
    target.tvPushCount = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_push_count, "field 'tvPushCount'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.rvImGroup = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvImGroup'", RecyclerView.class);
    // mEmpty is bound as a plain View, so any view type may carry the fl_empty id.
    target.mEmpty = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_empty, "field 'mEmpty'");
    View view;
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_system, "method 'clickEvent'");
    llSystemView = view;
    // All three rows call the same clickEvent with the tapped view, so the activity must tell them
    // apart by that view, for example by its id; the debouncing listener drops a second tap that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_push, "method 'clickEvent'");
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_service, "method 'clickEvent'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call reaches this check and
    // throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tvSystemContent = null;
    target.tvSystemDate = null;
    target.tvSystemCount = null;
    target.tvPushContent = null;
    target.tvPushDate = null;
    target.tvPushCount = null;
    target.tvServiceContent = null;
    target.tvServiceDate = null;
    target.tvServiceCount = null;
    target.rvImGroup = null;
    target.mEmpty = null;

    llSystemView.setOnClickListener(null);
    llSystemView = null;
    llPushView.setOnClickListener(null);
    llPushView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
  }
}
