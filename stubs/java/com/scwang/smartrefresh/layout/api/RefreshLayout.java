// Stand-in for SmartRefreshLayout's RefreshLayout interface: the refresh / load-more controls this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
