/*
 * Butter Knife view binding for ServiceGainActivity. The constructor looks up each required view
 * by id under the source view and stores it in the activity's typed fields. Where a click handler
 * is bound, it also attaches a debounced listener that forwards the tap to the activity's handler
 * and keeps that view in one of this binder's own fields. unbind nulls the activity fields and
 * detaches every listener. Binding must run after the activity's layout is in place, because
 * required lookups fail when an id is absent. unbind works only once.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the views and click handlers of ServiceGainActivity.
 */
public class ServiceGainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is how a second unbind call is detected.
   */
  private ServiceGainActivity target;

  /**
   * Each view_ field keeps a clickable view so unbind can remove its listener later;
   * view_tv_contrast is the only reference to that view, since the activity has no field for it.
   */
  private View view_tv_current_phase;
  private View view_tv_net_margin;
  private View view_tv_last_phase;
  private View view_tv_gross_margin;
  private View view_tv_same_phase;
  private View view_tv_growth_rate;
  private View view_tv_product;
  private View view_tv_clientele;
  private View view_tv_section;
  private View view_tv_unit;
  private View view_tv_choose_phase;
  private View view_tv_contrast;

  @UiThread
  public ServiceGainActivity_ViewBinding(ServiceGainActivity target) {
    // The window's decor view serves as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceGainActivity_ViewBinding(final ServiceGainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    // castView checks the already-found view is a TextView before assigning it, so one lookup
    // serves both the field and the listener.
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    view_tv_current_phase = view;
    // The debouncing listener drops a tap that follows a just-handled one, so a fast double tap
    // reaches onTopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three phase views (current, last, same) share onTopClick and are told apart by the
        // view passed in.
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_net_margin, "field 'tvNetMargin' and method 'onBottomTypeClick'");
    target.tvNetMargin = Utils.castView(view, R.id.tv_net_margin, "field 'tvNetMargin'", TextView.class);
    view_tv_net_margin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Net margin, gross margin and growth rate share onBottomTypeClick and are told apart by
        // the view passed in.
        target.onBottomTypeClick(p0);
      }
    });
    // The ball views get no listener, so no view_ field is kept for them.
    target.tvBallNetMargin = Utils.findRequiredViewAsType(source, R.id.tv_ball_net_margin, "field 'tvBallNetMargin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    view_tv_last_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gross_margin, "field 'tvGrossMargin' and method 'onBottomTypeClick'");
    target.tvGrossMargin = Utils.castView(view, R.id.tv_gross_margin, "field 'tvGrossMargin'", TextView.class);
    view_tv_gross_margin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomTypeClick(p0);
      }
    });
    target.tvBallGrossMargin = Utils.findRequiredViewAsType(source, R.id.tv_ball_gross_margin, "field 'tvBallGrossMargin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    view_tv_same_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_growth_rate, "field 'tvGrowthRate' and method 'onBottomTypeClick'");
    target.tvGrowthRate = Utils.castView(view, R.id.tv_growth_rate, "field 'tvGrowthRate'", TextView.class);
    view_tv_growth_rate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomTypeClick(p0);
      }
    });
    target.tvBallGrowthRate = Utils.findRequiredViewAsType(source, R.id.tv_ball_growth_rate, "field 'tvBallGrowthRate'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onBottomTagClick'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view_tv_product = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Product, clientele and section share onBottomTagClick, told apart by the view passed in.
        target.onBottomTagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clientele, "field 'tvClientele' and method 'onBottomTagClick'");
    target.tvClientele = Utils.castView(view, R.id.tv_clientele, "field 'tvClientele'", TextView.class);
    view_tv_clientele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomTagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_section, "field 'tvSection' and method 'onBottomTagClick'");
    target.tvSection = Utils.castView(view, R.id.tv_section, "field 'tvSection'", TextView.class);
    view_tv_section = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomTagClick(p0);
      }
    });
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view_tv_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onUnitClick takes no argument, so the tapped view is not passed on.
        target.onUnitClick();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
    target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
    view_tv_choose_phase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // tv_contrast is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_contrast, "method 'onContrastClick'");
    view_tv_contrast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContrastClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceGainActivity target = this.target;
    // A second unbind ends here with an exception instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared first; the local copy is used for the rest of the
    // teardown.
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
    target.tvCurrentPhase = null;
    target.tvNetMargin = null;
    target.tvBallNetMargin = null;
    target.tvLastPhase = null;
    target.tvGrossMargin = null;
    target.tvBallGrossMargin = null;
    target.tvSamePhase = null;
    target.tvGrowthRate = null;
    target.tvBallGrowthRate = null;
    target.rvTop = null;
    target.tvProduct = null;
    target.tvClientele = null;
    target.tvSection = null;
    target.rvBottom = null;
    target.tvEndTime = null;
    target.tvUnit = null;
    target.tvInfo = null;
    target.tvMiddle = null;
    target.tvChoosePhase = null;
    // Each anonymous listener captured the activity as target, so clearing the listeners stops the
    // views from keeping the activity reachable.
    view_tv_current_phase.setOnClickListener(null);
    view_tv_current_phase = null;
    view_tv_net_margin.setOnClickListener(null);
    view_tv_net_margin = null;
    view_tv_last_phase.setOnClickListener(null);
    view_tv_last_phase = null;
    view_tv_gross_margin.setOnClickListener(null);
    view_tv_gross_margin = null;
    view_tv_same_phase.setOnClickListener(null);
    view_tv_same_phase = null;
    view_tv_growth_rate.setOnClickListener(null);
    view_tv_growth_rate = null;
    view_tv_product.setOnClickListener(null);
    view_tv_product = null;
    view_tv_clientele.setOnClickListener(null);
    view_tv_clientele = null;
    view_tv_section.setOnClickListener(null);
    view_tv_section = null;
    view_tv_unit.setOnClickListener(null);
    view_tv_unit = null;
    view_tv_choose_phase.setOnClickListener(null);
    view_tv_choose_phase = null;
    view_tv_contrast.setOnClickListener(null);
    view_tv_contrast = null;
  }
}
