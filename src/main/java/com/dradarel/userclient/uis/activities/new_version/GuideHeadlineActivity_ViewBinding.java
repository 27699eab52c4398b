/*
 * Connects GuideHeadlineActivity to its layout: it finds the list and header views and gives the
 * four click targets debouncing listeners. Each listener forwards to the activity's onClick, which
 * tells the targets apart by view id. unbind undoes this once, and a second call throws because
 * target is already null.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class GuideHeadlineActivity_ViewBinding implements Unbinder {
  private GuideHeadlineActivity target;

  private View view7f1102b3;

  private View view7f1102b4;

  private View view7f1102b6;

  private View view7f1102b7;

  @UiThread
  public GuideHeadlineActivity_ViewBinding(GuideHeadlineActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideHeadlineActivity_ViewBinding(final GuideHeadlineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is absent from the layout, naming the field or method
    // in the message.
    target.headlineList = Utils.findRequiredViewAsType(source, R.id.guide_headline_list, "field 'headlineList'", RecyclerView.class);
    target.headView = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
    view = Utils.findRequiredView(source, R.id.headline_close, "method 'onClick'");
    view7f1102b3 = view;
    // The debouncing listener ignores clicks that follow the first one too closely, so a double
    // tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headline_change, "method 'onClick'");
    view7f1102b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headline_add_company, "method 'onClick'");
    view7f1102b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_headline, "method 'onClick'");
    view7f1102b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideHeadlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineList = null;
    target.headView = null;

    // Each stored view has its listener removed before its reference is dropped, so the views no
    // longer point at the activity.
    view7f1102b3.setOnClickListener(null);
    view7f1102b3 = null;
    view7f1102b4.setOnClickListener(null);
    view7f1102b4 = null;
    view7f1102b6.setOnClickListener(null);
    view7f1102b6 = null;
    view7f1102b7.setOnClickListener(null);
    view7f1102b7 = null;
  }
}
