/*
 * Binds the course seller group screen's views to the activity's fields and sends clicks on the
 * back image and the add-sale view to eventClick; unbind undoes both. The constructor looks each
 * view up by id under a root view, casts it into the matching activity field, and keeps the two
 * clickable views so their listeners can be removed later. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.dradarel.userclient.uis.activities.course;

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

public class CourseSalerGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  private CourseSalerGroupActivity target;

  private View view2131821089;

  private View view2131821593;

  @UiThread
  public CourseSalerGroupActivity_ViewBinding(CourseSalerGroupActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSalerGroupActivity_ViewBinding(final CourseSalerGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a layout without img_back fails
    // here rather than at the first use of the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'eventClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131821089 = view;
    // The debouncing listener drops rapid repeat taps before they reach eventClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventClick(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSalerCount = Utils.findRequiredViewAsType(source, R.id.tv_saler_count, "field 'tvSalerCount'", TextView.class);
    target.tvTeamSale = Utils.findRequiredViewAsType(source, R.id.tv_team_all_sale, "field 'tvTeamSale'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    // tv_add_sale has no field in the activity, so only its listener is bound, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_sale, "method 'eventClick'");
    view2131821593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSalerGroupActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTotalMoney = null;
    target.tvOrderCount = null;
    target.tvSalerCount = null;
    target.tvTeamSale = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;

    // Removing the listeners drops their references back to the activity through target.
    view2131821089.setOnClickListener(null);
    view2131821089 = null;
    view2131821593.setOnClickListener(null);
    view2131821593 = null;
  }
}
