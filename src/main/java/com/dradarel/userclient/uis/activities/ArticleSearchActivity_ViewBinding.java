/*
 * Binds and releases ArticleSearchActivity's header view. The constructor finds root_head in the
 * given tree, or in the window's decor view by default, and throws if it is missing. unbind nulls
 * the field and throws IllegalStateException if called a second time.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class ArticleSearchActivity_ViewBinding implements Unbinder {
  private ArticleSearchActivity target;

  @UiThread
  public ArticleSearchActivity_ViewBinding(ArticleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleSearchActivity_ViewBinding(ArticleSearchActivity target, View source) {
    this.target = target;

    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roothead = null;
  }
}
