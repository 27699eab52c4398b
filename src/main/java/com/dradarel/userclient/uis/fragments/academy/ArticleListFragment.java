/*
 * Shows a paged, pull-to-refresh list of news articles of one type, passed in through newInstance
 * and kept in articleType. loadData asks ZZService for a page of that type, replaces mItems on the
 * first page or appends on later ones, and switches stateLayout between progress, content and
 * error views. The adapter's convert turns each article's pub_time into a relative age label and
 * hides the image block when there is no cover. Tapping an item opens ArticleOfDetailActivity with
 * the article's id and cover.
 */
package com.dradarel.userclient.uis.fragments.academy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.dradarel.userclient.entity.news.NewsListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

import top.zibin.luban.R;

public class ArticleListFragment extends BaseRefreshLoadingFragment<NewsListEntity.DataBean> {

    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Article type read from the "value_1" argument in init; it is sent with every list request
     * and is also returned as the page name.
     */
    private String articleType;

    /**
     * Stores type under the "value_1" key, the same key init reads it back from, so the two must
     * change together.
     */
    public static ArticleListFragment newInstance(String type) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value_1", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_article_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before super.init so the field is already set while the base class sets itself up.
        articleType = getArguments().getString("value_1");
        super.init(savedInstanceState);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows the progress view again and reloads through
        // autoRefresh.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showProgressView("数据加载中");
                autoRefresh();
            }
        });
        stateLayout.showProgressView("数据加载中");
    }

    @Override
    protected MultiItemTypeAdapter<NewsListEntity.DataBean> getAdapter() {
        return new BaseAdapter<NewsListEntity.DataBean>(getContext(), com.dradarel.userclient.R.layout.fragment_article_list_item, mItems) {

            @Override
            protected void convert(CommonHolder holder, NewsListEntity.DataBean model, int position) {
                TextView timeView = (TextView) holder.getView(com.dradarel.userclient.R.id.article_list_item_time);
                holder.setText(com.dradarel.userclient.R.id.tv_title, model.getTitle());
                holder.setText(com.dradarel.userclient.R.id.article_list_item_type, model.getType());
                // Age is measured from pub_time, and past three days the label shows pub_time.
                long diffTime = Calendar.getInstance().getTimeInMillis() - model.getPub_time();
                // Exact edges fall to the lower branch: exactly 259200000 ms reads "3天前", exactly
                // 86400000 ms reads "24小时前", and 5 hours (18000000 ms) gives "5小时前".
                if (diffTime > 259200000)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, TimeUtil.getAllTimeNoSecond(model.getPub_time()));
                else if (86400000 < diffTime)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, diffTime / 1000 / 60 / 60 / 24 + "天前");
                else if (diffTime > 3600000)
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, diffTime / 1000 / 60 / 60 + "小时前");
                else {
                    // Under one minute the quotient is 0, so the label shows "1分钟前" rather than
                    // zero minutes.
                    long minute = diffTime / 1000 / 60;
                    holder.setText(com.dradarel.userclient.R.id.article_list_item_time, (minute == 0 ? 1 : minute) + "分钟前");
                }
                String cover = model.getCover();


                // Runs after the time label has been set above, so the model keeps the same text
                // the row displays.
                model.setTime(CommonUtil.getEditText(timeView));
                // An empty or null cover hides the whole image layout; otherwise it is made
                // visible again, which matters because RecyclerView reuses holders for other rows.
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
        ZZService.getInstance().getNewsListData(articleType, page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<NewsListEntity.DataBean>>() {
            @Override
            protected void onResultError(ApiException ex) {
                refreshComplete(false);
                showToast(ex.getDisplayMessage());
                // Only a failed first page replaces the list with the error view; a failed later
                // page leaves the loaded items on screen.
                if (page == FIRST_PAGE) {
                    stateLayout.showErrorView("网络不给力，下拉刷新");
                }
            }

            @Override
            public void onNext(List<NewsListEntity.DataBean> data) {
                if (page == FIRST_PAGE) {
                    // The first page replaces the list; an empty first page shows the error view
                    // with no message, while an empty later page is simply ignored.
                    mItems.clear();
                    if (data != null && data.size() > 0) {
                        mItems.addAll(data);
                        stateLayout.showContentView();
                    } else {
                        stateLayout.showErrorView();
                    }
                } else {
                    if (data != null && data.size() > 0) {
                        mItems.addAll(data);
                    }
                }
                refreshComplete(true);
            }
        });
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public void onItemClick(View childView, RecyclerView.ViewHolder holder, NewsListEntity.DataBean model, int position) {
        super.onItemClick(childView, holder, model, position);
        // Opens the detail screen with the tapped article's id and cover.
        startActivity(ArticleOfDetailActivity.navigateDetail(getActivity(), model.getId(), model.getCover()));
    }

    @Override
    public String getPageName() {
        return articleType;
    }

}
