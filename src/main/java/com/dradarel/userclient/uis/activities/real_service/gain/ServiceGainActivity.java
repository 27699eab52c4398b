/*
 * Shows how much a company earned in one billing period: money and share cells, a pie chart, three
 * profitability ratios, a revenue-and-profit list and an income-source list. Tapping a period,
 * grouping or rate tab calls getRealData with the company id from ZZSharedPreferences. Its success
 * callback rebuilds the two lists, fills the cells, chart and ratios, refreshes both adapters, and
 * then calls updateData, which re-selects the tabs and stores currentPhase. The tabs' selected
 * flags are the shared state: getPhase, getBottomTagType and getBottomType read them back to build
 * the next request. Other taps open detail, contrast, bill or period-picker screens.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealGainEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.FirstServiceItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.GainServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected flags of the phase, grouping and rate tabs are the only record of which query is
 * active, so changing selection by hand changes what the next request asks for.
 */
public class ServiceGainActivity extends BaseStateRefreshingActivity {
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_clientele)
    TextView tvClientele;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.money_1)
    TextView money1;
    @BindView(R.id.percent_1)
    TextView percent1;
    @BindView(R.id.money_2)
    TextView money2;
    @BindView(R.id.percent_2)
    TextView percent2;
    @BindView(R.id.money_3)
    TextView money3;
    @BindView(R.id.percent_3)
    TextView percent3;
    @BindView(R.id.money_4)
    TextView money4;
    @BindView(R.id.percent_4)
    TextView percent4;
    @BindView(R.id.gain_piechart)
    PieChart gainPieChart;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_net_margin)
    TextView tvNetMargin;
    @BindView(R.id.tv_gross_margin)
    TextView tvGrossMargin;
    @BindView(R.id.tv_growth_rate)
    TextView tvGrowthRate;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_ball_gross_margin)
    TextView tvBallGrossMargin;
    @BindView(R.id.tv_ball_growth_rate)
    TextView tvBallGrowthRate;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.ratio_1)
    TextView ratio1;
    @BindView(R.id.ratio_2)
    TextView ratio2;
    @BindView(R.id.ratio_3)
    TextView ratio3;
    @BindView(R.id.tv_ball_net_margin)
    TextView tvBallNetMargin;

    /**
     * The period from which the three phase tabs are derived. It is replaced in initViews and
     * again when a period is chosen in the picker.
     */
    private String basePhase = "2017-07";
    /**
     * The date of the data on screen, stored by updateData only after a successful response.
     * onRefresh reloads it, and the ratio detail pages receive it.
     */
    private String currentPhase = basePhase;
    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    /**
     * Picker labels built in the same order as the period response, so a picker index maps
     * straight back to a date.
     */
    private ArrayList<String> pickItems;
    /**
     * When true, money is shown divided by 10000 with the unit 万元. onUnitClick toggles it.
     */
    private boolean isBigUnit = true;
    private FirstServiceItemAdapter topAdapter;
    private GainServiceItemAdapter bottomAdapter;
    private boolean isTopCompleted;
    private boolean isBoottomCompleted;
    /**
     * Created once in initViews, cleared and refilled on every response, then handed to
     * bottomAdapter. Bottom item clicks index into it by position.
     */
    List<RealServiceItemEntity> rvBottomDatas;
    List<RealServiceItemEntity> rvTopDatas;
    /**
     * The revenue list from the last response, kept so that a unit toggle can redraw the money
     * cells without a new request. It is null until the first success.
     */
    private List<RealGainEntity.RevenueAndProfitListBean> revenueAndProfitList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_gain;
    }

    @Override
    protected String getTitleText() {
        // The title text also serves as the page name.
        return "赚了多少";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }


    /**
     * The four fixed layouts map to top adapter positions 0 to 3, and a row opens only if it
     * exists and has a non-empty name. Each detail button passes the ratio text exactly as shown.
     */
    @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4,
            R.id.detail_1,
            R.id.detail_2,
            R.id.detail_3})
    public void onClickItem(View view) {
        switch (view.getId()) {
            case R.id.layout_1:
                // The row is checked for null before use, so a layout with no matching data does
                // nothing when tapped.
                RealServiceItemEntity entity1 = topAdapter.getItemData(0);
                if (entity1 != null && !TextUtils.isEmpty(entity1.getName())) {
                    ServiceGainClassifyActivity.start(this, entity1, getPhase(), basePhase);
                }
                break;
            case R.id.layout_2:
                RealServiceItemEntity entity2 = topAdapter.getItemData(1);
                if (entity2 != null && !TextUtils.isEmpty(entity2.getName())) {
                    ServiceGainClassifyActivity.start(this, entity2, getPhase(), basePhase);
                }
                break;
            case R.id.layout_3:
                RealServiceItemEntity entity3 = topAdapter.getItemData(2);
                if (entity3 != null && !TextUtils.isEmpty(entity3.getName())) {
                    ServiceGainClassifyActivity.start(this, entity3, getPhase(), basePhase);
                }
                break;
            case R.id.layout_4:
                RealServiceItemEntity entity4 = topAdapter.getItemData(3);
                if (entity4 != null && !TextUtils.isEmpty(entity4.getName())) {
                    ServiceGainClassifyActivity.start(this, entity4, getPhase(), basePhase);
                }
                break;
            case R.id.detail_1://毛利率详情
                // "0%" is also the placeholder written when the response has fewer than three
                // profitability entries, so in that case no detail page opens.
                if ("0%".equals(CommonUtil.getEditText(ratio1)))
                    break;
                ServiceGainRatioActivity.start(this, CommonUtil.getEditText(ratio1), currentPhase, basePhase, "GROSSPROFITRATE");
                break;
            case R.id.detail_2://净利率详情
                if ("0%".equals(CommonUtil.getEditText(ratio2)))
                    break;
                ServiceGainRatioActivity.start(this, CommonUtil.getEditText(ratio2), currentPhase, basePhase, "PROFITMARGIN");
                break;
            case R.id.detail_3://增长率详情
                if ("0%".equals(CommonUtil.getEditText(ratio3)))
                    break;
                ServiceGainRatioActivity.start(this, CommonUtil.getEditText(ratio3), currentPhase, basePhase, "RATEOFRISE");
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The page is put into its progress state, then currentPhase is reloaded with grouping
        // PRODUCT and rate PROFITMARGIN. Once the response arrives, updateData moves the grouping
        // and rate tabs back to those defaults.
        loadingComplete(STATE_PROGRESS);
        isTopCompleted = false;
        isBoottomCompleted = false;
        getRealData(currentPhase, "PRODUCT", "PROFITMARGIN");
        // The bottom adapter's net-profit mode is set to match the PROFITMARGIN rate requested
        // above.
        bottomAdapter.setNetProfit(true);
    }

    /**
     * Only the success path changes currentPhase and the tab selection, so after an error the tabs
     * still show the previous query while the period label already shows the requested date.
     */
    private void getRealData(final String date, final String type, final String rateType) {
        ZZService.getInstance().getGainData(ZZSharedPreferences.getCompanyId(), date, type, rateType)
                .subscribe(new AbsAPICallback<RealGainEntity>() {


                    @Override
                    protected void onResultError(ApiException e) {
                        // The period label is updated even on failure, before the error state and
                        // toast are shown.
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(date));
                        hideProgress();
                        loadingComplete(STATE_ERROR);
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RealGainEntity realGainEntity) {
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(date));
                        // A null body yields state 1 and leaves lists, tabs and currentPhase
                        // untouched. The progress dialog is hidden on this path as well.
                        if (realGainEntity == null) {
                            loadingComplete(STATE_EMPTY);
                            hideProgress();
                            return;
                        }
                        // Both lists are cleared before refilling, so a null section in the
                        // response leaves that list empty rather than showing old rows.
                        rvBottomDatas.clear();
                        rvTopDatas.clear();
                        //收益
                        List<RealGainEntity.InterestSourcesListBean> interestSourcesList = realGainEntity.getInterestSourcesList();
                        if (interestSourcesList != null) {
                            for (RealGainEntity.InterestSourcesListBean bean : interestSourcesList) {
                                RealServiceItemEntity entity = new RealServiceItemEntity(bean.getName(), bean.getMoney(), bean.getRatio());
                                // Income-source rows are flagged for gain display before they are
                                // added to the bottom list.
                                entity.setGainShow(true);
                                rvBottomDatas.add(entity);
                            }
                        }


                        //收入及利润
                        revenueAndProfitList = realGainEntity.getRevenueAndProfitList();
                        if (revenueAndProfitList != null) {
                            // flag becomes true as soon as one entry has money. If every money
                            // value is null, the adapter is told to show its null state. Example:
                            // three entries with null money give three 0.0 rows and
                            // setShowNull(true).
                            boolean flag = false;
                            for (RealGainEntity.RevenueAndProfitListBean bean : revenueAndProfitList) {
                                Double money = bean.getMoney();
                                Double tempMoney;
                                if (money != null) {
                                    flag = true;
                                    tempMoney = money;
                                } else {
                                    // A null amount becomes 0.0 so that every row is built with a
                                    // number.
                                    tempMoney = 0.0;
                                }
                                RealServiceItemEntity entity = new RealServiceItemEntity(bean.getName(), tempMoney, bean.getRatio());
                                entity.setType(bean.getType());
                                rvTopDatas.add(entity);
                            }
                            // This runs only when the list is non-null. A null revenue list leaves
                            // the adapter's show-null setting as the previous response left it.
                            if (!flag) {
                                topAdapter.setShowNull(true);
                            }else {
                                topAdapter.setShowNull(false);
                            }
                        }
                        // Called even when the list is null, in which case the cells show dashes.
                        setValue(isBigUnit, revenueAndProfitList);

                        // The chart needs the first four entries. With fewer,
                        // initPieChart(1,0,0,0) draws four slices of which only the first is
                        // non-zero, so the whole circle takes the first color.
                        if (revenueAndProfitList != null && revenueAndProfitList.size() > 3)
                            initPieChart(revenueAndProfitList.get(0).getRatio(), revenueAndProfitList.get(1).getRatio(), revenueAndProfitList.get(2).getRatio(), revenueAndProfitList.get(3).getRatio());
                        else
                            initPieChart(1,0,0,0);
                        //中间收盈
                        List<RealGainEntity.ProfitabilityListBean> profitabilityList = realGainEntity.getProfitabilityList();
                        setRatioValue(profitabilityList);

                        //刷新界面
                        topAdapter.refreshDatas(rvTopDatas);
                        bottomAdapter.refreshDatas(rvBottomDatas);
                        loadingComplete(STATE_CONTENT);
                        refreshComplete();
                        updateData(date, type, rateType);
                        hideProgress();
                    }
                });
    }


    /**
     * Draws the first four revenue shares as pie slices. If all four are zero, a single slice of 1
     * in the default chart color is drawn instead, so an empty ring still appears. Otherwise four
     * slices get fixed colors in list order.
     */
    private void initPieChart(float ratio1, float ratio2, float ratio3, float ratio4) {
        ArrayList<PieEntry> entries = new ArrayList();
        if (ratio1 == 0 && ratio2 == 0 && ratio3 == 0 && ratio4 == 0)
            entries.add(new PieEntry(1f, ""));
        else {
            PieEntry pieEntry1 = new PieEntry(ratio1, "");
            PieEntry pieEntry2 = new PieEntry(ratio2, "");
            PieEntry pieEntry3 = new PieEntry(ratio3, "");
            PieEntry pieEntry4 = new PieEntry(ratio4, "");
            entries.add(pieEntry1);
            entries.add(pieEntry2);
            entries.add(pieEntry3);
            entries.add(pieEntry4);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The same all-zero test is repeated so that the number of colors matches the number of
        // entries built above.
        if (ratio1 == 0 && ratio2 == 0 && ratio3 == 0 && ratio4 == 0)
            colors.add(getResources().getColor(R.color.default_chart));
        else {
            colors.add(getResources().getColor(R.color.gain_1));
            colors.add(getResources().getColor(R.color.gain_2));
            colors.add(getResources().getColor(R.color.blue_4d8ffe));
            colors.add(getResources().getColor(R.color.gain_4));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Slice values, the description text and the legend are all hidden, so only the colored
        // ring is drawn.
        data.setDrawValues(false);
        Description description = new Description();
        description.setText("");
        gainPieChart.setDescription(description);
        gainPieChart.getLegend().setEnabled(false);
        gainPieChart.setData(data);

        gainPieChart.invalidate();
    }

    /**
     * Needs at least three entries, which are read in reverse. Index 2 fills ratio1, whose button
     * opens GROSSPROFITRATE details. Index 1 fills ratio2 (PROFITMARGIN), and index 0 fills ratio3
     * (RATEOFRISE).
     */
    private void setRatioValue(List<RealGainEntity.ProfitabilityListBean> profitabilityListBeans) {
        if (profitabilityListBeans != null && profitabilityListBeans.size() > 2) {
            setRatio(ratio1, profitabilityListBeans.get(2).getRatio());
            setRatio(ratio2, profitabilityListBeans.get(1).getRatio());
            setRatio(ratio3, profitabilityListBeans.get(0).getRatio());
        } else {
            ratio1.setText("0%");
            ratio2.setText("0%");
            ratio3.setText("0%");
        }
    }

    /**
     * The ratio arrives as a fraction. Example: 0.1234 becomes 12.34 before
     * CommonUtil.saveTwoFloat formats it and a "%" is added.
     */
    private void setRatio(TextView tvRatio, float ratio) {
        tvRatio.setText(CommonUtil.saveTwoFloat(ratio * 100) + "%");
    }

    /**
     * All four cells are filled only when the list has at least four entries, and any entries
     * beyond four are ignored. Otherwise every cell gets a dash placeholder.
     */
    private void setValue(boolean isBigUnit, List<RealGainEntity.RevenueAndProfitListBean> revenueAndProfitListBeans) {
        if (revenueAndProfitListBeans != null && revenueAndProfitListBeans.size() > 3) {
            setMoney(money1, percent1, revenueAndProfitListBeans.get(0).getMoney(),
                    revenueAndProfitListBeans.get(0).getRatio(), isBigUnit);
            setMoney(money2, percent2, revenueAndProfitListBeans.get(1).getMoney(),
                    revenueAndProfitListBeans.get(1).getRatio(), isBigUnit);
            setMoney(money3, percent3, revenueAndProfitListBeans.get(2).getMoney(),
                    revenueAndProfitListBeans.get(2).getRatio(), isBigUnit);
            setMoney(money4, percent4, revenueAndProfitListBeans.get(3).getMoney(),
                    revenueAndProfitListBeans.get(3).getRatio(), isBigUnit);
        } else {
            money1.setText("--");
            money2.setText("--");
            money3.setText("--");
            money4.setText("--");

            percent1.setText("--%");
            percent2.setText("--%");
            percent3.setText("--%");
            percent4.setText("--%");
        }
    }

    private void setMoney(TextView tvMoney, TextView tvPercent, Double money, float ratio, boolean isBigUnit) {
        // The percentage is written before the null check, so a row with no money still shows its
        // share.
        tvPercent.setText(CommonUtil.saveTwoFloat(ratio * 100) + "%");
        // Example with the large unit: a money value of 1234567.0 divided by 10000.0 gives
        // 123.4567, which goes to CommonUtil.saveTwoFloat before "万元" is appended. With the small
        // unit the raw value gets "元".
        if (money == null)
            tvMoney.setText("--");
        else if (isBigUnit)
            tvMoney.setText(CommonUtil.saveTwoFloat(money / 10000.0) + "万元");
        else
            tvMoney.setText(CommonUtil.saveTwoFloat(money) + "元");

    }

    /**
     * Syncs the tab selection and headings with the parameters of the response just shown. A date
     * that matches none of the three derived phases leaves the phase tabs as they were, and so
     * does an unknown type or rateType for its tab group.
     */
    private void updateData(String date, String type, String rateType) {

        //update select phase
        if (date.equals(basePhase)) {
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (date.equals(TimeUtil.getLastPhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (date.equals(TimeUtil.getSamePhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }

        //product
        switch (type) {
            case "PRODUCT":
                tvProduct.setSelected(true);
                tvClientele.setSelected(false);
                tvSection.setSelected(false);
                break;
            case "CUSTOM":
                tvProduct.setSelected(false);
                tvClientele.setSelected(true);
                tvSection.setSelected(false);
                break;
            case "BUSINESS_UNIT":
                tvProduct.setSelected(false);
                tvClientele.setSelected(false);
                tvSection.setSelected(true);
                break;
        }

        //profit
        switch (rateType) {
            case "PROFITMARGIN":
                tvNetMargin.setSelected(true);
                tvGrossMargin.setSelected(false);
                tvGrowthRate.setSelected(false);
                break;
            case "GROSSPROFITRATE":
                tvNetMargin.setSelected(false);
                tvGrossMargin.setSelected(true);
                tvGrowthRate.setSelected(false);
                break;
            case "RATEOFRISE":
                tvNetMargin.setSelected(false);
                tvGrossMargin.setSelected(false);
                tvGrowthRate.setSelected(true);
                break;
        }

        //update end time
        tvEndTime.setText(TimeUtil.getFormatDateByChat(date));
        // The heading text is read back from tvEndTime after TimeUtil.getFormatDateByChat has set
        // it, with "/" replaced by "年". Both headings therefore follow that format.
        String endTime = tvEndTime.getText().toString().replace("/", "年");
        tvInfo.setText(endTime + "收入及利润");
        tvMiddle.setText(endTime + "收盈利情况");
        // Stored last, and only here, so currentPhase always names a period that loaded
        // successfully.
        currentPhase = date;
    }

    private void setMiddleData(List<RealGainEntity.ProfitabilityListBean> profitabilityList) {
        if (profitabilityList != null) {
            for (RealGainEntity.ProfitabilityListBean bean : profitabilityList) {
                if ("净利率".equals(bean.getName())) {
                    float ratio = bean.getRatio();
                    if (ratio == 0)
                        tvBallNetMargin.setText("净利率" + "\n" + "-");
                    else
                        tvBallNetMargin.setText("净利率" + "\n" + CommonUtil.saveOneFloat(ratio * 100) + "%");
                }
                if ("增长率".equals(bean.getName())) {
                    float ratio = bean.getRatio();
                    if (ratio == 0)
                        tvBallGrowthRate.setText("增长率" + "\n" + "-");
                    else
                        tvBallGrowthRate.setText("增长率" + "\n" + CommonUtil.saveOneFloat(ratio * 100) + "%");
                }
                if ("毛利率".equals(bean.getName())) {
                    float ratio = bean.getRatio();
                    if (ratio == 0)
                        tvBallGrossMargin.setText("毛利率" + "\n" + "-");
                    else
                        tvBallGrossMargin.setText("毛利率" + "\n" + CommonUtil.saveOneFloat(ratio * 100) + "%");
                }
            }
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Set before super.initViews, so from that call onward basePhase and currentPhase already
        // hold the period from ServicePhaseUtil.
        basePhase = ServicePhaseUtil.getBasePhase();
        currentPhase = basePhase;

        super.initViews(savedInstanceState);
        // These initial selections match the PRODUCT and PROFITMARGIN defaults used by onRefresh
        // and by the phase tabs.
        tvCurrentPhase.setSelected(true);
        tvProduct.setSelected(true);
        tvNetMargin.setSelected(true);
        initTopRecycerView();
        initBottomRecycerView();

        // The lists must exist before the first response, because onNext clears and refills them
        // rather than replacing them.
        rvBottomDatas = new ArrayList<>();
        rvTopDatas = new ArrayList<>();
    }

    private void initTopRecycerView() {
        // Each list uses FullyLinearLayoutManager with its own adapter and click listener.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new FirstServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(onTopItemClickLisener);
        rvTop.setAdapter(topAdapter);
    }

    private void initBottomRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvBottom.setLayoutManager(linearLayoutManager);
        bottomAdapter = new GainServiceItemAdapter(this, 1);
        bottomAdapter.setOnItemClickListener(onBottomItemClickLisener);
        rvBottom.setAdapter(bottomAdapter);
    }

    private BaseAdapterWithHF.OnItemClickListener onTopItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Positions with no data are ignored. Otherwise the row opens its classification page
            // for the selected phase tab's period.
            if (topAdapter.getItemData(position) == null)
                return;
            RealServiceItemEntity entity = topAdapter.getItemData(position);
            ServiceGainClassifyActivity.start(ServiceGainActivity.this, entity, getPhase(), basePhase);
        }
    };

    /**
     * Maps the selected phase tab back to a date derived from basePhase. It returns an empty
     * string when no tab is selected, and if several are selected the last in array order wins.
     */
    private String getPhase() {
        String phase = "";
        TextView[] tvTitles = new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < tvTitles.length; i++) {
            if (tvTitles[i].isSelected()) {
                switch (tvTitles[i].getId()) {
                    case R.id.tv_current_phase:
                        phase = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        phase = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_same_phase:
                        phase = TimeUtil.getSamePhase(basePhase);
                        break;
                }
            }
        }
        return phase;
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Tapping the tab that is already selected does nothing. Any other phase tab reloads with
        // the default grouping and rate, so switching period also resets the other two tab groups.
        if (view.isSelected())
            return;
        // The progress dialog shown here is hidden by either callback in getRealData.
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getRealData(basePhase, "PRODUCT", "PROFITMARGIN");
                break;
            case R.id.tv_last_phase:
                getRealData(TimeUtil.getLastPhase(basePhase), "PRODUCT", "PROFITMARGIN");
                break;
            case R.id.tv_same_phase:
                getRealData(TimeUtil.getSamePhase(basePhase), "PRODUCT", "PROFITMARGIN");
                break;
        }
    }

    @OnClick({R.id.tv_product, R.id.tv_clientele, R.id.tv_section})
    public void onBottomTagClick(View view) {
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_product:
                getRealData(getPhase(), "PRODUCT", getBottomType());
                break;
            case R.id.tv_clientele:
                getRealData(getPhase(), "CUSTOM", getBottomType());
                break;
            case R.id.tv_section:
                getRealData(getPhase(), "BUSINESS_UNIT", getBottomType());
                break;
        }
    }

    /**
     * Returns the request constant for the selected grouping tab, or an empty string if none is
     * selected.
     */
    private String getBottomTagType() {
        String type = "";
        TextView[] tvTitles = new TextView[]{tvProduct, tvClientele, tvSection};
        for (int i = 0; i < tvTitles.length; i++) {
            if (tvTitles[i].isSelected()) {
                switch (tvTitles[i].getId()) {
                    case R.id.tv_product:
                        type = "PRODUCT";
                        break;
                    case R.id.tv_clientele:
                        type = "CUSTOM";
                        break;
                    case R.id.tv_section:
                        type = "BUSINESS_UNIT";
                        break;
                }
            }
        }
        return type;
    }

    /**
     * Returns the request constant for the selected rate tab, or an empty string if none is
     * selected.
     */
    private String getBottomType() {
        String type = "";
        TextView[] tvTitles = new TextView[]{tvNetMargin, tvGrossMargin, tvGrowthRate};
        for (int i = 0; i < tvTitles.length; i++) {
            if (tvTitles[i].isSelected()) {
                switch (tvTitles[i].getId()) {
                    case R.id.tv_net_margin:
                        type = "PROFITMARGIN";
                        break;
                    case R.id.tv_gross_margin:
                        type = "GROSSPROFITRATE";
                        break;
                    case R.id.tv_growth_rate:
                        type = "RATEOFRISE";
                        break;
                }
            }
        }
        return type;
    }

    @OnClick({R.id.tv_net_margin, R.id.tv_gross_margin, R.id.tv_growth_rate})
    public void onBottomTypeClick(View view) {
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_net_margin:
                getRealData(getPhase(), getBottomTagType(), "PROFITMARGIN");
                bottomAdapter.setNetProfit(true);
                break;
            case R.id.tv_gross_margin:
                getRealData(getPhase(), getBottomTagType(), "GROSSPROFITRATE");
                bottomAdapter.setNetProfit(false);
                break;
            case R.id.tv_growth_rate:
                getRealData(getPhase(), getBottomTagType(), "RATEOFRISE");
                bottomAdapter.setNetProfit(false);
                break;
        }
    }

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        initPicker();

    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The current unit is detected from the label text rather than from isBigUnit. The cells
        // are redrawn from the cached revenue list with no request, and before the first response
        // they show placeholders.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            isBigUnit = false;
            setValue(isBigUnit, revenueAndProfitList);
        } else {
            tvUnit.setText("单位：万元");
            isBigUnit = true;
            setValue(isBigUnit, revenueAndProfitList);
        }
    }

    @OnClick(R.id.tv_middle)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("value_1", 2);
        bundle.putParcelableArrayList("value_2", (ArrayList) topAdapter.getDatas());
        startActivity(ServiceGainMainContrastTimeActivity.class, bundle);
    }

    /**
     * On the first call this fetches the available periods and builds the picker. Later calls
     * reuse it without fetching again. After an error or an empty result the picker stays null, so
     * the next tap tries again.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getGainContrastTime(ZZSharedPreferences.getCompanyId(), null, null)
                    .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException e) {
                            hideProgress();
                            showToast(e.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> entityList) {
                            hideProgress();
                            // A null or empty period list only shows a toast, and no picker is
                            // built.
                            if (entityList == null || entityList.size() < 1) {
                                showToast("暂无可选账期");
                                return;
                            }
                            pickItems = new ArrayList<>();
                            for (RealServiceConstrastTimeEntity entity : entityList) {
                                // Dates become labels through TimeUtil.getDateChByLine, and the
                                // picked label is turned back with getDateLineByCh.
                                pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                            }
                            optionsPickerView = new OptionsPickerView.Builder(ServiceGainActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    if (pickItems == null && pickItems.size() <= options1)
                                        return;
                                    String pickerPhase = pickItems.get(options1);
                                    String phase = TimeUtil.getDateLineByCh(pickerPhase);
                                    if (currentPhase.equals(basePhase)) {
                                        currentPhase = phase;
                                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                        currentPhase = TimeUtil.getLastPhase(phase);
                                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                        currentPhase = TimeUtil.getSamePhase(phase);
                                    }
                                    // The picked date becomes both the base period and the loaded
                                    // period. The current-phase tab is marked selected and
                                    // onRefresh reloads it, after which updateData clears the
                                    // other phase tabs because the date equals basePhase.
                                    basePhase = phase;
                                    currentPhase = phase;
                                    tvCurrentPhase.setSelected(true);
                                    onRefresh();
                                }
                            })
                                    .setCyclic(false, false, false)
                                    .setTitleText("账期选择")
                                    .build();

                            optionsPickerView.setPicker(pickItems);
                            optionsPickerView.show();
                        }
                    });

        } else
            optionsPickerView.show();
    }


    /**
     * The position is used directly as an index into rvBottomDatas, the list last given to
     * bottomAdapter. The row name, the current grouping constant and the selected phase's date are
     * passed to the bill details screen.
     */
    private BaseAdapterWithHF.OnItemClickListener onBottomItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("value_1", rvBottomDatas.get(position).getName());
            bundle.putString("value_2", getBottomTagType());
            bundle.putString("value_3", getPhase());
            startActivity(ServiceGainBillDetailsActivity.class, bundle);
        }
    };

}
