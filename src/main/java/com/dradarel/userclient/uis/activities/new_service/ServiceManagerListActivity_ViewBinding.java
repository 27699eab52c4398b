/*
 * Connects ServiceManagerListActivity's view fields to the views in its layout, and sends taps on
 * the call text and the customer-manager card to call and toKm. Fields declared as plain View are
 * found with findRequiredView, and the rest with the typed lookup that also checks their class.
 * The two view fields keep the clickable views so unbind can detach their listeners.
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

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class ServiceManagerListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; nulled by unbind to mark the bindings as cleared.
   */
  private ServiceManagerListActivity target;

  private View view2131820852;

  private View view2131821325;

  @UiThread
  public ServiceManagerListActivity_ViewBinding(ServiceManagerListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManagerListActivity_ViewBinding(final ServiceManagerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.imgKm = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_km, "field 'imgKm'", ImageView.class);
    target.tvKmPhone = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_km_phone, "field 'tvKmPhone'", TextView.class);
    // Bound without a type because the field is declared as View.
    target.vLine = Utils.findRequiredView(source, com.dradarel.userclient.R.id.v_line, "field 'vLine'");
    target.tvSwName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_sw_name, "field 'tvSwName'", TextView.class);
    target.rvBussiness = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_bussiness, "field 'rvBussiness'", RecyclerView.class);
    target.tvFwName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_fw_name, "field 'tvFwName'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.tvKmName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_km_name, "field 'tvKmName'", TextView.class);
    target.llService = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_service, "field 'llService'");
    target.llBusiness = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_business, "field 'llBusiness'");
    // Call text; bound for its click only. The handler takes no argument, since call needs no
    // view.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_call, "method 'call'");
    view2131820852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // Customer-manager card; a tap opens KmfwActivity through toKm.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.cl_kmgj, "method 'toKm'");
    view2131821325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerListActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields again and fail on the
    // listener removal below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's code must not touch these views, and that includes a getData
    // callback that finishes late.
    target.rootHead = null;
    target.imgKm = null;
    target.tvKmPhone = null;
    target.vLine = null;
    target.tvSwName = null;
    target.rvBussiness = null;
    target.tvFwName = null;
    target.rvService = null;
    target.mStateLayout = null;
    target.tvKmName = null;
    target.llService = null;
    target.llBusiness = null;

    // Detaches both listeners so the clickable views no longer reference the activity through
    // them.
    view2131820852.setOnClickListener(null);
    view2131820852 = null;
    view2131821325.setOnClickListener(null);
    view2131821325 = null;
  }
}
