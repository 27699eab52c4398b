/*
 * Looks up the views of a ServiceCashChildActivity layout, stores them in the activity's fields
 * and attaches debounced click listeners that call its handler methods. unbind later undoes both
 * steps. The constructor finds each id under one root view. Each clickable view is also kept in a
 * private field, because unbind needs it to remove the listener. The target field doubles as the
 * bound state: unbind sets it to null, and a second unbind call throws.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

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
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * repeated call.
   */
  private ServiceCashChildActivity target;

  /**
   * The seven View fields each hold one view that got a listener, so unbind can detach it even
   * when the activity has no field for that view (pre_v_right).
   */
  private View viewc61;

  private View vieweb3;

  private View vieweb4;

  private View vieweb5;

  private View viewe6a;

  private View view82b;

  private View viewf08;

  @UiThread
  public ServiceCashChildActivity_ViewBinding(ServiceCashChildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be in place; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCashChildActivity_ViewBinding(final ServiceCashChildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // One lookup serves both the tvUnit field and the onUnitClick listener, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    viewc61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClick();
      }
    });
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    // tvCurrentPhase, tvLastPhase and tvSamePhase all route to onTopClick and pass the tapped view
    // p0, which is how the handler can tell the three apart.
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    vieweb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    vieweb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    vieweb5 = view;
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
    viewe6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    // The field and handler names are used exactly as the activity declares them; renaming either
    // there requires the same change here.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'OntvMoreClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view82b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OntvMoreClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.cash_title, "field 'title'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.cash_total_unit, "field 'unit'", TextView.class);
    target.cash_total = Utils.findRequiredViewAsType(source, R.id.cash_total, "field 'cash_total'", TextView.class);
    target.upDate = Utils.findRequiredViewAsType(source, R.id.cash_up_date, "field 'upDate'", TextView.class);
    // pre_v_right has a click handler but no field in the activity, so viewf08 is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onRightClick'");
    viewf08 = view;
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
    // Prevents a double unbind; the target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any code that still uses
    // them after unbind fails with a NullPointerException.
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
    target.title = null;
    target.unit = null;
    target.cash_total = null;
    target.upDate = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable.
    viewc61.setOnClickListener(null);
    viewc61 = null;
    vieweb3.setOnClickListener(null);
    vieweb3 = null;
    vieweb4.setOnClickListener(null);
    vieweb4 = null;
    vieweb5.setOnClickListener(null);
    vieweb5 = null;
    viewe6a.setOnClickListener(null);
    viewe6a = null;
    view82b.setOnClickListener(null);
    view82b = null;
    viewf08.setOnClickListener(null);
    viewf08 = null;
  }
}
