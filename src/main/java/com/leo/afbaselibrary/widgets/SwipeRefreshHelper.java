package com.leo.afbaselibrary.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh over a SwipeRefreshLayout (may be null) plus load-more for its RecyclerView: a
 * scroll that reaches the end of the list asks for more while load-more is enabled, more is
 * expected and no load is running.
 */
public class SwipeRefreshHelper {
    /**
     * May be null. Then only load-more works, and the refreshing check below counts as false.
     */
    private final SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable = true;
    private boolean hasMore = true;
    private boolean loadingMore;

    public SwipeRefreshHelper(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(() -> {
                if (refreshListener != null) refreshListener.onRefresh();
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a downward scroll that can go no further asks for more. This fires on every
                // such scroll event; the loadingMore flag keeps it to one request.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    private void loadMore() {
        boolean refreshing = refreshLayout != null && refreshLayout.isRefreshing();
        // No load-more starts while a pull refresh runs, or after loadMoreComplete(false).
        if (loadMoreEnable && hasMore && !loadingMore && !refreshing && loadMoreListener != null) {
            // Set before calling the listener. It stays true until refreshComplete or
            // loadMoreComplete, so scrolls in between ask for nothing.
            loadingMore = true;
            loadMoreListener.loadMore();
        }
    }

    /**
     * Shows the pull indicator and refreshes.
     */
    public void autoRefresh() {
        if (refreshLayout != null) refreshLayout.setRefreshing(true);
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /**
     * Ends a refresh or a load-more.
     */
    public void refreshComplete() {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        // Also ends a load-more but leaves hasMore as it was.
        loadingMore = false;
    }

    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        // With false, no load-more starts until this is called again with true.
        this.hasMore = hasMore;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }
}
