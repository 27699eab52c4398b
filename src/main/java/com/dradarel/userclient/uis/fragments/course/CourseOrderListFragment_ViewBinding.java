/*
 * Connects the fragment's bound fields to views in its inflated layout and routes taps on the hint
 * button to clickEvent. The constructor fills every field from source by id and expected type.
 * unbind clears those fields and the click listener, and it may run only once.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class CourseOrderListFragment_ViewBinding implements Unbinder {
  private CourseOrderListFragment target;

  private View viewHintButton;

  @UiThread
  public CourseOrderListFragment_ViewBinding(final CourseOrderListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised when it does not.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRecommend'", RecyclerView.class);
    target.mLlRecommand = Utils.findRequiredView(source, R.id.ll_recommand, "field 'mLlRecommand'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llPlaceHolder = Utils.findRequiredView(source, R.id.ll_place_holder, "field 'llPlaceHolder'");
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // One view serves as both the mTvHintBtn field and the clickEvent source, so it is looked up
    // once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_hint_button, "field 'mTvHintBtn' and method 'clickEvent'");
    target.mTvHintBtn = Utils.castView(view, R.id.tv_hint_button, "field 'mTvHintBtn'", TextView.class);
    // Kept so that unbind can remove the listener once the fragment's fields are cleared.
    viewHintButton = view;
    // The debouncing listener drops taps that arrive right after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderListFragment target = this.target;
    // A second unbind fails immediately, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mSmartRefreshLayout = null;
    target.mRecommend = null;
    target.mLlRecommand = null;
    target.scrollView = null;
    target.llPlaceHolder = null;
    target.mTvHint = null;
    target.mTvHintBtn = null;

    viewHintButton.setOnClickListener(null);
    viewHintButton = null;
  }
}
