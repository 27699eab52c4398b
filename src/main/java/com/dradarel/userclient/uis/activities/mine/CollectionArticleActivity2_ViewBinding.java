/*
 * Binds nine header, tab and delete-bar views of CollectionArticleActivity2 from a view hierarchy,
 * and fails fast if any required view is missing. Only the back view gets a click listener, a
 * debounced one that forwards to the activity's onClick. unbind must run at most once; it nulls
 * every bound field and detaches that listener.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CollectionArticleActivity2_ViewBinding implements Unbinder {
  private CollectionArticleActivity2 target;

  private View preVBackView;

  @UiThread
  public CollectionArticleActivity2_ViewBinding(CollectionArticleActivity2 target) {
    // With no explicit source, the lookup uses the activity window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionArticleActivity2_ViewBinding(final CollectionArticleActivity2 target,
      View source) {
    this.target = target;

    View view;
    target.tvCollectOp = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'tvCollectOp'", TextView.class);
    target.tvLiveOp = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate2, "field 'tvLiveOp'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.mine_collect_choose, "field 'choose'", TextView.class);
    target.deleteLaout = Utils.findRequiredViewAsType(source, R.id.mine_delete_layout, "field 'deleteLaout'", LinearLayout.class);
    target.mineCollectDelete = Utils.findRequiredViewAsType(source, R.id.mine_collect_delete, "field 'mineCollectDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preVBack' and method 'onClick'");
    target.preVBack = Utils.castView(view, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    // Kept so unbind can detach the listener even after target.preVBack has been nulled.
    preVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.roothead = Utils.findRequiredView(source, R.id.view_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionArticleActivity2 target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectOp = null;
    target.tvLiveOp = null;
    target.choose = null;
    target.deleteLaout = null;
    target.mineCollectDelete = null;
    target.preVBack = null;
    target.preTvTitle = null;
    target.tabsLayout = null;
    target.roothead = null;

    // Removes the back-button listener so it no longer holds a reference to the activity.
    preVBackView.setOnClickListener(null);
    preVBackView = null;
  }
}
