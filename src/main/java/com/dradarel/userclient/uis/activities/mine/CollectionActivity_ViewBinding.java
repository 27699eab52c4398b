/*
 * Binds CollectionActivity's view pager and right-hand text view from a view hierarchy, and sends
 * debounced clicks on that text view to the activity's onClick. unbind must run at most once; it
 * clears both fields and detaches the click listener.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View rightView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // With no explicit source, the activity window's decor view is the root, so the lookup
    // searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_ask_collec_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pre_right_text, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.pre_right_text, "field 'right'", TextView.class);
    // Kept separately so unbind can still detach the listener after target.right has been nulled.
    rightView = view;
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
    CollectionActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.right = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
