/*
 * Shows a two-pane service page: a left list of categories and a right list with the selected
 * category's small tabs. getServiceTools loads the categories on every resume, on pull-to-refresh
 * and on retry from the error or empty view, keeping the previously selected index when it still
 * fits. Choosing a category in the left adapter pushes its child list to the right adapter through
 * the getChildItem stream. closePage and startInitPage report the page's open and close with fixed
 * keys and ignore the result.
 */
package com.dradarel.userclient.uis.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ServiceLeftNavAdapter;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.ServiceContentNavAdapter;

import java.util.List;

import mlxy.utils.Lists;

public class NewServiceFragment extends BaseFragment implements StartAnCloseInterface, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_service)
    RecyclerView rvLeftNav;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.shop_mall_refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_title)
    View llTitle;
    private ServiceLeftNavAdapter mServiceLeftNavAdapter;
    private ServiceContentNavAdapter mServiceContentNavAdapter;
    private int deflatIndex = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        mServiceLeftNavAdapter = new ServiceLeftNavAdapter();
        rvLeftNav.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLeftNav.setAdapter(mServiceLeftNavAdapter);
        // The lambda reads mServiceContentNavAdapter when it runs, not when it is created, so it
        // relies on emissions arriving after the next line assigns the adapter.
        mServiceLeftNavAdapter.getChildItem().subscribe(list -> mServiceContentNavAdapter.setList(list));
        mServiceContentNavAdapter = new ServiceContentNavAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(mServiceContentNavAdapter);
        refresh.setOnRefreshListener(this);
        // Retry swaps the error or empty view for an in-place progress view and reloads the data.
        mStateLayout.setErrorAndEmptyAction(v -> {
            mStateLayout.showProgressView("数据加载中");
            getServiceTools();
        });

    }

    private void getServiceTools() {
        // The blocking progress dialog appears only while the left list is empty, i.e. on a first
        // load; reloads with data already shown rely on the swipe indicator.
        if (mServiceLeftNavAdapter.getItemCount() <= 0) {
            showProgressDialog("加载中...");
        }
        ZZService.getInstance().getServiceTools()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceLeftNavEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Both paths stop the swipe indicator; on failure the error view's retry
                        // text leads to the action set in init.
                        refresh.setRefreshing(false);
                        showToast(ex.getDisplayMessage());
                        mStateLayout.showErrorView("加载失败，点我重试");
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<ServiceLeftNavEntity> list) {
                        hideProgress();
                        refresh.setRefreshing(false);
                        if (Lists.isEmpty(list)) {
                            mStateLayout.showEmptyView();
                        } else {
                            mStateLayout.showContentView();
                            // The previously selected index is reused, so the selection survives a
                            // reload. If the new list is shorter, the first category is selected.
                            int index = mServiceLeftNavAdapter.getLastIndex();
                            if (index >= list.size()) {
                                index = 0;
                            }
                            // The chosen category is marked selected in the data and its index is
                            // passed to the left adapter, and the right list is filled with that
                            // category's small tabs, so both panes match after each load.
                            list.get(index).setSelect(true);
                            mServiceLeftNavAdapter.setData(list, index);
                            mServiceContentNavAdapter.setList(list.get(index).getSmallTabList());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the categories current when the user returns to this
        // page.
        getServiceTools();
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    public String getPageName() {
        return "服务";
    }

    @Override
    public void closePage() {
        // Sent with fixed page keys, not bound to the lifecycle, and both the result and any error
        // are ignored.
        ZZService.getInstance().closePage("INDEX", "COLLEGE")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(String o) {
                    }
                });
    }

    @Override
    public void startInitPage() {
        // Same fire-and-forget report as closePage, sent when the page starts.
        ZZService.getInstance().startInitPage("INDEX", "COLLEGE")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(String o) {
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same load; the progress dialog is skipped when categories are
        // already shown.
        getServiceTools();
    }
}
