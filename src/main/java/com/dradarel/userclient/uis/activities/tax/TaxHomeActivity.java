/*
 * Shows a company's tax report for one accounting period: a summary of total, unpaid and paid tax,
 * plus a per-item list in a RecyclerView. The field phase holds the base period, and the three
 * tabs (current, last, same) choose which period is derived from it. updatePhase (for the label)
 * and getPhaseParams (for the request) both read that tab state, so label and request stay in
 * step. onRefresh fetches the report, stores it and redraws the summary, while the unit toggle
 * switches between 万元 and 元 and redraws from the stored report without refetching. Choosing a
 * period from the picker first loads the list of available months once, then rewrites phase and
 * reloads; page open and close events are reported from onStart and onPause.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.nets.exceptions.ResultException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxReportEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.TaxDetailAdapter;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.StatusBarUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 税务报表
 */
public class TaxHomeActivity extends BaseStateRefreshingActivity {

    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_change_unit)
    TextView tvChangeUnit;

    @BindView(R.id.tv_tax_paid)
    TextView tvTaxPaid;
    @BindView(R.id.tv_tax_total)
    TextView tvTaxTotal;
    @BindView(R.id.tv_tax_unpaid)
    TextView tvTaxUnpaid;
    @BindView(R.id.tv_tax_completed)
    TextView tvTaxCompleted;

    @BindView(R.id.tv_national_tax_paid)
    TextView tvNationalTaxPaid;
    @BindView(R.id.tv_national_tax_total)
    TextView tvNationalTaxTotal;
    @BindView(R.id.tv_national_tax_unpaid)
    TextView tvNationalTaxUnpaid;

    @BindView(R.id.tv_land_tax_paid)
    TextView tvLandTaxPaid;
    @BindView(R.id.tv_land_tax_total)
    TextView tvLandTaxTotal;
    @BindView(R.id.tv_land_tax_unpaid)
    TextView tvLandTaxUnpaid;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Latest report from onRefresh; it is null until the first successful load, which is why the
     * unit toggle checks it before calling updateUI.
     */
    private TaxReportEntity mTaxReportEntities;
    private TaxDetailAdapter mTaxDetailAdapter;

    private long mCompanyId;
    /**
     * Starts from ServicePhaseUtil.getBasePhase in "year-month" form; the last-period and
     * same-period tabs derive their periods from it through TimeUtil instead of overwriting it.
     */
    private String phase;//所选账期

    private OptionsPickerView unitPicker;
    private boolean isselected;

    private ArrayList<String> unitItems;

    List<TextView> views = new ArrayList<>();

    /**
     * False at start, meaning amounts are shown in 万元 (divided by 10000); onViewClicked flips it,
     * and both updateUI and the adapter follow it.
     */
    private boolean unitYuan;

    private boolean isBigUnits = true;

    public void setBigUnits(boolean isBigUnits) {
        if (this.isBigUnits == isBigUnits) {
            return;
        }
        this.isBigUnits = isBigUnits;
    }

    @Override
    public int getContentViewId() {
        // Sets the status-bar colour as a side effect while the base class asks for the layout;
        // the value is an opaque ARGB colour.
        StatusBarUtil.setColor(this, 0xffdaaa61);
        return R.layout.activity_tax_home;
    }


    @Override
    protected String getTitleText() {
        return "税务报表";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        phase = ServicePhaseUtil.getBasePhase();
        // The company id arrives under "value_1" and defaults to 0 when absent; it is passed on as
        // "value_2" to the compare and detail pages.
        mCompanyId = getIntent().getLongExtra("value_1", 0);
        mLayoutRefresh.setColorSchemeResources(R.color.tax_yellow);
        // Starts with the current-period tab selected, which matches the label set from phase just
        // below; the unit text matches unitYuan being false.
        tvPhase.setSelected(true);
        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
        tvChangeUnit.setText("单位：万元");
        mTaxDetailAdapter = new TaxDetailAdapter();
        mRecyclerView.setAdapter(mTaxDetailAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        mRecyclerView.addItemDecoration(dividerDecoration);


    }


    @Override
    public void onRefresh() {
        // The long id is narrowed to int for this request; the period sent is whichever one the
        // selected tab derives from phase.
        ZZService.getInstance().getReportListDetail((int) mCompanyId,  getPhaseParams())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<TaxReportEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(TaxReportEntity salesDetailEntities) {
                        // A null body becomes an error before any field or view is touched, so the
                        // previous report and summary stay in place.
                        if (salesDetailEntities == null)
                            throw new ResultException(9000, "空指针");
                        // Must be stored before updateUI, which reads only this field; the unit
                        // toggle later redraws from it as well.
                        mTaxReportEntities = salesDetailEntities;
                        updateUI();
                        mTaxDetailAdapter.setData(salesDetailEntities.getDetailTaxResponse());
                        // The empty state depends only on the detail list, so a report that has
                        // summary totals but no items still shows as empty.
                        if (Lists.isEmpty(salesDetailEntities.getDetailTaxResponse())) {
                            loadingComplete(STATE_EMPTY);
                        } else {
                            loadingComplete(STATE_CONTENT);
                        }

                    }
                });

    }

    /**
     * Redraws the three summary amounts from the stored report in the current unit. In 万元 the
     * float is divided by 10000 before two-decimal formatting, e.g. 123456 becomes 12.3456 before
     * rounding; in 元 it goes through formatDate unchanged. The completed badge shows only when
     * unpaid tax is exactly 0.
     */
    private void updateUI(){
        tvTaxTotal.setText(!unitYuan?CommonUtil.saveTwoFloat(mTaxReportEntities.getPayTaxesBefore() / 10000):formatDate(mTaxReportEntities.getPayTaxesBefore()));
        tvTaxUnpaid.setText(!unitYuan?CommonUtil.saveTwoFloat(mTaxReportEntities.getUnpaidTaxesBefore() / 10000):formatDate(mTaxReportEntities.getUnpaidTaxesBefore()));
        tvTaxPaid.setText(!unitYuan?CommonUtil.saveTwoFloat(mTaxReportEntities.getPaidTaxes() / 10000):formatDate(mTaxReportEntities.getPaidTaxes()));
        tvTaxCompleted.setVisibility(mTaxReportEntities.getUnpaidTaxesBefore() == 0?View.VISIBLE:View.GONE);

    }

    /**
     * 金额格式化
     */
    private String formatDate(float total) {
        // Divides by 1 with a rounding mode argument of 4, the legacy ROUND_HALF_UP constant.
        // The float is converted through its shortest decimal string, so 0.1f prints as 0.1.
        return new BigDecimal(Float.toString(total)).divide(new BigDecimal(Integer.toString(1)), 4)
                .toPlainString();
    }

    /**
     * 获取金额文本
     */
    private String getTaxSumText(double tax) {
        // Divides by 10000 only in the 万元 unit; both branches of the trailing conditional append
        // an empty string.
        return CommonUtil.getMoneyFormat(!unitYuan ? tax / 10000 : tax) +
                (unitYuan ? "" : "");
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @OnClick({R.id.tv_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onPhaseClicked(View view) {
        // Exactly one tab ends up selected, the one clicked; this selection is the state that
        // updatePhase and getPhaseParams read.
        tvPhase.setSelected(view.getId() == R.id.tv_phase);
        tvLastPhase.setSelected(view.getId() == R.id.tv_last_phase);
        tvSamePhase.setSelected(view.getId() == R.id.tv_same_phase);
        // The label is updated before autoRefresh, so the period shown and the period requested
        // come from the same tab selection.
        updatePhase();
        autoRefresh();
    }

    /**
     * Rewrites the period label in Chinese form for the selected tab; phase itself is not changed
     * here.
     */
    private void updatePhase() {
        if (tvLastPhase.isSelected()) {
            tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(TimeUtil.getLastPhase(phase)));
        } else if (tvSamePhase.isSelected()) {
            tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(TimeUtil.getSamePhase(phase)));
        } else {
            tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
        }
    }

    /**
     * Same three-way choice as updatePhase but in "year-month" form for the request; when neither
     * derived tab is selected it falls back to phase.
     */
    private String getPhaseParams() {
        return tvLastPhase.isSelected() ? TimeUtil.getLastPhase(phase) :
                tvSamePhase.isSelected() ? TimeUtil.getSamePhase(phase) : phase;

    }

    @OnClick({R.id.pre_tv_operate, R.id.fl_choose_phase, R.id.fl_change_unit,R.id.tv_national_tax_detail,R.id.tv_land_tax_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_tv_operate:
                Bundle bundle = new Bundle();
                bundle.putLong("value_2",mCompanyId);
                startActivity(TaxCompareActivity.class,bundle);
                break;
            case R.id.fl_choose_phase:
                // 点击选择时间
                requestTimeChoose();
                break;
            case R.id.fl_change_unit:
                // The toggle flips unitYuan and passes it to the adapter, so the list and the
                // summary use the same unit.
                if (!unitYuan) {
                    unitYuan = true;
                    mTaxDetailAdapter.setPriceUnit(unitYuan);
                    tvChangeUnit.setText("单位:元");
                } else {
                    unitYuan = false;
                    mTaxDetailAdapter.setPriceUnit(unitYuan);
                    tvChangeUnit.setText("单位:万元");

                }
                // Covers a toggle made before the first report arrives; the new unit is then
                // applied when onRefresh calls updateUI.
                if (mTaxReportEntities != null) {
                    updateUI();
                }
                break;
            case R.id.tv_national_tax_detail:
                Bundle bundle1 = new Bundle();
                bundle1.putString("value_1","国税");
                bundle1.putLong("value_2",mCompanyId);
                // The detail page gets the period shown on the label, converted back from Chinese
                // to line form, so it follows the selected tab rather than the raw phase.
                bundle1.putString("value_3",ServicePhaseUtil.getDateLineByCh(CommonUtil.getEditText(tvChoosePhase)));
                startActivity(TaxDetailActivity.class,bundle1);
                break;
            case R.id.tv_land_tax_detail:
                Bundle bundle2 = new Bundle();
                bundle2.putString("value_1","地税");
                bundle2.putLong("value_2",mCompanyId);
                bundle2.putString("value_3",ServicePhaseUtil.getDateLineByCh(CommonUtil.getEditText(tvChoosePhase)));
                startActivity(TaxDetailActivity.class,bundle2);
                break;
        }
    }

    boolean wy = true;

    /**
     * Splits the text at "元" and rewrites it from the leading number, e.g. "5000元" becomes "5.0万元"
     * (5000 / 1000). The view is left unchanged when the text is made up only of "元", and a
     * non-numeric prefix makes Double.valueOf throw.
     */
    private void wanYuan(TextView tv) {
        String[] yuans = tv.getText().toString().split("元");
        if (yuans.length == 0)
            return;
        tv.setText(Double.valueOf(yuans[0]) / 1000 + "万元");

    }

    /**
     * Reverse rewrite split at "万元", e.g. "1.5万元" becomes "1500.0元" (1.5 × 1000).
     */
    private void yuan(TextView tv) {
        String[] wys = tv.getText().toString().split("万元");
        if (wys.length == 0)
            return;
        tv.setText(Double.valueOf(wys[0]) * 1000 + "元");

    }


    /**
     * Shows the cached month list, or only a toast when it is empty; the picker is built once, on
     * first use, from the list as it is at that time.
     */
    private void showTimeChoose() {
        if (dateItems == null || dateItems.size() < 1) {
            showToast("暂无可选账期");
            return;
        }
        if (datePicker == null) {
            datePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Ignores a selection index that falls outside the current list.
                    if (dateItems == null || dateItems.size() <= options1) {
                        return;
                    }

                    String date = dateItems.get(options1);
                    // Picker entries have the form "yyyy年 - MM月"; the two replacements turn them
                    // back into "yyyy-MM" for TimeUtil.getTimeByYM.
                    long time = TimeUtil.getTimeByYM(date.replace("年 - ", "-").replace("月", ""));
                    int month = TimeUtil.getMonth(time);
                    int year = TimeUtil.getYear(time);
                    // The picked month is what the label should show, so phase is set to the base
                    // period from which the selected tab derives it. For the last-period tab that
                    // is one month later, wrapping December to January of the next year; for the
                    // same-period tab it is one year later.
                    if (tvLastPhase.isSelected()) {
                        month += 1;
                        if (month > 12) {
                            phase = TimeUtil.getContrastContent(year + 1, 1);

                        } else {
                            phase = TimeUtil.getContrastContent(year, month);
                        }
                    } else if (tvSamePhase.isSelected()) {
                        phase = TimeUtil.getContrastContent(year + 1, month);

                    } else {
                        // The current tab stores year and month directly without zero padding,
                        // e.g. month 3 gives "Y-3".
                        phase = year + "-" + month;
                    }
                    // Same order as a tab click: update the label from the new phase, then reload.
                    updatePhase();
                    autoRefresh();
                }
            }).setCyclic(false, false, false).build();
            datePicker.setPicker(dateItems);
        }
        datePicker.show();
    }

    private OptionsPickerView datePicker;
    private ArrayList<String> dateItems;

    /**
     * Loads the available months only once. On error dateItems stays null, so the next tap
     * retries; on success the list is cached for all later taps.
     */
    private void requestTimeChoose() {

        if (dateItems == null) {

            ZZService.getInstance().getTaxReportDate(mCompanyId).compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<String>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());

                        }

                        @Override
                        public void onNext(ArrayList<String> billDate) {
                            dateItems = new ArrayList<>();
                            for (String elem :
                                    billDate) {
                                String date = null;
                                try {
                                    // Converts each "yyyy-MM" server value into the picker's
                                    // "yyyy年 - MM月" form; an entry that fails to parse is still
                                    // added, as null.
                                    date = new SimpleDateFormat("yyyy年 - MM月").format(new SimpleDateFormat("yyyy-MM").parse(elem));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                dateItems.add(date);
                            }
                            // The picker opens right after the first load, so a single tap both
                            // loads the months and shows them.
                            showTimeChoose();
                        }
                    });
        } else {
            showTimeChoose();
        }
    }

    // 上报页面打开事件
    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart reports the page as opened, using the same two keys as closePage; replies
        // and errors are ignored.
        startInitPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onPause reports the page as closed; a later onStart reports it as opened again.
        closePage();
    }

    public void startInitPage() {
        ZZService.getInstance().startInitPage("BOSS_REPORT", "TAX_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {


                    }

                    @Override
                    public void onNext(String result) {

                    }
                });
    }

    // 上报页面关闭事件
    public void closePage() {
        ZZService.getInstance().closePage("BOSS_REPORT", "TAX_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(String result) {

                    }
                });
    }

}
