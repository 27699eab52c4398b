package com.chanven.lib.cptr.loadmore;

/** Asked to load the next page when a list reaches its end. */
public interface OnLoadMoreListener {
    /**
     * Runs each time the list reaches its end, once per trigger.
     */
    void loadMore();
}
