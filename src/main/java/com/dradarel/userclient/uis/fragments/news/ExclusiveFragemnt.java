/*
 * Shows a paged list of articles below a grid of author or column items, with both loaded from
 * ZZService and bound to the fragment's lifecycle. init sets up the adapters, fetches the column
 * list once and starts an automatic refresh. The SmartRefreshLayout callbacks set the shared page
 * field and call getData, which replaces the list for page 0 and appends for later pages. page is
 * read again when the response arrives, so it must stay unchanged while a request is in flight.
 * Errors and empty first pages switch the StateLayout, whose retry action reloads from page 0.
 */
package com.dradarel.userclient.uis.fragments.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.AuthorEntity;
import com.dradarel.userclient.entity.ExclusizeEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.adapter.ExclusiveAuthorAdapter;
import com.dradarel.userclient.uis.adapter.ExclusizeAdapter;
import com.dradarel.userclient.uis.widgets.LoadDataInterface;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import mlxy.utils.Lists;

public class ExclusiveFragemnt extends BaseFragment implements OnRefreshLoadMoreListener, LoadDataInterface {
    @BindView(R.id.rv_author)
    RecyclerView rvAuthor;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Gets no layout manager here; getColumnList sets one once the item count is known, so the
     * author grid stays empty until that call succeeds.
     */
    private ExclusiveAuthorAdapter mExclusiveAuthorAdapter;

    public static ExclusiveFragemnt newInstance() {
        ExclusiveFragemnt fragment = new ExclusiveFragemnt();
        return fragment;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_exclusive;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Page index sent to getWatchingList: onRefresh and the retry action reset it to 0, and
     * onLoadMore adds 1 before each request.
     */
    private int page;
    private ExclusizeAdapter mExclusizeAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        mExclusiveAuthorAdapter = new ExclusiveAuthorAdapter();
        rvAuthor.setAdapter(mExclusiveAuthorAdapter);
        mExclusizeAdapter = new ExclusizeAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mExclusizeAdapter);
        // The click listener passes the article id as a String; Long.valueOf parses it and throws
        // NumberFormatException if it is not a whole number.
        mExclusizeAdapter.setOnItemClickListener((String s) -> {
            startActivity(ArticleOfDetailActivity.navigateDetail(ExclusiveFragemnt.this.getContext(),Long.valueOf(s),null));
        });
        // The listener must be registered before autoRefresh below, so that the automatic refresh
        // reaches onRefresh and loads page 0.
        smartLayout.setOnRefreshLoadMoreListener(this);
        getColumnList();
        smartLayout.autoRefresh();
        // Retry does not go through the refresh layout, so it resets page itself and asks getData
        // to show the progress dialog.
        stateLayout.setErrorAndEmptyAction((view) -> {
            ExclusiveFragemnt.this.page = 0;
            this.getData(true);
        });
    }

    /**
     * show is true only for the retry action; the refresh and load-more callbacks pass false.
     */
    private void getData(boolean show) {
        if (show)
            showProgressDialog(null);
        ZZService.getInstance().getWatchingList(page).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ExclusizeEntity>>() {
            @Override
            protected void onResultError(ApiException e) {
                hideProgress();
                // Both finish calls are made because the same request serves pull-to-refresh and
                // load-more, and the callback cannot tell which one started it.
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                stateLayout.showErrorView();
                ToastUtil.showMessage(e.getDisplayMessage());
            }

            @Override
            public void onNext(List<ExclusizeEntity> o) {
                hideProgress();
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
                if (Lists.notEmpty(o)) {
                    stateLayout.showContentView();
                    // For example, a refresh (page 0) replaces the adapter's data, while a
                    // load-more that set page to 2 appends its items to the end.
                    if (page == 0)
                        mExclusizeAdapter.setData(o);
                    else
                        mExclusizeAdapter.addData(o);
                } else {
                    // An empty first page shows the empty view; an empty later page marks the list
                    // as having no more data, which stops further load-more gestures.
                    if (page == 0)
                        stateLayout.showEmptyView();
                    else
                        smartLayout.finishLoadMoreWithNoMoreData();

                }

            }
        });

    }

    private void getColumnList() {
        // Requests the column list with argument 0; onResultError is empty, so a failure leaves
        // the author grid without a layout manager or data.
        ZZService.getInstance().getColumnList(0).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<AuthorEntity>>() {
            @Override
            protected void onResultError(ApiException e) {
            }

            @Override
            public void onNext(List<AuthorEntity> authorEntities) {
                // at most 5 columns, but never fewer than 1
                rvAuthor.setLayoutManager(new GridLayoutManager(getContext(), authorEntities.size() <= 5 ? Math.max(authorEntities.size(), 1) : 5));
                mExclusiveAuthorAdapter.setData(authorEntities);
            }
        });
    }


    @OnClick({R.id.img_more})
    public void clickEvent(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request, so getData asks for the next page and then
        // appends the result.
        page++;
        getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getData(false);

    }

    @Override
    public void load() {
        // Called by the parent pager when this tab is selected after a different one; it runs the
        // same path as a pull-to-refresh.
        smartLayout.autoRefresh();
    }
}
