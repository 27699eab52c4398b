/*
 * Binds BannerActivity's picture and skip button and routes their clicks to bannerClick and
 * turnToMain. Each view is found by id and cast to its type, and missing or mistyped views throw.
 * The views are also kept in this object's own fields so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  private View imgLoadingView;

  private View btnTrunView;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_loading, "field 'imgLoading' and method 'bannerClick'");
    target.imgLoading = Utils.castView(view, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    imgLoadingView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the main
    // thread has run again, so a rapid double tap calls bannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trun, "field 'btnTrun' and method 'turnToMain'");
    target.btnTrun = Utils.castView(view, R.id.btn_trun, "field 'btnTrun'", Button.class);
    btnTrunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnToMain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoading = null;
    target.btnTrun = null;

    // Detaching the listeners drops their references to the target, so the views no longer keep
    // the activity reachable through these callbacks.
    imgLoadingView.setOnClickListener(null);
    imgLoadingView = null;
    btnTrunView.setOnClickListener(null);
    btnTrunView = null;
  }
}
