package com.leo.afbaselibrary.uis.activities;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leo.afbaselibrary.R;

/**
 * A state screen (see BaseStateLoadingActivity) whose data comes in onRefresh(): the first load,
 * a retry from the error or empty view, a pull on the SwipeRefreshLayout R.id.pre_refresh (if the
 * layout has one) and autoRefresh() all run it. onRefresh ends with refreshComplete() and
 * loadingComplete(state).
 */
public abstract class BaseStateRefreshingActivity extends BaseStateLoadingActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    protected SwipeRefreshLayout mLayoutRefresh;

    @Override
    public void init(Bundle savedInstanceState) {
        // Bound before super.init, so the first load it starts already finds the refresh layout.
        mLayoutRefresh = getView(R.id.pre_refresh);
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setOnRefreshListener(this);
        }
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void loadData() {
        // Every load of this screen goes through onRefresh.
        onRefresh();
    }

    /**
     * Shows the pull indicator and loads again.
     */
    protected void autoRefresh() {
        if (mLayoutRefresh != null) {
            // setRefreshing(true) does not call the listener, so onRefresh is called directly
            // below.
            mLayoutRefresh.setRefreshing(true);
        }
        onRefresh();
    }

    /**
     * Hides the pull indicator.
     */
    protected void refreshComplete() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setRefreshing(false);
        }
    }
}
