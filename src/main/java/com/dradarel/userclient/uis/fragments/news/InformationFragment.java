/*
 * Shows an ad banner, a four-column category grid and a paged list of recommended articles. init
 * places a BannerFragment in rl_content, sets up both adapters and their click streams, then loads
 * the categories once and the first page of recommendations. The shared page field is reset by
 * refresh and incremented by load-more. It selects both which page getRecommend requests and
 * whether the result replaces the list (page 0) or is appended to it. The StateLayout shows empty
 * and error views, and its retry action requests the current page again.
 */
package com.dradarel.userclient.uis.fragments.news;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ArticleRecommendAdapter;
import com.dradarel.userclient.adapter.RecommenToolsAdapter;
import com.dradarel.userclient.entity.news.NewsCategoryEntity;
import com.dradarel.userclient.entity.news.NewsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.news.NewsListActivity;
import com.dradarel.userclient.uis.fragments.BannerFragment;
import com.dradarel.userclient.uis.widgets.LoadDataInterface;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class InformationFragment extends BaseFragment implements OnRefreshLoadMoreListener, LoadDataInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private ArticleRecommendAdapter mArticleRecommendAdapter;
    private RecommenToolsAdapter mRecommenToolsAdapter;


    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_information;
    }

    @Override
    public String getPageName() {
        return null;
    }

    private int page = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        // The banner is added through the child fragment manager, so its lifecycle follows this
        // fragment; R.id.rl_content must exist in fragment_information.
        BannerFragment mFragment = BannerFragment.newInstance(true, "ARTICLE_AD");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.rl_content, mFragment);
        // commit schedules the transaction, so the banner appears asynchronously instead of being
        // in place when the next line runs.
        fragmentTransaction.commit();
        mArticleRecommendAdapter = new ArticleRecommendAdapter();
        mArticleRecommendAdapter.setHasMax(true);
        // Each emitted article id opens the detail screen; the subscription is not disposed here.
        mArticleRecommendAdapter.getItemClick().subscribe((id) -> startActivity(ArticleOfDetailActivity.navigateDetail(getActivity(), id, null)));
        rvRecommend.setAdapter(mArticleRecommendAdapter);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Categories are laid out four per row; for example, 10 categories fill three rows, the
        // last holding 2.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecommenToolsAdapter = new RecommenToolsAdapter();
        mRecommenToolsAdapter.isNotWhite();
        // A selected category's id is passed to NewsListActivity, which lists the articles in that
        // category.
        mRecommenToolsAdapter.getItemClick().subscribe((Integer categoryId) -> startActivity(NewsListActivity.navegate(getContext(),categoryId)));
        rvList.setAdapter(mRecommenToolsAdapter);

        // Both loads are asynchronous and start together; each one shows and hides the progress
        // dialog on its own.
        getIconData();
        getRecommend(true);

        // Retry does not reset page, so after a failed load-more it asks for that same later page
        // again.
        stateLayout.setErrorAndEmptyAction(view -> InformationFragment.this.getRecommend(true));
    }

    public void getRecommend(boolean show) {
        if (show)
            showProgressDialog(null);
        ZZService.getInstance().getRecommendData(page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<NewsRecommendEntity.DataBean>() {
            @Override
            protected void onResultError(ApiException e) {
                hideProgress();
                // Both finish calls are made because one request method serves refresh and
                // load-more alike.
                smartLayout.finishLoadMore();
                smartLayout.finishRefresh();
                showToast(e.getDisplayMessage());
                stateLayout.showErrorView();
            }

            @Override
            public void onNext(NewsRecommendEntity.DataBean dataBeans) {
                hideProgress();
                smartLayout.finishLoadMore();
                smartLayout.finishRefresh();
                // Only page 0 decides between content and empty views; a later page always shows
                // content, even when it brings no items.
                if (page == 0) {
                    if (Lists.notEmpty(dataBeans.getContent())) {
                        stateLayout.showContentView();
                        mArticleRecommendAdapter.setList(dataBeans.getContent());
                    } else {
                        stateLayout.showEmptyView();
                    }
                } else {
                    stateLayout.showContentView();
                    // An empty later page appends a fresh empty list and never marks "no more
                    // data", so load-more keeps incrementing page, for example to 4, 5 and 6.
                    mArticleRecommendAdapter.addData(Lists.isEmpty(dataBeans.getContent()) ? new ArrayList<>() : dataBeans.getContent());
                }
            }
        });
    }

    public void getIconData() {
        // Uses an empty progress message; on error it only shows a toast and leaves any existing
        // categories in place.
        showProgressDialog("");
        ZZService.getInstance().getNewCategory().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<NewsCategoryEntity.DataBean>>() {

            @Override
            protected void onResultError(ApiException e) {
                showToast(e.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(List<NewsCategoryEntity.DataBean> dataBeans1) {
                hideProgress();
                // An empty result leaves the adapter's current list unchanged instead of clearing
                // it.
                if (Lists.notEmpty(dataBeans1)) {
                    mRecommenToolsAdapter.setList(dataBeans1);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page rises before the request, so the response is appended instead of replacing the
        // list.
        page++;
        getRecommend(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getRecommend(false);
    }

    @Override
    public void load() {
        // Called by the parent pager when this tab becomes selected; it starts a refresh, which
        // reloads page 0 through onRefresh.
        smartLayout.autoRefresh();
    }
}
