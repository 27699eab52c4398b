/*
 * Butter Knife binding for OrderServiceListFragment. It binds six required views into the
 * fragment. For ll_message it also installs a debounced click listener that calls communicate().
 * unbind clears the fields and removes that listener through a separately held view reference.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderServiceListFragment_ViewBinding implements Unbinder {
  private OrderServiceListFragment target;

  /**
   * Holds the ll_message view so that unbind can still reach it after target.llMessage has been
   * nulled.
   */
  private View view7f1101c5;

  @UiThread
  public OrderServiceListFragment_ViewBinding(final OrderServiceListFragment target, View source) {
    this.target = target;

    View view;
    target.tvManagerNumber = Utils.findRequiredViewAsType(source, R.id.tv_manager_number, "field 'tvManagerNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // One lookup serves both the field and the click method, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'communicate'");
    // castView checks that the view found is a LinearLayout before assigning it to the field.
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view7f1101c5 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so communicate() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.communicate();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceListFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManagerNumber = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvType = null;
    target.llMessage = null;
    target.rvList = null;

    // The listener holds the fragment through target, so it is removed here, after which the held
    // view is dropped.
    view7f1101c5.setOnClickListener(null);
    view7f1101c5 = null;
  }
}
