/*
 * Shows the company's debts or credits for one of three phases from fixed data in
 * ServiceDebtDataUtils. onRefresh() and the phase tabs both go through showPhase(), which fetches
 * the rows, sums them into total, fills the list, marks the matching tab, updates the date texts
 * and ends the refresh and loading states. The unit toggle changes only the label and re-renders
 * the total. currentPhase remembers the last phase shown, so refreshes and detail clicks use it.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.service.debt.ServiceDebtContrastTimeActivity;
import com.dradarel.userclient.uis.activities.service.debt.ServiceDebtDetailActivity;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;
import com.dradarel.userclient.utils.service.debt.ServiceDebtDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司债权 / 债务（范例数据，ServiceDebtDataUtils）："value_1" 为 true 时是债务，否则债权。
 * 本期 / 环比 / 同期切换，点一行看明细，点对比进入对比时间选择。
 */
public class CompanyDebtActivity extends BaseStateRefreshingActivity {

    private TextView tvCurrentPhase;
    private TextView tvLastPhase;
    private TextView tvSamePhase;
    private TextView tvEndTime;
    private TextView tvInfo;
    private TextView tvUnit;
    private TextView tvAll;

    /**
     * true for the debt side, false for the credit side; it picks the data set, the texts and the
     * flags passed on.
     */
    private boolean isDebt;
    /**
     * Reference month for the three tabs; replaced by ServiceUtils.DEFAULT_PHASE unless
     * IS_BOSS_REPORT_REAL is true.
     */
    private String basePhase = "2017-05";
    private String currentPhase;
    /**
     * Sum of the shown rows in yuan, kept so a unit toggle can redraw the total without reloading.
     */
    private double total;
    private ServiceItemAdapter topAdapter;

    @Override
    protected String getTitleText() {
        return getIntent().getBooleanExtra("value_1", false) ? "公司债务" : "公司债权";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_company_debt;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These fields are set before super.initViews(), so they already hold values if the base
        // setup triggers a refresh.
        isDebt = getIntent().getBooleanExtra("value_1", false);
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
        }
        currentPhase = basePhase;
        super.initViews(savedInstanceState);
        tvCurrentPhase = findViewById(R.id.tv_current_phase);
        tvLastPhase = findViewById(R.id.tv_last_phase);
        tvSamePhase = findViewById(R.id.tv_same_phase);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvInfo = findViewById(R.id.tv_info);
        tvUnit = findViewById(R.id.tv_unit);
        tvAll = findViewById(R.id.tv_all);
        // tv_phase has no field; it only opens the comparison picker. All five views go to
        // onClick.
        for (View v : new View[]{tvCurrentPhase, tvLastPhase, tvSamePhase, tvUnit, findViewById(R.id.tv_phase)}) {
            v.setOnClickListener(this);
        }

        RecyclerView rvTop = findViewById(R.id.rv_top);
        rvTop.setLayoutManager(new FullyLinearLayoutManager(this));
        topAdapter = new ServiceItemAdapter(this, 0);
        if (!isDebt) {
            // 债权显示账龄
            topAdapter.setDebt(true);
        }
        // The detail page gets the side, the row's amount, the phase shown at click time and the
        // row title.
        topAdapter.setOnItemClickListener(position -> {
            ServiceItemEntity item = topAdapter.getItemData(position);
            // A position with no row is ignored.
            if (item == null) return;
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", isDebt);
            bundle.putDouble("value_2", item.getMoney());
            bundle.putString("value_3", currentPhase);
            bundle.putString("value_4", item.getTitle());
            startActivity(ServiceDebtDetailActivity.class, bundle);
        });
        rvTop.setAdapter(topAdapter);
    }

    @Override
    public void onRefresh() {
        showPhase(currentPhase);
    }

    private void showPhase(String phase) {
        // A phase that matches none of the three gives an empty list, so total becomes 0 and the
        // page shows the empty state.
        List<ServiceItemEntity> datas = getData(phase);
        total = 0;
        for (ServiceItemEntity item : datas) {
            total += item.getMoney();
        }
        topAdapter.refreshDatas(datas);
        showTotal();
        // At most one tab is selected, and onClick uses that flag to skip reloading the phase
        // already shown.
        tvCurrentPhase.setSelected(phase.equals(basePhase));
        tvLastPhase.setSelected(phase.equals(TimeUtil.getLastPhase(basePhase)));
        tvSamePhase.setSelected(phase.equals(TimeUtil.getSamePhase(basePhase)));
        tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
        // Each '/' in the shown end date becomes 年; a text such as 2017/05 would read 2017年05.
        String date = tvEndTime.getText().toString().replace("/", "年");
        tvInfo.setText("截止" + date + (isDebt ? "债务应付情况" : "债权应收情况"));
        // currentPhase is updated only after rendering, and onRefresh() reloads this same phase.
        currentPhase = phase;
        refreshComplete();
        loadingComplete(datas.isEmpty() ? STATE_EMPTY : STATE_CONTENT);
    }

    private List<ServiceItemEntity> getData(String phase) {
        ServiceDebtDataUtils utils = ServiceDebtDataUtils.getInstance();
        // The phase is compared to the base phase first, then to the last phase and the same phase
        // derived from it.
        if (phase.equals(basePhase)) {
            return isDebt ? utils.getDebtMainThis() : utils.getCreatorMainThis();
        } else if (phase.equals(TimeUtil.getLastPhase(basePhase))) {
            return isDebt ? utils.getDebtMainLast() : utils.getCreatorMainLast();
        } else if (phase.equals(TimeUtil.getSamePhase(basePhase))) {
            return isDebt ? utils.getDebtMainSame() : utils.getCreatorMainSame();
        }
        return new ArrayList<>();
    }

    private void showTotal() {
        String name = isDebt ? "总债务：" : "总债权：";
        // The unit is read back from tvUnit's label rather than kept in a field. Example: a total
        // of 250000 is divided by 10000 to 25 and shown with 万元, and the adapter is switched to
        // the large unit too.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvAll.setText(name + CommonUtil.getMoneyFormat(total / 10000) + "万元");
            topAdapter.setBigUnit(true);
        } else {
            tvAll.setText(name + CommonUtil.getMoneyFormat(total) + "元");
            topAdapter.setBigUnit(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_current_phase:
                if (!v.isSelected()) showPhase(basePhase);
                break;
            case R.id.tv_last_phase:
                if (!v.isSelected()) showPhase(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                if (!v.isSelected()) showPhase(TimeUtil.getSamePhase(basePhase));
                break;
            case R.id.tv_unit:
                // Flips the label between yuan and 10,000-yuan; showTotal() then reads the new
                // label.
                tvUnit.setText(CommonUtil.getEditText(tvUnit).contains("万元") ? "单位：元" : "单位：万元");
                showTotal();
                break;
            case R.id.tv_phase: {
                Bundle bundle = new Bundle();
                // The picker gets 6 for debt and 5 for credit in value_1, and the side again in
                // value_4.
                bundle.putInt("value_1", isDebt ? 6 : 5);
                bundle.putBoolean("value_4", isDebt);
                startActivity(ServiceDebtContrastTimeActivity.class, bundle);
                break;
            }
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
