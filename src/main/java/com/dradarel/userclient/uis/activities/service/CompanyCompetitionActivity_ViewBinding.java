/*
 * Binds the views of CompanyCompetitionActivity in ButterKnife's generated-binding style. The
 * constructor finds each view in the source tree, stores it in the activity's field and attaches a
 * debouncing click listener that forwards to onTopClick, onLevelClick or onClick. Each clickable
 * view is also kept here so that unbind can detach its listener and null the activity's fields.
 * unbind works once and throws if called again.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.pentagramview.PentagramView;

/**
 * @package :com.dradarel.userclient.uis.activities.service
 */


public class CompanyCompetitionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CompanyCompetitionActivity target;

  private View tvCurrentPhaseClickView;

  private View tvLastPhaseClickView;

  private View tvSamePhaseClickView;

  private View excellentClickView;

  private View goodClickView;

  private View generalClickView;

  private View worseClickView;

  private View worstClickView;

  private View chooseClickView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set or the lookups fail.
   */
  @UiThread
  public CompanyCompetitionActivity_ViewBinding(CompanyCompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyCompetitionActivity_ViewBinding(final CompanyCompetitionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree or the view is not of the given type; the text
    // names the field in that message.
    target.pentagramView = Utils.findRequiredViewAsType(source, R.id.pentagramView, "field 'pentagramView'", PentagramView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so the same View
    // object gets the listener and goes into the field.
    view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
    target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
    tvCurrentPhaseClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, which limits repeated taps to one progress dialog and one redraw.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
    target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
    tvLastPhaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
    target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
    tvSamePhaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    // Checkbox handlers are click listeners, not change listeners, so they run on user taps only
    // and not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.excellent, "field 'excellent' and method 'onLevelClick'");
    target.excellent = Utils.castView(view, R.id.excellent, "field 'excellent'", AppCompatCheckBox.class);
    excellentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "field 'good' and method 'onLevelClick'");
    target.good = Utils.castView(view, R.id.good, "field 'good'", AppCompatCheckBox.class);
    goodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.general, "field 'general' and method 'onLevelClick'");
    target.general = Utils.castView(view, R.id.general, "field 'general'", AppCompatCheckBox.class);
    generalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worse, "field 'worse' and method 'onLevelClick'");
    target.worse = Utils.castView(view, R.id.worse, "field 'worse'", AppCompatCheckBox.class);
    worseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worst, "field 'worst' and method 'onLevelClick'");
    target.worst = Utils.castView(view, R.id.worst, "field 'worst'", AppCompatCheckBox.class);
    worstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    // The phase chooser only gets a handler; no activity field holds it, so only this class keeps
    // the reference.
    view = Utils.findRequiredView(source, R.id.tv_choose_phase, "method 'onClick'");
    chooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Marked CallSuper so that subclasses that also clear bindings still reach this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyCompetitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.pentagramView = null;
    target.radioGroup = null;
    target.tvEndTime = null;
    target.tvUnit = null;
    target.tvCurrentPhase = null;
    target.tvLastPhase = null;
    target.tvSamePhase = null;
    target.excellent = null;
    target.good = null;
    target.general = null;
    target.worse = null;
    target.worst = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
    tvCurrentPhaseClickView.setOnClickListener(null);
    tvCurrentPhaseClickView = null;
    tvLastPhaseClickView.setOnClickListener(null);
    tvLastPhaseClickView = null;
    tvSamePhaseClickView.setOnClickListener(null);
    tvSamePhaseClickView = null;
    excellentClickView.setOnClickListener(null);
    excellentClickView = null;
    goodClickView.setOnClickListener(null);
    goodClickView = null;
    generalClickView.setOnClickListener(null);
    generalClickView = null;
    worseClickView.setOnClickListener(null);
    worseClickView = null;
    worstClickView.setOnClickListener(null);
    worstClickView = null;
    chooseClickView.setOnClickListener(null);
    chooseClickView = null;
  }
}
