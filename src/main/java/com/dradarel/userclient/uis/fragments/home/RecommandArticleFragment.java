/*
 * Shows a paged list of recommended articles. init wires the list, the load-more listener, the
 * item clicks and the retry action, then getRecommend fetches the page held in page and appends
 * its items to the adapter. onLoadMore advances page before fetching, and the retry action resets
 * it to 0 with an empty adapter. The empty view is used only when the first page comes back empty;
 * an empty later page adds nothing.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dradarel.userclient.adapter.ArticleRecommendAdapter;
import com.dradarel.userclient.entity.news.NewsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;

import java.util.ArrayList;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class RecommandArticleFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private ArticleRecommendAdapter mArticleRecommendAdapter;
    /**
     * Zero-based page index sent to the service; the value 0 also picks the larger page size and
     * is the only page that can show the empty view.
     */
    private int page = 0;


    @Override
    public void init(Bundle savedInstanceState) {
        smartLayout.setOnLoadMoreListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mArticleRecommendAdapter = new ArticleRecommendAdapter();
        // Item clicks arrive as article ids, and each one opens the detail screen for that id.
        mArticleRecommendAdapter.getItemClick().subscribe(articleId -> {
            startActivity(ArticleOfDetailActivity.navigateDetail(getActivity(), articleId, null));
        });
        // Retry from the error or empty state starts again at page 0 with the adapter cleared, so
        // earlier items do not remain.
        stateLayout.setErrorAndEmptyAction(v -> {
            page = 0;
            mArticleRecommendAdapter.setList(new ArrayList<>());
            getRecommend();
        });
        rvList.setAdapter(mArticleRecommendAdapter);
        getRecommend();
    }


    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_recommand_course;
    }

    /**
     * Both callbacks hide the progress dialog and end the load-more indicator. Example: the first
     * call sends page 0 with size 20, and after one load-more the call sends page 1 with size 10.
     */
    public void getRecommend() {
        showProgressDialog(null);
        // the first page is loaded larger than the following ones
        ZZService.getInstance().getRecommendData(page, page == 0 ? 20 : 10)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<NewsRecommendEntity.DataBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // page is not stepped back here, so after an error the next load-more asks
                        // for the page after the one that failed.
                        hideProgress();
                        smartLayout.finishLoadMore();
                        showToast(ex.getDisplayMessage());
                        stateLayout.showErrorView();
                    }

                    @Override
                    public void onNext(NewsRecommendEntity.DataBean entity) {
                        hideProgress();
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        // An empty first page shows the empty view and returns before anything is
                        // added to the adapter.
                        if (page == 0 && Lists.isEmpty(entity.getContent())) {
                            stateLayout.showEmptyView();
                            return;
                        }
                        stateLayout.showContentView();
                        // An empty later page adds an empty list, leaving the items already shown
                        // as they are.
                        mArticleRecommendAdapter.addData(Lists.isEmpty(entity.getContent()) ? new ArrayList<>() : entity.getContent());
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the fetch, so after the first page it goes from 0 to 1 and
        // getRecommend asks for 10 items.
        page = ++page;
        getRecommend();
    }
}
