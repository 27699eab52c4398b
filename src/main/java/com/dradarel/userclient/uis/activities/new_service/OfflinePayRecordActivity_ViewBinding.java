/*
 * Connects the views of the offline-transfer layout to the matching fields of
 * OfflinePayRecordActivity and routes clicks on the publish view to its onClick. The constructor
 * looks up each required view by id, and unbind clears the same fields and the click listener, so
 * the two must be changed together when a field is added or removed.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Holds the target only between binding and unbind; a null target marks the bindings as already
 * cleared.
 */
public class OfflinePayRecordActivity_ViewBinding implements Unbinder {
  private OfflinePayRecordActivity target;

  /**
   * Keeps the publish view so that unbind can detach its click listener.
   */
  private View view2131821465;

  @UiThread
  public OfflinePayRecordActivity_ViewBinding(OfflinePayRecordActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayRecordActivity_ViewBinding(final OfflinePayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    // This one view is both the sureUpload field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.offline_publish, "field 'sureUpload' and method 'onClick'");
    target.sureUpload = Utils.castView(view, R.id.offline_publish, "field 'sureUpload'", TextView.class);
    view2131821465 = view;
    // ButterKnife's debouncing listener drops a click that follows another one too quickly, which
    // limits double submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uploadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recyclerView, "field 'uploadRecyclerView'", RecyclerView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.cost_name, "field 'costName'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvANet = Utils.findRequiredViewAsType(source, R.id.tv_a_net, "field 'tvANet'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.offline_order_num, "field 'orderNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.offline_name, "field 'name'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.offline_bank, "field 'bank'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.offline_account, "field 'account'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.offline_money, "field 'money'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.offline_remark, "field 'remark'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePayRecordActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShuoming = null;
    target.sureUpload = null;
    target.uploadRecyclerView = null;
    target.costName = null;
    target.tvSearch = null;
    target.tvANet = null;
    target.tvAge = null;
    target.orderNum = null;
    target.name = null;
    target.bank = null;
    target.account = null;
    target.money = null;
    target.remark = null;
    target.ivAdd = null;
    target.roothead = null;

    // The listener is removed so that the view no longer holds a reference back to the target.
    view2131821465.setOnClickListener(null);
    view2131821465 = null;
  }
}
