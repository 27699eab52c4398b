/*
 * Shows a paged list of withdrawal records with the withdrawn and frozen totals above it,
 * requested through ZZService.getFinanceRecordList with a second argument of 2. init sets up the
 * list and the refresh layout and loads page 0. Refresh resets page to 0 and load-more advances
 * it, and each then calls getData. A successful response rewrites both header totals, replaces the
 * rows on page 0 or appends them on later pages, and switches the StateLayout between the empty
 * and content views.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.os.Bundle;
import android.widget.TextView;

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
import com.dradarel.userclient.adapter.WithdrawAdapter;
import com.dradarel.userclient.entity.EaringEntity;
import com.dradarel.userclient.nets.ZZService;

import mlxy.utils.Lists;

/**
 * 提现记录
 */

public class WithdrawFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Holds all rows loaded so far across pages.
     */
    private WithdrawAdapter mWithdrawAdapter;

    /**
     * Zero-based page sent with each request; at 0 the rows are replaced, and at any higher value
     * they are appended.
     */
    private int page = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        mWithdrawAdapter = new WithdrawAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mWithdrawAdapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Only the first load shows the progress dialog; both callbacks hide it.
        showProgressDialog(null);
        getData();
    }

    public void getData() {
        ZZService.getInstance().getFinanceRecordList(page, 2).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<EaringEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure both refresh and load-more are finished so the indicators
                        // stop; a failed first page shows the empty view, a failed later page
                        // keeps the rows shown and is stepped back so it is requested again.
                        hideProgress();
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        // Here the choice rests on the page rather than on the adapter's item
                        // count, so a failed refresh shows the empty view even when rows from
                        // earlier pages are loaded.
                        if (page == 0) {
                            stateLayout.showEmptyView();
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(EaringEntity earingEntity) {
                        hideProgress();
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        //头部信息
                        tvWithdraw.setText("已提现:" + earingEntity.getTakedMoney() +"(元)");
                        tvFreeze.setText("提现冻结中:" + earingEntity.getTakingMoney()+"(元)");
                        // Only an empty first page shows the empty view; an empty later page, for
                        // example page 3, takes the else branch and keeps the content view.
                        if (page == 0 && Lists.isEmpty(earingEntity.getList())) {
                            stateLayout.showEmptyView();
                        } else {
                            stateLayout.showContentView();
                            if (page == 0){
                                mWithdrawAdapter.setData(earingEntity.getList());
                            }else {
                                mWithdrawAdapter.addData(earingEntity.getList());
                            }
                        }
                    }
                });
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public String getPageName() {
        return "提现记录";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request and stepped back if it fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onNext replace the rows and makes a failure show the empty view.
        page = 0;
        getData();
    }
}
