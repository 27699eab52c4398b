/*
 * Connects CourseDetailActivity's view fields to views found under a root view, and routes clicks
 * on eight views to target.click. The one-argument constructor uses the activity window's decor
 * view as that root. Every view that gets a listener is also kept in a field of its own so unbind
 * can detach it. unbind nulls the activity's view fields and removes the listeners; a second call
 * throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dradarel.userclient.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks this binding as already released.
   */
  private CourseDetailActivity target;

  /**
   * Keeps the img_share view so unbind can remove its listener; the View fields below do the same
   * for their own views.
   */
  private View view7f090473;

  private View view7f0902c2;

  private View view7f090480;

  private View view7f0904cc;

  private View view7f0904c0;

  private View view7f0904bd;

  private View view7f090200;

  private View view7f090476;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found under source or the view has another type, so a layout
    // mismatch surfaces at bind time, naming the field.
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'click'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view7f090473 = view;
    // Debounced: clicks arriving before the previous one has been handled are dropped, so a double
    // tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'click'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // llBug and llTitle are declared as plain View, so no cast is needed.
    target.llBug = Utils.findRequiredView(source, R.id.ll_bug, "field 'llBug'");
    target.llTitle = Utils.findRequiredView(source, R.id.toolbar, "field 'llTitle'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBug' and method 'click'");
    target.tvBug = Utils.castView(view, R.id.tv_buy, "field 'tvBug'", TextView.class);
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'click'");
    // Stored without a cast because llPlay is declared as View.
    target.llPlay = view;
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'click'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'click'");
    // Cast to TextView to match the field's declared type; a different view type at this id fails
    // here.
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", TextView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img_back and img_share_black have no field in the activity; only the listener is attached
    // and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_black, "method 'click'");
    view7f090476 = view;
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
    CourseDetailActivity target = this.target;
    // Clearing target right after this check is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even while the
    // activity object is still held.
    target.imgVideo = null;
    target.imgShare = null;
    target.clVideo = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.tvLearn = null;
    target.llBug = null;
    target.llTitle = null;
    target.mAppBarLayout = null;
    target.tvBug = null;
    target.llPlay = null;
    target.tvSelect = null;
    target.imgSelect = null;

    // Removing each listener releases the listener's hold on target before the view field is
    // cleared.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
