/*
 * Binds ServiceCashChildActivity to its layout. The constructor looks up each required view by id,
 * casts it into the matching activity field, and gives seven views debounced click listeners that
 * forward to the activity's handler methods. The three phase text views all go to onTopClick and
 * pass the clicked view, so that one handler can tell them apart. Every clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind clears the activity's
 * fields and listeners, and it works only once: a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

public class ServiceCashChildActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ServiceCashChildActivity target;

  /**
   * Each view field below keeps a clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2131821558;

  private View view2131821554;

  private View view2131821555;

  private View view2131821556;

  private View view2131821563;

  private View view2131821559;

  private View view2131821574;

  /**
   * Searches the window's decor view, so the whole activity layout is covered; the content view
   * must already be set or the required lookups fail.
   */
  @UiThread
  public ServiceCashChildActivity_ViewBinding(ServiceCashChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCashChildActivity_ViewBinding(final ServiceCashChildActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is absent from
    // source, so a layout without this view fails here rather than later.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // One lookup serves both the field cast and the listener, and the description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view2131821558 = view;
    // The debouncing listener holds back a second click until the main thread has handled the
    // first, so a fast double tap runs onUnitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClick();
      }
    });
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    view2131821554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onTopClick serves current, last and same phase
        // alike and must know which was tapped.
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    view2131821555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    view2131821556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    target.cflTag = Utils.findRequiredViewAsType(source, R.id.cfl_tag, "field 'cflTag'", CustomFlowLayout.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rvGap = Utils.findRequiredViewAsType(source, R.id.rv_gap, "field 'rvGap'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
    target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    view2131821563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'OntvMoreClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131821559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OntvMoreClick();
      }
    });
    // pre_v_right has no activity field, so view2131821574 is the only reference used to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onRightClick'");
    view2131821574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCashChildActivity target = this.target;
    // Guards against a double unbind, which would otherwise try to clear listeners on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndTime = null;
    target.tvUnit = null;
    target.tvPhase = null;
    target.tvCurrentPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.cflTag = null;
    target.tvGap = null;
    target.tvAll = null;
    target.rvGap = null;
    target.tvChoosePhase = null;
    target.rvTag = null;
    target.tv_more = null;

    // Removing each listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity alive.
    view2131821558.setOnClickListener(null);
    view2131821558 = null;
    view2131821554.setOnClickListener(null);
    view2131821554 = null;
    view2131821555.setOnClickListener(null);
    view2131821555 = null;
    view2131821556.setOnClickListener(null);
    view2131821556 = null;
    view2131821563.setOnClickListener(null);
    view2131821563 = null;
    view2131821559.setOnClickListener(null);
    view2131821559 = null;
    view2131821574.setOnClickListener(null);
    view2131821574 = null;
  }
}
