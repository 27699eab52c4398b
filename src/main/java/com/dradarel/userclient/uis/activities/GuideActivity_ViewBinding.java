/*
 * Binds viewPager and button from the layout and routes button clicks to the activity's onClick.
 * It keeps the button view so unbind can detach the listener as well as clearing the fields.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View buttonView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.guide_button, "field 'button'", TextView.class);
    // Kept so unbind can reach the view after the target reference is cleared.
    buttonView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not skip two
    // pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.button = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
