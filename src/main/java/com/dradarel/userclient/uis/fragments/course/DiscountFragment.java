/*
 * Shows the user's discount coupons in one of two modes, chosen by the arguments. Given a
 * non-empty preset list, it displays that list and calls setCheck on the adapter; no request is
 * made and no refresh listener is set. Otherwise it fetches pages of coupons filtered by status.
 * The refresh layout drives page and loadMore, and the StateLayout switches between progress,
 * empty and content views. In getData's callbacks, loadMore decides whether a result replaces or
 * is appended to the list.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.adapter.DiscountAdapter;
import com.dradarel.userclient.entity.course.DiscountEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class DiscountFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Each factory sets only its own keys: the type variant sets EXTRA_TYPE, and the list variant
     * sets EXTRA_DATA and EXTRA_USE. init therefore reads the bundle defaults for whichever keys
     * are absent.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_USE = "extra_use";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private int page;

    /**
     * True while the latest request is a load-more. It is set by onLoadMore and onRefresh before
     * getData runs, and read in getData's callbacks.
     */
    private boolean loadMore;

    /**
     * Coupon status sent as discountStatus; the values 0, 1 and 2 pick the empty-view message in
     * onNext.
     */
    private int type;
    private boolean use;
    private List<DiscountEntity> discountEntities;


    public DiscountAdapter getDiscountAdapter() {
        return mDiscountAdapter;
    }

    private DiscountAdapter mDiscountAdapter;



    /**
     * Network mode: EXTRA_DATA is absent, so discountEntities is null in init and the first page
     * is requested.
     */
    public static DiscountFragment newInstance(int type) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Preset mode: EXTRA_TYPE is absent, so type reads as 0 through the bundle's default.
     */
    public static DiscountFragment newInstance(ArrayList<DiscountEntity> dataSource,boolean use) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_DATA,dataSource);
        bundle.putBoolean(EXTRA_USE,use);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getArguments().getInt(EXTRA_TYPE);
        use = getArguments().getBoolean(EXTRA_USE,false);
        discountEntities = getArguments().getParcelableArrayList(EXTRA_DATA);
        mDiscountAdapter = new DiscountAdapter();
        if (use){
            mDiscountAdapter.setNotUser();
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mDiscountAdapter);
        // A null or empty preset list falls back to network mode, which is the only path that
        // installs the refresh listener.
        if (Lists.notEmpty(discountEntities)){
            mDiscountAdapter.setData(discountEntities);
            mDiscountAdapter.setCheck();
        }else {
            smartLayout.setOnRefreshLoadMoreListener(this);
            stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
            // Tapping the error or empty view shows a loading state and repeats the first-page
            // request.
            stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateLayout.showProgressView("加载中");
                    onRefresh(smartLayout);
                }
            });
            // The first load goes through onRefresh so that loadMore and page are reset before
            // getData reads them.
            onRefresh(smartLayout);
        }

    }

    /**
     * Requests page `page` of coupons whose status equals type, using the loadMore value set by
     * the caller to interpret the result.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("discountStatus", type);
        params.put("page", page);
        ZZService.getInstance().getDiscountList(params)
                .compose(this.<List<DiscountEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<DiscountEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On error the indicator is finished; a failed refresh shows the empty view, a
                // failed load-more keeps the loaded list and steps the page back.
                if (loadMore) {
                    smartLayout.finishLoadMore();
                    page--;
                } else {
                    smartLayout.finishRefresh();
                    stateLayout.showEmptyView();
                }
            }

            @Override
            public void onNext(List<DiscountEntity> entities) {
                // Only an empty refresh shows the empty view. An empty load-more falls to the
                // append branch with nothing to add. For a type other than 0, 1 or 2, no case
                // matches and the state view stays as it was.
                if (Lists.isEmpty(entities) && !loadMore) {
                    smartLayout.finishRefresh();
                    switch (type) {
                        case 0:
                            stateLayout.showEmptyView("暂无未使用优惠券");
                            break;
                        case 1:
                            stateLayout.showEmptyView("暂无已使用优惠券");
                            break;
                        case 2:
                            stateLayout.showEmptyView("暂无已过期优惠券");
                            break;
                    }
                } else {
                    stateLayout.showContentView();
                    if (loadMore) {
                        smartLayout.finishLoadMore();
                        mDiscountAdapter.addData(entities);
                    } else {
                        smartLayout.finishRefresh();
                        mDiscountAdapter.setData(entities);
                    }
                }
            }
        });
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_discount;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore = true;
        // page is raised before the request; a failed load-more lowers it again in onResultError,
        // for example 1 to 2 and then back to 1.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadMore = false;
        page = 0;
        getData();
    }
}
