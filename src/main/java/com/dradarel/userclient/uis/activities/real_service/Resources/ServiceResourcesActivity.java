/*
 * Shows a company's balance overview for one accounting phase: total assets, liabilities and
 * equity with a ratio pie chart, three expandable category lists, a fund occupation or fund source
 * list, and a monthly trend line chart. Two requests feed the screen: getRealData loads the phase
 * figures and initChatData loads the trend, and each sets its own completion flag. Whichever
 * callback finishes second refreshes the top and bottom adapters, selects the phase tab and ends
 * the loading state. basePhase is the phase from which TimeUtil derives the current, last and
 * same-period tabs, while currentPhase is the phase last loaded. isBigUnit and the unit label
 * decide whether amounts show in 元 or in 万元, which divides them by 10000.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.PropertyMonth;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.RealTwoDataEntity;
import com.dradarel.userclient.entity.ResourceRealEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.FirstServiceItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceBottomItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.ChatEntry;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司家底主页
 */
public class ServiceResourcesActivity extends BaseStateRefreshingActivity {

    /**
     * Clears both completion flags so neither callback finishes the screen until the other has
     * reported again. It then reloads the phase figures for currentPhase with the fund occupation
     * list, and the total assets trend. The trend always restarts on total assets, whatever line
     * tab was selected.
     */
    @Override
    public void onRefresh() {
        this.isBottomCompleted = false;
        this.isTopCompleted = false;
        getRealData(currentPhase, "FUND_OCCUPATION");
        initChatData("TOTAL_PROPERTY");
    }


    /**
     * The page name is the same text as the title.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // basePhase comes from ServicePhaseUtil, replacing the field default, and currentPhase is
        // set equal to it before the base class setup runs.
        basePhase = ServicePhaseUtil.getBasePhase();
        currentPhase=basePhase;
        super.initViews(savedInstanceState);
        // The current-phase tab, the fund occupation tab and the total assets line tab start
        // selected, matching what onRefresh and initChatData load.
        tvCurrentPhase.setSelected(true);
        tvOccupation.setSelected(true);
        tvAllResources.setSelected(true);
        initTopRecycerView();
        initBottomRecycerView();
        // The lists are created here, before any response can arrive, because the network
        // callbacks clear, replace and fill them.
        bottomDatas = new ArrayList<>();
        topDatas = new ArrayList<>();
        datas = new ArrayList<>();
        // Only the trend is requested here; the phase figures come from getRealData.
        initChatData("TOTAL_PROPERTY");
        // The three category lists start collapsed, and onClickItem expands them.
        list1.setVisibility(View.GONE);
        list2.setVisibility(View.GONE);
        list3.setVisibility(View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_srvice_resource;
    }

    @Override
    protected String getTitleText() {
        return "公司家底";
    }

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_choose_phase) TextView tvChoosePhase;
    @BindView(R.id.money_1) TextView money1;
    @BindView(R.id.money_2) TextView money2;
    @BindView(R.id.money_3) TextView money3;
    @BindView(R.id.percent_1) TextView percent1;
    @BindView(R.id.percent_2) TextView percent2;
    /**
     * Arrow images whose selected state records whether the matching category list is open.
     */
    @BindView(R.id.item_show_img1) ImageView show_img1;
    @BindView(R.id.item_show_img2) ImageView show_img2;
    @BindView(R.id.item_show_img3) ImageView show_img3;
    @BindView(R.id.list_1) RecyclerView list1;
    @BindView(R.id.list_2) RecyclerView list2;
    @BindView(R.id.list_3) RecyclerView list3;


