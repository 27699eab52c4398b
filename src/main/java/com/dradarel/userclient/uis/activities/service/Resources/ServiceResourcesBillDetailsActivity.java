/*
 * Shows a bill-detail screen for one asset category built from sample data. The amount passed in
 * is treated as the closing balance, and the opening balance and the period total are derived from
 * it. The list rows are refilled from MakeVirtualDataUtils on each load and drawn by the adapter.
 * A tap on the unit label switches between 万元 and 元, and the summary and every row are redrawn
 * through the shared money() formatter.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceDebtDetailsEntity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MakeVirtualDataUtils;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;

/**
 * 家底类目的账单明细（范例数据）："value_1" 为该类目金额，期初 / 本期发生 / 期末由它推出，明细行取自 MakeVirtualDataUtils。
 */
public class ServiceResourcesBillDetailsActivity extends BaseStateRefreshingLoadingActivity<ServiceDebtDetailsEntity> {

    private TextView tvUnit;
    private TextView tvStartMoney;
    private TextView tvAll;
    private TextView tvEndBalance;
    /**
     * Read once in initViews; all three summary figures are derived from it.
     */
    private double total;
    /**
     * Read by both showSummary and money, so the summary and the list rows always show the same
     * unit; starts in 万元.
     */
    private boolean isBigUnit = true;

    /**
     * Puts the amount under "value_1", the key that initViews reads back.
     */
    public static void start(Context context, double money) {
        Intent intent = new Intent(context, ServiceResourcesBillDetailsActivity.class);
        intent.putExtra("value_1", money);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "账单明细";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_resources_bill_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When the extra is missing this is 0, and every summary figure then shows zero.
        total = getIntent().getDoubleExtra("value_1", 0);
        tvUnit = findViewById(R.id.tv_unit);
        tvStartMoney = findViewById(R.id.tv_start_money);
        tvAll = findViewById(R.id.tv_all);
        tvEndBalance = findViewById(R.id.tv_end_balance);
        tvUnit.setOnClickListener(this);
        super.initViews(savedInstanceState);
        showSummary();
    }

    @Override
    protected MultiItemTypeAdapter<ServiceDebtDetailsEntity> getAdapter() {
        return new BaseAdapter<ServiceDebtDetailsEntity>(this, R.layout.item_cash_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, ServiceDebtDetailsEntity item, int position) {
                // Every row shows the same date, the default phase as formatted by TimeUtil, not a
                // date taken from the item.
                holder.setText(R.id.answer_date, TimeUtil.getFormatDateByChat(ServiceUtils.DEFAULT_PHASE));
                holder.setText(R.id.tv_cash_desc, item.getLog());
                // money() reads isBigUnit when the row is bound, so notifyDataSetChanged in
                // onClick is enough to reformat the rows.
                holder.setText(R.id.response, money(item.getMoney()));
            }
        };
    }

    @Override
    protected void loadData(int page) {
        // Only the first page clears the list; any later page appends another copy of the sample
        // list after the existing rows.
        if (page == FIRST_PAGE) {
            mItems.clear();
        }
        mItems.addAll(MakeVirtualDataUtils.getCashDebtDetailList());
        refreshComplete(true);
    }

    /**
     * 期末为类目金额，期初取三分之一，本期发生为差额
     */
    private void showSummary() {
        tvUnit.setText(isBigUnit ? "单位：万元" : "单位：元");
        // Example: total 30000 gives an opening balance of 10000, a period total of 20000 and a
        // closing balance of 30000, shown in 万元 as the formatted values 1, 2 and 3.
        tvStartMoney.setText("期初：" + money(total / 3));
        tvAll.setText("本期发生合计：" + money(total * 2 / 3));
        tvEndBalance.setText("期末：" + money(total));
    }

    private String money(double value) {
        // For the 万元 unit the value is divided by 10000 before formatting, so 25000 is passed to
        // getMoneyFormat as 2.5; for 元 the raw value is formatted.
        return isBigUnit ? CommonUtil.getMoneyFormat(value / 10000) + "万元" : CommonUtil.getMoneyFormat(value) + "元";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_unit) {
            // Both the summary and the rows must be redrawn after the toggle; without
            // notifyDataSetChanged the visible rows keep the old unit.
            isBigUnit = !isBigUnit;
            showSummary();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
