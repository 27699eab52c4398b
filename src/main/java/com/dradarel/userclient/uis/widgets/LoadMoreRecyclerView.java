/*
 * RecyclerView that reports when more rows should be loaded. dispatchTouchEvent adds up vertical
 * finger movement per gesture, and a scroll listener checks it on every scroll-state change. When
 * the drag was upward past the touch slop and the last item is fully visible, it sets isLoadMore
 * and calls the listener. The caller must clear isLoadMore with setLoadMore(false) after loading,
 * or no further loads fire.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class LoadMoreRecyclerView extends RecyclerView {


    protected Scroller mScroller;
    //判断是否要加载更多
    protected boolean isLoadMoreEnable;
    /**
     * Set to true when a load fires and stays true until setLoadMore(false), so repeated state
     * changes in one gesture cannot fire twice.
     */
    protected boolean isLoadMore;
    /**
     * Smallest drag, in pixels, that counts as a real upward pull.
     */
    protected int mTouchSlop;
    protected RecyclerView.Adapter adapter;

    protected LinearLayoutManager linearLayoutManager;
    /**
     * Sum of vertical moves since ACTION_DOWN, read by the scroll listener; reset to 0 on each new
     * touch.
     */
    private float distanceY = 0;
    /**
     * Raw Y of the previous touch event, so each ACTION_MOVE adds only its own delta.
     */
    float startY = 0;

    public LoadMoreRecyclerView(@NonNull Context context) {
        super(context);
        initWithContext(context);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    private OnLoadMoreListener loadMoreListener;

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Called by every constructor. It installs a LinearLayoutManager, which both the cast in the
     * scroll listener and setLayoutManager need.
     */
    protected void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        setLayoutManager(new LinearLayoutManager(context));
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // The check runs on every scroll-state change, such as the start of a drag, settling or
        // idle, not once per scrolled pixel.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getAdapter() != null && getLayoutManager() != null) {
                    // Returns -1 when no item is fully visible. With 3 items it must reach 2
                    // (count - 1) for a load to fire.
                    int lastVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int count = getAdapter().getItemCount();


                    // Fires only when the drag so far was more than the touch slop and upward
                    // (negative), the list is not empty, the last item is fully shown, no load is
                    // running and loading is enabled.
                    if (
                            Math.abs(distanceY) > mTouchSlop
                                    && distanceY < 0
                                    && count != 0
                                    && lastVisibleItemPosition >= count - 1
                                    && !isLoadMore
                                    && isLoadMoreEnable
                    ) {
                        Log.i("test", "加载更多");
                        // The flag is set before the listener is called, so a state change caused
                        // during the load sees isLoadMore and does not fire again.
                        loading();
                        if (loadMoreListener != null) {
                            loadMoreListener.loadMore();
                        }
                    }
                }

            }
        });
    }


    /**
     * Loading is off until this is called with true, because the field defaults to false.
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        isLoadMoreEnable = loadMoreEnable;
    }

    private void loading() {
        isLoadMore = true;

    }

    /**
     * Pass false once a load finishes to re-arm the trigger.
     */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Raw screen Y is used, so scrolling the list under the finger does not shift the measured
        // drag.
        float endY = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = endY;
                distanceY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // distanceY adds up the move deltas since ACTION_DOWN, so it holds the whole drag;
                // from 500 to 480 it becomes -20, an upward finger move.
                distanceY += endY - startY;
                startY = endY;

                break;

            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_CANCEL:

                break;
        }

        // Tracking never consumes events: each one still goes on to normal RecyclerView handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);

        // Any layout manager that is not a LinearLayoutManager, or a subclass of it, throws
        // ClassCastException here.
        linearLayoutManager=(LinearLayoutManager)layout;
    }

}
