/*
 * Binds the views of CollectionArticleActivity's layout to the activity's fields and sends clicks
 * on three of them to its single onClick method; unbind reverses both. The constructor looks up
 * each id under the given root and assigns five typed fields. It also keeps the three clickable
 * views in its own fields, so unbind can still reach them after it has nulled the activity's
 * fields. unbind clears the target reference first, so a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class CollectionArticleActivity_ViewBinding implements Unbinder {
  private CollectionArticleActivity target;

  private View view2131821075;

  private View view2131821077;

  private View view2131820960;

  @UiThread
  public CollectionArticleActivity_ViewBinding(CollectionArticleActivity target) {
    // The window's decor view is the search root, so each id may sit anywhere in the activity's
    // view tree, but a required lookup throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionArticleActivity_ViewBinding(final CollectionArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.pre_tv_operate, "field 'right'", TextView.class);
    view2131821075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity tells the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect_choose, "field 'choose' and method 'onClick'");
    target.choose = Utils.castView(view, R.id.mine_collect_choose, "field 'choose'", TextView.class);
    view2131821077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deleteLaout = Utils.findRequiredViewAsType(source, R.id.mine_delete_layout, "field 'deleteLaout'", LinearLayout.class);
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    // This view gets only a listener and no activity field, which is why unbind nulls five fields
    // but detaches three listeners.
    view = Utils.findRequiredView(source, R.id.mine_collect_delete, "method 'onClick'");
    view2131820960 = view;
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
    CollectionArticleActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.choose = null;
    target.deleteLaout = null;
    target.rootHead = null;
    target.mStateLayout = null;

    view2131821075.setOnClickListener(null);
    view2131821075 = null;
    view2131821077.setOnClickListener(null);
    view2131821077 = null;
    view2131820960.setOnClickListener(null);
    view2131820960 = null;
  }
}
