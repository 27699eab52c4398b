/*
 * Butter Knife binding for OrderServiceEvaluateFragment. The constructor looks up three required
 * views in the inflated layout and stores them in the fragment's fields. unbind clears those
 * fields. The binding can be unbound only once.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;

public class OrderServiceEvaluateFragment_ViewBinding implements Unbinder {
  private OrderServiceEvaluateFragment target;

  @UiThread
  public OrderServiceEvaluateFragment_ViewBinding(OrderServiceEvaluateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvDoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_do_evaluate, "field 'tvDoEvaluate'", TextView.class);
    target.mRatingBarView = Utils.findRequiredViewAsType(source, R.id.service_comment_rating, "field 'mRatingBarView'", RatingBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceEvaluateFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer holds the
    // fragment.
    this.target = null;

    target.tvEvaluate = null;
    target.tvDoEvaluate = null;
    target.mRatingBarView = null;
  }
}
