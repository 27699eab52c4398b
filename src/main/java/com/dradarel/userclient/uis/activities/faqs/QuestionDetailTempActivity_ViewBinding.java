/*
 * Wires QuestionDetailTempActivity to its layout for ButterKnife. The constructor looks up each
 * annotated view under a root view, casts it and stores it in the matching activity field. It
 * attaches debouncing click listeners that route edit_tv and response_question to onOperateClick.
 * unbind reverses this: it clears the fields and listeners and can run only once per binding.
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

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

public class QuestionDetailTempActivity_ViewBinding implements Unbinder {
  private QuestionDetailTempActivity target;

  /**
   * Keeps the edit_tv view, so unbind can remove the click listener it attached.
   */
  private View view7f1103f0;

  /**
   * Keeps the response_question view, for the same listener removal in unbind.
   */
  private View view7f1103f9;

  @UiThread
  public QuestionDetailTempActivity_ViewBinding(QuestionDetailTempActivity target) {
    // With no explicit root, the window's decor view is the search root, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailTempActivity_ViewBinding(final QuestionDetailTempActivity target,
      View source) {
    this.target = target;

    View view;
    // A "required" lookup fails with an error naming the field when the id is absent or the view
    // has the wrong type, instead of leaving the field null.
    target.questionerAvatarTv = Utils.findRequiredViewAsType(source, R.id.questioner_avatar, "field 'questionerAvatarTv'", ImageView.class);
    target.questionerNameTv = Utils.findRequiredViewAsType(source, R.id.questioner_name, "field 'questionerNameTv'", TextView.class);
    // Found as a plain View first, because the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onOperateClick'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    view7f1103f0 = view;
    // The debouncing listener drops a repeat click that arrives too soon after the previous one,
    // then forwards to onOperateClick with the clicked view.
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
    view = Utils.findRequiredView(source, R.id.response_question, "field 'response' and method 'onOperateClick'");
    target.response = Utils.castView(view, R.id.response_question, "field 'response'", TextView.class);
    view7f1103f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    target.collectionCountTv = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'collectionCountTv'", TextView.class);
    target.questionDateTv = Utils.findRequiredViewAsType(source, R.id.question_date, "field 'questionDateTv'", TextView.class);
    target.appendDescriptionLy = Utils.findRequiredView(source, R.id.append_des_layout, "field 'appendDescriptionLy'");
    target.appendDescriptionTv = Utils.findRequiredViewAsType(source, R.id.append_des_tv, "field 'appendDescriptionTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailTempActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the guard above trip on any later call.
    this.target = null;

    target.questionerAvatarTv = null;
    target.questionerNameTv = null;
    target.editTv = null;
    target.questionContentTv = null;
    target.questionTypeTv = null;
    target.hardQuestionTv = null;
    target.scanCountTv = null;
    target.response = null;
    target.collectionCountTv = null;
    target.questionDateTv = null;
    target.appendDescriptionLy = null;
    target.appendDescriptionTv = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f1103f0.setOnClickListener(null);
    view7f1103f0 = null;
    view7f1103f9.setOnClickListener(null);
    view7f1103f9 = null;
  }
}
