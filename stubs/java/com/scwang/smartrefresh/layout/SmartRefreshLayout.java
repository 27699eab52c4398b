// Stand-in for the SmartRefreshLayout library: a pull-to-refresh / load-more layout with only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull down refreshes (the served SwipeRefreshLayout does the gesture). Load-more starts when the
 * content is at its end and the user drags further up, or when a list scrolls to its last row.
 * A refresh that starts clears the "no more data" mark set by finishLoadMoreWithNoMoreData.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // named in full: SwipeRefreshLayout's own nested OnRefreshListener would shadow the import
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;
    private RecyclerView watchedList;

    /**
     * The library starts load-more by pulling up its own footer view; this listener instead starts
     * it when the list is scrolled down and can scroll no further, with no footer shown.
     */
    private final RecyclerView.OnScrollListener listEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The library draws its own header, such as WaterDropHeader, for the pull-down gesture;
        // here SwipeRefreshLayout's spinner handles the gesture, and its callback is routed into
        // startRefresh so the app's listener still gets the call.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        // the content may sit inside plain containers: ask its scrolling view whether it is at the top
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                View scrollable = findScrollable(SmartRefreshLayout.this);
                View view = scrollable != null ? scrollable : child;
                return view != null && view.canScrollVertically(-1);
            }
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Shows the refresh indicator and calls the refresh listener once the view is attached. */
    @Override
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        if (state == RefreshState.Refreshing) {
            state = RefreshState.RefreshFinish;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    /**
     * Unlike the library, nothing here animates the header back; the spinner only stops when
     * finishRefresh calls setRefreshing(false).
     */
    private void startRefresh() {
        state = RefreshState.Refreshing;
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || loadingMore || noMoreData || loadMoreListener == null
                || state == RefreshState.Refreshing || isRefreshing()) {
            return;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
    }

    /**
     * An upward swipe past the slop only starts load-more and draws nothing, where the library
     * would drag a footer into view; every event still goes on to SwipeRefreshLayout for the
     * pull-down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // finger moved up by more than the slop while the content cannot scroll further down
                if (downY - ev.getY() > touchSlop) {
                    View scrollable = findScrollable(this);
                    if (scrollable == null || !scrollable.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View scrollable = findScrollable(this);
        // Only the first RecyclerView found at attach time is watched; a list added later, or any
        // other kind of scrolling view, reaches load-more only through the swipe in
        // dispatchTouchEvent.
        if (scrollable instanceof RecyclerView && scrollable != watchedList) {
            watchedList = (RecyclerView) scrollable;
            watchedList.addOnScrollListener(listEndWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watchedList != null) {
            watchedList.removeOnScrollListener(listEndWatcher);
            watchedList = null;
        }
        super.onDetachedFromWindow();
    }

    /** The first scrolling container in the content, breadth first. */
    private static View findScrollable(ViewGroup root) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            queue.add(root.getChildAt(i));
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }
}
