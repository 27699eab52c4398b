/*
 * Wires BusinessActivity to its layout. Nine views go into the activity's fields, and three of
 * them (the phone row, the message row and the title's right text) send their clicks to the
 * activity's onClick. unbind clears every field and detaches the three listeners, and it may run
 * only once per binding.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * These keep the three clickable views so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View llPhoneView;

  private View llMessageView;

  private View tvTitleRightView;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found, cast into the activity field, kept here, and
    // then given a listener.
    View view;
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    // A missing id or a view of the wrong type stops binding at once with an exception that names
    // the field.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, com.dradarel.userclient.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // Debouncing drops a click that comes before the previous one's reset has run on the main
    // thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, com.dradarel.userclient.R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // pre_tv_operate is the title bar's right text, which the activity turns into the company
    // switch.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, com.dradarel.userclient.R.id.pre_tv_operate, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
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
    BusinessActivity target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.mStateLayout = null;
    target.tvCompanyName = null;
    target.imgHead = null;
    target.tvName = null;
    target.llPhone = null;
    target.llMessage = null;
    target.tvPhone = null;
    target.tvTitleRight = null;

    // Listeners are removed through the views kept in this class, because the matching activity
    // fields were nulled just above.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
