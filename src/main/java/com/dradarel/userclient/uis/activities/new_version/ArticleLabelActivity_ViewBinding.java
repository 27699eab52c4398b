/*
 * Connects the activity's fields to views found by id, either in a given view or in the activity's
 * decor view. It also sends clicks on the follow view to the activity's onClick through a
 * debouncing listener. unbind clears every bound field and removes that click listener. A second
 * call to unbind throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class ArticleLabelActivity_ViewBinding implements Unbinder {
  private ArticleLabelActivity target;

  /**
   * Holds the follow view so that unbind can remove its click listener.
   */
  private View view7f1101a1;

  @UiThread
  public ArticleLabelActivity_ViewBinding(ArticleLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLabelActivity_ViewBinding(final ArticleLabelActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredView(source, R.id.root_head, "field 'headView'");
    target.labelList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.article_label_list, "field 'labelList'", RecyclerView.class);
    // One view is used both as the focusView field and as the click source for onClick.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.article_label_focus, "field 'focusView' and method 'onClick'");
    target.focusView = Utils.castView(view, com.dradarel.userclient.R.id.article_label_focus, "field 'focusView'", TextView.class);
    view7f1101a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.labelTxt = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.article_label_txt, "field 'labelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLabelActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.labelList = null;
    target.focusView = null;
    target.labelTxt = null;

    view7f1101a1.setOnClickListener(null);
    view7f1101a1 = null;
  }
}
