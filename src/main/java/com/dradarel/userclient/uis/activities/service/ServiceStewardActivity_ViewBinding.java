/*
 * Connects a ServiceStewardActivity to its layout. It assigns sixteen view fields and attaches
 * three click listeners: tv_phone and tv_mobil forward to onCallClick, and rl_buy forwards to
 * onClick. The views that carry listeners are also kept in this object, so that unbind can clear
 * the activity's fields and detach every listener. The target is nulled first, which allows only
 * one unbind.
 */
package com.dradarel.userclient.uis.activities.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.RatioImageViewByHeight;

public class ServiceStewardActivity_ViewBinding implements Unbinder {
  private ServiceStewardActivity target;

  /**
   * The three views that have listeners are stored here, separately from the target's fields,
   * because rl_buy has no field on the target at all.
   */
  private View tvPhoneView;

  private View tvMobilView;

  private View rlBuyView;

  @UiThread
  public ServiceStewardActivity_ViewBinding(ServiceStewardActivity target) {
    // Searches the whole window, so the content view must already be inflated when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceStewardActivity_ViewBinding(final ServiceStewardActivity target, View source) {
    this.target = target;

    target.imgHeadPerson = Utils.findRequiredViewAsType(source, R.id.img_head_person, "field 'imgHeadPerson'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadJob = Utils.findRequiredViewAsType(source, R.id.tv_head_job, "field 'tvHeadJob'", TextView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    // The layout must declare this view as RatioImageViewByHeight, otherwise the typed lookup
    // fails on the cast.
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", RatioImageViewByHeight.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The phone view needs both a field and a listener, so it is found once and then cast, as the
    // mobile view is.
    tvPhoneView = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onCallClick'");
    target.tvPhone = Utils.castView(tvPhoneView, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onCallClick can tell the two numbers apart by
        // id.
        target.onCallClick(p0);
      }
    });
    tvMobilView = Utils.findRequiredView(source, R.id.tv_mobil, "field 'tvMobil' and method 'onCallClick'");
    target.tvMobil = Utils.castView(tvMobilView, R.id.tv_mobil, "field 'tvMobil'", TextView.class);
    tvMobilView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvAccumulaTime = Utils.findRequiredViewAsType(source, R.id.tv_accumula_time, "field 'tvAccumulaTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    // Only a listener is bound to this view, so the message passed to the lookup names the method
    // and no field.
    rlBuyView = Utils.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
    rlBuyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceStewardActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind. Code that runs
    // later, such as shoeInfo, would then find null views.
    target.imgHeadPerson = null;
    target.tvHeadName = null;
    target.tvHeadJob = null;
    target.tvHeadInfo = null;
    target.imgPerson = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvInfo = null;
    target.tvPhone = null;
    target.tvMobil = null;
    target.tvQq = null;
    target.tvEmail = null;
    target.tvBuy = null;
    target.tvAccumulaTime = null;
    target.tvEndTime = null;
    target.tvBumen = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvMobilView.setOnClickListener(null);
    tvMobilView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
  }
}
