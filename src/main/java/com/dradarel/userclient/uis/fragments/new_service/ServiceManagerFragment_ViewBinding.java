/*
 * Wires the fragment's annotated fields to views found under the source root, and routes clicks on
 * the phone and message icons to the fragment's click method. The constructor looks up each view
 * by id and fails if one is missing or of the wrong type. unbind clears every field and detaches
 * both listeners, and it may be called only once.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceManagerFragment_ViewBinding implements Unbinder {
  private ServiceManagerFragment target;

  /**
   * Keeps the phone icon so unbind can detach its click listener.
   */
  private View view2131822945;

  /**
   * Keeps the message icon for the same reason.
   */
  private View view2131822414;

  @UiThread
  public ServiceManagerFragment_ViewBinding(final ServiceManagerFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is looked up untyped and then cast, because the raw view is also stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'click'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    view2131822945 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'click'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    view2131822414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.imgPhone = null;
    target.imgMessage = null;
    target.tvType = null;
    target.tvYear = null;
    target.tvNumber = null;

    // Removing the listeners stops the views from keeping references to the anonymous listeners,
    // which hold the fragment.
    view2131822945.setOnClickListener(null);
    view2131822945 = null;
    view2131822414.setOnClickListener(null);
    view2131822414 = null;
  }
}
