/*
 * Shows a company's inventory for one accounting phase as a pie chart with its own legend rows, a
 * top list of inventory categories and a bottom warning list filtered by a three-way radio group.
 * Data comes through CompanyStockPresenter, which calls back into initTopStockData and
 * initButtomWarnData. Two strings drive the screen: basePhase is the chosen reference phase, and
 * currentPhase is the phase on screen, which is basePhase or the last or same phase that TimeUtil
 * derives from it. The phase buttons, swipe refresh and the lazily built period picker change
 * these two fields and reload. The radio buttons and the bottom list taps use topDatas entries 0,
 * 1 and 2 by position for the three buttons.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.RealStockWarning;
import com.dradarel.userclient.entity.stocks.StockAll;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.presenters.CompanyStockPresenter;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceStockAdapter;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockMainContrastTimeActivity;
import com.dradarel.userclient.uis.activities.views.CompanyStockView;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyStockActivity extends BaseStateRefreshingActivity implements RadioGroup.OnCheckedChangeListener, CompanyStockView {
    @BindView(R.id.layout_legend)
    LinearLayout layoutLegend;
    @BindView(R.id.tv_stock_warm)
    TextView tvStockWarm;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.stock_piechart)
    PieChart stockChart;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.radio_product)
    RadioButton radioProduct;
    @BindView(R.id.radio_raw_material)
    RadioButton radioRawMaterial;
    @BindView(R.id.radio_working_material)
    RadioButton radioWorkingMaterial;
    @BindView(R.id.radiogroup_stock)
    RadioGroup radiogroupStock;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Phase whose data is on screen; refresh, warning requests and detail screens all use it, and
     * updatePhase resets it to each phase that finishes loading.
     */
    private String currentPhase;
    /**
     * Built after the first successful period fetch and then reused, so the period list is fetched
     * at most once per successful build.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Reference phase from which the last and same phases are derived; an intent extra or a picker
     * choice replaces the default.
     */
    private String basePhase = ServicePhaseUtil.getBasePhase();
    /**
     * Display-form period strings; a picker option index is an index into this list.
     */
    private ArrayList<String> pickItems;
    private CompanyStockPresenter companyStockPresenter;
    private ServiceItemAdapter topAdapter;
    private ServiceStockAdapter bottomAdapter;
    /**
     * Categories from the latest top load; positions 0, 1 and 2 back the three radio buttons.
     */
    private ArrayList<RealServiceItemEntity> topDatas;
    private List<RealStockWarning> bottomDatas;
    private int bottomType;
    private StockAll stockAll;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A non-empty value_2 extra replaces the default base phase; either way the screen opens
        // on the base phase itself, so the current-phase button starts selected.
        String instanceName = getIntent().getStringExtra("value_2");
        if (!TextUtils.isEmpty(instanceName)) {
            currentPhase = instanceName;
            basePhase = instanceName;
        } else {
            currentPhase = basePhase;
        }
        super.initViews(savedInstanceState);
        tvCurrentPhase.setSelected(true);
        topDatas = new ArrayList<RealServiceItemEntity>();
        bottomDatas = new ArrayList<RealStockWarning>();
        initTopRecycerView();
        initBottomRecycerView();
        // The lists and adapters exist before the presenter, whose callbacks initTopStockData and
        // initButtomWarnData fill them.
        companyStockPresenter = new CompanyStockPresenter(this, this);
    }

    /**
     * Rebuilds the legend rows and pie slices from each item's ratio, a fraction of 1 that the
     * legend shows as a percentage after multiplying by 100.
     */
    private void initPieChart(List<RealServiceItemEntity> itemEntities) {
        layoutLegend.removeAllViews();
        int[] colors = new int[5];
        colors[0] = getResources().getColor(R.color.gain_1);
        colors[1] = getResources().getColor(R.color.gain_2);
        colors[2] = getResources().getColor(R.color.blue_4d8ffe);
        colors[3] = getResources().getColor(R.color.gain_4);
        colors[4] = getResources().getColor(R.color.gain_5);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The whole pie is 1: it is the single placeholder slice when there is no data, and
        // otherwise becomes the remainder after the first four ratios.
        float total = 1;
        if (itemEntities == null || itemEntities.size() == 0) {
            // No items: one full slice, later coloured default_chart, with one legend row left as
            // inflated and not filled in.
            entries.add(new PieEntry(total));
            View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
            layoutLegend.addView(view);
        } else {
            // Up to five items are drawn one by one; with six or more only the first four are,
            // keeping the fifth colour for the remainder. For example 5 items give 5 slices, 7
            // items give 4 plus one remainder slice.
            int size = itemEntities.size() > 5 ? 4 : itemEntities.size();
            for (int i = 0; i < size; i++) {
                entries.add(new PieEntry(itemEntities.get(i).getRatio()));
                View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
                view.findViewById(R.id.pie_txt_color).setBackgroundColor(colors[i]);
                ((TextView) view.findViewById(R.id.pie_txt_name)).setText(itemEntities.get(i).getName());
                ((TextView) view.findViewById(R.id.percent)).setText(CommonUtil.saveTwoFloat(itemEntities.get(i).getRatio() * 100) + "%");
                layoutLegend.addView(view);
            }
            // More than five items: the rest after the first four are merged into one slice
            if (itemEntities.size() > 5) {
                // Example: a seven-item list whose first ratios are 0.3, 0.2, 0.15 and 0.1 leaves
                // total = 1 - 0.75 = 0.25 for the remainder slice.
                for (int i = 0; i < 4; i++) {
                    total -= itemEntities.get(i).getRatio();
                }
                // Ratios summing above 1 would give a negative slice, so the remainder is clamped
                // to 0.
                if (total < 0) total = 0;
                entries.add(new PieEntry(total));
                View view = LayoutInflater.from(this).inflate(R.layout.layout_piechart_txt, null);
                view.findViewById(R.id.pie_txt_color).setBackgroundColor(colors[4]);
                ((TextView) view.findViewById(R.id.pie_txt_name)).setText("\u5176\u4ed6");
                ((TextView) view.findViewById(R.id.percent)).setText(CommonUtil.saveTwoFloat(total * 100) + "%");
                layoutLegend.addView(view);
            }
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colorlist = new ArrayList<>();
        if (itemEntities == null || itemEntities.size() == 0) {
            colorlist.add(getResources().getColor(R.color.default_chart));
        } else {
            // Entries hold 1 to 5 slices here; each case adds that many colours in the same order
            // as the colors array, so slices and legend swatches match.
            switch (entries.size()) {
                case 5:
                    colorlist.add(getResources().getColor(R.color.gain_1));
                    colorlist.add(getResources().getColor(R.color.gain_2));
                    colorlist.add(getResources().getColor(R.color.blue_4d8ffe));
                    colorlist.add(getResources().getColor(R.color.gain_4));
                    colorlist.add(getResources().getColor(R.color.gain_5));
                    break;
                case 4:
                    colorlist.add(getResources().getColor(R.color.gain_1));
                    colorlist.add(getResources().getColor(R.color.gain_2));
                    colorlist.add(getResources().getColor(R.color.blue_4d8ffe));
                    colorlist.add(getResources().getColor(R.color.gain_4));
                    break;
                case 3:
                    colorlist.add(getResources().getColor(R.color.gain_1));
                    colorlist.add(getResources().getColor(R.color.gain_2));
                    colorlist.add(getResources().getColor(R.color.blue_4d8ffe));
                    break;
                case 2:
                    colorlist.add(getResources().getColor(R.color.gain_1));
                    colorlist.add(getResources().getColor(R.color.gain_2));
                    break;
                case 1:
                    colorlist.add(getResources().getColor(R.color.gain_1));
                    break;
            }
        }

        pieDataSet.setColors(colorlist);
        PieData pieData = new PieData(pieDataSet);
        // Values are not drawn on the slices, and the chart's own legend is turned off, because
        // the layoutLegend rows show names and percentages instead.
        pieData.setDrawValues(false);
        Description description = new Description();
        description.setText("");
        stockChart.setDescription(description);
        stockChart.getLegend().setEnabled(false);
        stockChart.setData(pieData);
        // Forces the chart to redraw with the new data.
        stockChart.invalidate();
    }

    @Override
    protected String getTitleText() {
        return "\u516c\u53f8\u5b58\u8d27";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_stock;
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // A selected button is the phase already on screen, so tapping it again sends no request.
        if (view.isSelected()) return;
        showProgressDialog("\u8bf7\u7a0d\u540e...");
        switch (view.getId()) {
            case R.id.tv_current_phase:
                // Each button loads basePhase or a phase derived from it; updatePhase also sets
                // currentPhase and the selection once the data arrives.
                companyStockPresenter.getAllData(basePhase);
                currentPhase = basePhase;
                break;
            case R.id.tv_last_phase:
                companyStockPresenter.getAllData(TimeUtil.getLastPhase(basePhase));
                currentPhase = TimeUtil.getLastPhase(basePhase);
                break;
            case R.id.tv_same_phase:
                companyStockPresenter.getAllData(TimeUtil.getSamePhase(basePhase));
                currentPhase = TimeUtil.getSamePhase(basePhase);
                break;
        }
    }

    private void initTopRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new ServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Opens the material screen with the tapped category's name and type and the phase
                // on screen; a null item is ignored.
                RealServiceItemEntity itemEntity = topAdapter.getItemData(i);
                if (itemEntity == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("value_1", itemEntity.getName());
                bundle.putString("value_2", itemEntity.getType());
                bundle.putString("value_3", currentPhase);
                startActivity(ServiceStockMaterialActivity.class, bundle);
            }
        });
        rvTop.setAdapter(topAdapter);

    }


    private void initBottomRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);

        rvBottom.setLayoutManager(linearLayoutManager);

        bottomAdapter = new ServiceStockAdapter(this);
        bottomAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Infinite prices mark rows that have no detail page
                if (bottomAdapter.getItemData(i).getPrice() == Double.NEGATIVE_INFINITY) return;
                RealStockWarning itemEntity = bottomAdapter.getItemData(i);
                if (itemEntity.getPrice() == Double.POSITIVE_INFINITY) {
                    return;
                }
                // The checked radio button picks the category type by its position in topDatas;
                // when topDatas is shorter than that position or the type is empty, no screen
                // opens.
                String type = null;
                switch (radiogroupStock.getCheckedRadioButtonId()) {
                    case R.id.radio_product:
                        if (topDatas.size() > 0)
                            type = topDatas.get(0).getType();
                        break;
                    case R.id.radio_raw_material:
                        if (topDatas.size() > 1)
                            type = topDatas.get(1).getType();
                        break;
                    case R.id.radio_working_material:
                        if (topDatas.size() > 2)
                            type = topDatas.get(2).getType();
                        break;
                }
                if (TextUtils.isEmpty(type)) return;
                Bundle bundle = new Bundle();
                // The detail screen gets no value_1, the phase on screen, the item name and the
                // category type.
                bundle.putString("value_1", null);
                bundle.putString("value_2", currentPhase);
                bundle.putString("value_3", itemEntity.getName());
                bundle.putString("value_4", type);
                startActivity(ServiceStockDetailActivity.class, bundle);
            }
        });
        rvBottom.setAdapter(bottomAdapter);
        // Radio changes reach onCheckedChanged, which reloads the bottom list for the chosen
        // category.
        radiogroupStock.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("value_1", 4);
        // The contrast screen receives the categories currently shown as a parcelable list.
        bundle.putParcelableArrayList("value_5", topDatas);
        startActivity(ServiceStockMainContrastTimeActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        // Reloads currentPhase, not basePhase, so a swipe keeps the last or same phase being
        // viewed.
        companyStockPresenter.getAllData(currentPhase);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons map to topDatas index 0, 1 and 2; the dialog opens only when a request is
        // actually sent, so a missing category leaves the list as it was without a spinner.
        switch (checkedId) {
            case R.id.radio_product:
                if (topDatas.size() > 0) {
                    showProgressDialog("\u8bf7\u7a0d\u540e...");
                    companyStockPresenter.getStockWarningData(currentPhase, topDatas.get(0).getType());
                }
                break;
            case R.id.radio_raw_material:
                if (topDatas.size() > 1) {
                    showProgressDialog("\u8bf7\u7a0d\u540e...");
                    companyStockPresenter.getStockWarningData(currentPhase, topDatas.get(1).getType());
                }
                break;
            case R.id.radio_working_material:
                if (topDatas.size() > 2) {
                    showProgressDialog("\u8bf7\u7a0d\u540e...");
                    companyStockPresenter.getStockWarningData(currentPhase, topDatas.get(2).getType());
                }
                break;
        }
    }

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        initPicker();
    }

    private void initPicker() {
        // The first tap fetches the available periods for the company id stored in
        // ZZSharedPreferences; later taps only show the existing picker, so its list is not
        // refreshed.
        if (optionsPickerView == null) {
            showProgressDialog("\u8bf7\u7a0d\u540e...");
            ZZService.getInstance().getStockData(ZZSharedPreferences.getCompanyId(), null)
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> result) {
                            hideProgress();
                            // With no periods the picker stays null, so the next tap fetches
                            // again.
                            if (result == null || result.size() < 1) {
                                showToast("\u6682\u65e0\u53ef\u9009\u8d26\u671f");
                                return;
                            }
                            pickItems = new ArrayList<>();
                            for (RealServiceConstrastTimeEntity entity : result) {
                                // Dates are turned into display form for the picker and turned
                                // back with getDateLineByCh on selection.
                                pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                            }
                            optionsPickerView = new OptionsPickerView.Builder(CompanyStockActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                    if (pickItems == null && pickItems.size() <= options1)
                                        return;
                                    String result = TimeUtil.getDateLineByCh(pickItems.get(options1));
                                    // Keep the selected relative phase (current, last or same) for the new base phase
                                    if (currentPhase.equals(basePhase)) {
                                        currentPhase = result;
                                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                        currentPhase = TimeUtil.getLastPhase(result);
                                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                        currentPhase = TimeUtil.getSamePhase(result);
                                    }
                                    // basePhase changes only after the comparisons above, which
                                    // need the old value; if currentPhase matched none of the
                                    // three phases it is kept as it was. onRefresh then loads
                                    // currentPhase.
                                    basePhase = result;
                                    showProgressDialog("\u8bf7\u7a0d\u540e...");
                                    onRefresh();
                                }
                            })
                                    .setCyclic(false, false, false)
                                    .setTitleText("\u8d26\u671f\u9009\u62e9").build();
                            optionsPickerView.setPicker(pickItems);
                            optionsPickerView.show();
                        }
                    });
        } else {
            optionsPickerView.show();
        }
    }
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The label toggles between two texts: when it holds the marker string the adapters switch
        // to setBigUnit(false), otherwise to setBigUnit(true). No request is sent; only the
        // adapter flags change.
        if (CommonUtil.getEditText(tvUnit).contains("\u4e07\u5143")) {
            tvUnit.setText("\u5355\u4f4d\uff1a\u5143");
            topAdapter.setBigUnit(false);
            bottomAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("\u5355\u4f4d\uff1a\u4e07\u5143");
            topAdapter.setBigUnit(true);
            bottomAdapter.setBigUnit(true);
        }

    }

    @Override
    public void initTopStockData(StockAll stockAll, String basePhase) {
        // The chart, category list and phase buttons are rebuilt from getInventory(); an empty
        // list gives the placeholder chart, but addAll needs a non-null list.
        initPieChart(stockAll.getInventory());
        this.stockAll = stockAll;
        // topDatas is cleared and refilled rather than replaced, keeping the one list that the
        // radio and tap handlers read by position.
        topDatas.clear();
        topDatas.addAll(stockAll.getInventory());
        refreshComplete();
        loadingComplete(STATE_CONTENT);
        // The basePhase parameter here is the phase that was loaded, which may be the last or same
        // phase rather than the field.
        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(basePhase));
        topAdapter.refreshDatas(topDatas);
        updatePhase(basePhase);

        // Closes the progress dialog opened by a phase button or by the picker selection.
        hideProgress();
    }

    @Override
    public void initButtomWarnData(List<RealStockWarning> data) {
        // Replaces all warning rows with the new data; data must be non-null for addAll.
        bottomDatas.clear();
        bottomDatas.addAll(data);
        bottomAdapter.refreshDatas(bottomDatas);
        hideProgress();
    }

    // Marks the phase button matching the loaded phase and updates the info texts
    private void updatePhase(String basePhase) {
        // The loaded phase is compared against the field this.basePhase; if it matches none of the
        // three phases, the button selection is left unchanged.
        if (basePhase.equals(this.basePhase)) {
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (basePhase.equals(TimeUtil.getLastPhase(this.basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (basePhase.equals(TimeUtil.getSamePhase(this.basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }
        tvEndTime.setText(TimeUtil.getFormatDateByChat(basePhase));
        // The end date formatted by TimeUtil has its slashes replaced before it is placed into the
        // info sentence.
        String formatDate = tvEndTime.getText().toString().replace("/", "\u5e74");
        tvInfo.setText("\u622a\u6b62" + formatDate + "\u516c\u53f8\u5b58\u8d27\u60c5\u51b5");
        // currentPhase follows whatever was last loaded, so refresh and the detail screens use the
        // phase on screen.
        currentPhase = basePhase;
    }
}
