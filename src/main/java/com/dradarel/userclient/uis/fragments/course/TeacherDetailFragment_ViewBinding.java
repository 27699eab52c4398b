/*
 * Binds the introduction fragment's view fields to views in its layout and wires the VIP image's
 * click to toCourseVip. The constructor looks up each id and assigns it to the target, also
 * keeping the VIP view in imgVipView so that unbind can remove its listener. unbind nulls every
 * field and the listener, and a second call throws because target is already null.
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

import com.dradarel.userclient.R;

public class TeacherDetailFragment_ViewBinding implements Unbinder {
  private TeacherDetailFragment target;

  /**
   * Kept apart from target.imgVip because unbind nulls the target's fields first and still needs
   * this view to detach the click listener.
   */
  private View imgVipView;

  @UiThread
  public TeacherDetailFragment_ViewBinding(final TeacherDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvCourseIndex = Utils.findRequiredViewAsType(source, R.id.tv_course_index, "field 'tvCourseIndex'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'tvLearnCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tvSharePrice'", TextView.class);
    // The VIP view is found once as a plain View, so the same instance serves the field, the
    // listener and imgVipView; its error message names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'toCourseVip'");
    target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", ImageView.class);
    imgVipView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, then forwards the click to toCourseVip on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCourseVip();
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherDetail = Utils.findRequiredViewAsType(source, R.id.tv_teacher_detail, "field 'tvTeacherDetail'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgVideo = null;
    target.tvCourseIndex = null;
    target.tvCourseCount = null;
    target.tvLearnCount = null;
    target.tvPrice = null;
    target.tvSharePrice = null;
    target.imgVip = null;
    target.tvTeacherName = null;
    target.tvTeacherDetail = null;
    target.rvCourse = null;
    target.tvIntroduce = null;

    // Detaching the listener drops the view's reference back to the fragment, which the anonymous
    // listener holds through target.
    imgVipView.setOnClickListener(null);
    imgVipView = null;
  }
}
