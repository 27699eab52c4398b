/*
 * Looks up the article detail screen's views by id under a root view, stores them in the
 * activity's fields, and sends taps on ten of them to the activity's single click(View) method.
 * Each lookup throws if the id is missing from the layout or the view has the wrong type, so the
 * layout must contain every id used here. unbind() later clears every field and detaches every
 * listener. It can succeed only once, because the stored target is nulled on the first call.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.NoHorizontalScrollWebview;

public class ArticleOfDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can null the activity's fields. After unbind() it is null, which marks the
   * bindings as cleared.
   */
  private ArticleOfDetailActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind() can still reach it to
   * remove its listener after the activity's fields are nulled.
   */
  private View rightImgView;

  private View btnUpView;

  private View btnDownView;

  private View articleCollView;

  private View wechatImgView;

  private View pyImgView;

  private View qqImgView;

  private View zoneImgView;

  private View webImgView;

  /**
   * ll_collect has no field on the activity, so this is the only reference unbind() can use to
   * detach its listener.
   */
  private View collectLayoutView;

  @UiThread
  public ArticleOfDetailActivity_ViewBinding(ArticleOfDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleOfDetailActivity_ViewBinding(final ArticleOfDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the view is absent or of the
    // wrong class.
    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.preTvOperate = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'preTvOperate'", TextView.class);
    // Clickable views are found as a plain View first and then cast. The raw view is needed for
    // setOnClickListener, and the cast view for the typed field.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'preIvRight' and method 'click'");
    target.preIvRight = Utils.castView(view, R.id.img_right, "field 'preIvRight'", ImageView.class);
    rightImgView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick. Because all ten
    // views share target.click, that method has to tell them apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.articleDetailTitle = Utils.findRequiredViewAsType(source, R.id.article_detail_title, "field 'articleDetailTitle'", TextView.class);
    target.articleDetailFrom = Utils.findRequiredViewAsType(source, R.id.article_detail_from, "field 'articleDetailFrom'", TextView.class);
    target.articleDetailTime = Utils.findRequiredViewAsType(source, R.id.article_detail_time, "field 'articleDetailTime'", TextView.class);
    target.articleDetailLook = Utils.findRequiredViewAsType(source, R.id.article_detail_look, "field 'articleDetailLook'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", NoHorizontalScrollWebview.class);
    target.articleDetailTags = Utils.findRequiredViewAsType(source, R.id.article_detail_tags, "field 'articleDetailTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'click'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'click'");
    target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", Button.class);
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // StateLayout comes from the base library and is bound like any other typed field.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.article_detail_coll, "field 'articleDetailColl' and method 'click'");
    target.articleDetailColl = Utils.castView(view, R.id.article_detail_coll, "field 'articleDetailColl'", TextView.class);
    articleCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wechat, "field 'imgWechat' and method 'click'");
    target.imgWechat = Utils.castView(view, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    wechatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_py, "field 'imgPy' and method 'click'");
    target.imgPy = Utils.castView(view, R.id.img_py, "field 'imgPy'", ImageView.class);
    pyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'click'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    qqImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zone, "field 'imgZone' and method 'click'");
    target.imgZone = Utils.castView(view, R.id.img_zone, "field 'imgZone'", ImageView.class);
    zoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_web, "field 'imgWeb' and method 'click'");
    target.imgWeb = Utils.castView(view, R.id.img_web, "field 'imgWeb'", ImageView.class);
    webImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.article_detail_recommend_list, "field 'rvRecommend'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // These two are bound as plain View with no cast, so any view class in the layout is accepted
    // for them.
    target.clProfessor = Utils.findRequiredView(source, R.id.cl_professor, "field 'clProfessor'");
    target.tvRecommand = Utils.findRequiredView(source, R.id.tv_hint_recommand, "field 'tvRecommand'");
    // Bound only to route its tap to click(). No field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'click'");
    collectLayoutView = view;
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
    ArticleOfDetailActivity target = this.target;
    // A second call to unbind() ends here, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, a repeat call still
    // hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once the binding is
    // released.
    target.preVBack = null;
    target.preTvTitle = null;
    target.preTvOperate = null;
    target.preIvRight = null;
    target.rootHead = null;
    target.articleDetailTitle = null;
    target.articleDetailFrom = null;
    target.articleDetailTime = null;
    target.articleDetailLook = null;
    target.rlTop = null;
    target.wbContent = null;
    target.articleDetailTags = null;
    target.btnUp = null;
    target.btnDown = null;
    target.stateLayout = null;
    target.articleDetailColl = null;
    target.imgWechat = null;
    target.imgPy = null;
    target.imgQq = null;
    target.imgZone = null;
    target.imgWeb = null;
    target.tvCollect = null;
    target.rvRecommend = null;
    target.tvHint = null;
    target.clProfessor = null;
    target.tvRecommand = null;

    // Removing the listeners breaks the view-to-activity link that each anonymous listener holds
    // through its captured target.
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    articleCollView.setOnClickListener(null);
    articleCollView = null;
    wechatImgView.setOnClickListener(null);
    wechatImgView = null;
    pyImgView.setOnClickListener(null);
    pyImgView = null;
    qqImgView.setOnClickListener(null);
    qqImgView = null;
    zoneImgView.setOnClickListener(null);
    zoneImgView = null;
    webImgView.setOnClickListener(null);
    webImgView = null;
    collectLayoutView.setOnClickListener(null);
    collectLayoutView = null;
  }
}
