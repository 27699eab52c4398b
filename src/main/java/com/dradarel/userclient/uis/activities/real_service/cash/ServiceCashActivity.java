/*
 * Shows a company's cash position for one accounting period. getRealData fetches the data for a
 * phase and fills the headline labels, a three-slice pie chart with percent and money labels, a
 * capital list and a list of major pay and receipt items. basePhase is the reference period and
 * currentPhase is the one on screen. The three tabs load the base period, its last period or the
 * same period a year earlier, and the picker replaces basePhase while keeping the tab's relation.
 * Loaded totals and the capital list stay in fields so the unit toggle can redraw them without
 * reloading.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.RealCashMainEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceCashMainAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceCashActivity extends BaseStateRefreshingActivity {


    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.cash_piechart)
    PieChart cashPieChart;
    @BindView(R.id.percent_1)
    TextView percent1;
    @BindView(R.id.money_1)
    TextView money1;
    @BindView(R.id.percent_2)
    TextView percent2;
    @BindView(R.id.money_2)
    TextView money2;
    @BindView(R.id.percent_3)
    TextView percent3;
    @BindView(R.id.money_3)
    TextView money3;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_gap)
    TextView tvAllGap;

    private ServiceCashMainAdapter dataAdapter;
    private ServiceItemAdapter gapAdapter;

    /**
     * Passed as the unit flag to setValue after each load. The unit toggle passes its own flag
     * instead of changing this field.
     */
    private boolean isBig = true;

    /**
     * capital keeps the last loaded capital list so the unit toggle can redraw the three money
     * labels. total and totalGap hold the raw totals, which are divided by 10000 for the 万元
     * display, e.g. 2,500,000 becomes 250.
     */
    private List<CapitalEntity> capital;
    private double total;
    private double totalGap;

    /**
     * The reference period. It starts from ServicePhaseUtil and is replaced only by the period
     * picker, and all three tabs are computed relative to it.
     */
    private String basePhase = ServicePhaseUtil.getBasePhase();//基准时间 → 选择
    /**
     * The period currently shown. It is set by updateData after a successful load and by the
     * picker, is passed to detail screens and is what onRefresh reloads.
     */
    private String currentPhase = basePhase; //当前选择时间 → 查看
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> pickItems;

    /**
     * Opens the child screen for a tapped capital row, passing the item as value_1 and the viewed
     * period as value_2. A position with no item is ignored.
     */
    private BaseAdapterWithHF.OnItemClickListener onDataItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            CapitalEntity itemData = dataAdapter.getItemData(position);
            if (itemData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("value_1", itemData);
            bundle.putString("value_2", currentPhase);
            startActivity(ServiceCashChildActivity.class, bundle);
        }
    };

    /**
     * Works like the capital listener, but for a pay or receipt row, and it opens the payment
     * screen.
     */
    private BaseAdapterWithHF.OnItemClickListener onGapItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            RealServiceItemEntity itemData = gapAdapter.getItemData(position);
            if (itemData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("value_1", itemData);
            bundle.putString("value_2", currentPhase);
            startActivity(ServiceCashPaymentActivity.class, bundle);
        }
    };

    /**
     * Reloads the period being viewed, not the base period, so a refresh after switching tabs
     * keeps the chosen tab.
     */
    @Override
    public void onRefresh() {
        loadingComplete(STATE_PROGRESS);
        getRealData(currentPhase);
    }

    /**
     * The three layout blocks map to capital rows 0, 1 and 2. This is the same order used for the
     * pie slices and for the percent and money labels.
     */
    @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3})
    public void onClickItem(View v) {
        Bundle bundle;
        CapitalEntity itemData;
        switch (v.getId()) {
            case R.id.layout_1:
                itemData = dataAdapter.getItemData(0);
                if (itemData == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putParcelable("value_1", itemData);
                bundle.putString("value_2", currentPhase);
                startActivity(ServiceCashChildActivity.class, bundle);
                break;
            case R.id.layout_2:
                itemData = dataAdapter.getItemData(1);
                if (itemData == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putParcelable("value_1", itemData);
                bundle.putString("value_2", currentPhase);
                startActivity(ServiceCashChildActivity.class, bundle);
                break;
            case R.id.layout_3:
                itemData = dataAdapter.getItemData(2);
                if (itemData == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putParcelable("value_1", itemData);
                bundle.putString("value_2", currentPhase);
                startActivity(ServiceCashChildActivity.class, bundle);
                break;
        }
    }

    /**
     * Loads cash data for phase and redraws the screen. On success, phase is committed to
     * currentPhase through updateData only at the end. A failed request therefore leaves the tabs
     * and currentPhase unchanged, while the period label still shows the requested phase.
     */
    private void getRealData(final String phase) {
        ZZService.getInstance().getCashData(ZZSharedPreferences.getCompanyId(), phase).compose(bindLifeCycle()).subscribe(new AbsAPICallback<RealCashMainEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                loadingComplete(STATE_ERROR);
                hideProgress();
                refreshComplete();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(RealCashMainEntity data) {
                tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));

                if (data == null) {
                    loadingComplete(STATE_EMPTY);
                    return;
                }

                tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                // Replaces the slash in the formatted end date with 年 so the same text can be
                // reused in both headings.
                String format = tvEndTime.getText().toString().replace("/","年");
                tvInfo.setText("截止" + format + "现金情况");
                tvGap.setText("截止" + format + "主要收支情况");

                total = data.getCapitalMoney();
                totalGap = data.getFundingGapMoney();

                // The headline total starts in 万元, e.g. 1,250,000 is formatted from 125. The gap
                // total shows a dash until the unit is toggled.
                tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
                tvAllGap.setText("总额：-");


                // Both lists are cleared and refilled in place, so they must already exist from
                // initViews.
                rvDataDatas.clear();
                rvGapDatas.clear();

                capital = data.getCapital();

                // The chart and the three labels need at least three capital entries, and rows are
                // added to the capital list only here. With two or fewer entries, the chart,
                // labels and capital list all get no new data.
                if(capital != null && capital.size() > 2){
                    rvDataDatas.addAll(capital);

                    //为图表赋值
                    float v1 =   capital.get(0).getRatio();
                    float v2 =   capital.get(1).getRatio();
                    float v3 =   capital.get(2).getRatio();
                    initPieChart(v1, v2, v3);

                    //赋值百分比
                    setPercent(capital);

                    //赋值
                    setValue(isBig, capital);

                }

                // This runs after setValue, so a null money still shows -- in the labels while the
                // list receives 0.0. flag ends true if any entry had money; if none had,
                // setShowNull(true) is passed to the adapter below.
                boolean flag = false;//默认全部为null
                if (capital != null) {
                    for (int i = 0; i < capital.size(); i++) {
                        if (capital.get(i).getMoney() != null) {
                            flag = true;
                        }else {
                            capital.get(i).setMoney(0.0);
                        }
                    }
                }


                // The gap list holds at most two rows, pay before receipt. setCashShow(false) is
                // set on each row before it is listed.
                RealCashMainEntity.FundingGapEntity gap = data.getFundingGap();
                if (gap != null) {
                    RealServiceItemEntity majorPay = gap.getMajorPay();
                    RealServiceItemEntity majorReceipt = gap.getMajorReceipt();
                    if (majorPay != null) {
                        majorPay.setCashShow(false);
                        rvGapDatas.add(majorPay);
                    }
                    if (majorReceipt != null) {
                        majorReceipt.setCashShow(false);
                        rvGapDatas.add(majorReceipt);
                    }
                }

                if (!flag) {
                    dataAdapter.setShowNull(true);
                } else {
                    dataAdapter.setShowNull(false);
                }

                dataAdapter.refreshDatas(rvDataDatas);
                gapAdapter.refreshDatas(rvGapDatas);

                // updateData hides the progress dialog and commits phase as currentPhase before
                // the content state is shown.
                updateData(phase);
                loadingComplete(STATE_CONTENT);
                refreshComplete();
            }
        });
    }


    /**
     * Ratios are fractions: a ratio of 0.35 is passed to saveTwoFloat as 35 and shown with a
     * percent sign. The caller must supply at least three entries.
     */
    private void setPercent(List<CapitalEntity> capital){
        percent1.setText(CommonUtil.saveTwoFloat(capital.get(0).getRatio() * 100) + "%");
        percent2.setText(CommonUtil.saveTwoFloat(capital.get(1).getRatio() * 100) + "%");
        percent3.setText(CommonUtil.saveTwoFloat(capital.get(2).getRatio() * 100) + "%");
    }

    private void setValue(boolean isBig, List<CapitalEntity> capital){
        setMoney(isBig, money1, capital.get(0).getMoney());
        setMoney(isBig, money2, capital.get(1).getMoney());
        setMoney(isBig, money3, capital.get(2).getMoney());
    }

    /**
     * A null amount shows --. Otherwise isBig chooses between 万元 (e.g. 56,000 is passed as 5.6)
     * and the plain amount in 元.
     */
    private void setMoney(boolean isBig, TextView money, Double dataMoney){
        if(dataMoney == null){
            money.setText("--");
        }else{
            if(isBig){
                money.setText(CommonUtil.saveTwoFloat(dataMoney / 10000)+ "万元");
            }else{
                money.setText(CommonUtil.saveTwoFloat(dataMoney) + "元");
            }
        }
    }


    /**
     * 初始化饼状图
     *
     * @param v1 比例为%0时候 代表为空
     */
    private void initPieChart(float v1, float v2, float v3) {
        // When all three ratios are zero, a single slice of value 1 is drawn in the default_chart
        // colour so the chart shows a full circle instead of nothing. The colour list below
        // follows the same branch, so slices and colours line up.
        ArrayList<PieEntry> yVals = new ArrayList<>();
        if (v1 == 0 && v2 == 0 && v3 == 0) {
            yVals.add(new PieEntry(1, ""));
        } else {
            PieEntry pieEntry1 = new PieEntry(v1, "");
            PieEntry pieEntry2 = new PieEntry(v2, "");
            PieEntry pieEntry3 = new PieEntry(v3, "");
            yVals.add(pieEntry1);
            yVals.add(pieEntry2);
            yVals.add(pieEntry3);
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        ArrayList<Integer> colors = new ArrayList<>();
        if (v1 == 0 && v2 == 0 && v3 == 0) {
            colors.add(getResources().getColor(R.color.default_chart));
        } else {
            colors.add(getResources().getColor(R.color.gain_1));
            colors.add(getResources().getColor(R.color.gain_2));
            colors.add(getResources().getColor(R.color.blue_4d8ffe));
        }
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        //不显示数值
        pieData.setDrawValues(false);
        // The empty description and disabled legend leave only the slices; the percent labels
        // beside the chart give their values.
        Description description = new Description();
        description.setText("");
        cashPieChart.setDescription(description);
        Legend legend = cashPieChart.getLegend();
        legend.setEnabled(false);
        cashPieChart.setData(pieData);
        cashPieChart.invalidate();
    }

    /**
     * Backing lists for the two recycler views, created in initViews.
     */
    List<CapitalEntity> rvDataDatas;
    List<RealServiceItemEntity> rvGapDatas;

    /**
     * Selects the tab whose period matches phase relative to basePhase. If none matches, the tab
     * states are left as they were. currentPhase is then set to phase.
     */
    private void updateData(String phase){
        hideProgress();

        if (phase.equals(basePhase)) {
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (phase.equals(TimeUtil.getLastPhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (phase.equals(TimeUtil.getSamePhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }

        currentPhase = phase;
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Marks the base-period tab as selected to match the initial currentPhase.
        tvCurrentPhase.setSelected(true);
        initTopRecycerView();
        initBottomRecycerView();

        rvGapDatas = new ArrayList<>();
        rvDataDatas = new ArrayList<>();
    }

    private void initTopRecycerView() {
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(this);
        rvData.setLayoutManager(mManager);

        dataAdapter = new ServiceCashMainAdapter(this, 0);
        dataAdapter.setOnItemClickListener(onDataItemClickLisener);
        rvData.setAdapter(dataAdapter);
    }

    private void initBottomRecycerView() {
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(mManager);

        gapAdapter = new ServiceItemAdapter(this, 0);
        gapAdapter.setOnItemClickListener(onGapItemClickLisener);
        rvGap.setAdapter(gapAdapter);
    }

    /**
     * Returns the period for the selected tab, checking tabs in current, last, same order, so if
     * several are selected the last one wins. With none selected it returns an empty string.
     */
    private String getPhase() {
        String phase = "";
        TextView[] tvs = new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < tvs.length; i++) {
            if (tvs[i].isSelected()) {
                switch (tvs[i].getId()) {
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
    public void onTopClick(View v) {
        // Tapping the tab already shown does nothing. Otherwise the progress dialog opened here is
        // closed by updateData on success or by the error callback.
        if (v.isSelected()) {
            return;
        }

        showProgressDialog("请稍后...");
        switch (v.getId()) {
            case R.id.tv_current_phase:
                getRealData(basePhase);
                break;
            case R.id.tv_last_phase:
                getRealData(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                getRealData(TimeUtil.getSamePhase(basePhase));
                break;
        }
    }

    @OnClick(R.id.layout)
    public void onClick() {
        initPicker();
    }

    /**
     * Fetches the selectable periods only the first time; later taps reopen the same picker with
     * its original list. Dates are shown as converted by getDateChByLine and are converted back
     * with getDateLineByCh when chosen.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");

            ZZService.getInstance().getCashDate(ZZSharedPreferences.getCompanyId(), null).compose(bindLifeCycle()).subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                    hideProgress();
                    // With no periods, a toast is shown and no picker is built, so the next tap
                    // requests the list again.
                    if (data == null || data.size() < 1) {
                        showToast("暂无可选账期");
                        return;
                    }
                    pickItems = new ArrayList<>();
                    for (RealServiceConstrastTimeEntity entity : data) {
                        pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                    }

                    optionsPickerView = new OptionsPickerView.Builder(ServiceCashActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (pickItems == null && pickItems.size() <= options1) {
                                return;
                            }

                            String dateLineByCh = TimeUtil.getDateLineByCh(pickItems.get(options1));
                            // currentPhase is matched against the old basePhase before basePhase
                            // is replaced, so the same tab stays selected. For example, when
                            // viewing the last period of base B and picking D, the view moves to
                            // the last period of D, and D becomes the new base.
                            if(currentPhase.equals(basePhase)){
                                //说明当前是查看当前期//期更换成其他期
                                currentPhase = dateLineByCh;
                            }else if(currentPhase.equals(TimeUtil.getLastPhase(basePhase))){
                                //查看上期 => 期更换成其他期上期
                                currentPhase = TimeUtil.getLastPhase(dateLineByCh);
                            }else if(currentPhase.equals(TimeUtil.getSamePhase(basePhase))){
                                //查看去年同期 => 期更换成其他期去年同期
                                currentPhase = TimeUtil.getSamePhase(dateLineByCh);
                            }

                            basePhase = dateLineByCh;   //基准账期更换

                            onRefresh();//用currentPhase进行刷新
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

    /**
     * Opens the comparison screen with the adapter's current capital rows as value_5 and the value
     * 3 as value_1. Nothing happens until data has loaded.
     */
    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        List<CapitalEntity> datas = dataAdapter.getDatas();
        if (datas == null || datas.size() < 1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("value_1", 3);
        bundle.putParcelableArrayList("value_5", (ArrayList) datas);
        startActivity(ServiceCashMainContrastTimeActivity.class, bundle);
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The current unit is read from the label text: if it shows 万元 the screen switches to 元,
        // otherwise back to 万元. Both adapters and both totals are redrawn, and so are the three
        // money labels when there are at least three capital entries. For example, a total of
        // 1,250,000 is formatted as is in 元, or from 125 in 万元.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            dataAdapter.setBigUnit(false);
            gapAdapter.setBigUnit(false);

            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            tvAllGap.setText("总额：" + CommonUtil.getMoneyFormat(totalGap) + "元");
            if (capital != null && capital.size() > 2) {
                setValue(false,capital);
            }
        } else {
            tvUnit.setText("单位：万元");
            dataAdapter.setBigUnit(true);
            gapAdapter.setBigUnit(true);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
            tvAllGap.setText("总额：" + CommonUtil.getMoneyFormat(totalGap / 10000) + "万元");

            if (capital != null && capital.size() > 2) {
                setValue(true, capital);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_cash;
    }

    @Override
    public String getPageName() {
        return "现金为王";
    }

    @Override
    protected String getTitleText() {
        return "现金为王";
    }
}
