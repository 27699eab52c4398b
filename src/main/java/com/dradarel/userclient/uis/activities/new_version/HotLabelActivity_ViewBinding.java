/*
 * Connects HotLabelActivity's views and click handling to a root view, and undoes this in unbind.
 * The one-argument constructor uses the window's decor view as that root. The two-argument one
 * looks up the head view, the pager and the two arrow images by id and stores them in the
 * activity's fields. It then attaches a click listener that calls the activity's onClick to the
 * two arrows and to the search, setting and "my" buttons, keeping each of these views in a field
 * so unbind can detach it.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class HotLabelActivity_ViewBinding implements Unbinder {
  private HotLabelActivity target;

  private View goView;

  private View backView;

  private View searchView;

  private View settingView;

  private View myView;

  @UiThread
  public HotLabelActivity_ViewBinding(HotLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLabelActivity_ViewBinding(final HotLabelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field or method
    // for that error message.
    target.headView = Utils.findRequiredView(source, R.id.root_head, "field 'headView'");
    target.hotLabelViewpager = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.hot_label_viewPager, "field 'hotLabelViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.hot_label_go, "field 'labelGo' and method 'onClick'");
    // castView checks that the view found for hot_label_go is an ImageView before storing it.
    target.labelGo = Utils.castView(view, com.dradarel.userclient.R.id.hot_label_go, "field 'labelGo'", ImageView.class);
    goView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.hot_label_back, "field 'label_back' and method 'onClick'");
    target.label_back = Utils.castView(view, com.dradarel.userclient.R.id.hot_label_back, "field 'label_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.hot_label_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.hot_label_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.hot_label_my, "method 'onClick'");
    myView = view;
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
    HotLabelActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners drops the references between the views, the listeners
    // and the activity.
    target.headView = null;
    target.hotLabelViewpager = null;
    target.labelGo = null;
    target.label_back = null;

    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myView.setOnClickListener(null);
    myView = null;
  }
}
