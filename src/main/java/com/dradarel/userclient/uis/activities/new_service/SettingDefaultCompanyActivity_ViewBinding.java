/*
 * Binds SettingDefaultCompanyActivity's header, list and add-button fields from a root view, by
 * default the window's decor view, and routes add-button clicks to the activity's click method.
 * Each lookup is required, so a missing view or one of the wrong type fails binding with a message
 * naming the field. unbind clears the fields, the click listener and the target, and throws
 * IllegalStateException on a second call.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class SettingDefaultCompanyActivity_ViewBinding implements Unbinder {
  private SettingDefaultCompanyActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View view7f1104ab;

  @UiThread
  public SettingDefaultCompanyActivity_ViewBinding(SettingDefaultCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDefaultCompanyActivity_ViewBinding(SettingDefaultCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_add_company, "field 'tvAddCompany' and method 'click'");
    target.tvAddCompany = Utils.castView(view, com.dradarel.userclient.R.id.tv_add_company, "field 'tvAddCompany'", TextView.class);
    view7f1104ab = view;
    // A debouncing listener drops taps that arrive before the previous one has been handled, so a
    // quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDefaultCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;
    target.tvAddCompany = null;

    // Removing the listener stops the view from calling back into the released activity.
    view7f1104ab.setOnClickListener(null);
    view7f1104ab = null;
  }
}