    /**
     * Each header toggles its own list, using the arrow image's selected state as the open flag. A
     * click on an open section hides it and deselects the arrow, and a click on a closed one shows
     * it and selects the arrow.
     */
    @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3})
    public void onClickItem(View v){
        switch (v.getId()){
            case R.id.layout_1:
                if (show_img1.isSelected()){
                    list1.setVisibility(View.GONE);
                    show_img1.setSelected(false);
                }else {
                    list1.setVisibility(View.VISIBLE);
                    show_img1.setSelected(true);
                }
                break;
            case R.id.layout_2:
                if (show_img2.isSelected()){
                    list2.setVisibility(View.GONE);
                    show_img2.setSelected(false);
                }else {
                    list2.setVisibility(View.VISIBLE);
                    show_img2.setSelected(true);
                }
                break;
            case R.id.layout_3:
                if (show_img3.isSelected()){
                    list3.setVisibility(View.GONE);
                    show_img3.setSelected(false);
                }else {
                    list3.setVisibility(View.VISIBLE);
                    show_img3.setSelected(true);
                }
                break;
        }
    }

    /**
     * 获取概览折线图数据
     */
    private void initChatData(final String totalType) {
        // Cleared first, so a getRealData callback that arrives while this request is in flight
        // does not finish the screen with the old trend.
        isChartCompleted = false;
        // The request uses the stored company id, the given trend type and currentPhase as it is
        // at call time.
        ZZService.getInstance().getPropertyTrend(ZZSharedPreferences.getCompanyId(), totalType, currentPhase)
                .subscribe(new AbsAPICallback<List<PropertyMonth>>() {
                    @Override
                    public void onNext(List<PropertyMonth> data) {
                        // datas is replaced rather than refilled. An absent response becomes an
                        // empty list, so xValuesProcess and getLineData still work.
                        datas.clear();
                        datas = data != null ? data : new ArrayList<PropertyMonth>();
                        // The chart is set up again and given the new entries on every load;
                        // setChartData decides whether the existing data set is reused.
                        initChart(lineChart);
                        notifyDataSetChanged(lineChart, getLineData());
                        isChartCompleted = true;
                        setLineState(totalType);
                        // This callback finishes the screen only when the top figures are already
                        // in; otherwise addData finishes it when it runs later.
                        if (isChartCompleted && isTopCompleted) {
                            loadingComplete(STATE_CONTENT);
                            refreshComplete();
                            bottomAdapter.refreshDatas(bottomDatas);
                            topAdapter.refreshDatas(topDatas);
                            hideProgress();
                            setLineState(totalType);
                            setPropertyState(currentPhase);
                        }
                        // Hides progress even when the top figures are still loading, which ends a
                        // dialog started by a line tab click.
                        hideProgress();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        loadingComplete(STATE_ERROR);
                    }
                });
    }


    /**
     * 选中对应公司的总资产、负债、净资产
     */
    private void setLineState(String lineType) {
        // Keeps exactly one of the three line tabs selected and stores the matching type in
        // lineType, so addData can restore it on a redraw. An unknown type changes nothing.
        switch (lineType){
            case "TOTAL_PROPERTY":
                tvAllResources.setSelected(true);
                tvAllDebt.setSelected(false);
                tvNetAssets.setSelected(false);
                this.lineType="TOTAL_PROPERTY";
                break;
            case "TOTAL_LIABILITY":
                tvAllResources.setSelected(false);
                tvAllDebt.setSelected(true);
                tvNetAssets.setSelected(false);
                this.lineType="TOTAL_LIABILITY";
                break;
            case "TOTAL_EQUITY":
                this.lineType="TOTAL_EQUITY";
                tvAllResources.setSelected(false);
                tvAllDebt.setSelected(false);
                tvNetAssets.setSelected(true);
                break;
        }
    }


    //上下数据顶部的适配器
    private FirstServiceItemAdapter topAdapter;
    //中间列表的适配器
    private ServiceItemAdapter adapter1, adapter2, adapter3;

    /**
     * 中间的列表
     */
    private void initMiddleRecyclerView(String phase) {
        //资源
        FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(this);
        // New adapters are created on every call, so each load replaces the previous lists. Each
        // adapter is attached before its request starts, so the callback always has an adapter to
        // fill. These three requests run without touching the completion flags.
        list1.setLayoutManager(manager1);
        adapter1 = new ServiceItemAdapter(this, 1);
        list1.setAdapter(adapter1);
        getCategoryPropertyDetail(phase);
        //负债
        FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(this);
        list2.setLayoutManager(manager2);
        adapter2 = new ServiceItemAdapter(this, 1);
        list2.setAdapter(adapter2);
        getCategoryLiabilityDetail(phase);
        //净资产
        FullyLinearLayoutManager manager3 = new FullyLinearLayoutManager(this);
        list3.setLayoutManager(manager3);
        adapter3 = new ServiceItemAdapter(this, 1);
        list3.setAdapter(adapter3);
        getCategoryEquityDetail(phase);
    }


    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    /**
     * Top rows, filled by addData in the order total assets, total liabilities, equity.
     */
    List<RealServiceItemEntity> topDatas;
    //顶部item点击事件
    private BaseAdapterWithHF.OnItemClickListener onTopItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            RealServiceItemEntity data = topAdapter.getItemData(position);
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("value_1", data);
                bundle.putString("value_2", currentPhase);
                bundle.putString("value_3", basePhase);
                startActivity(ServiceResourcesClassifyActivity.class,bundle);
            }

        }
    };


    /**
     * 上下滚动部分的RecycerView
     */
    private void initTopRecycerView() {
        // The adapter is built and wired to the click listener here, but it only receives rows
        // once both loads have finished.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(manager);
        topAdapter = new FirstServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(onTopItemClickLisener);
        rvTop.setAdapter(topAdapter);
    }

    //上下数据底部的适配器
    private ServiceBottomItemAdapter bottomAdapter;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    /**
     * Fund list rows for the bottom list, filled by addData with zero-money rows left out.
     */
    List<ResourceRealEntity.RealServiceItemEntity> bottomDatas;
    //底部item点击事件
    private com.dradarel.userclient.uis.adapter.BaseAdapterWithHF.OnItemClickListener onBottomItemClickLisener = new com.dradarel.userclient.uis.adapter.BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {


        }

    };

    /**
     * 下面底部的资金来源和资金运用列表
     */
    private void initBottomRecycerView() {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvBottom.setLayoutManager(manager);
        bottomAdapter = new ServiceBottomItemAdapter(this, 1);
        rvBottom.setAdapter(bottomAdapter);
    }


    private boolean isChartCompleted;//折线图加载是否完成
    private boolean isTopCompleted;//顶部数据加载是否完成
    private boolean isBottomCompleted;//底部数据加载是否完成

    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;    //当期
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase; //上期
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;//同期

    @BindView(R.id.tv_phase)
    TextView tvPhase;//日期

    /**
     * Default used only until initViews replaces it with ServicePhaseUtil.getBasePhase(); the
     * picker also overwrites it with the chosen date.
     */
    private String basePhase = "2017-07";
    /**
     * Set at construction from the default basePhase. After that it follows the phase of the last
     * successful getRealData, through addData and setPropertyState.
     */
    private String currentPhase = basePhase;

    @BindView(R.id.tv_occupation)
    TextView tvOccupation;//资金运用
    @BindView(R.id.tv_source)
    TextView tvSource;//资金来源

    @BindView(R.id.tv_net_assets)
    TextView tvNetAssets;//净资产
    @BindView(R.id.tv_all_debt)
    TextView tvAllDebt;//总负债
    @BindView(R.id.tv_all_resources)
    TextView tvAllResources;//总资产


    /**
     * 点击获取底部的资金运用和资金来源
     */
    @OnClick({R.id.tv_occupation, R.id.tv_source})
    public void onBottomClick(View v) {
        // Reloads the phase figures for whichever phase tab is selected, switching only the bottom
        // list type. The progress dialog is hidden by the completion paths in getRealData and
        // addData.
        showProgressDialog("请稍后...");
        switch (v.getId()) {
            case R.id.tv_occupation:           //资金运用
                getRealData(getPhase(), "FUND_OCCUPATION");
                break;
            case R.id.tv_source:              //资金来源
                getRealData(getPhase(), "FUND_SOURCE");
                break;
        }
    }

    /**
     * 获取当前选中的账期
     */
    private String getPhase() {
        // Checks the three tabs in order and returns the phase of the last selected one, so with
        // none selected the result is the empty string. TimeUtil derives the last and same-period
        // phases from basePhase.
        String phase = "";
        View[] views = {tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < views.length; i++) {
            if (views[i].isSelected()) {
                switch (views[i].getId()) {
                    case R.id.tv_same_phase:
                        phase = TimeUtil.getSamePhase(basePhase);
                        break;
                    case R.id.tv_current_phase:
                        phase = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        phase = TimeUtil.getLastPhase(basePhase);
                        break;
                }
            }
        }
        return phase;
    }


    /**本期，上期，同期数据
     */
    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View v) {
        // Clicking the tab that is already selected does nothing. The tab's selected state is not
        // changed here; setPropertyState changes it once both loads finish. Each tab reloads with
        // the fund occupation list, so the bottom tab returns to fund occupation.
        if (v.isSelected()) {
            return;
        }
        showProgressDialog("请稍后...");
        switch (v.getId()) {
            case R.id.tv_current_phase:         //获取当期
                getRealData(basePhase, "FUND_OCCUPATION");
                break;
            case R.id.tv_last_phase:            //获取上期
                getRealData(TimeUtil.getLastPhase(basePhase), "FUND_OCCUPATION");
                break;
            case R.id.tv_same_phase:           //获取同期
                getRealData(TimeUtil.getSamePhase(basePhase), "FUND_OCCUPATION");
                break;
        }
    }


    /**
     * The last response, kept so onUnitClick can rewrite the three amounts without a new request.
     * It is null until the first response.
     */
    private ResourceRealEntity resourceData;
    /**
     * 获取实时动态数据
     *
     * @param phase 账期
     * @param type  资金来源，资金运用
     */
    private void getRealData(final String phase, final String type) {
        // Cleared so the trend callback cannot finish the screen with the previous top figures
        // while this request runs.
        isTopCompleted = false;
        ZZService.getInstance().getResourceRealData(ZZSharedPreferences.getCompanyId(), phase, type)
                .subscribe(new AbsAPICallback<ResourceRealEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The phase label still shows the requested phase when the load fails.
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        hideProgress();
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ResourceRealEntity data) {
                        // Stored before the null check, so a null response also clears the data
                        // that onUnitClick uses.
                        resourceData = data;
                        // The middle lists are rebuilt and requested for this phase on every
                        // response, including a null one.
                        initMiddleRecyclerView(phase);
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));

                        if (data == null) {
                            hideProgress();
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        // The pie chart and the percentages use the liability and equity ratios.
                        // For example, a ratio of 0.256 is passed as 25.6 to
                        // CommonUtil.saveTwoFloat and shown with a percent sign.
                        float pie1 = data.getTotalLiability().getRatio();
                        float pie2 = data.getEntirelyProperty().getRatio();
                        initPieChart(pie1, pie2);
                        percent1.setText(CommonUtil.saveTwoFloat(pie1 * 100) + "%");
                        percent2.setText(CommonUtil.saveTwoFloat(pie2 * 100) + "%");

                        // The amounts follow the current unit through setMoney.
                        setMoney(money1, data.getTotalProperty().getMoney(), isBigUnit);
                        setMoney(money2, data.getTotalLiability().getMoney(), isBigUnit);
                        setMoney(money3, data.getEntirelyProperty().getMoney(), isBigUnit);
                        // addData also marks the top load complete and may finish the screen.
                        addData(data, phase);
                        // Any type other than FUND_OCCUPATION selects the fund source tab.
                        // bottomType is 0 for occupation and 1 for source.
                        if (type.equals("FUND_OCCUPATION")) {
                            tvOccupation.setSelected(true);
                            tvSource.setSelected(false);
                            bottomType = 0;
                        } else {
                            tvOccupation.setSelected(false);
                            tvSource.setSelected(true);
                            bottomType = 1;
                        }
                    }
                });
    }

    private int bottomType;

    @BindView(R.id.resources_piechart)
    PieChart  pieChart;


    /**
     * A null amount shows as --. In 万元 the amount is divided by 10000 first, so 123456.0 becomes
     * 12.3456 before CommonUtil.saveTwoFloat formats it. Otherwise the raw amount is formatted and
     * 元 is appended.
     */
    private void setMoney(TextView tv, Double m, boolean isBigUnit) {
        if (m == null) {
            tv.setText("--");
        } else {
            if (isBigUnit) {
                tv.setText(CommonUtil.saveTwoFloat(m / 10000) + "万元");
            } else {
                tv.setText(CommonUtil.saveTwoFloat(m) + "元");
            }
        }
    }

    /**
     * 添加第三部分饼状图
     */
    private void initPieChart(float pie1, float pie2) {
        // When both ratios are zero, a single slice of value 1 in the default chart color fills
        // the circle, so an empty pie still draws. Otherwise the liability and equity ratios
        // become two slices in that order, so 0.6 and 0.4 give a 60/40 split. Values, description
        // and legend are hidden, leaving the percent text views to carry the numbers.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        if (pie1 == 0 && pie2 == 0) {
            PieEntry entry1 = new PieEntry(1f, "");
            entries.add(entry1);
        } else {
            PieEntry entry3 = new PieEntry(pie1, "");
            PieEntry entry4 = new PieEntry(pie2, "");
            entries.add(entry3);
            entries.add(entry4);
        }
        PieDataSet set1 = new PieDataSet(entries, "");
        ArrayList<Integer> colorlist = new ArrayList<Integer>();
        if (pie1 == 0 && pie2 == 0) {
            colorlist.add(getResources().getColor(R.color.default_chart));
        } else {
            colorlist.add(getResources().getColor(R.color.statementColor));
            colorlist.add(Color.parseColor("#b3d6ff"));
        }
        set1.setColors(colorlist);
        PieData data = new PieData(set1);
        data.setDrawValues(false);
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(data);
        pieChart.invalidate();
    }


    /**
     * 添加实时数据
     *
     * @param data 获取到的实时动态数据
     */
    private void addData(ResourceRealEntity data, String phase) {
        // Setting this flag first lets the check at the end finish the screen when the trend is
        // already in. currentPhase becomes the loaded phase.
        isTopCompleted = true;
        currentPhase = phase;
        // Both lists are cleared before refilling, so a reload never appends to the old rows.
        topDatas.clear();
        bottomDatas.clear();
        //把数据组装给Adapter
        ResourceRealEntity.TotalLiabilityBean tlb = data.getTotalLiability();
        Double tlbMoney = tlb.getMoney();
        // isExit becomes true if any of the three amounts is present. A missing amount is shown as
        // a 0.00 row.
        boolean isExit = false;
        if (tlbMoney != null) {
            isExit = true;
        } else {
            tlbMoney = 0.00;
        }
        RealServiceItemEntity item1 = new RealServiceItemEntity(tlb.getName(),
                tlbMoney, tlb.getRatio());
        item1.setType(tlb.getType());

        ResourceRealEntity.TotalPropertyBean tpb = data.getTotalProperty();
        Double tpbMoney = tpb.getMoney();
        if (tpbMoney != null) {
            isExit = true;
        } else {
            tpbMoney = 0.00;
        }
        RealServiceItemEntity item2 = new RealServiceItemEntity(tpb.getName(), tpbMoney, tpb.getRatio());
        item2.setType(tpb.getType());

        ResourceRealEntity.EntirelyPropertyBean epb = data.getEntirelyProperty();
        Double epbMoney = epb.getMoney();
        if (epbMoney != null) {
            isExit = true;
        } else {
            epbMoney = 0.00;
        }
        RealServiceItemEntity item3 = new RealServiceItemEntity(epb.getName(),
                epbMoney, epb.getRatio());
        item3.setType(epb.getType());

        // The rows are shown as total assets, total liabilities, then equity, even though the
        // liability row is built first.
        topDatas.add(item2);
        topDatas.add(item1);
        topDatas.add(item3);
        // When all three amounts were missing, the adapter is told to show its empty presentation
        // instead of three zero rows.
        if (isExit == false) {
            topAdapter.setShowNull(true);
        } else {
            topAdapter.setShowNull(false);
        }

        // A null or empty fund list leaves the bottom list empty, and rows with zero money are
        // left out.
        List<ResourceRealEntity.RealServiceItemEntity> itemDatas = data.getFundList();
        if (itemDatas == null || itemDatas.size() == 0) {
        } else {
            for (int i = 0; i < itemDatas.size(); i++) {
                if (itemDatas.get(i).getMoney() == 0 && itemDatas.get(i).getMoney() == 0) {
                } else {
                    bottomDatas.add(itemDatas.get(i));
                }
            }
        }

        // Finishes the screen only when the trend has loaded too. It then refreshes both adapters,
        // selects the phase tab, and redraws the chart from the stored trend with the line tab
        // restored from lineType.
        if (isTopCompleted && isChartCompleted) {
            topAdapter.refreshDatas(topDatas);
            bottomAdapter.refreshDatas(bottomDatas);
            loadingComplete(STATE_CONTENT);
            refreshComplete();
            setPropertyState(currentPhase);

            initChart(lineChart);
            notifyDataSetChanged(lineChart,getLineData());
            setLineState(lineType);

            hideProgress();
        }

    }

    /**
     * 获取流动资产和非流动资产
     *
     * @param phase 账期
     */
    private void getCategoryPropertyDetail(final String phase) {
        // Each of the asset, liability and equity lists loads without touching the completion
        // flags or the loading state. A failure only shows a toast and leaves that list empty as
        // initMiddleRecyclerView created it.
        ZZService.getInstance().getCategoryPropertyDetail(ZZSharedPreferences.getCompanyId(), phase)
                .subscribe(new AbsAPICallback<RealTwoDataEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RealTwoDataEntity data) {
                        if (data == null) {
                            return;
                        }
                        if (data != null) {
                            List<RealServiceItemEntity> currentItems = new ArrayList<>();
                            List<RealTwoDataEntity.DataBean> items = data.getData();
                            if (items != null) {
                                for (RealTwoDataEntity.DataBean item : items) {
                                    Double currentN = item.getMoney();
                                    // Items with no amount or an amount of zero are skipped, so the
                                    // list shows only non-zero categories.
                                    if (currentN == null || currentN == 0) {
                                    } else {
                                        RealServiceItemEntity rsi = new RealServiceItemEntity(item.getName(),
                                                item.getMoney(), item.getRatio());
                                        currentItems.add(rsi);
                                    }
                                }
                            }
                            // The unit is read from isBigUnit when the response arrives, so a
                            // change made by onUnitClick during the request is applied to these
                            // rows.
                            adapter1.refreshDatas(currentItems);
                            adapter1.setBigUnit(isBigUnit);
                        }
                    }
                });
    }

    /**
     * 获取流动负债和非流动负债
     */
    private void getCategoryLiabilityDetail(final String phase) {
        // Filters like the asset list: null data is ignored, and rows with no amount or a zero
        // amount are skipped before list2 is refreshed.
        ZZService.getInstance().getCategoryLiabilityDetail(ZZSharedPreferences.getCompanyId(), phase)
                .subscribe(new AbsAPICallback<RealTwoDataEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RealTwoDataEntity data) {
                        if (data == null) {
                            return;
                        }
                        List<RealServiceItemEntity> items = new ArrayList<>();
                        List<RealTwoDataEntity.DataBean> dataList = data.getData();
                        // As in the asset list, a missing data list is treated as empty.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        for (RealTwoDataEntity.DataBean item : dataList) {
                            Double currentN = item.getMoney();
                            if (currentN == null || currentN == 0) {
                            } else {
                                RealServiceItemEntity rsi = new RealServiceItemEntity(item.getName(),
                                        item.getMoney(), item.getRatio());
                                items.add(rsi);
                            }
                        }
                        adapter2.refreshDatas(items);
                        adapter2.setBigUnit(isBigUnit);
                    }
                });
    }

    /**
     * 获取股东权益
     */
    private void getCategoryEquityDetail(final String phase) {
        // Loads the equity rows into list3 with the same null and zero filtering as the liability
        // list.
        ZZService.getInstance().getCategoryEquityDetail(ZZSharedPreferences.getCompanyId(), phase)
                .subscribe(new AbsAPICallback<RealTwoDataEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RealTwoDataEntity data) {
                        if (data == null) {
                            return;
                        }
                        List<RealServiceItemEntity> items = new ArrayList<>();
                        List<RealTwoDataEntity.DataBean> dataList = data.getData();
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        for (RealTwoDataEntity.DataBean item : dataList) {
                            Double currentN = item.getMoney();
                            if (currentN == null || currentN == 0) {
                            } else {
                                RealServiceItemEntity rsi = new RealServiceItemEntity(item.getName(),
                                        item.getMoney(), item.getRatio());
                                items.add(rsi);
                            }
                        }
                        adapter3.refreshDatas(items);
                        adapter3.setBigUnit(isBigUnit);
                    }
                });
    }

    /**
     * A phase that matches none of the three tabs leaves their selection unchanged. The end time
     * label is set through TimeUtil, and its slashes are replaced with 年 for the summary line, so
     * a label of 2017/07 reads 2017年07.
     */
    private void setPropertyState(String phase) {
        //设置当期，上期，同期的最新状态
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
        tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
        String sDate = tvEndTime.getText().toString().replace("/", "年");
        tvInfo.setText("截止" + sDate + "公司家底情况");
        // Keeps currentPhase in step with the phase the screen now shows.
        currentPhase = phase;
    }

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    /**
     * Picker labels in the same order as the date response, so the picked option index maps
     * directly to an entry.
     */
    private ArrayList<String> pickItems;


    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        initPicker();
    }

    /**
     * The picker is built once from the first successful date request and then reused, so later
     * clicks show the cached picker without fetching the dates again. An empty or failed response
     * leaves it null, so the next click tries again.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), null)
                    .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                            hideProgress();
                            if (data == null || data.size() < 1) {
                                showToast("暂无可选账期");
                                return;
                            }
                            pickItems = new ArrayList<String>();
                            for (RealServiceConstrastTimeEntity item : data) {
                                // Dates are shown in their Chinese form and converted back with
                                // TimeUtil.getDateLineByCh when one is picked.
                                pickItems.add(TimeUtil.getDateChByLine(item.getDate()));
                            }
                            optionsPickerView = new OptionsPickerView.Builder(ServiceResourcesActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    if (pickItems == null && pickItems.size() <= options1)
                                        return;
                                    // options1 is the index of the picked label in pickItems.
                                    String date = pickItems.get(options1);
                                    date = TimeUtil.getDateLineByCh(date);
                                    if (currentPhase.equals(basePhase)) {
                                        currentPhase = date;
                                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                        currentPhase = TimeUtil.getLastPhase(date);
                                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                        currentPhase = TimeUtil.getSamePhase(date);
                                    }
                                    // The chosen date becomes both basePhase and currentPhase, and
                                    // the current tab is selected. onRefresh then reloads the
                                    // figures, lists and trend for that date.
                                    basePhase = date;
                                    currentPhase = date;
                                    tvCurrentPhase.setSelected(true);
                                    onRefresh();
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
     *点击资源概览的总资产、总负债、净资产
     */
    @OnClick({R.id.tv_all_resources, R.id.tv_all_debt, R.id.tv_net_assets})
    public void onChartClick(View v) {
        // Each line tab reloads the trend for its type with currentPhase. setLineState selects the
        // tab only after the response arrives.
        showProgressDialog("请稍后...");
        switch (v.getId()) {
            case R.id.tv_all_resources:           //总资产
                initChatData("TOTAL_PROPERTY");
                break;
            case R.id.tv_all_debt:              //总负债
                initChatData("TOTAL_LIABILITY");
                break;
            case R.id.tv_net_assets:           //净资产
                initChatData("TOTAL_EQUITY");
                break;
        }
    }

    //获取当前选中的折线图数据
    private int getLineType(){
        // Maps the selected line tab to 0, 1 or 2 for total assets, liabilities and equity. The
        // last selected tab wins, and none selected gives 0.
        View[] views={tvAllResources,tvAllDebt,tvNetAssets};
        int lineType=0;
        for (int i=0;i<views.length;i++){
            if (views[i].isSelected()){
                switch (views[i].getId()){
                    case R.id.tv_all_resources:
                        lineType=0;
                        break;
                    case R.id.tv_all_debt:
                        lineType=1;
                        break;
                    case R.id.tv_net_assets:
                        lineType=2;
                        break;
                }
            }
        }
        return lineType;
    }





    @BindView(R.id.line_chart) LineChart lineChart;
    List<PropertyMonth> datas;
    /**
     * Last requested trend type, which addData restores when it redraws the chart.
     */
    private String lineType="TOTAL_PROPERTY";

    /**
     * The formatter rebuilds the labels from datas on each call and indexes them with the axis
     * value cast to int. The x values must therefore be positions 0 to datas.size()-1, as
     * getLineData produces.
     */
    public void notifyDataSetChanged(LineChart lineChart, List<Entry> entries) {
        XAxis x = lineChart.getXAxis();
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValuesProcess()[(int) value];
            }
        });
        lineChart.invalidate();
        setChartData(lineChart, entries);
    }


    /**
     * Each month value is turned into text. A value longer than two characters loses its last two,
     * so 1207 gives 12月, while a shorter value such as 7 gives 7月.
     */
    private String[] xValuesProcess() {
        String[] myXvalues1 = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            String values = String.valueOf(datas.get(i).getMonth());
            if (values.length() > 2) {
                values = values.substring(0, values.length() - 2);
                myXvalues1[i] = values + "月";
            } else {
                myXvalues1[i] = values + "月";
            }
        }
        return myXvalues1;
    }

    public void setChartData(LineChart lineChart, List<Entry> entries) {
        // An existing data set is reused: its values are replaced and the point at pointX is
        // highlighted again, keeping the user's last selection. On the first load a styled set is
        // created instead, and with at least two points the newest one is highlighted and stored
        // in pointX.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.highlightValue(pointX, 0);
        } else {
            LineDataSet set1 = new LineDataSet(entries, "");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(true);
            set1.setCircleColor(getResources().getColor(R.color.colorAccent));
            set1.setDrawValues(false);
            set1.setHighlightEnabled(true);
            LineData data = new LineData(set1);
            lineChart.setData(data);
            lineChart.invalidate();
            if (datas.size() > 1) {
                lineChart.highlightValue(datas.size() - 1, 0);
                pointX = datas.size() - 1;
            }
        }
    }

    /**
     * Builds one entry per month at x equal to its index, with the money as y. Each entry also
     * carries the month as text, the money formatted by CommonUtil.saveTwoFloat, and the index as
     * the point position that the selection listener reads back.
     */
    private List<Entry> getLineData() {
        List<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < datas.size(); i++) {
            values.add(new ChatEntry(i, datas.get(i).getMoney(), "" + datas.get(i).getMonth(),
                    CommonUtil.saveTwoFloat(datas.get(i).getMoney()), i));
        }
        return values;
    }

    /**
     * Styles the chart and registers the selection listener each time it is called. The right
     * axis, legend and description are turned off and scaling is disabled.
     */
    public LineChart initChart(LineChart lineChart) {
        Description desc = lineChart.getDescription();
        desc.setEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getLineData creates every entry as a ChatEntry, so the cast holds for points
                // from this chart. The unit text picks the label: in 万元 the stored amount is
                // divided by 10000, so 250000 shows as 25 with 万元. The point is remembered in
                // mEntry and pointX for later unit changes and redraws.
                ChatEntry entry = (ChatEntry) e;
                mEntry = entry;
                String[] xValues=xValuesProcess();
                if (tvUnit.getText().toString().contains("万元")){
                    tvChart.setText(xValues[(int)entry.getX()]+":"+ CommonUtil.getMoneyFormat(Float.parseFloat(entry.getMyY())/10000)+"万元");
                }else {
                    tvChart.setText(xValues[(int)entry.getX()]+":"+CommonUtil.getMoneyFormat(Float.parseFloat(entry.getMyY()))+"元");
                }
                pointX = mEntry.getPointX();
            }
            @Override
            public void onNothingSelected() {
            }
        });
        YAxis y1 = lineChart.getAxisRight();
        y1.setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        XAxis x = lineChart.getXAxis();
        x.setDrawAxisLine(true);
        x.setLabelCount(11);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextColor(this.getResources().getColor(R.color.black_normal));// 文字颜色
        x.setTextSize(12f);
        x.setGridColor(this.getResources().getColor(R.color.black_divider));
        x.setYOffset(0f);
        YAxis yAxis2 = lineChart.getAxisLeft();
        yAxis2.setEnabled(true);
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * Last selected chart point, which onUnitClick uses to rewrite the chart label.
     */
    private ChatEntry mEntry;
    /**
     * Index of the highlighted point, restored by setChartData.
     */
    private int pointX;

    @BindView(R.id.tv_end_time) TextView tvEndTime;
    @BindView(R.id.tv_chart)TextView tvChart;

    //切换对比视图
    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        // Opens the comparison screen with the current top rows. The cast requires
        // topAdapter.getDatas() to return an ArrayList.
        Bundle bundle = new Bundle();
        bundle.putInt("value_1", 1);
        ArrayList<RealServiceItemEntity> top_list = (ArrayList<RealServiceItemEntity>) topAdapter.getDatas();
        bundle.putParcelableArrayList("value_2",  top_list);
        startActivity(ServiceResoucesMainContrastTimeActivity.class,bundle);
    }

    @BindView(R.id.tv_unit) TextView tvUnit;

    /**
     * true means amounts are shown in 万元, and the screen starts that way.
     */
    private boolean isBigUnit=true;
    //切换单位：元和万元
    @OnClick(R.id.ll_unit)
    public void onUnitClick(){
        // The unit label's text decides the direction: if it contains 万元, everything switches to
        // 元, and otherwise to 万元. The top and bottom adapters, the three amounts from resourceData
        // and the three category adapters are all updated.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            topAdapter.setBigUnit(false);
            bottomAdapter.setBigUnit(false);
            this.isBigUnit=false;
            // These use resourceData from the last load and are skipped when there is none.
            if (resourceData != null) {
                setMoney(money1, resourceData.getTotalProperty().getMoney(), isBigUnit);
                setMoney(money2, resourceData.getTotalLiability().getMoney(), isBigUnit);
                setMoney(money3, resourceData.getEntirelyProperty().getMoney(), isBigUnit);
            }
            // initMiddleRecyclerView creates the three category adapters together, so checking
            // adapter1 covers all of them.
            if (adapter1 != null) {
                adapter1.setBigUnit(isBigUnit);
                adapter2.setBigUnit(isBigUnit);
                adapter3.setBigUnit(isBigUnit);
            }
        } else {
            tvUnit.setText("单位：万元");
            topAdapter.setBigUnit(true);
            bottomAdapter.setBigUnit(true);
            this.isBigUnit=true;
            if (resourceData != null) {
                setMoney(money1, resourceData.getTotalProperty().getMoney(), isBigUnit);
                setMoney(money2, resourceData.getTotalLiability().getMoney(), isBigUnit);
                setMoney(money3, resourceData.getEntirelyProperty().getMoney(), isBigUnit);
            }
            if (adapter1 != null) {
                adapter1.setBigUnit(isBigUnit);
                adapter2.setBigUnit(isBigUnit);
                adapter3.setBigUnit(isBigUnit);
            }
        }
        // The chart label is rebuilt in the new unit from the remembered point, using the same
        // 10000 division as the selection listener.
        String[] xValues=xValuesProcess();
        if (mEntry!=null){
            if (tvUnit.getText().toString().contains("万元")){
                tvChart.setText(xValues[(int)mEntry.getX()]+":"+ CommonUtil.getMoneyFormat(Float.parseFloat(mEntry.getMyY())/10000)+"万元");
            }else {
                tvChart.setText(xValues[(int)mEntry.getX()]+":"+CommonUtil.getMoneyFormat(Float.parseFloat(mEntry.getMyY()))+"元");
            }
        }
    }

}
