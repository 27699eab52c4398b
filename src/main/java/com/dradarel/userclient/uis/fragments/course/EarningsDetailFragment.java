/*
 * Shows a paged list of finance records with summary totals above it, fetched through
 * ZZService.getFinanceRecordList with a second argument of 1. init wires the adapter and the
 * refresh layout, then loads page 0. Pull-to-refresh resets the shared page field to 0 and
 * load-more advances it, and both then call getData. Each response rewrites the header totals,
 * then replaces the adapter rows on page 0 or appends them on later pages, and switches the
 * StateLayout between the empty view and the list.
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
import com.dradarel.userclient.adapter.CourseEarningsAdapter;
import com.dradarel.userclient.entity.EaringEntity;
import com.dradarel.userclient.nets.ZZService;

import mlxy.utils.Lists;

/**
 * 收益明细
 */

public class EarningsDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_person_sale)
    TextView tvPersonSale;
    @BindView(R.id.tv_group_sale)
    TextView tvGroupSale;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Holds every row loaded so far; its item count decides whether a failed request shows the
     * empty view.
     */
    private CourseEarningsAdapter mCourseEarningsAdapter;
    /**
     * Zero-based page index sent with each request; the field default of 0 makes init load the
     * first page.
     */
    private int page;

    @Override
    public void init(Bundle savedInstanceState) {
        mCourseEarningsAdapter = new CourseEarningsAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mCourseEarningsAdapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // The progress dialog is shown only for the first load; onNext and onResultError both hide
        // it.
        showProgressDialog(null);
        getData();
    }

    public void getData() {
        // compose(bindLifeCycle()) passes the request through BaseFragment's lifecycle transformer
        // before the callback subscribes.
        ZZService.getInstance().getFinanceRecordList(page, 1).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<EaringEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Every failure ends both refresh and load-more, otherwise the layout
                        // keeps spinning; the empty view is shown only when no rows are on
                        // screen, and a failed later page is stepped back so it is retried.
                        hideProgress();
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        if (page > 0) {
                            page--;
                        }
                        if (mCourseEarningsAdapter.getItemCount() == 0) {
                            stateLayout.showEmptyView();
                        }
                    }

                    @Override
                    public void onNext(EaringEntity earingEntity) {
                        hideProgress();
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        //头部信息
                        tvEarnings.setText("累计收益:" + earingEntity.getTotal()+"(元)");
                        tvSales.setText("累计销售额:" + earingEntity.getSalesTotal()+"(元)");
                        tvPersonSale.setText(earingEntity.getDirectTotal() + "");
                        tvGroupSale.setText(earingEntity.getTeamTotal() + "");

                        // An empty first page shows the empty view and returns before the adapter
                        // is touched; for example, a refresh that returns an empty list at page 0
                        // ends here.
                        if (page == 0 && Lists.isEmpty(earingEntity.getList())) {
                            stateLayout.showEmptyView();
                            return;
                        }

                        // Page 0 replaces the rows, so a refresh after three load-mores drops the
                        // older pages; any later page appends to what is already shown.
                        if (page == 0){
                            mCourseEarningsAdapter.setData(earingEntity.getList());
                        }else {
                            mCourseEarningsAdapter.addData(earingEntity.getList());
                        }
                        stateLayout.showContentView();
                    }
                });
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_earnings_detail;
    }

    @Override
    public String getPageName() {
        return "收益明细";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; it is rolled back on failure, so a failed load-more
        // retries that page on the next try.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes onNext replace the rows rather than append them.
        page = 0;
        getData();
    }
}
