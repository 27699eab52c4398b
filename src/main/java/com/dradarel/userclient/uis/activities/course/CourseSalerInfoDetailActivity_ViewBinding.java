/*
 * Butter Knife binder for CourseSalerInfoDetailActivity. The constructor finds each annotated view
 * inside the source view, stores it in the matching field of the activity, and routes clicks on
 * the nick name and permission views to the activity's click method. unbind reverses this: it
 * clears the fields and detaches the listeners.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CourseSalerInfoDetailActivity_ViewBinding implements Unbinder {
  private CourseSalerInfoDetailActivity target;

  private View tvNickNameView;
  private View tvPermissionView;

  @UiThread
  public CourseSalerInfoDetailActivity_ViewBinding(CourseSalerInfoDetailActivity target) {
    // When no source view is given, the activity window's decor view is used, so the lookups
    // search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSalerInfoDetailActivity_ViewBinding(final CourseSalerInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
    target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'click'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission, "field 'tvPermission' and method 'click'");
    target.tvPermission = Utils.castView(view, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    tvPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The header id comes from another library's R class, matching the activity's @BindView
    // annotation.
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSalerInfoDetailActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNameMobile = null;
    target.tvDateCount = null;
    target.tvNickName = null;
    target.tvPermission = null;
    target.roothead = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // click callback that captures the activity.
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
  }
}
