/*
 * Binds ApplyBillActivity's annotated view fields to views found in a layout, and routes clicks on
 * tv_ensure and tv_new to applyInvoice and addNewBill. unbind reverses all of it. The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set
 * when it runs.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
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

public class ApplyBillActivity_ViewBinding implements Unbinder {
  private ApplyBillActivity target;

  /**
   * Kept so unbind can detach the click listener from the ensure button.
   */
  private View tvEnsureView;

  /**
   * Kept so unbind can detach the click listener from the add button, which has no field of its
   * own on the activity.
   */
  private View tvNewView;

  @UiThread
  public ApplyBillActivity_ViewBinding(ApplyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBillActivity_ViewBinding(final ApplyBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view has a different
    // type, and the message names the field.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the tvEnsure field and the applyInvoice click, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_ensure, "field 'tvEnsure' and method 'applyInvoice'");
    target.tvEnsure = Utils.castView(view, com.dradarel.userclient.R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not send two invoice requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyInvoice();
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_new, "method 'addNewBill'");
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewBill();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBillActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;
    target.tvEnsure = null;
    target.mStateLayout = null;

    // Clearing the listeners drops their references to the activity along with the view
    // references.
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
