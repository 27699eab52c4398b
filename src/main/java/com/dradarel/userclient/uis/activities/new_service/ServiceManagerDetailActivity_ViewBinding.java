/*
 * Connects ServiceManagerDetailActivity's view fields to the views in its layout, and sends taps
 * on the call and message buttons to its click method. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. Each
 * findRequiredViewAsType call fails when its view is missing or of another type, and its
 * description string names the field in that error. The two view fields keep the clickable views
 * so unbind can detach their listeners after clearing every field it set.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarRroundView;

import top.zibin.luban.R;

public class ServiceManagerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Set to null by unbind, and that null marks the bindings
   * as cleared.
   */
  private ServiceManagerDetailActivity target;

  /**
   * Call button, kept only so unbind can remove its listener.
   */
  private View view2131821003;

  private View view2131821004;

  @UiThread
  public ServiceManagerDetailActivity_ViewBinding(ServiceManagerDetailActivity target) {
    // Uses the whole window as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManagerDetailActivity_ViewBinding(final ServiceManagerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvClient = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_client, "field 'tvClient'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.mRatingBarRroundView = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rating_bar, "field 'mRatingBarRroundView'", RatingBarRroundView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNowJob = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_now_job, "field 'tvNowJob'", TextView.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_resume, "field 'tvResume'", TextView.class);
    // Bound as a plain View because only its click is needed. DebouncingOnClickListener drops taps
    // that follow too closely on an earlier one.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_call, "method 'click'");
    view2131821003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because click chooses what to do by that view's id.
        target.click(p0);
      }
    });
    // Message button; it shares the same click method and is told apart inside click by its id.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.fl_message, "method 'click'");
    view2131821004 = view;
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
    ServiceManagerDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so later calls hit the check above.
    this.target = null;

    // Nulls every field the constructor set. The activity's code must not touch these views after
    // unbind, or it gets a NullPointerException.
    target.rootHead = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvOrder = null;
    target.tvClient = null;
    target.tvYear = null;
    target.tvJob = null;
    target.tvEducation = null;
    target.tvPoint = null;
    target.mRatingBarRroundView = null;
    target.tvCategory = null;
    target.tvNowJob = null;
    target.tvAdvance = null;
    target.tvResume = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    view2131821003.setOnClickListener(null);
    view2131821003 = null;
    view2131821004.setOnClickListener(null);
    view2131821004 = null;
  }
}
