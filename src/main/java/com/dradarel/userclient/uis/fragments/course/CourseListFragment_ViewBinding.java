/*
 * Connects CourseListFragment's view fields to views found by id under the given root. It routes
 * clicks on the type label, the select-all label and the delete button to the fragment's click
 * method, and unbind undoes all of this. Construction needs the inflated layout, because each
 * required lookup throws if its id is missing. unbind may run only once.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.view.View;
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

public class CourseListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private CourseListFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvTypeView;

  private View tvCollectAllView;

  private View deleteCollectView;

  @UiThread
  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves two purposes: the view is cast into the field and also gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps do not all reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.appBar = Utils.findRequiredView(source, R.id.appbar_layout, "field 'appBar'");
    target.deleteLayout = Utils.findRequiredView(source, R.id.mine_delete_layout, "field 'deleteLayout'");
    view = Utils.findRequiredView(source, R.id.mine_collect_choose, "field 'tvCollectAll' and method 'click'");
    target.tvCollectAll = Utils.castView(view, R.id.mine_collect_choose, "field 'tvCollectAll'", TextView.class);
    tvCollectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The delete button gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.mine_collect_delete, "method 'click'");
    deleteCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // A second unbind throws here instead of working on references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer reference the views.
    target.tvType = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;
    target.appBar = null;
    target.deleteLayout = null;
    target.tvCollectAll = null;

    // Removing the listeners stops the views from holding on to the fragment through them.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCollectAllView.setOnClickListener(null);
    tvCollectAllView = null;
    deleteCollectView.setOnClickListener(null);
    deleteCollectView = null;
  }
}
