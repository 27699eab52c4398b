/*
 * Looks up the web view and the pay status text by id under the source view and stores them on the
 * activity; unbind clears both and may be called only once.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the web view and the status text of YiWangTongPayAcitivity.
 */
public class YiWangTongPayAcitivity_ViewBinding implements Unbinder {
  private YiWangTongPayAcitivity target;

  @UiThread
  public YiWangTongPayAcitivity_ViewBinding(YiWangTongPayAcitivity target) {
    // The window's decor view serves as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiWangTongPayAcitivity_ViewBinding(YiWangTongPayAcitivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiWangTongPayAcitivity target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvPayStatus = null;
  }
}
