/*
 * Connects CourseCatalogueFragment to its views for ButterKnife. The constructor finds each
 * required view by id in the fragment's root, stores it in the matching field and routes clicks on
 * the sort row to sort(). unbind clears those fields and the listener, and it may run only once.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.view.View;
import android.widget.ImageView;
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

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  private CourseCatalogueFragment target;

  /**
   * Held so unbind can detach the sort click listener.
   */
  private View llSortView;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(final CourseCatalogueFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'sort'");
    llSortView = view;
    // Debounced so a rapid second tap does not call sort() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    // Throws on a second unbind instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
    target.tvSort = null;
    target.tvCount = null;
    target.imgSort = null;

    llSortView.setOnClickListener(null);
    llSortView = null;
  }
}
