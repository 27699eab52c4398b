/*
 * Lists the bills behind one revenue or profit row for a phase, each with income, cost, profit and
 * net profit, plus four totals. A single request loads everything: the response is kept in detail
 * for the totals, and its rows go into mItems for the list. isBigUnit is the one unit switch that
 * money reads. A toggle therefore only has to rewrite the totals and rebind the rows for every
 * amount to change unit together.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealGainDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 账单明细 of one revenue / profit row for a phase: the bills with income, cost, profit and net
 * profit, and their totals. Extras: value_1 the row name, value_2 the dimension (PRODUCT, CUSTOM or
 * BUSINESS_UNIT; may be absent), value_3 the phase.
 */
public class ServiceGainBillDetailsActivity extends BaseStateRefreshingLoadingActivity<RealGainDetailEntity.DataBean> {

    /**
     * Starts in 万元 mode.
     */
    private boolean isBigUnit = true;
    /**
     * The last response, kept so the totals can be redrawn on a unit toggle without a new request;
     * null until the first response.
     */
    private RealGainDetailEntity detail;
    private TextView tvUnit;
    private TextView tvIncomeTotal;
    private TextView tvCostTotal;
    private TextView tvProfitTotal;
    private TextView tvNetProfitTotal;

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_service_gain_bill;
    }

    @Override
    protected String getTitleText() {
        String name = getIntent().getStringExtra("value_1");
        return (name == null ? "" : name) + "账单明细";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvUnit = getView(R.id.tv_unit);
        tvIncomeTotal = getView(R.id.tv_income_total);
        tvCostTotal = getView(R.id.tv_cost_total);
        tvProfitTotal = getView(R.id.tv_profit_total);
        tvNetProfitTotal = getView(R.id.tv_net_profit_total);
        tvUnit.setOnClickListener(v -> onUnitClick());
        super.initViews(savedInstanceState);
    }

    @Override
    protected MultiItemTypeAdapter<RealGainDetailEntity.DataBean> getAdapter() {
        // The anonymous adapter reads isBigUnit through money at bind time, so it needs no unit
        // field of its own.
        return new BaseAdapter<RealGainDetailEntity.DataBean>(this, R.layout.activity_service_gain_bill_item_child, mItems) {
            @Override
            protected void convert(CommonHolder holder, RealGainDetailEntity.DataBean bean, int position) {
                holder.setText(R.id.tv_time, bean.getDate());
                holder.setText(R.id.tv_info, joinNames(bean));
                holder.setText(R.id.tv_income, "收入" + money(bean.getInComle()));
                holder.setText(R.id.tv_cost, "成本" + money(bean.getCost()));
                holder.setText(R.id.tv_profit, "利润" + money(bean.getProfit()));
                holder.setText(R.id.tv_net_profit, "净利" + money(bean.getNetProfit()));
            }
        };
    }

    /**
     * Business unit, product and customer of a bill, joined by "-", e.g. "步行街门店-运动套装-天行公司".
     */
    private static String joinNames(RealGainDetailEntity.DataBean bean) {
        StringBuilder builder = new StringBuilder();
        // The order is business unit, product, customer.
        for (String part : new String[]{bean.getChildOrganizationName(), bean.getProductName(), bean.getCustomName()}) {
            // Empty or null parts are skipped, so no doubled or trailing "-" appears; when all
            // three are empty the result is "".
            if (TextUtils.isEmpty(part)) continue;
            // Example: with parts "A", empty and "C", the separator goes only before "C", giving
            // "A-C".
            if (builder.length() > 0) builder.append("-");
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Example: 35000 gives 3.5 formatted plus "万元" in big-unit mode, or 35000 formatted plus "元"
     * otherwise.
     */
    private String money(double amount) {
        return isBigUnit ? CommonUtil.getMoneyFormat(amount / 10000) + "万元" : CommonUtil.getMoneyFormat(amount) + "元";
    }

    /**
     * The server sends all bills at once, so there is a single page.
     */
    @Override
    protected void loadData(int page) {
        // A request for any later page ends the load at once with false, so only the first page is
        // ever fetched.
        if (page != FIRST_PAGE) {
            refreshComplete(false);
            return;
        }
        // Arguments, in order: company id, phase (value_3), dimension (value_2, possibly null),
        // row name (value_1).
        ZZService.getInstance().getGainAccountDetail(ZZSharedPreferences.getCompanyId(),
                getIntent().getStringExtra("value_3"), getIntent().getStringExtra("value_2"), getIntent().getStringExtra("value_1"))
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RealGainDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(RealGainDetailEntity entity) {
                        // Stored even when it is null; showTotals then returns early and the
                        // totals keep their earlier text.
                        detail = entity;
                        mItems.clear();
                        // A null response or null rows leaves the list empty, but the load still
                        // completes as a success.
                        if (entity != null && entity.getData() != null) {
                            mItems.addAll(entity.getData());
                        }
                        showTotals();
                        refreshComplete(true);
                    }
                });
    }

    private void showTotals() {
        // Before the first response there are no totals to show.
        if (detail == null) return;
        tvIncomeTotal.setText("收入合计：" + money(detail.getIncomeTotal()));
        tvCostTotal.setText("成本合计：" + money(detail.getCostTotal()));
        tvProfitTotal.setText("利润合计：" + money(detail.getProfitTotal()));
        tvNetProfitTotal.setText("净利合计：" + money(detail.getNetProfitTotal()));
    }

    private void onUnitClick() {
        isBigUnit = !isBigUnit;
        tvUnit.setText(isBigUnit ? "单位：万元" : "单位：元");
        // The totals are rewritten from detail and the rows are rebound; both go through money, so
        // they switch unit together.
        showTotals();
        mAdapter.notifyDataSetChanged();
    }
}
