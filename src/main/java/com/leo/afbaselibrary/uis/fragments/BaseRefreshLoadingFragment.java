package com.leo.afbaselibrary.uis.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.widgets.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with a paged list: the RecyclerView R.id.rv_list, inside an optional
 * SwipeRefreshLayout R.id.pre_refresh. The rows are mItems shown by getAdapter(). loadData(page)
 * fetches one page (mCurrPage; the first is FIRST_PAGE), fills mItems (clearing them for the first
 * page) and ends with refreshComplete(success). A pull, autoRefresh() and the start load the
 * first page; scrolling to the end loads the next page while the last page was full.
 */
public abstract class BaseRefreshLoadingFragment<T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, MultiItemTypeAdapter.OnItemClickListener<T> {
    /**
     * Rows of a full page; a shorter page is the last one.
     */
    protected static final int PAGE_SIZE = 15;
    /**
     * Not final, so a subclass may change it; onRefresh resets mCurrPage from it, and
     * refreshComplete counts pages from it.
     */
    protected int FIRST_PAGE = 1;
    protected int mCurrPage = FIRST_PAGE;
    protected List<T> mItems = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mLayoutRefresh;
    protected MultiItemTypeAdapter<T> mInnerAdapter;
    /** mInnerAdapter wrapped as the list's adapter. */
    protected RecyclerAdapterWithHF mAdapter;
    protected SwipeRefreshHelper mSwipeRefreshHelper;

    protected abstract MultiItemTypeAdapter<T> getAdapter();

    protected abstract void loadData(int page);

    @Override
    public void init(Bundle savedInstanceState) {
        mRecyclerView = mRoot.findViewById(R.id.rv_list);
        mLayoutRefresh = mRoot.findViewById(R.id.pre_refresh);
        setupRecyclerView();
        mSwipeRefreshHelper = new SwipeRefreshHelper(mLayoutRefresh, mRecyclerView);
        mSwipeRefreshHelper.setOnRefreshListener(this);
        // The page number is raised before the request. refreshComplete(false) lowers it again, so
        // the failed page is asked for next time.
        mSwipeRefreshHelper.setOnLoadMoreListener(() -> loadData(++mCurrPage));
        // The first load runs after the subclass has finished its own init.
        mRecyclerView.post(this::autoRefresh);
    }

    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(initLayoutManager());
        if (isShowDivider()) {
            setDivider();
        }
        // getAdapter() is called once, here. refreshComplete counts mItems, not this adapter, to
        // decide whether load-more stays on.
        mInnerAdapter = getAdapter();
        mInnerAdapter.setOnItemClickListener(this);
        mAdapter = new RecyclerAdapterWithHF(mInnerAdapter);
        mRecyclerView.setAdapter(mAdapter);
    }

    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected boolean isShowDivider() {
        return true;
    }

    protected void setDivider() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onRefresh() {
        // The counter is reset before loading, so the next load-more asks for FIRST_PAGE + 1.
        mCurrPage = FIRST_PAGE;
        loadData(FIRST_PAGE);
    }

    /**
     * Shows the pull indicator and loads the first page.
     */
    public void autoRefresh() {
        // The first call is posted from init, so it can run after the fragment is detached; then
        // nothing loads.
        if (!isAdded() || mSwipeRefreshHelper == null) return;
        mSwipeRefreshHelper.autoRefresh();
    }

    protected void onfresh() {
        autoRefresh();
    }

    /**
     * Ends a load: a failed page is asked for again next time; load-more stays on while every
     * page so far was full.
     */
    protected void refreshComplete(boolean success) {
        // The counter never goes below FIRST_PAGE, so a failed first page stays at FIRST_PAGE.
        if (!success && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        // The wrapper is the adapter set on the RecyclerView, so it is the one notified.
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Example with FIRST_PAGE 1 on page 3: 45 items gives 45 >= 3 * 15, so load-more stays on.
        // 40 items turns it off. After a failed page the count uses the lowered page number.
        mSwipeRefreshHelper.setLoadMoreEnable(mItems.size() >= (mCurrPage - FIRST_PAGE + 1) * PAGE_SIZE);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, T item, int position) {
    }
}
