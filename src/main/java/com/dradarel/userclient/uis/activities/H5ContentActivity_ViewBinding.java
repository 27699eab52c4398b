/*
 * Binds an H5ContentActivity's web view and header view by looking them up by id in a view tree,
 * and nulls both fields again in unbind. The one-argument constructor uses the activity window's
 * decor view as that tree. A lookup throws if a required view is absent.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class H5ContentActivity_ViewBinding implements Unbinder {
  private H5ContentActivity target;

  @UiThread
  public H5ContentActivity_ViewBinding(H5ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5ContentActivity_ViewBinding(H5ContentActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    H5ContentActivity target = this.target;
    // Clearing this.target makes a second unbind fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.roothead = null;
  }
}
