/*
 * Wires CallMeManagerActivity's fields and click handling to its inflated layout and undoes that
 * wiring on unbind. The constructor finds each required view by id and casts it into the
 * activity's field. It also gives the three status labels a debouncing click listener that
 * forwards to statusClick, and keeps those three views here so unbind can detach their listeners.
 * unbind clears every bound field and may run only once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class CallMeManagerActivity_ViewBinding implements Unbinder {
  private CallMeManagerActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views were given.
   */
  private View statusView;
  private View erpStatusView;
  private View jysStatusView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  @UiThread
  public CallMeManagerActivity_ViewBinding(CallMeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallMeManagerActivity_ViewBinding(final CallMeManagerActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has the wrong type, so a layout
    // missing one of these views fails at bind time rather than later.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_status, "field 'tvStatus' and method 'statusClick'");
    target.tvStatus = Utils.castView(view, com.dradarel.userclient.R.id.tv_status, "field 'tvStatus'", TextView.class);
    statusView = view;
    // The three labels share one handler: each listener passes the tapped view to statusClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick(p0);
      }
    });
    target.tvErpName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_erp_name, "field 'tvErpName'", TextView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_erp_status, "field 'tvErpStatus' and method 'statusClick'");
    target.tvErpStatus = Utils.castView(view, com.dradarel.userclient.R.id.tv_erp_status, "field 'tvErpStatus'", TextView.class);
    erpStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick(p0);
      }
    });
    target.llErp = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_erp, "field 'llErp'", LinearLayout.class);
    target.tvJysName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_jys_name, "field 'tvJysName'", TextView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_jys_status, "field 'tvJysStatus' and method 'statusClick'");
    target.tvJysStatus = Utils.castView(view, com.dradarel.userclient.R.id.tv_jys_status, "field 'tvJysStatus'", TextView.class);
    jysStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick(p0);
      }
    });
    target.llJys = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_jys, "field 'llJys'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallMeManagerActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.tvStatus = null;
    target.tvErpName = null;
    target.tvErpStatus = null;
    target.llErp = null;
    target.tvJysName = null;
    target.tvJysStatus = null;
    target.llJys = null;

    // Removing the listeners drops the anonymous classes that hold the captured activity
    // reference.
    statusView.setOnClickListener(null);
    statusView = null;
    erpStatusView.setOnClickListener(null);
    erpStatusView = null;
    jysStatusView.setOnClickListener(null);
    jysStatusView = null;
  }
}
