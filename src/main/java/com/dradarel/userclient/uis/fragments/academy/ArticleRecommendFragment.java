/*
 * Shows a paged, pull-to-refresh list of recommended articles, with no type argument. loadData
 * asks ZZService for a page of recommendations, takes the content list out of the returned
 * DataBean, and replaces or extends mItems depending on whether it is the first page. stateLayout
 * moves between progress, content and error views as requests start, succeed or fail. Each row
 * gets a category, a relative age label from pub_time and an optional cover image, and tapping a
 * row opens ArticleOfDetailActivity with that article's id and cover.
 */
package com.dradarel.userclient.uis.fragments.academy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.entity.news.NewsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

import top.zibin.luban.R;

public class ArticleRecommendFragment extends BaseRefreshLoadingFragment<NewsRecommendEntity.DataBean.ContentBean> {

    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Takes no arguments, unlike the typed article list; the same fragment_article_list layout and
     * item layout are reused.
     */
    public static ArticleRecommendFragment newInstance() {
        ArticleRecommendFragment fragment = new ArticleRecommendFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_article_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view puts the progress view back and reloads via autoRefresh.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showProgressView("数据加载中");
                autoRefresh();
            }
        });
        // Progress is shown after super.init, so the list starts in its loading state until a
        // response switches the view.
        stateLayout.showProgressView("数据加载中");
    }

    @Override
    protected MultiItemTypeAdapter<NewsRecommendEntity.DataBean.ContentBean> getAdapter() {
        return new BaseAdapter<NewsRecommendEntity.DataBean.ContentBean>(getContext(), com.dradarel.userclient.R.layout.fragment_article_list_item, mItems) {

            @Override
            protected void convert(CommonHolder holder, NewsRecommendEntity.DataBean.ContentBean model, int position) {
                holder.setText(com.dradarel.userclient.R.id.tv_title, model.getTitle());
                holder.setText(com.dradarel.userclient.R.id.article_list_item_type, model.getCate());
                // 259200000 ms is 3 days, 86400000 ms 1 day and 3600000 ms 1 hour; older than 3
                // days shows the pub_time date, e.g. 30 hours gives "1天前".
                long diffTime = Calendar.getInstance().getTimeInMillis() - model.getPub_time();
                // Boundaries go to the lower branch: exactly 3600000 ms shows "60分钟前", and exactly
                // 259200000 ms shows "3天前" rather than a date.
                if (diffTime > 259200000)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, TimeUtil.getAllTimeNoSecond(model.getPub_time()));
                else if (86400000 < diffTime)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, diffTime / 1000 / 60 / 60 / 24 + "天前");
                else if (diffTime > 3600000)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, diffTime / 1000 / 60 / 60 + "小时前");
                else {
                    // Ages below one minute divide to 0 and are shown as "1分钟前".
                    long minute = diffTime / 1000 / 60;
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, (minute == 0 ? 1 : minute) + "分钟前");
                }
                String cover = model.getCover();
                // A null or empty cover hides img_layout; a non-empty one shows it again, needed
                // because RecyclerView reuses holders across rows.
                if (TextUtils.isEmpty(cover))
                    holder.setVisible(com.dradarel.userclient.R.id.img_layout, false);
                else {
                    holder.setVisible(com.dradarel.userclient.R.id.img_layout, true);
                    holder.setImage(com.dradarel.userclient.R.id.article_list_item_img, cover);
                }
            }
        };
    }

    @Override
    protected void loadData(int page) {
        ZZService.getInstance().getRecommendData(page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<NewsRecommendEntity.DataBean>() {
            @Override
            protected void onResultError(ApiException ex) {
                refreshComplete(false);
                showToast(ex.getDisplayMessage());
                // A failure only switches to the error view on the first page; later pages keep
                // the items already loaded.
                if (page == FIRST_PAGE) {
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onNext(NewsRecommendEntity.DataBean data) {
                // A null DataBean, a null content list and an empty one are all treated as no
                // data.
                if (data != null && data.getContent() != null && data.getContent().size() > 0) {
                    List<NewsRecommendEntity.DataBean.ContentBean> content = data.getContent();
                    // The first page replaces mItems, later pages append; either way the content
                    // view is shown.
                    if (page == FIRST_PAGE) {
                        mItems.clear();
                        mItems.addAll(content);
                    } else {
                        mItems.addAll(content);
                    }

                    stateLayout.showContentView();
                } else {
                    // An empty first page shows the error view but leaves mItems as it was, while
                    // an empty later page just keeps the content view.
                    if (page == FIRST_PAGE) {
                        stateLayout.showErrorView();
                    } else {
                        stateLayout.showContentView();
                    }
                }
                // Called on every successful response, empty or not, after mItems has been
                // updated.
                refreshComplete(true);
            }
        });
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public void onItemClick(View childView, RecyclerView.ViewHolder holder, NewsRecommendEntity.DataBean.ContentBean model, int position) {
        super.onItemClick(childView, holder, model, position);
        startActivity(ArticleOfDetailActivity.navigateDetail(getActivity(), model.getId(), model.getCover()));
    }

    @Override
    public String getPageName() {
        // A fixed page name, unlike ArticleListFragment, which uses its article type.
        return "文章列表";
    }

}
