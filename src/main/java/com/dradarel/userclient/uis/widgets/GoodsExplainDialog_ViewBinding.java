/*
 * Finds the title, buy-explanation panel, WebView and confirm views in a view tree, assigns them
 * to GoodsExplainDialog's fields, and clears them on unbind. The one-argument form searches the
 * dialog window's decor view.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class GoodsExplainDialog_ViewBinding implements Unbinder {
  private GoodsExplainDialog target;

  @UiThread
  public GoodsExplainDialog_ViewBinding(GoodsExplainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsExplainDialog_ViewBinding(GoodsExplainDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all four views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBuyExplain = Utils.findRequiredViewAsType(source, R.id.ll_buy_explain, "field 'llBuyExplain'", LinearLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    this.target = null;

    target.tvTitle = null;
    target.llBuyExplain = null;
    target.webContent = null;
    target.tvEnsure = null;
  }
}
