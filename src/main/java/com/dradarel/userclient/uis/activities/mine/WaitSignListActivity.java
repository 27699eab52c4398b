/*
 * Shows the pending-sign orders as a paged list and opens the signing steps for a tapped order. A
 * refresh starts again from page 0, and each load-more adds one page. Refresh and load-more both
 * set the shared page counter and then call getSignList. Its callback reads that counter to decide
 * whether to replace the list, append to it, or show the empty, error or no-more state. Every
 * reload goes through smartLayout.autoRefresh, so onRefresh always resets the counter, and the
 * list also reloads each time the screen is restarted.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.WaitSignAdapter;
import com.dradarel.userclient.entity.WaitSignListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import mlxy.utils.Lists;

/**
 * 待签单列表：分页加载（第一页为0），点一行进入该订单的签单步骤
 */
public class WaitSignListActivity extends BaseSwipeBackActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    private WaitSignAdapter mAdapter;
    /**
     * Index of the page last asked for; 0 means the first page, whose result replaces the list
     * instead of being appended.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Retry from the error or empty view shows the progress view again and runs the same
        // refresh as the first load.
        stateLayout.setErrorAndEmptyAction(v -> {
            stateLayout.showProgressView("数据加载中");
            smartLayout.autoRefresh();
        });
        mAdapter = new WaitSignAdapter();
        // Each order ID the adapter emits on a tap opens the signing steps for that order.
        mAdapter.getSignClick().subscribe(orderId -> startActivity(SignOrderStepsActivity.navegite(this, orderId)));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        stateLayout.showProgressView("数据加载中");
        // autoRefresh triggers onRefresh, which resets page to 0 and fetches the first page.
        smartLayout.autoRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A signed order leaves the list when coming back from the signing steps.
        smartLayout.autoRefresh();
    }

    private void getSignList() {
        ZZService.getInstance().getSignList(page)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<WaitSignListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Both finish calls run on every outcome, so neither the pull header nor
                        // the load-more footer keeps spinning, whichever of them started the
                        // request.
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadMore();
                        // A failed first page has no rows to fall back on, so the error view with
                        // its retry action replaces the content; a later page keeps the rows
                        // already loaded.
                        if (page == 0) {
                            stateLayout.showErrorView(ex.getDisplayMessage());
                        } else {
                            // The failed page is asked for again on the next load more.
                            page--;
                            showToast(ex.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onNext(List<WaitSignListEntity> list) {
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadMore();
                        // With page 0 the result replaces the list; for example, after load-more
                        // reached page 2, a pull to refresh sets page to 0 and the three pages
                        // shrink back to one.
                        if (page == 0) {
                            if (Lists.isEmpty(list)) {
                                stateLayout.showEmptyView("暂无待签单订单");
                                return;
                            }
                            stateLayout.showContentView();
                            mAdapter.setList(list);
                        } else if (Lists.notEmpty(list)) {
                            mAdapter.addList(list);
                        } else {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request makes the callback treat the result as the first page.
        page = 0;
        getSignList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request, and the error callback moves it back if this page
        // fails.
        page++;
        getSignList();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_sign_list;
    }

    @Override
    protected String getTitleText() {
        return "待签单";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
