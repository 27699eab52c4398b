/*
 * Shows the current company's operating overview for one accounting period and opens the
 * management reports the company has rights to. initViews reads the extras and sets the default
 * period and the fading of each report entry. It then loads the contract state and the overview.
 * The overview response is kept in overViewData, and showOverView draws it into both a card layout
 * and an eight-row list, of which showOverViewMode shows one. The unit toggle, the list toggle and
 * the period picker change isBigUnit, isShowList and currentPhase, then redraw or reload from
 * them. onStart and onPause report to the server that the page was opened or left.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.new_service.NewServiceEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashActivity;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainActivity;
import com.dradarel.userclient.uis.activities.real_service.taxwarn.TaxWarnActivity;
import com.dradarel.userclient.uis.activities.service.CompanyCompetitionActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 管理报表: the operating overview of the current company (consumer/report/overview) for a chosen
 * period, and the entries to the management reports. Extras: "value_1" the company rights
 * (CompanyRightEntity), "value_2" the title (company name), "value_3" experience mode.
 */
public class ManageStatementActivity extends BaseSwipeBackActivity {

    @BindView(R.id.manager_statement_state)
    TextView state;
    @BindView(R.id.manager_statement_update)
    TextView updateTime;
    @BindView(R.id.manager_overview)
    RecyclerView managerOverView;
    @BindView(R.id.manager_unit_change)
    TextView unit;
    @BindView(R.id.manager_conclusion)
    TextView conclusion;
    @BindView(R.id.manager_overview_1)
    RelativeLayout overView1;
    @BindView(R.id.manager_overview_2)
    LinearLayout overView2;
    @BindView(R.id.manage_statement_overview_title)
    RelativeLayout overViewTitleLayout;
    @BindView(R.id.manager_statement_creditorRight)
    TextView creditorRight;
    @BindView(R.id.manager_statement_inventory)
    TextView inventroy;
    @BindView(R.id.manager_statement_movableFund)
    TextView movalefund;
    @BindView(R.id.manager_statement_netAssets)
    TextView netAsserts;
    @BindView(R.id.manager_statement_profit)
    TextView profit;
    @BindView(R.id.manager_statement_totalLiabilities)
    TextView totalLiabilities;
    @BindView(R.id.manager_statement_date)
    TextView dateView;
    @BindView(R.id.icon_manage_1)
    TextView manage1;
    @BindView(R.id.icon_manage_2)
    TextView manage2;
    @BindView(R.id.icon_manage_3)
    TextView manage3;
    @BindView(R.id.icon_manage_4)
    TextView manage4;
    @BindView(R.id.icon_manage_5)
    TextView manage5;
    @BindView(R.id.icon_manage_6)
    TextView manage6;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    /**
     * Never null after initViews; its flags decide both how the report entries are faded and
     * whether a tap on them opens the report.
     */
    private CompanyRightEntity companyRight;
    private boolean isExperience;
    /**
     * Read by getMoney on every redraw, so flipping it only needs showOverView, not a new request.
     */
    private boolean isBigUnit;//万元
    /**
     * Starts false, so the card layout is shown first.
     */
    private boolean isShowList;//概况以列表显示
    /**
     * Starts at the base period and changes only through the picker; the stock, creditor and debt
     * reports receive it as their period.
     */
    private String currentPhase;//当前账期 yyyy-MM
    /**
     * Last overview response, or null after a failed request; showOverView hides both layouts when
     * it is null.
     */
    private NewServiceEntity overViewData;
    /**
     * Backing list of the adapter, refilled in place so the adapter keeps the same list object;
     * each entry is {label, formatted value}.
     */
    private final List<String[]> overViewItems = new ArrayList<>();
    private BaseAdapter<String[]> overViewAdapter;
    /**
     * Built after the first successful period fetch and reused for every later tap.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Picker labels in Chinese date form, in the order the server returned the periods; the
     * selected index maps back into this list.
     */
    private ArrayList<String> pickItems;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_statement;
    }

    @Override
    protected String getTitleText() {
        // An empty or missing company name falls back to the generic report title.
        String title = getIntent().getStringExtra("value_2");
        return TextUtils.isEmpty(title) ? "管理报表" : title;
    }

    @Override
    public String getPageName() {
        return "管理报表";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatus();
        // A missing extra becomes an entity without rights, so every report is refused.
        companyRight = getIntent().getParcelableExtra("value_1");
        if (companyRight == null) {
            companyRight = new CompanyRightEntity();
        }
        isExperience = getIntent().getBooleanExtra("value_3", false);
        currentPhase = ServicePhaseUtil.getBasePhase();
        dateView.setText(TimeUtil.getDateChByLine(currentPhase));
        // The update stamp shows today's date with a fixed midnight time, not a time taken from
        // the server.
        updateTime.setText(com.leo.afbaselibrary.utils.TimeUtil.getYMdTime(Calendar.getInstance().getTimeInMillis()) + "  00:00更新");
        unit.setText("单位：元");

        // Reports without the right are shown faded; a tap on them only shows a toast.
        manage1.setAlpha(companyRight.isProperty() ? 1f : 0.4f);
        manage2.setAlpha(companyRight.isHowabundance() ? 1f : 0.4f);
        manage3.setAlpha(companyRight.isCashKing() ? 1f : 0.4f);
        manage4.setAlpha(companyRight.isCompanyStock() ? 1f : 0.4f);
        manage5.setAlpha(companyRight.isCompanyCreditorRight() ? 1f : 0.4f);
        manage6.setAlpha(companyRight.isCompanyDebt() ? 1f : 0.4f);

        managerOverView.setLayoutManager(new LinearLayoutManager(this));
        managerOverView.setNestedScrollingEnabled(false);
        overViewAdapter = new BaseAdapter<String[]>(this, R.layout.item_manage_overview, overViewItems) {
            @Override
            protected void convert(CommonHolder holder, String[] item, int position) {
                // Each row shows item[0] as the label and item[1] as the value.
                holder.setText(R.id.item_manage_overview_name, item[0]);
                holder.setText(R.id.item_manage_overview_value, item[1]);
            }
        };
        managerOverView.setAdapter(overViewAdapter);
        // Applied before any data arrives, so the card layout, not the list, is visible while the
        // overview loads.
        showOverViewMode();

        loadState();
        loadOverView();
    }

    /**
     * The contract state of the current company; experience mode shows the sample tip instead.
     */
    private void loadState() {
        if (isExperience) {
            state.setText("报表示例体验中");
            return;
        }
        ZZService.getInstance().getEndTime(ZZSharedPreferences.getCompanyId())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<Long>() {
                    // A failed state request leaves the state text as it was.
                    @Override
                    protected void onResultError(ApiException e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A null end time or one already past both count as out of service; for
                        // example, an end time one day before now shows the not-in-service text.
                        if (aLong != null && aLong >= Calendar.getInstance().getTimeInMillis()) {
                            state.setText("合约截止：" + com.leo.afbaselibrary.utils.TimeUtil.getYMdTime(aLong));
                        } else {
                            state.setText("企业不在服务状态中");
                        }
                    }
                });
    }

    private void loadOverView() {
        showProgressDialog("请稍后...");
        // The period is captured so the conclusion text names the period this response was
        // requested for, even if the picker changes currentPhase before the response arrives.
        final String phase = currentPhase;
        ZZService.getInstance().getOverView(phase)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<NewServiceEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                        // Clearing the old data makes a failed period show no data instead of the
                        // previous period's figures.
                        overViewData = null;
                        showOverView(phase);
                    }

                    @Override
                    public void onNext(NewServiceEntity entity) {
                        hideProgress();
                        overViewData = entity;
                        showOverView(phase);
                    }
                });
    }

    /**
     * Draws overViewData in the current unit into both the card fields and the list rows. It then
     * reapplies the list or card choice, because the null branch hides both layouts.
     */
    private void showOverView(String phase) {
        if (overViewData == null) {
            conclusion.setText("暂无数据");
            overView1.setVisibility(View.GONE);
            overView2.setVisibility(View.GONE);
            return;
        }
        conclusion.setText("截止" + TimeUtil.getDateChByLine(phase) + "公司经营概况");
        NewServiceEntity data = overViewData;
        netAsserts.setText(getMoney(data.getNetAssets()));
        totalLiabilities.setText(getMoney(data.getTotalLiabilities()));
        creditorRight.setText(getMoney(data.getCompanyCreditorRight()));
        movalefund.setText(getMoney(data.getMovableFund()));
        inventroy.setText(getMoney(data.getInventory()));
        // The margin arrives as a fraction, so 0.1234 becomes 12.34 before saveTwoFloat adds two
        // decimals and the percent sign; the unit toggle does not affect it.
        profit.setText(CommonUtil.saveTwoFloat(data.getProfitmargin() * 100) + "%");

        // Rows are rebuilt from scratch, so a unit change or a new period never leaves duplicate
        // rows.
        overViewItems.clear();
        overViewItems.add(new String[]{"资产总额", getMoney(data.getTotalAssets())});
        overViewItems.add(new String[]{"负债总额", getMoney(data.getTotalLiabilities())});
        overViewItems.add(new String[]{"净资产", getMoney(data.getNetAssets())});
        overViewItems.add(new String[]{"流动资金", getMoney(data.getMovableFund())});
        overViewItems.add(new String[]{"缺口资金", getMoney(data.getGapFund())});
        overViewItems.add(new String[]{"存货", getMoney(data.getInventory())});
        overViewItems.add(new String[]{"企业债权", getMoney(data.getCompanyCreditorRight())});
        overViewItems.add(new String[]{"利润率", CommonUtil.saveTwoFloat(data.getProfitmargin() * 100) + "%"});
        overViewAdapter.notifyDataSetChanged();
        showOverViewMode();
    }

    private void showOverViewMode() {
        overView1.setVisibility(isShowList ? View.GONE : View.VISIBLE);
        overView2.setVisibility(isShowList ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats an amount in the chosen unit; for example, 123456 becomes getMoneyFormat(12.3456)
     * plus the ten-thousand suffix in the large unit, or getMoneyFormat(123456) plus the yuan
     * suffix otherwise.
     */
    private String getMoney(double money) {
        if (isBigUnit) {
            return CommonUtil.getMoneyFormat(money / 10000) + "万元";
        }
        return CommonUtil.getMoneyFormat(money) + "元";
    }

    @OnClick({R.id.manager_unit_change, R.id.manager_statement_date, R.id.manager_company_resource,
            R.id.manager_company_gain, R.id.manager_company_cash, R.id.manager_company_stock,
            R.id.manager_company_right, R.id.manager_company_debt, R.id.manager_company_tax,
            R.id.manager_company_competition, R.id.manager_company_change})
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; the switch then handles only the ids bound
        // above.
        super.onClick(v);
        Bundle bundle;
        switch (v.getId()) {
            case R.id.manager_unit_change:
                isBigUnit = !isBigUnit;
                unit.setText(isBigUnit ? "单位：万元" : "单位：元");
                // Redraws from the stored data without a new request; with no data it keeps the
                // no-data text.
                showOverView(currentPhase);
                break;
            case R.id.manager_statement_date:
                initPicker();
                break;
            case R.id.manager_company_change:
                isShowList = !isShowList;
                // With no data both layouts stay hidden; the flag still flips and takes effect at
                // the next showOverView.
                if (overViewData != null) {
                    showOverViewMode();
                }
                break;
            case R.id.manager_company_resource://公司家底
                if (checkRight(companyRight.isProperty())) {
                    startActivity(ServiceResourcesActivity.class);
                }
                break;
            case R.id.manager_company_gain://赚了多少
                if (checkRight(companyRight.isHowabundance())) {
                    startActivity(ServiceGainActivity.class);
                }
                break;
            case R.id.manager_company_cash://现金为王
                if (checkRight(companyRight.isCashKing())) {
                    startActivity(ServiceCashActivity.class);
                }
                break;
            case R.id.manager_company_stock://公司存货
                if (checkRight(companyRight.isCompanyStock())) {
                    bundle = new Bundle();
                    // The stock report gets the selected period under value_2.
                    bundle.putString("value_2", currentPhase);
                    startActivity(CompanyStockActivity.class, bundle);
                }
                break;
            // Creditor rights and debts open the same screen: value_1 is false here and true in
            // the debt case, and both pass the period under value_2.
            case R.id.manager_company_right://公司债权
                if (checkRight(companyRight.isCompanyCreditorRight())) {
                    bundle = new Bundle();
                    bundle.putBoolean("value_1", false);
                    bundle.putString("value_2", currentPhase);
                    startActivity(CompanyDebtActivity.class, bundle);
                }
                break;
            case R.id.manager_company_debt://公司债务
                if (checkRight(companyRight.isCompanyDebt())) {
                    bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    bundle.putString("value_2", currentPhase);
                    startActivity(CompanyDebtActivity.class, bundle);
                }
                break;
            case R.id.manager_company_tax://税负预警
                // Tax warning and competitiveness open without any right check.
                startActivity(TaxWarnActivity.class);
                break;
            case R.id.manager_company_competition://公司竞争力
                startActivity(CompanyCompetitionActivity.class);
                break;
        }
    }

    /**
     * Returns the flag unchanged and shows a toast only when it is false, so callers can gate
     * navigation with a single condition.
     */
    private boolean checkRight(boolean right) {
        if (!right) {
            showToast("您没有权限操作此报表，可联系企业管理员开通");
        }
        return right;
    }

    private void initPicker() {
        // The periods are fetched once; later taps reuse the picker.
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), null)
                    .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            // On failure the picker stays null, so the next tap fetches the
                            // periods again.
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                            hideProgress();
                            // A null or empty period list also leaves the picker unbuilt, so the
                            // next tap asks the server again.
                            if (data == null || data.size() < 1) {
                                showToast("暂无可选账期");
                                return;
                            }
                            pickItems = new ArrayList<String>();
                            for (RealServiceConstrastTimeEntity item : data) {
                                pickItems.add(TimeUtil.getDateChByLine(item.getDate()));
                            }
                            optionsPickerView = new OptionsPickerView.Builder(ManageStatementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // Skips an index beyond the labels before the chosen label is
                                    // converted back to the dash form that currentPhase and the
                                    // requests use.
                                    if (pickItems == null || pickItems.size() <= options1)
                                        return;
                                    // The new period also goes to any stock, creditor or debt
                                    // report opened afterwards.
                                    currentPhase = TimeUtil.getDateLineByCh(pickItems.get(options1));
                                    dateView.setText(pickItems.get(options1));
                                    loadOverView();
                                }
                            }).setCyclic(false, false, false).setTitleText("账期选择").build();
                            optionsPickerView.setPicker(pickItems);
                            optionsPickerView.show();
                        }
                    });
        } else {
            optionsPickerView.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every onStart without a lifecycle binding; its result and errors are ignored.
        ZZService.getInstance().startInitPage("BOSS_REPORT", "OPERATIONS_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    protected void onResultError(ApiException e) {
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sent on every pause with the same two keys as the open report in onStart, and its
        // outcome is ignored.
        ZZService.getInstance().closePage("BOSS_REPORT", "OPERATIONS_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    protected void onResultError(ApiException e) {
                    }
                });
    }
}
