/*
 * Shows a company asset summary for a month-style phase string, built from locally generated data
 * that arrives after fixed delays. getTopData and getBottomData each post a delayed task that
 * fills topDatas or bottomDatas and sets its own completion flag. Whichever task runs while both
 * flags are true pushes both lists into the adapters, syncs the phase and type buttons, writes the
 * end-date text and records currentPhase. The selected state of the phase, bottom-type and
 * chart-type TextViews doubles as UI state that getPhase, getLineType and onRefresh read back. The
 * time picker moves basePhase, from which the other two phases are derived through TimeUtil, and
 * reloads everything; the chart shows twelve random monthly points labelled backwards from
 * basePhase's month.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.ChatEntry;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;
import com.dradarel.userclient.utils.service.resources.ServiceResourcesDataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Relies on BaseStateRefreshingActivity for the onRefresh hook and for loadingComplete,
 * refreshComplete and the progress dialog used by the delayed loads.
 */
public class ServiceResourcesActivity extends BaseStateRefreshingActivity {
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_all_resources)
    TextView tvAllResources;
    @BindView(R.id.tv_all_debt)
    TextView tvAllDebt;
    @BindView(R.id.tv_net_assets)
    TextView tvNetAssets;
    @BindView(R.id.tv_chart)
    TextView tvChart;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    /**
     * Last chart entry the user selected; onUnitClick reuses it to re-render tvChart in the other
     * unit, and it stays null until the chart's selection listener first fires.
     */
    private ChatEntry mEntry;
    /**
     * X index of the highlighted chart point; setChartData re-highlights it when new values
     * replace an existing data set, and sets it to 11 on the first fill.
     */
    private int pointX;
    /**
     * Anchor phase: the current, last and same phase tabs stand for basePhase,
     * TimeUtil.getLastPhase(basePhase) and TimeUtil.getSamePhase(basePhase). It is replaced in
     * initViews when ServiceUtils.IS_BOSS_REPORT_REAL is false, and by the time picker.
     */
    private String basePhase = "2017-05";
    /**
     * Bottom list type, 0 for the tv_occupation button and 1 for tv_source; it changes only when a
     * bottom load applies its results, and is reused for phase changes and refreshes.
     */
    private int bottomType;
    /**
     * Phase whose data is on screen; set by whichever delayed load applies results, and remapped
     * by the time picker before it reloads.
     */
    private String currentPhase = basePhase;

    private TimePickerView timePickerView;
    private ServiceItemAdapter bottomAdapter;
    private ServiceItemAdapter topAdapter;
    /**
     * Latest lists built by the delayed loads; each completion handler pushes both into their
     * adapters, so a list may be refreshed again with unchanged contents.
     */
    List<ServiceItemEntity> topDatas;
    List<ServiceItemEntity> bottomDatas;
    /**
     * Completion flags for the two list loads; each is cleared when its load is posted and set
     * when its task runs, and the shared UI update happens only while both are true.
     */
    private boolean isTopCompleted;
    private boolean isBottomCompleted;
    private boolean isChartCompleted;
    /**
     * Chart type last applied, 0, 1 or 2, following the tv_all_resources, tv_all_debt and
     * tv_net_assets buttons.
     */
    private int lineType;
    /**
     * Pull-to-refresh reload of the shown phase, the bottom type and the chart type read back from
     * the selected buttons. Both list flags are cleared before posting, so neither new task
     * applies results until the other one has also run.
     */
    @Override
    public void onRefresh() {
        isTopCompleted = false;
        isBottomCompleted = false;
        getTopData(currentPhase);
        getBottomData(bottomType,currentPhase);
        getLineData(getLineType());
    }

    /**
     * Sets the defaults that the selected-state readers rely on: the current phase tab, the
     * tv_occupation type and the total-resources chart button start selected.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The phase is replaced before super.initViews runs, and currentPhase is kept equal to
        // basePhase so both agree before any load starts.
        if(!ServiceUtils.IS_BOSS_REPORT_REAL){
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        super.initViews(savedInstanceState);
        tvCurrentPhase.setSelected(true);
        tvOccupation.setSelected(true);
        tvAllResources.setSelected(true);
        initChart(lineChart);
        initTopRecycerView();
        initBottomRecycerView();
    }

    /**
     * The top list gets adapter argument 0 and a row click listener that opens the classify
     * screen.
     */
    private void initTopRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new ServiceItemAdapter(this,0);
        topAdapter.setOnItemClickListener(onTopItemClickLisener);
        rvTop.setAdapter(topAdapter);
    }

    /**
     * The bottom list gets adapter argument 1 and, unlike the top list, no item click listener is
     * attached here.
     */
    private void initBottomRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvBottom.setLayoutManager(linearLayoutManager);
        bottomAdapter = new ServiceItemAdapter(this,1);
        rvBottom.setAdapter(bottomAdapter);
    }

    /**
     * Opens ServiceResourcesClassifyActivity with the row title, basePhase and the row amount
     * under value_1, value_2 and value_3; the phase sent is basePhase even when another phase tab
     * is selected. A null row is ignored.
     */
    private BaseAdapterWithHF.OnItemClickListener onTopItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ServiceItemEntity item = topAdapter.getItemData(position);
            if(item != null){
                Bundle bundle = new Bundle();
                bundle.putString("value_1",item.getTitle());
                bundle.putString("value_2",basePhase);
                bundle.putDouble("value_3",item.getMoney());
                startActivity(ServiceResourcesClassifyActivity.class,bundle);
            }

        }
    };

    /**
     * Opens the bill details screen with the tapped row's amount through
     * ServiceResourcesBillDetailsActivity.start.
     */
    private BaseAdapterWithHF.OnItemClickListener onBottomItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ServiceItemEntity item = bottomAdapter.getItemData(position);
            ServiceResourcesBillDetailsActivity.start(ServiceResourcesActivity.this, item.getMoney());
        }
    };

    /**
     * Switches the bottom list between type 0 and type 1 for the phase of the selected tab. Only
     * the bottom load runs, so if no top load is pending isTopCompleted is still true from the
     * previous load and the bottom task applies the results by itself after 1000 ms.
     */
    @OnClick({R.id.tv_occupation, R.id.tv_source})
    public void onBottomClick(View view) {
        showProgressDialog("请稍后...");
        String p = getPhase();

        switch (view.getId()) {
            case R.id.tv_occupation:

                getBottomData(0,p);
                break;
            case R.id.tv_source:
                getBottomData(1,p);
                break;
        }
    }

    /**
     * If several tabs are selected the last one in array order wins; if none is selected it
     * returns an empty string, which matches no phase in getBottomDemoData and yields an empty
     * list.
     */
    private String getPhase() {
        TextView[] phases = {tvCurrentPhase, tvLastPhase, tvSamePhase};
        String p = "";
        for (int i = 0; i < phases.length; i++) {
            if (phases[i].isSelected()) {
                switch (phases[i].getId()) {
                    case R.id.tv_current_phase:
                        p = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        p = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_same_phase:
                        p = TimeUtil.getSamePhase(basePhase);
                        break;
                }
            }
        }
        return p;
    }

    /**
     * Picks one of six prepared lists from ServiceResourcesDataUtils by type and by whether p
     * equals basePhase, its last phase or its same phase. A type other than 0 or 1, or a phase
     * matching none of the three, leaves the new empty list.
     */
    private List<ServiceItemEntity> getBottomDemoData(int type,String p){
        List<ServiceItemEntity> list = new ArrayList<>();
        switch (type) {
            case 0:
                if(basePhase.equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomThisOne();
                }else if(TimeUtil.getLastPhase(basePhase).equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomLastOne();
                }else if(TimeUtil.getSamePhase(basePhase).equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomSameOne();
                }
                break;
            case 1:
                if(basePhase.equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomThisTwo();
                }else if(TimeUtil.getLastPhase(basePhase).equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomLastTwo();
                }else if(TimeUtil.getSamePhase(basePhase).equals(p)){
                    list = ServiceResourcesDataUtils.getInstance().getResourcesMainBottomSameTwo();
                }
                break;
        }

        // Sorts in place into the reverse of ServiceItemEntity's natural ordering, which needs the
        // entity to be Comparable at run time.
        Collections.sort(list, Collections.<ServiceItemEntity>reverseOrder());
        return list;
    }
    /**
     * bottom数据处理
     *
     * @param type
     */
    private void getBottomData(final int type,final String p) {
        // Clearing the flag first stops a pending top task from applying results before this
        // load's data exists.
        isBottomCompleted = false;
        // Posted on rvTop so it runs on the UI thread. Its 1000 ms delay is shorter than the 1200
        // ms top load, so when both start together the top task normally runs last and applies the
        // UI; this task applies it only if isTopCompleted is already true.
        rvTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBottomCompleted = true;
                bottomDatas = getBottomDemoData(type,p);
                if (isTopCompleted && isBottomCompleted ) {
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
                    bottomAdapter.refreshDatas(bottomDatas);
                    topAdapter.refreshDatas(topDatas);
                    hideProgress();
                    // Marks exactly one phase tab selected to match p; if p matches none of the
                    // three phases the tabs keep their previous state.
                    if(p.equals(basePhase)){
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    }else if(p.equals(TimeUtil.getLastPhase(basePhase))){
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    }else if(p.equals(TimeUtil.getSamePhase(basePhase))){
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }

                    // Any type other than 0 is shown and stored as type 1.
                    if (type == 0) {
                        tvOccupation.setSelected(true);
                        tvSource.setSelected(false);
                        bottomType = 0;
                    } else {
                        tvOccupation.setSelected(false);
                        tvSource.setSelected(true);
                        bottomType = 1;
                    }
                    // The end-time label comes from TimeUtil.getFormatDateByChat(p); every '/' in
                    // it becomes 年 when the info sentence is built, so tvInfo depends on that
                    // formatter's separator.
                    tvEndTime.setText(TimeUtil.getFormatDateByChat(p));
                    String time = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + time + "公司家底情况");
                    // Recorded only after results are applied, so onRefresh and the time picker
                    // work from the phase that is actually displayed.
                    currentPhase = p;
                    hideProgress();
                }


            }
        }, 1000);
    }


    /**
     * Phase tabs reload both lists for the chosen phase while keeping the current bottomType.
     */
    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Tapping the tab that is already selected skips the reload and the progress dialog.
        if (view.isSelected()) {
            return;
        }
        showProgressDialog("请稍后...");

        switch (view.getId()) {
            case R.id.tv_current_phase:
                getTopData(basePhase);
                getBottomData(bottomType,basePhase);
                break;
            case R.id.tv_last_phase:
                getTopData(TimeUtil.getLastPhase(basePhase));
                getBottomData(bottomType,TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                getTopData(TimeUtil.getSamePhase(basePhase));
                getBottomData(bottomType,TimeUtil.getSamePhase(basePhase));
                break;
        }
    }

    /**
     * top数据处理
     *
     * @param p
     */
    private void getTopData(final String p) {
        isTopCompleted = false;
        // The 1200 ms delay, posted on rvBottom, makes this task the one that usually finishes
        // second in a combined load and applies both lists.
        rvBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTopCompleted = true;
                // Three rows from getTopItem; p is passed along, but getTopItem returns the same
                // values for every phase.
                topDatas = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    ServiceItemEntity itemEntity = getTopItem(i,p);
                    topDatas.add(itemEntity);
                }
                // Unlike the bottom task, this path does not touch the occupation and source
                // buttons or bottomType.
                if (isTopCompleted && isBottomCompleted ) {
                    topAdapter.refreshDatas(topDatas);
                    bottomAdapter.refreshDatas(bottomDatas);
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
                    if(p.equals(basePhase)){
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    }else if(p.equals(TimeUtil.getLastPhase(basePhase))){
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    }else if(p.equals(TimeUtil.getSamePhase(basePhase))){
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }
                    tvEndTime.setText(TimeUtil.getFormatDateByChat(p));
                    String time = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + time + "公司家底情况");
                    currentPhase = p;
                    hideProgress();
                }
            }
        }, 1200);
    }

    /**
     * Fixed rows: liabilities plus net assets equal total assets, 113,131,407,737.14 +
     * 48,566,608,577.92 = 161,698,016,315.06, and 69.96 and 30.04 are those two shares of the
     * total, summing to 100. A position other than 0 to 2 returns a new entity with no title,
     * money or percent set here.
     */
    private ServiceItemEntity getTopItem(int pos,String p) {
        ServiceItemEntity itemEntity = new ServiceItemEntity();
        switch (pos) {
            case 0:
                    itemEntity.setTitle("总资产");
                    itemEntity.setMoney(1.6169801631506E11);
                    itemEntity.setPercent(100);
                break;

            case 1:
                    itemEntity.setTitle("总负债");
                    itemEntity.setMoney(1.1313140773714E11);
                    itemEntity.setPercent(69.96F);

                break;

            case 2:
                    itemEntity.setTitle("净资产");
                    itemEntity.setMoney(4.856660857792E10);
                    itemEntity.setPercent(30.04F);

                break;
        }

        return itemEntity;
    }

    /**
     * Builds sample bottom rows with one shared amount; positions 0 and 1 get a random percent in
     * [20, 80), positions 2 to 4 the same range truncated to a whole number, and positions 5 and 6
     * fixed percents of 10 and 5.
     */
    private ServiceItemEntity getBottomItem(int pos) {
        ServiceItemEntity itemEntity = new ServiceItemEntity();
        switch (pos) {
            case 0:
                itemEntity.setTitle("应收账款");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent((float) (Math.random() * 60.0 + 20.0));
                break;
            case 1:
                itemEntity.setTitle("固定资产");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent((float) (Math.random() * 60.0 + 20.0));
                break;
            case 2:
                itemEntity.setTitle("无形资产");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent((int) (Math.random() * 60.0 + 20.0));
                break;
            case 3:
                itemEntity.setTitle("在建工程");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent((int) (Math.random() * 60.0 + 20.0));
                break;
            case 4:
                itemEntity.setTitle("存货");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent((int) (Math.random() * 60.0 + 20.0));
                break;
            case 5:
                itemEntity.setTitle("应收股利");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent(10);
                break;
            case 6:
                itemEntity.setTitle("应收利息");
                itemEntity.setMoney(4.0000444E07);
                itemEntity.setPercent(5);
                break;
        }
        return itemEntity;
    }



    /**
     * The picker is created once and reused. Choosing a month moves basePhase there and reloads
     * while keeping the same relative tab: if the last-phase tab was shown, currentPhase becomes
     * TimeUtil.getLastPhase of the new month.
     */
    @OnClick(R.id.tv_chart)
    public void onClick() {
        if (timePickerView == null)
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The new phase string uses the "yyyy-MM" pattern of the initial basePhase
                    // value.
                    String time = new SimpleDateFormat("yyyy-MM").format(date);
                    // currentPhase is compared while basePhase still holds the old value;
                    // assigning basePhase first would break these comparisons.
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = time;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(time);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(time);
                    }
                    // onRefresh then reloads with the remapped currentPhase; if currentPhase
                    // matched none of the three phases it is left as it was.
                    basePhase = time;
                    onRefresh();
                }
            });
        timePickerView.show();
    }


    /**
     * After 1000 ms it regenerates the chart points and marks chart button pos selected; the
     * points come from getLineData() and are the same kind for every pos. It also re-pushes
     * topDatas and bottomDatas into the adapters and ends the refresh state.
     */
    private void getLineData(final int pos) {
        isChartCompleted = false;
        rvTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                isChartCompleted = true;
                if (isChartCompleted) {
                    notifyDataSetChanged(lineChart,getLineData());
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
                    bottomAdapter.refreshDatas(bottomDatas);
                    topAdapter.refreshDatas(topDatas);
                    hideProgress();
                    // A pos outside 0 to 2 leaves the chart buttons and lineType unchanged.
                    switch (pos){
                        case 0:
                            tvAllResources.setSelected(true);
                            tvAllDebt.setSelected(false);
                            tvNetAssets.setSelected(false);
                            lineType = 0;
                            break;

                        case 1:
                            tvAllResources.setSelected(false);
                            tvAllDebt.setSelected(true);
                            tvNetAssets.setSelected(false);
                            lineType = 1;
                            break;
                        case 2:
                            lineType = 2;
                            tvAllResources.setSelected(false);
                            tvAllDebt.setSelected(false);
                            tvNetAssets.setSelected(true);
                            break;
                    }

                }
            }
        }, 1000);
    }

    /**
     * Builds twelve points with x from 0 to 11 and y random in [10,000,000, 40,000,000); each
     * ChatEntry also gets the label i and CommonUtil.saveTwoFloat(y), and the selection listener
     * later reads getMyY and getPointX from these entries.
     */
    private List<Entry> getLineData() {
        Integer.parseInt(TimeUtil.getMonth(basePhase.replace("/", "-")));
        List<Entry> list = new ArrayList<>();
        float y = 0.0f;
        for (int i = 0; i < 12; i++) {
            y = (float) (Math.random()*30000000+10000000);
            list.add(new ChatEntry(i, y, "" + i, CommonUtil.saveTwoFloat(y),i));
        }
        return list;
    }

    /**
     * Shows the progress dialog and reloads the chart with type 0, 1 or 2; the chart task hides
     * the dialog.
     */
    @OnClick({R.id.tv_all_resources, R.id.tv_all_debt, R.id.tv_net_assets})
    public void onChartClick(View view) {
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_all_resources:
                getLineData(0);
                break;
            case R.id.tv_all_debt:
                getLineData(1);
                break;
            case R.id.tv_net_assets:
                getLineData(2);
                break;
        }
    }

    /**
     * 获取折线图统计种类
     */
    private int getLineType() {
        // Returns 0 when no chart button is selected; if several are selected, the last one in
        // array order wins.
        int type = 0;
        TextView[] tvs = {tvAllResources, tvAllDebt, tvNetAssets};
        for (int i = 0; i < tvs.length; i++) {
            if (tvs[i].isSelected()) {
                switch (tvs[i].getId()) {
                    case R.id.tv_all_resources:
                        type = 0;
                        break;

                    case R.id.tv_all_debt:
                        type = 1;
                        break;
                    case R.id.tv_net_assets:
                        type = 2;
                        break;
                }
            }
        }
        return type;
    }

    /**
     * 折线图数据刷新
     */
    public void notifyDataSetChanged(LineChart lineChart, List<Entry> list) {
        // Each label is found by truncating the axis value to an index into xValuesProcess(),
        // which is rebuilt from the current basePhase on every call, so labels expect the x values
        // 0 to 11 that getLineData() produces.
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValuesProcess()[(int) value];
            }
        });
        lineChart.invalidate();
        setChartData(lineChart,list);
    }

    // 最后一项为当前月份，向前依次递减
    private String[] xValuesProcess() {
        // Any '/' in basePhase becomes '-' before TimeUtil.getMonth reads it. Example: if the
        // parsed month is 5, positions 11 down to 7 get 5月 to 1月, the month then wraps from 0 to
        // 12, and positions 6 down to 0 get 12月 to 6月.
        int month = Integer.parseInt(TimeUtil.getMonth(basePhase.replace("/", "-")));
        String[] xVlaueArray = new String[12];
        for (int i = 0; i < xVlaueArray.length; i++) {
            if (month < 1) {
                month = 12;
            }
            xVlaueArray[12 - i - 1] = month + "月";
            month--;
        }

        return xVlaueArray;
    }

    public void setChartData(LineChart chart, List<Entry> entryList) {
        // The first fill creates and styles the data set; later fills only replace its values, so
        // the styling is kept, and then re-highlight pointX so the selected month stays
        // highlighted across reloads.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(entryList);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            // In MPAndroidChart this highlightValue overload also notifies the selection listener,
            // so tvChart and mEntry follow the new values.
            chart.highlightValue(pointX,0);
        } else {
            LineDataSet set1 = new LineDataSet(entryList, "");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(true);
            set1.setCircleColor(getResources().getColor(R.color.colorAccent));
            set1.setDrawValues(false);
            set1.setHighlightEnabled(true);
            LineData data = new LineData(set1);
            chart.setData(data);
            chart.invalidate();
            // Highlights index 11, the last position, which xValuesProcess labels with basePhase's
            // month, and records it in pointX.
            chart.highlightValue(11,0);
            pointX = 11;
        }
    }


    /**
     * Applies fixed styling, hides the right axis and legend, and installs the selection listener;
     * it returns the same chart it was given.
     */
    public LineChart initChart(final LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The cast needs every entry to be a ChatEntry, which is what getLineData()
                // builds.
                ChatEntry entry = (ChatEntry)e;
                mEntry = entry;
                String[] xValues = xValuesProcess();
                // The text follows the unit label: with 万元 the amount is divided by 10000, so
                // 25,000,000 becomes 2500 before CommonUtil.getMoneyFormat formats it; otherwise
                // the full amount is shown in 元.
                if(tvUnit.getText().toString().contains("万元")){
                    tvChart.setText(xValues[(int) entry.getX()] + ":" + CommonUtil.getMoneyFormat(Float.parseFloat(entry.getMyY()) / 10000) + "万元");
                }else{
                    tvChart.setText(xValues[(int) entry.getX()] + ":" + CommonUtil.getMoneyFormat(Float.parseFloat(entry.getMyY())) + "元");
                }
                // Remembered so setChartData can re-highlight the same point after the next data
                // replacement.
                pointX = mEntry.getPointX();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(11);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.black_normal));
        xAxis.setTextSize(12);
        xAxis.setGridColor(getResources().getColor(R.color.black_divider));
        xAxis.setYOffset(0);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * Opens ServiceContrastTimeActivity with value_1 set to 1.
     */
    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("value_1",1);
        startActivity(ServiceContrastTimeActivity.class,bundle);
    }

    /**
     * Toggles between 元 and 万元 depending on whether the label contains 万元 and passes the choice to
     * both adapters through setBigUnit. It then re-renders the selected chart value the same way
     * the selection listener does, and stops there if no point has been selected yet.
     */
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        if(CommonUtil.getEditText(tvUnit).contains("万元")){
            tvUnit.setText("单位：元");
            topAdapter.setBigUnit(false);
            bottomAdapter.setBigUnit(false);
        }else{
            tvUnit.setText("单位：万元");
            topAdapter.setBigUnit(true);
            bottomAdapter.setBigUnit(true);
        }
        String[] xValues = xValuesProcess();
        if(mEntry == null)return;
        if(tvUnit.getText().toString().contains("万元")){
            tvChart.setText(xValues[(int) mEntry.getX()] + ":" + CommonUtil.getMoneyFormat(Float.parseFloat(mEntry.getMyY()) / 10000) + "万元");
        }else{
            tvChart.setText(xValues[(int) mEntry.getX()] + ":" + CommonUtil.getMoneyFormat(Float.parseFloat(mEntry.getMyY())) + "元");
        }

    }

    /**
     * The page name reuses the title text.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_srvice_resource;
    }

    @Override
    protected String getTitleText() {
        return "公司家底";
    }
}
