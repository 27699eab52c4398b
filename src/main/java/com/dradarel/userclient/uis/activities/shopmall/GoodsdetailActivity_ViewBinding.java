/*
 * Connects the goods detail layout to a GoodsdetailActivity: it fills the activity's view fields
 * and routes taps on six views to the activity's single click(View) method, and unbind undoes
 * both. The constructor looks up each view by id under a root view, casts it to the field's type
 * and stores it on the activity. Views that take clicks are also kept in private fields here, so
 * unbind can remove their listeners later. unbind may run only once; after it, the activity's view
 * fields are null.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.youth.banner.Banner;
import com.dradarel.userclient.R;

public class GoodsdetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GoodsdetailActivity target;

  /**
   * Views with click listeners, kept so unbind can detach them. imgRight and tvBuy are also stored
   * on the activity, while the other four are held only here.
   */
  private View imgRightView;
  private View tvBuyView;
  private View tvImportanceExplainView;
  private View tvContactView;
  private View llBuyExplainView;
  private View tvBossView;

  @UiThread
  public GoodsdetailActivity_ViewBinding(GoodsdetailActivity target) {
    // Binds against the window's decor view, so each id is searched in the activity's whole
    // window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsdetailActivity_ViewBinding(final GoodsdetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string only
    // labels that error with the field and method the view was needed for.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'click'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    // A DebouncingOnClickListener ignores further taps until the main thread has processed the
    // current one, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound listener calls the same click method, which has to tell the views apart by
        // the View it receives, for example by its id.
        target.click(p0);
      }
    });
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    // The rvAdvantage field is filled from the view with id rv_platform. The names differ, so
    // renaming either one means updating this line.
    target.rvAdvantage = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvAdvantage'", RecyclerView.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'click'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only a listener is bound here, and the activity has no field for this view. The activity can
    // reach it only through the argument passed to click.
    view = Utils.findRequiredView(source, R.id.tv_importance_explain, "method 'click'");
    tvImportanceExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'click'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_explain, "method 'click'");
    llBuyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boss, "method 'click'");
    tvBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsdetailActivity target = this.target;
    // Because target was set to null by the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any later unbind call hits the check above.
    this.target = null;

    // Setting these to null drops the activity's references to its views. Any activity code that
    // touches them after unbind gets a NullPointerException.
    target.imgRight = null;
    target.rootHead = null;
    target.mBanner = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvExplain = null;
    target.tvBuyType = null;
    target.tvPrice = null;
    target.webContent = null;
    target.rvAdvantage = null;
    target.recommendList = null;
    target.tvMark = null;
    target.mStateLayout = null;
    target.tvBuy = null;

    // Removing each listener breaks the link from the view to its anonymous listener, and through
    // that listener to the activity.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvImportanceExplainView.setOnClickListener(null);
    tvImportanceExplainView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    llBuyExplainView.setOnClickListener(null);
    llBuyExplainView = null;
    tvBossView.setOnClickListener(null);
    tvBossView = null;
  }
}
