/*
 * Binds the fragment's views by id into its fields and routes clicks on the choose and delete
 * views to onViewClicked through debouncing listeners. The constructor fails through Utils when a
 * required view is absent, naming the field in the message. unbind is meant to run once: it nulls
 * the fields, detaches both listeners and throws IllegalStateException on a second call.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class CollectArticleFragment_ViewBinding implements Unbinder {
  private CollectArticleFragment target;

  private View chooseClickView;

  private View mineCollectDeleteClickView;

  @UiThread
  public CollectArticleFragment_ViewBinding(CollectArticleFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.deleteLaout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.mine_delete_layout, "field 'deleteLaout'", LinearLayout.class);
    View view;
    // The description string names both the field and the click method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.mine_collect_choose, "field 'choose' and method 'onViewClicked'");
    target.choose = Utils.castView(view, com.dradarel.userclient.R.id.mine_collect_choose, "field 'choose'", TextView.class);
    // Kept so unbind can detach the click listener from this view.
    chooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.mine_collect_delete, "field 'mineCollectDelete' and method 'onViewClicked'");
    target.mineCollectDelete = Utils.castView(view, com.dradarel.userclient.R.id.mine_collect_delete, "field 'mineCollectDelete'", TextView.class);
    mineCollectDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectArticleFragment target = this.target;
    // target is nulled on the first call, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.deleteLaout = null;
    target.choose = null;
    target.mineCollectDelete = null;

    chooseClickView.setOnClickListener(null);
    chooseClickView = null;
    mineCollectDeleteClickView.setOnClickListener(null);
    mineCollectDeleteClickView = null;
  }
}
