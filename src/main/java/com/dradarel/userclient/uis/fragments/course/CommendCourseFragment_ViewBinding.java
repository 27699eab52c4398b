/*
 * Connects CommendCourseFragment to its views for ButterKnife. The constructor looks up each
 * required view by id in the fragment's root and stores it in the fragment's field, then wires the
 * sort row to sort() and the evaluate button to evaluate(). unbind reverses this by clearing those
 * fields and both click listeners, and it can run only once.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class CommendCourseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets this to null, which marks the binding as cleared.
   */
  private CommendCourseFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View llSortView;

  private View tvCommendView;

  @UiThread
  public CommendCourseFragment_ViewBinding(final CommendCourseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent from the
    // layout or has another view type, so the layout must contain all of these ids.
    target.llCommend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'llCommend'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvCommendCount = Utils.findRequiredViewAsType(source, R.id.tv_commend_count, "field 'tvCommendCount'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'sort'");
    llSortView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commend, "method 'evaluate'");
    tvCommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendCourseFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommend = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
    target.tvSort = null;
    target.tvCommendCount = null;
    target.divider = null;
    target.imgSort = null;

    llSortView.setOnClickListener(null);
    llSortView = null;
    tvCommendView.setOnClickListener(null);
    tvCommendView = null;
  }
}
