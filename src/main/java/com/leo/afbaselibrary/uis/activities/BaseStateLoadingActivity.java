/*
 * Activity base that wraps its content in a StateLayout and drives a load cycle. init finds the
 * layout, shows the progress view and calls loadData 200 ms later, and tapping the error or empty
 * view repeats that. Subclasses implement loadData and report the outcome with loadingComplete,
 * which switches the layout to content, empty, progress or error.
 */
package com.leo.afbaselibrary.uis.activities;

import android.os.Bundle;
import android.view.View;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;

public abstract class BaseStateLoadingActivity extends BaseSwipeBackActivity {
    protected StateLayout stateLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        stateLayout = getView(R.id.stateLayout);
        initStateLayout();
    }

    private void initStateLayout() {
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("数据加载中");
                loadData();
            }
        });
        stateLayout.showProgressView("数据加载中");
        // loadData runs 200 ms later on the main thread, after the progress view has been
        // requested.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 200);
    }

    /**
     * State codes accepted by loadingComplete; any other value leaves the layout unchanged.
     */
    protected static final int STATE_CONTENT = 0;
    protected static final int STATE_EMPTY = 1;
    protected static final int STATE_PROGRESS = 2;
    protected static final int STATE_ERROR = 3;

    /**
     * Called at start and on each retry tap; it must end with a loadingComplete call, or the
     * progress view stays up.
     */
    protected abstract void loadData();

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
