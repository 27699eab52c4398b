package com.leo.afbaselibrary.uis.activities;

import android.os.Bundle;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;

/**
 * A paged list screen (see BaseRefreshLoadingActivity) inside a StateLayout R.id.stateLayout:
 * progress until the first page arrives, then the list, the empty view when the first page is
 * empty, or the error view when it fails; tapping the error or empty view loads again.
 */
public abstract class BaseStateRefreshingLoadingActivity<T> extends BaseRefreshLoadingActivity<T> {
    protected StateLayout stateLayout;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without R.id.stateLayout the plain list is shown, and every state call below checks for
        // null.
        stateLayout = getView(R.id.stateLayout);
        if (stateLayout != null) {
            stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
            stateLayout.setErrorAndEmptyAction(v -> {
                // A retry shows progress and reloads from the first page.
                stateLayout.showProgressView("数据加载中");
                onRefresh();
            });
            // Progress is up before super.initViews posts the first load.
            stateLayout.showProgressView("数据加载中");
        }
        super.initViews(savedInstanceState);
    }

    @Override
    protected void refreshComplete(boolean success) {
        // This runs before super.refreshComplete, so mCurrPage is still the page just asked for.
        if (stateLayout != null) {
            if (success) {
                // The empty view shows only for a successful first page with no rows.
                if (mCurrPage == FIRST_PAGE && mItems.isEmpty()) {
                    stateLayout.showEmptyView("暂无数据");
                } else {
                    stateLayout.showContentView();
                }
            } else if (mCurrPage == FIRST_PAGE) {
                stateLayout.showErrorView("加载失败");
            }
        }
        super.refreshComplete(success);
    }

    /**
     * For screens that load outside loadData(page): 0 content, 1 empty, 2 progress, 3 error, as in
     * BaseStateLoadingActivity.
     */
    protected void loadingComplete(int state) {
        if (stateLayout == null) {
            return;
        }
        // Any other value changes nothing.
        switch (state) {
            case BaseStateLoadingActivity.STATE_CONTENT:
                stateLayout.showContentView();
                break;
            case BaseStateLoadingActivity.STATE_EMPTY:
                stateLayout.showEmptyView("暂无数据");
                break;
            case BaseStateLoadingActivity.STATE_PROGRESS:
                stateLayout.showProgressView("数据加载中");
                break;
            case BaseStateLoadingActivity.STATE_ERROR:
                stateLayout.showErrorView("加载失败");
                break;
        }
    }
}
