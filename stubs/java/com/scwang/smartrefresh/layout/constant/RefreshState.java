// Stand-in for SmartRefreshLayout's refresh states (the ones this app uses).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, RefreshFinish
}
