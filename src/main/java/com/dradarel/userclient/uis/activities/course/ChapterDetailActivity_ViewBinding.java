/*
 * Connects ChapterDetailActivity's view fields and click handler to its layout, and undoes that in
 * unbind. The constructor looks each view up by id under the given root and stores it in the
 * activity's field. It also attaches debouncing listeners to tv_to_detail and tv_buy that forward
 * to click. unbind clears the fields and both listeners and can run only once.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.vodplayerview.widget.AliyunVodPlayerView;

/**
 * Holds the target and the two clickable views so unbind can detach their listeners.
 */
public class ChapterDetailActivity_ViewBinding implements Unbinder {
  private ChapterDetailActivity target;

  private View tvToDetailView;
  private View tvBuyView;

  @UiThread
  public ChapterDetailActivity_ViewBinding(ChapterDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDetailActivity_ViewBinding(final ChapterDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvChapterUpdate = Utils.findRequiredViewAsType(source, R.id.tv_chapter_update, "field 'tvChapterUpdate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'click'");
    target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    tvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.listChapter = Utils.findRequiredViewAsType(source, R.id.list_chapter, "field 'listChapter'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.flBuy = Utils.findRequiredView(source, R.id.fl_buy, "field 'flBuy'");
    // tv_buy is only wired to click; no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    tvBuyView = view;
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
    ChapterDetailActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.tvTitle = null;
    target.tvChapterUpdate = null;
    target.tvToDetail = null;
    target.listChapter = null;
    target.tvDetail = null;
    target.rvComment = null;
    target.rootView = null;
    target.flBuy = null;

    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
