/*
 * Binds QuestionDetailActivity's annotated fields to views found by id under a root view and wires
 * their click listeners to its handler methods; unbind reverses both. The one-argument constructor
 * uses the window's decor view as the root, so it needs the content view to be set already. Each
 * required lookup throws when the id is missing or the view has the wrong type, naming the field
 * in the message. Clickable views are also kept in the view… fields so unbind can detach their
 * listeners, and unbind works only once.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.CustomSwipeRefreshLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as cleared.
   */
  private QuestionDetailActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners later.
   */
  private View view7f0902af;

  private View view7f0901c9;

  private View view7f0902fd;

  private View view7f0901e5;

  private View view7f0901b6;

  private View view7f0902b9;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are split, so the same View can both be saved
    // for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.questioner_avatar, "field 'questionerAvatarTv' and method 'onQuestionAvaClick'");
    target.questionerAvatarTv = Utils.castView(view, R.id.questioner_avatar, "field 'questionerAvatarTv'", ImageView.class);
    view7f0902af = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionAvaClick();
      }
    });
    target.questionerNameTv = Utils.findRequiredViewAsType(source, R.id.questioner_name, "field 'questionerNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onOperateClick'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    view7f0901c9 = view;
    // Edit, delete, the like count and the reply button all route to onOperateClick with the
    // clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onOperateClick'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    target.questionContentTv = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContentTv'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionTypeTv'", TextView.class);
    target.hardQuestionTv = Utils.findRequiredViewAsType(source, R.id.hard_question_tv, "field 'hardQuestionTv'", TextView.class);
    target.scanCountTv = Utils.findRequiredViewAsType(source, R.id.scan_count, "field 'scanCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_count, "field 'collectionCountTv' and method 'onOperateClick'");
    target.collectionCountTv = Utils.castView(view, R.id.collection_count, "field 'collectionCountTv'", TextView.class);
    view7f0902fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    // Bound as a plain View with no cast, matching the field's type.
    target.appendDescriptionLy = Utils.findRequiredView(source, R.id.append_des_layout, "field 'appendDescriptionLy'");
    target.appendDescriptionTv = Utils.findRequiredViewAsType(source, R.id.append_des_tv, "field 'appendDescriptionTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.response_question, "field 'response' and method 'onOperateClick'");
    target.response = Utils.castView(view, R.id.response_question, "field 'response'", TextView.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    // The share icon is wired to onShareClick, which ignores taps until a question has loaded.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onShareClick'");
    target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.questionDateTv = Utils.findRequiredViewAsType(source, R.id.question_date, "field 'questionDateTv'", TextView.class);
    target.nestedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'nestedSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbinding.
    target.questionerAvatarTv = null;
    target.questionerNameTv = null;
    target.editTv = null;
    target.deleteTv = null;
    target.questionContentTv = null;
    target.questionTypeTv = null;
    target.hardQuestionTv = null;
    target.scanCountTv = null;
    target.collectionCountTv = null;
    target.appendDescriptionLy = null;
    target.appendDescriptionTv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.response = null;
    target.preVRight = null;
    target.questionDateTv = null;
    target.nestedSwipeRefreshLayout = null;
    target.appBarLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
