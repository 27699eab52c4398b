package com.leo.afbaselibrary.uis.fragments;

import android.os.Bundle;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;

/**
 * A fragment whose layout holds the StateLayout R.id.stateLayout: it shows progress, then
 * loadData() runs; loadData ends with loadingComplete(state). Tapping the error or empty view
 * loads again.
 */
public abstract class BaseStateLoadingFragment extends BaseFragment {
    /**
     * These codes only matter to the switch in loadingComplete.
     */
    protected static final int STATE_CONTENT = 0;
    protected static final int STATE_EMPTY = 1;
    protected static final int STATE_PROGRESS = 2;
    protected static final int STATE_ERROR = 3;

    protected StateLayout stateLayout;

    protected abstract void loadData();

    @Override
    public void init(Bundle savedInstanceState) {
        stateLayout = mRoot.findViewById(R.id.stateLayout);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // A retry shows progress again before loading, just as the first load does.
        stateLayout.setErrorAndEmptyAction(v -> {
            stateLayout.showProgressView("数据加载中");
            loadData();
        });
        stateLayout.showProgressView("数据加载中");
        // Posted so the first load runs after the subclass has finished its own init. isAdded
        // skips it if the fragment was detached in between.
        stateLayout.post(() -> {
            if (isAdded()) loadData();
        });
    }

    /**
     * state is one of the STATE_ constants; another value leaves the view as it is.
     */
    protected void loadingComplete(int state) {
        switch (state) {
            case STATE_CONTENT:
                stateLayout.showContentView();
                break;
            case STATE_EMPTY:
                stateLayout.showEmptyView("暂无数据");
                break;
            case STATE_PROGRESS:
                stateLayout.showProgressView("数据加载中");
                break;
            case STATE_ERROR:
                stateLayout.showErrorView("加载失败");
                break;
        }
    }
}
