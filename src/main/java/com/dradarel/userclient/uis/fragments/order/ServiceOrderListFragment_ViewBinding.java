/*
 * Binds the fragment's views by id into its fields and routes taps on the hint button to
 * clickEvent, and unbind reverses this. Every lookup is required, so a layout missing one of these
 * ids fails at bind time instead of leaving a field null.
 */
package com.dradarel.userclient.uis.fragments.order;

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

public class ServiceOrderListFragment_ViewBinding implements Unbinder {
  private ServiceOrderListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the hint button.
   */
  private View view2131822456;

  @UiThread
  public ServiceOrderListFragment_ViewBinding(final ServiceOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRecommend'", RecyclerView.class);
    target.mLlRecommand = Utils.findRequiredView(source, R.id.ll_recommand, "field 'mLlRecommand'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llPlaceHolder = Utils.findRequiredView(source, R.id.ll_place_holder, "field 'llPlaceHolder'");
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // The hint button is found once, cast into mTvHintBtn as a TextView, and given a debouncing
    // listener, so taps arriving in quick succession do not all reach clickEvent.
    view = Utils.findRequiredView(source, R.id.tv_hint_button, "field 'mTvHintBtn' and method 'clickEvent'");
    target.mTvHintBtn = Utils.castView(view, R.id.tv_hint_button, "field 'mTvHintBtn'", TextView.class);
    view2131822456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls every
   * bound field and removes the click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mRecommend = null;
    target.mLlRecommand = null;
    target.scrollView = null;
    target.llPlaceHolder = null;
    target.mTvHint = null;
    target.mTvHintBtn = null;

    view2131822456.setOnClickListener(null);
    view2131822456 = null;
  }
}
