/*
 * Wires DiscountActivity's layout to its fields. The constructor finds four required views in the
 * source view and stores them on the target. Clicks on the business and course text views both go
 * to the target's check method. A lookup throws, naming the field, if an id is absent from the
 * layout or has the wrong type. unbind may run once: it nulls the target's fields and detaches
 * both click listeners so the views stop pointing at the activity.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View tvBusinessView;

  private View tvCourseView;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    // This variant binds against the window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'check'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    // Both text views share check and pass the clicked view, so check can tell them apart by id;
    // the debounced listener keeps rapid repeat taps from all reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'check'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check(p0);
      }
    });
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.tvBusiness = null;
    target.tvCourse = null;
    target.rootHead = null;
    target.vpContent = null;

    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
  }
}
