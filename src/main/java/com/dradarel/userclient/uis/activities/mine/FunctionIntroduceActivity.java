/*
 * Lists feature-introduction entries from the operations endpoint, with pull-to-refresh and a
 * state layout for the error and empty cases. `initViews` wires up the list, the adapter, the
 * refresh listener and the state layout's retry action, then loads once by calling `onRefresh`
 * directly. Every load stops the refresh spinner, then shows the content for a non-empty list, the
 * empty view otherwise, and the error view on failure. Tapping an entry opens the video screen
 * with that entry's path and title.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.OperationEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.VideoActivity;
import com.dradarel.userclient.uis.adapter.FunctionIntroduceAdapter;

import java.util.List;

import mlxy.utils.Lists;

public class FunctionIntroduceActivity extends BaseHeaderActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    private FunctionIntroduceAdapter mFunctionIntroduceAdapter;
    @BindView(R.id.sf_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.root_head)
    View roothead;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        rvFunction.setLayoutManager(new LinearLayoutManager(this));
        mFunctionIntroduceAdapter = new FunctionIntroduceAdapter();
        rvFunction.setAdapter(mFunctionIntroduceAdapter);
        // Each entity the adapter's click stream emits opens `VideoActivity`, using `getPath` as
        // the video source.
        mFunctionIntroduceAdapter.getClick().subscribe(operationEntity ->
                startActivity(VideoActivity.navigate(FunctionIntroduceActivity.this,operationEntity.getPath(),operationEntity.getTitle())));
        mRefreshLayout.setOnRefreshListener(this);
        // The error and empty views retry through the same `onRefresh` that the swipe gesture
        // uses.
        mStateLayout.setErrorAndEmptyAction(v -> onRefresh());
        // Direct call for the first load. The spinner is never set to refreshing here, so the
        // later `setRefreshing(false)` has nothing to stop.
        onRefresh();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_function;
    }

    @Override
    protected String getTitleText() {
        return "功能介绍";
    }

    @Override
    public void onRefresh() {
       ZZService.getInstance().getOperations()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<OperationEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        mRefreshLayout.setRefreshing(false);
                        // The adapter is left unchanged, so earlier entries come back if a retry
                        // succeeds.
                        mStateLayout.showErrorView();
                    }

                    @Override
                    public void onNext(List<OperationEntity> events) {
                        mRefreshLayout.setRefreshing(false);
                        // Only a non-empty list replaces the adapter's content. Otherwise the
                        // previous list stays in the adapter behind the empty view.
                        if (Lists.notEmpty(events)){
                            mStateLayout.showContentView();
                            mFunctionIntroduceAdapter.setList(events);
                        }else {
                            mStateLayout.showEmptyView();
                        }
                    }
                });
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
