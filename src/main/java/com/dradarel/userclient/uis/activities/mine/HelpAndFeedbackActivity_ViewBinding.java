/*
 * Binds `HelpAndFeedbackActivity`'s views and click handlers by required id lookups on a root
 * view, which defaults to the decor view. `tv_feedback` is both stored in a field and given a
 * click listener, while `img_help` only gets a listener; both forward to `clickEvent`. The
 * clickable views are also kept in their own fields so that `unbind` can detach their listeners
 * after nulling the activity's fields. `unbind` works once; a second call throws
 * `IllegalStateException`.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedbackActivity target;

  /**
   * Kept only so that `unbind` can remove this view's click listener.
   */
  private View viewTvFeedback;

  private View viewImgHelp;

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(final HelpAndFeedbackActivity target, View source) {
    this.target = target;

    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_feedback, "field 'tvFeedback' and method 'clickEvent'");
    // `castView` checks that the view already found is a `TextView`, and reports the field name if
    // it is not.
    target.tvFeedback = Utils.castView(view, com.dradarel.userclient.R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    // The debouncing listener drops rapid repeat clicks before calling `clickEvent` with the
    // clicked view. `clickEvent` picks its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.vsNoData = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.vs_no_data, "field 'vsNoData'", ViewStub.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
    target.rvIntroduce = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_introduce, "field 'rvIntroduce'", RecyclerView.class);
    // This is a method-only binding with no field, but the view is still required to exist.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.img_help, "method 'clickEvent'");
    viewImgHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` here is what makes a second `unbind` fail the check above.
    this.target = null;

    target.rootHead = null;
    target.llHelp = null;
    target.tvFeedback = null;
    target.vsNoData = null;
    target.rvFeedback = null;
    target.rvIntroduce = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through `clickEvent`.
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewImgHelp.setOnClickListener(null);
    viewImgHelp = null;
  }
}
