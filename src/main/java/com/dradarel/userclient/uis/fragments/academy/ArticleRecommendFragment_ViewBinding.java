/*
 * Wires ArticleRecommendFragment's stateLayout field: the constructor finds the required
 * stateLayout view in source, casts it to StateLayout and stores it on the target, while unbind
 * nulls both that field and the kept target, so calling unbind twice throws IllegalStateException.
 */
package com.dradarel.userclient.uis.fragments.academy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class ArticleRecommendFragment_ViewBinding implements Unbinder {
  private ArticleRecommendFragment target;

  @UiThread
  public ArticleRecommendFragment_ViewBinding(ArticleRecommendFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
  }
}
