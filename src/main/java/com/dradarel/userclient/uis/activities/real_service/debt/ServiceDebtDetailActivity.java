/*
 * Lists the receivable or payable entries with one counterparty for a phase, with a total and a
 * toggle between yuan and ten-thousand-yuan units. The refreshing base class owns mItems and the
 * adapters. loadData fills mItems from a single request and reports through refreshComplete.
 * isBigUnit is shared by showTotal and, through setShowBigUnit, by the row adapter. The side is
 * read from value_1 before super.init, so getAdapter and getTitleText see it.
 */
package com.dradarel.userclient.uis.activities.real_service.debt;

import android.os.Bundle;
import android.widget.TextView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.dradarel.userclient.entity.DebetDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.real_service.adapter.DebtDetailAdapter;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 公司债权 / 债务明细 of one counterparty for a phase. Extras: value_1 true for payables, value_2
 * the counterparty name, value_3 the phase.
 */
public class ServiceDebtDetailActivity extends BaseStateRefreshingLoadingActivity<DebetDetailEntity.DataEntity> {

    private boolean isDebt;
    /**
     * Starts in 万元 mode; getAdapter passes this starting value, and onUnitClick changes the label,
     * the rows and the total afterwards.
     */
    private boolean isBigUnit = true;
    /**
     * The server's total, not a sum of the rows; it keeps its previous value when a response is
     * null.
     */
    private double total;
    private TextView tvUnit;
    private TextView tvAll;

    @Override
    public void init(Bundle savedInstanceState) {
        isDebt = getIntent().getBooleanExtra("value_1", false);
        super.init(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_service_debt_detail;
    }

    @Override
    protected String getTitleText() {
        return isDebt ? "公司债务明细" : "公司债权明细";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvUnit = getView(R.id.tv_unit);
        tvAll = getView(R.id.tv_all);
        TextView tvName = getView(R.id.tv_name);
        tvName.setText(getIntent().getStringExtra("value_2"));
        tvUnit.setOnClickListener(v -> onUnitClick());
        // This screen's own views are bound first, and then the base class sets up its list.
        super.initViews(savedInstanceState);
    }

    @Override
    protected MultiItemTypeAdapter<DebetDetailEntity.DataEntity> getAdapter() {
        return new DebtDetailAdapter(this, mItems, isDebt, isBigUnit);
    }

    /**
     * The server sends the whole list at once, so there is a single page.
     */
    @Override
    protected void loadData(int page) {
        // A request for any later page ends the load at once with false, so no further request is
        // sent.
        if (page != FIRST_PAGE) {
            refreshComplete(false);
            return;
        }
        ZZService.getInstance().getLoanDetail(getIntent().getStringExtra("value_2"), getIntent().getStringExtra("value_3"), isDebt)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<DebetDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(DebetDetailEntity entity) {
                        // Cleared before adding, so a refresh replaces the list instead of
                        // appending to it.
                        mItems.clear();
                        if (entity != null) {
                            total = entity.getTotal();
                            if (entity.getData() != null) {
                                mItems.addAll(entity.getData());
                            }
                        }
                        // Runs even when the list is empty, so the total label always reflects the
                        // last response.
                        showTotal();
                        refreshComplete(true);
                    }
                });
    }

    private void showTotal() {
        String label = isDebt ? "债务合计：" : "债权合计：";
        if (isBigUnit) {
            // Example: a total of 2500000 is shown as 250 formatted, followed by 万元.
            tvAll.setText(label + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        } else {
            tvAll.setText(label + CommonUtil.getMoneyFormat(total) + "元");
        }
    }

    private void onUnitClick() {
        isBigUnit = !isBigUnit;
        tvUnit.setText(isBigUnit ? "单位：万元" : "单位：元");
        ((DebtDetailAdapter) mInnerAdapter).setShowBigUnit(isBigUnit);
        // The adapter flag changes how rows format amounts, and notifyDataSetChanged redraws the
        // rows already on screen with it.
        mAdapter.notifyDataSetChanged();
        showTotal();
    }
}
