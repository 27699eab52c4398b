/*
 * Shows every detail line of one service order in a non-paged list. initViews takes the order id
 * from the intent, and loadData fetches that order's details into the shared mItems list. The
 * adapter turns each entry into a row. refreshComplete then picks the empty, error or content
 * state and turns load-more off.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.graphics.Color;
import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.new_service.MyServiceOrderDetail;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.List;

/**
 * 服务订单详情页面
 */

public class ServiceOrderDetailActivity extends BaseStateRefreshingLoadingActivity<MyServiceOrderDetail> {

    /**
     * Order id from the intent extra "value_1". It is 0 when the extra is absent and is the only
     * argument of the detail request.
     */
    private long id;

    @Override
    protected MultiItemTypeAdapter<MyServiceOrderDetail> getAdapter() {
        return new BaseAdapter<MyServiceOrderDetail>(this, R.layout.item_service_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, final MyServiceOrderDetail orderDetail, int position) {
                // The mobile number is added in parentheses only when present, giving
                // "name(mobile)"; otherwise only the real name is shown.
                if (orderDetail.getMobile() != null) {
                    holder.setText(R.id.item_service_detail_name, orderDetail.getRealName() + "(" + orderDetail.getMobile() + ")");
                } else {
                    holder.setText(R.id.item_service_detail_name, orderDetail.getRealName());
                }
                holder.setText(R.id.item_service_detail_time, TimeUtil.getAllTime(orderDetail.getCreatedDate()));
                holder.setImage(R.id.item_service_detail_img, orderDetail.getProductCoverUrl());
                holder.setText(R.id.item_service_detail_title, orderDetail.getGoodsName());
                holder.setText(R.id.item_service_detail_type, orderDetail.getProductName());
                // With no usage count, the row shows the unit and quantityUnit as they are.
                // Otherwise it shows per-use pricing: price 50, usageCount 3 and quantity 2 give
                // "50/3次" and "共6次".
                if (orderDetail.getUsageCount() == null) {
                    holder.setText(R.id.item_service_detail_price, orderDetail.getUnit());
                    holder.setText(R.id.item_service_detail_count, "共" + orderDetail.getQuantityUnit());
                } else {
                    Integer usageCount = orderDetail.getUsageCount();
                    String countString = "";
                    // A usage count of 1 leaves countString empty, so the label reads "50/次"
                    // instead of "50/1次".
                    if (usageCount != null && usageCount != 1) {
                        countString = usageCount + "";
                    }
                    holder.setText(R.id.item_service_detail_price, orderDetail.getPrice() + "/" + countString +"次");
                    // The total number of uses is the ordered quantity times the uses per item.
                    holder.setText(R.id.item_service_detail_count, "共" + orderDetail.getQuantity() * usageCount + "次");
                }
                // Only these two statuses set the state text and colour; any other status sets
                // nothing here.
                String orderStatus = orderDetail.getOrderStatus();
                if ("IN_SERVER".equals(orderStatus)) {
                    holder.setText(R.id.item_service_detail_state, "服务中");
                    holder.setTextColor(R.id.item_service_detail_state, Color.parseColor("#1984D4"));
                }
                if ("UN_SERVER".equals(orderStatus)) {
                    holder.setText(R.id.item_service_detail_state, "待服务");
                    holder.setTextColor(R.id.item_service_detail_state, Color.parseColor("#F99D3A"));
                }
                // A coupon's deduction is taken off the total and the result is clamped at zero
                // before two-decimal formatting: total 30 with deduction 40 shows "共计0元". Without
                // a coupon, the raw total is printed unformatted.
                MyServiceOrderDetail.Coupon coupons = orderDetail.getCoupons();
                if (coupons != null) {
                    double deductionMoney = coupons.getDeductionMoney();
                    double total = orderDetail.getTotal() - deductionMoney;
                    holder.setText(R.id.item_service_detail_total, "共计" + CommonUtil.saveTwoFloat(total <0 ? 0 : total) + "元");
                } else {
                    holder.setText(R.id.item_service_detail_total, "共计" + orderDetail.getTotal() + "元");
                }
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The id is stored before the base class's initViews runs.
        id = getIntent().getLongExtra("value_1", 0);
        super.initViews(savedInstanceState);
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored; every call fetches the full detail list for the same id.
        ZZService.getInstance()
                .getServiceOrderDetail(id)
                .subscribe(new AbsAPICallback<List<MyServiceOrderDetail>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<MyServiceOrderDetail> data) {
                        // The list is cleared first so a refresh replaces rows rather than
                        // appending them. Null or empty data leaves it empty, which leads to the
                        // empty view.
                        mItems.clear();
                        if (null != data && data.size() > 0) {
                            mItems.addAll(data);
                        }
                        refreshComplete(true);
                    }
                });
    }

    @Override
    protected void refreshComplete(boolean isSuccess) {
        if (isSuccess) {
            // The empty view appears only when the first page loaded nothing.
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                stateLayout.showEmptyView("暂无数据");
            } else {
                stateLayout.showContentView();
            }
        } else {
            // A failed load shows the error view only on the first page.
            if (mCurrPage == FIRST_PAGE) {
                stateLayout.showErrorView("加载失败");
            }
        }
        // A failed load past the first page steps the page counter back, so the same page is
        // requested again.
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        // The refresh indicator is stopped on both success and failure.
        mSwipeRefreshHelper.refreshComplete();
        // 不分页
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    public String getPageName() {
        // The page name is the same as the title text.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected String getTitleText() {
        return "服务订单详情";
    }

}
