/*
 * Shows a company's debt (or, when the boolean extra is false, its credit) for one accounting
 * phase as a total, a pie chart with a legend and a clickable item list. getDataS is the single
 * loader: it is fed by pull-to-refresh, the three phase tabs and the period picker, and on success
 * it updates the shared currentData, topDatas, currentPhase and the tab selection. basePhase
 * anchors the phases: the "last" and "same" tabs are derived from it, and the picker replaces it.
 * The unit toggle and the list rows read currentData and currentPhase to switch units or open the
 * contrast and detail screens.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.gerry.scaledelete.ScreenUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.DebetMainEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.DebtServiceItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.debt.ServiceDebtContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.debt.ServiceDebtDetailActivity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click listener so taps on list rows arrive in onItemClick.
 */
public class CompanyDebtActivity extends BaseStateRefreshingActivity implements BaseAdapterWithHF.OnItemClickListener{

    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;

    /**
     * True shows debt, false shows credit; read from the "value_1" extra, which defaults to false.
     */
    private boolean isDebet;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.debt_piechart)
    PieChart debtPieChart;
    @BindView(R.id.layout_legend)
    LinearLayout layout_legend;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.debt_name)
    TextView name;

    /**
     * Created in initTopRecycerView; initData and the unit toggle call it, so it must exist before
     * any data arrives.
     */
    private DebtServiceItemAdapter topAdapter;
    /**
     * One list instance, created lazily in initData, cleared and refilled on each load, then
     * handed to the adapter.
     */
    List<RealServiceItemEntity> topDatas;
    /**
     * Anchor phase from which the last-phase and same-phase tabs are computed; replaced by a
     * non-empty "value_2" extra or by a picker choice.
     */
    private String basePhase = ServicePhaseUtil.getBasePhase();
    // 当前数据所属阶段
    private String currentPhase;

    /**
     * Stays null until the first successful date fetch, then is reused, so the period list is
     * loaded only once per screen.
     */
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> pickItems;

    /**
     * Last entity received from a successful load; null until then, and both the unit toggle and
     * the total click do nothing while it is null.
     */
    private DebetMainEntity currentData;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.debt_title)
    TextView title;

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_debt;
    }

    @Override
    protected String getTitleText() {
        // getTitleText also reads the extras and sets the phases, so each call, including the one
        // from getPageName, reassigns currentPhase and basePhase from the intent.
        isDebet=getIntent().getBooleanExtra("value_1",false);
       String value= getIntent().getStringExtra("value_2");
       // A missing or empty "value_2" keeps the phase from ServicePhaseUtil, and the view starts
       // on that base phase.
       if(!TextUtils.isEmpty(value)){
           currentPhase=value;
           basePhase=value;
       }else{
           currentPhase=basePhase;
       }
        if(isDebet){
            title.setText("公司债务明细");
            name.setText("总债务");
            return "公司债务";
        }else{
            title.setText("公司债权明细");
            name.setText("总债权");
            return "公司债权";
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        isDebet=getIntent().getBooleanExtra("value_1",false);
        // The info line reads the formatted base phase with "/" replaced by "年", so the first
        // slash becomes the year character.
        String s=TimeUtil.getFormatDateByChat(basePhase).replace("/","年");
        if(isDebet){
            tvInfo.setText("截止"+s+"债务应付情况");
        }else{
            tvInfo.setText("截止"+s+"债权应收情况");
        }

        // 默认选中当前阶段
        tvCurrentPhase.setSelected(true);

        // Sets up the list adapter that initData relies on.
        initTopRecycerView();
    }

    @Override
    public String getPageName() {
        // Returns the same title as the toolbar and repeats the extras reading in getTitleText.
        return getTitleText();
    }

    /**
     * Loads one phase and redraws everything from the result; the success path calls hideProgress,
     * refreshComplete and loadingComplete, so callers only open the progress dialog.
     */
    private void getDataS(final String phase){
        ZZService.getInstance().getLoanMainData(phase,isDebet)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<DebetMainEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The chosen-phase label shows the requested phase even when the request
                        // fails.
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        refreshComplete();
                        // Only a failed request moves the state layout to its error state.
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(DebetMainEntity entity) {
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        // A null entity keeps the old chart, list, tabs and currentPhase, and only
                        // shows a toast.
                        if(entity==null){
                            hideProgress();
                            showToast("暂无数据");
                            refreshComplete();
                            loadingComplete(STATE_CONTENT);
                        }else{
                            // initData must run first because it fills topDatas, which is checked
                            // further down in this method.
                            currentData=entity;
                            initData(entity);
                            initPieChart(entity.getData());
                            // Selects whichever tab matches the loaded phase, relative to
                            // basePhase; if none matches, the tab selection stays as it was.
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
                            // Reuses the end-time text just set, with "/" turned into "年", so the
                            // info line and the end time agree.
                            String s=tvEndTime.getText().toString().replace("/","年");
                            if(isDebet){
                                tvInfo.setText("截止"+s+"债务应付情况");
                            }else{
                                tvInfo.setText("截止"+s+"债权应收情况");
                            }
                            // currentPhase changes only after a successful load, so refresh and
                            // row clicks use the phase that is on screen.
                            currentPhase = phase;
                            if(topDatas.size()<1)
                                showToast("暂无数据");
                            hideProgress();
                            refreshComplete();
                            loadingComplete(STATE_CONTENT);
                        }
                    }
                });
    }

    /**
     * Draws at most five slices and writes one legend row per slice, using colors[i] for row i.
     */
    private void initPieChart(List<RealServiceItemEntity> data) {
        int[] colors;
        // Clears the legend rows from the previous load before adding new ones.
        layout_legend.removeAllViews();
        colors = new int[5];
        colors[0] = getResources().getColor(R.color.gain_1);
        colors[1] = getResources().getColor(R.color.gain_2);
        colors[2] = getResources().getColor(R.color.blue_4d8ffe);
        colors[3] = getResources().getColor(R.color.gain_4);
        colors[4] = getResources().getColor(R.color.gain_5);
        ArrayList<PieEntry> vals = new ArrayList<>();
        if (data != null && data.size() != 0) {

            // 超过5项时只单独显示前4项，其余合并为"其他"
            int nums = 5;
            // For example, seven items give nums 4, so four own slices plus an "other" slice;
            // exactly five items give five slices and no "other" slice; three items give three
            // slices.
            if (data.size() > nums) {
                nums -= 1;
            } else {
                nums = data.size();
            }

            for (int i = 0; i < nums; i++) {
                // Slices use each item's ratio as their value, and the legend shows ratio×100 kept
                // to two decimals, so 0.1234 shows as 12.34%.
                vals.add(new PieEntry(data.get(i).getRatio()));

                View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
                view.findViewById(R.id.pie_txt_color).setBackgroundColor(colors[i]);
                ((TextView) view.findViewById(R.id.pie_txt_name)).setText(data.get(i).getName());
                ((TextView) view.findViewById(R.id.percent)).setText(CommonUtil.saveTwoFloat(data.get(i).getRatio()*100) + "%");

                layout_legend.addView(view);
            }

            // The "other" share is 1 minus the first four ratios: with 0.3, 0.2, 0.15 and 0.1 it
            // is 0.25, shown as 25%.
            if (data.size() > 5) {
                float gys_left = 1;
                for (int i = 0; i < 4; i++) {
                    gys_left = gys_left - data.get(i).getRatio();
                }

                // Clamped so that ratios summing above 1 never give a negative slice.
                if (gys_left < 0) {
                    gys_left = 0;
                }

                vals.add(new PieEntry(gys_left));

                View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
                view.findViewById(R.id.pie_txt_color).setBackgroundColor(colors[4]);
                ((TextView) view.findViewById(R.id.pie_txt_name)).setText("其他");
                ((TextView) view.findViewById(R.id.percent)).setText(CommonUtil.saveTwoFloat(gys_left*100) + "%");

                layout_legend.addView(view);
            }

        } else {
            // With no data, one full slice in the default chart color is drawn, with a legend row
            // whose fields are left unset.
            vals.add(new PieEntry(1));

            View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
            layout_legend.addView(view);

        }

        PieDataSet set = new PieDataSet(vals, "");

        ArrayList<Integer> sale_colors = new ArrayList<>();

        if (data != null && data.size() != 0) {
            // Slice colors follow the slice count in the same order as the colors array used for
            // the legend, so each slice matches its legend swatch.
            switch (vals.size()) {
                case 1:
                    sale_colors.add(getResources().getColor(R.color.gain_1));
                    break;
                case 2:
                    sale_colors.add(getResources().getColor(R.color.gain_1));
                    sale_colors.add(getResources().getColor(R.color.gain_2));
                    break;
                case 3:
                    sale_colors.add(getResources().getColor(R.color.gain_1));
                    sale_colors.add(getResources().getColor(R.color.gain_2));
                    sale_colors.add(getResources().getColor(R.color.blue_4d8ffe));
                    break;
                case 4:
                    sale_colors.add(getResources().getColor(R.color.gain_1));
                    sale_colors.add(getResources().getColor(R.color.gain_2));
                    sale_colors.add(getResources().getColor(R.color.blue_4d8ffe));
                    sale_colors.add(getResources().getColor(R.color.gain_4));
                    break;

                case 5:
                    sale_colors.add(getResources().getColor(R.color.gain_1));
                    sale_colors.add(getResources().getColor(R.color.gain_2));
                    sale_colors.add(getResources().getColor(R.color.blue_4d8ffe));
                    sale_colors.add(getResources().getColor(R.color.gain_4));
                    sale_colors.add(getResources().getColor(R.color.gain_5));
                    break;

            }
        } else {

            sale_colors.add(getResources().getColor(R.color.default_chart));

        }

        set.setColors(sale_colors);

        PieData data1 = new PieData(set);
        // Slice value labels and the chart's built-in legend and description are turned off
        // because the legend rows show names and percentages.
        data1.setDrawValues(false);

        Description description = new Description();
        description.setText("");
        debtPieChart.setDescription(description);
        debtPieChart.getLegend().setEnabled(false);

        debtPieChart.setData(data1);
        debtPieChart.invalidate();
    }

    /**
     * Fills topDatas and the total from the entity, keeping the unit currently shown on tvUnit.
     */
    private void initData(DebetMainEntity entity) {
        if (topDatas == null) {
            topDatas = new ArrayList<>();
        }
        String ch="万元";
        // If the unit text holds "万元", the total is divided by 10000 before formatting, so 1234567
        // becomes 123.4567 before getMoneyFormat; otherwise it is prefixed with "¥ ".
        if(CommonUtil.getEditText(tvUnit).contains(ch)){
            tvAll.setText(CommonUtil.getMoneyFormat(entity.getTotal()/10000.0));
            topAdapter.setBigUnit(true);
        }else{
            tvAll.setText("¥ " + CommonUtil.getMoneyFormat(entity.getTotal()));
            topAdapter.setBigUnit(false);
        }
        // Cleared each time so that a phase with no items empties the list instead of showing the
        // previous items.
        topDatas.clear();

        if (entity.getData() != null && entity.getData().size() > 0) {

            topDatas.addAll(entity.getData());
        } else
            showToast("暂无数据");

        topAdapter.refreshDatas(topDatas);
    }

    private void initTopRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(linearLayoutManager);
        rvTop.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.black_divider))
                .size(ScreenUtil.dp2px(0.5f))
                .build());
        topAdapter = new DebtServiceItemAdapter(this,0);
        // The adapter's setDebt(true) is called only when isDebet is false.
        if (!isDebet)
            topAdapter.setDebt(true);
        topAdapter.setOnItemClickListener(this);
        rvTop.setAdapter(topAdapter);
    }



    /**
     * Opens the contrast-over-time screen with the current items; it does nothing until data with
     * at least one item has loaded.
     */
    @OnClick(R.id.tv_all)
    public void onContrastClick() {

        if(currentData==null)
            return;

        ArrayList<RealServiceItemEntity> data = currentData.getData();

        if (data == null || data.size() < 1)
            return;


        Bundle bundle = new Bundle();
        // Passes 6 for the debt view and 5 for the credit view in "value_1", with isDebet and the
        // item list as extras.
        if(isDebet)
            bundle.putInt("value_1", 6);
        else
            bundle.putInt("value_1", 5);
        bundle.putBoolean("value_4", isDebet);
        bundle.putParcelableArrayList("value_5", data);
        startActivity(ServiceDebtContrastTimeActivity.class, bundle);
    }

    @Override
    public void onItemClick(int pos) {

        RealServiceItemEntity item= topAdapter.getItemData(pos);

        // A position with no item data is ignored.
        if(item==null)
            return;

        Bundle bundle = new Bundle();
        bundle.putBoolean("value_1", isDebet);
        bundle.putString("value_2", topAdapter.getItemData(pos).getName());
        bundle.putString("value_3", currentPhase);
        startActivity(ServiceDebtDetailActivity.class,bundle);

    }

    @Override
    public void onRefresh() {
        getDataS(currentPhase);
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Tapping the selected tab does nothing; the tab selection itself changes only when
        // getDataS succeeds.
        if (view.isSelected())
            return;

        // The dialog is closed by the callbacks in getDataS.
        showProgressDialog("请稍后...");

        switch (view.getId()) {
            case R.id.tv_current_phase: {
                getDataS(basePhase);
            }
            break;
            case R.id.tv_last_phase: {
                getDataS(TimeUtil.getLastPhase(basePhase));
            }
            break;
            case R.id.tv_same_phase: {
                getDataS(TimeUtil.getSamePhase(basePhase));
            }
            break;
        }
    }

    /**
     * Fetches the selectable periods on the first call, builds the picker from them and shows it;
     * later calls only show the cached picker.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getLoanDate(isDebet)
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> list) {
                            hideProgress();
                            if (list == null || list.size() < 1) {
                                showToast("暂无可选账期");
                            } else {
                                pickItems = new ArrayList<>();

                                for (RealServiceConstrastTimeEntity d : list) {
                                    // Picker entries hold the converted date text; the selection
                                    // handler converts the entry back with getDateLineByCh.
                                    pickItems.add(TimeUtil.getDateChByLine(d.getDate()));
                                }

                                optionsPickerView = new OptionsPickerView.Builder(CompanyDebtActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {// 返回的分别是三个级别的选中位置

                                        if (pickItems == null && pickItems.size() <= options1)
                                            return;
                                        String dateLine = TimeUtil.getDateLineByCh(pickItems.get(options1));
                                        // Keeps the same relative tab for the new anchor: showing
                                        // the last phase with a newly chosen date loads the last
                                        // phase of that date. currentPhase is compared with the
                                        // old basePhase, so basePhase may only be replaced after
                                        // these checks.
                                        if (currentPhase.equals(basePhase)) {
                                            currentPhase = dateLine;
                                        } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                            currentPhase = TimeUtil.getLastPhase(dateLine);
                                        } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                            currentPhase = TimeUtil.getSamePhase(dateLine);
                                        }
                                        // The anchor moves to the chosen date before loading, so
                                        // getDataS can match the loaded phase against the updated
                                        // basePhase when choosing a tab.
                                        basePhase = dateLine;
                                        showProgressDialog("请稍后...");
                                        getDataS(currentPhase);
                                    }
                                }).setCyclic(false, false, false)
                                        .setTitleText("账期选择")
                                        .build();

                                optionsPickerView.setPicker(pickItems);
                                optionsPickerView.show();
                            }
                        }
                    });
        } else {
            // The cached picker still holds the periods from the first fetch.
            optionsPickerView.show();
        }
    }

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        initPicker();
    }

    /**
     * Switches between yuan and 万元 for the total and the list; it does nothing until data has
     * loaded, and initData then keeps the chosen unit for later loads.
     */
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        if(currentData==null){
            return;
        }
        String ch="万元";
        if(CommonUtil.getEditText(tvUnit).contains(ch)){
            tvUnit.setText("单位：元");
            tvAll.setText("¥ " + CommonUtil.getMoneyFormat(currentData.getTotal()));
            topAdapter.setBigUnit(false);
        }else{
            tvUnit.setText("单位：万元");
            // In 万元 mode the total loses its "¥ " prefix and is divided by 10000.
            tvAll.setText(CommonUtil.getMoneyFormat(currentData.getTotal()/10000.0));
            topAdapter.setBigUnit(true);
        }
    }
}
