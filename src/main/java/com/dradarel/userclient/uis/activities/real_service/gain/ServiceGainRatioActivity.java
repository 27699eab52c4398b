/*
 * Shows one profit ratio (gross margin, net margin or growth rate, picked by the value_4 extra)
 * for the company in ZZSharedPreferences, with a breakdown list by product, customer or business
 * unit for one accounting phase. Every load goes through getRealData, which fills mDatas and the
 * adapter, shows the matching ratio, then calls updateData to sync the tab selection and
 * currentPhase. The selected state of the phase tabs and dimension tabs is the shared state:
 * getPhase and getBottomTagType read it back to build later requests, item clicks and screens they
 * open. A phase picker, fetched once and cached, replaces basePhase, from which the current, last
 * and same tabs are derived.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealGainEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.GainServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceGainRatioActivity extends BaseStateLoadingActivity implements BaseAdapterWithHF.OnItemClickListener {
    @BindView(R.id.gain_total)
    TextView gainTotal;
    @BindView(R.id.gain_total_unit)
    TextView totalUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.pre_v_right)
    View rightView;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.gain_up_date)
    TextView updateTime;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_clientele)
    TextView tvClientele;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.gain_title)
    TextView gainTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private GainServiceItemAdapter mAdapter;
    /**
     * Shared by the adapter, onItemClick and onClick; it is created in initViews and cleared only
     * when a non-null response arrives.
     */
    private ArrayList<RealServiceItemEntity> mDatas;
    private double total;
    /**
     * basePhase anchors the three phase tabs, currentPhase holds the last successfully loaded
     * phase, and name is set only in getTitleText and is matched against profitability entries
     * when data arrives.
     */
    private String basePhase, currentPhase, rateType, name;
    /**
     * Stays null until the first non-empty period fetch succeeds, after which it is reused without
     * another request.
     */
    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    private ArrayList<String> pickItems;
    private RealServiceItemEntity itemEntity;
    /**
     * Taken from itemEntity's type and sent with the period query; it stays null when no item
     * entity was passed.
     */
    private String revenueName;

    /**
     * Packs the four values under value_1 to value_4; value_4 is required later because
     * getTitleText switches on it.
     */
    public static void start(Context context, String gainRate, String phase, String firstPhase, String rateType) {
        Intent intent = new Intent(context, ServiceGainRatioActivity.class);
        intent.putExtra("value_1", gainRate);
        intent.putExtra("value_2", phase);
        intent.putExtra("value_3", firstPhase);
        intent.putExtra("value_4", rateType);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        loadingComplete(STATE_PROGRESS);
        // Each load through here requests the product dimension, whatever dimension tab was
        // selected before.
        getRealData(currentPhase, "PRODUCT");
    }

    /**
     * Requests ratio data for one phase and dimension (PRODUCT, CUSTOM or BUSINESS_UNIT) and
     * rateType; tabs and currentPhase change only on success, through updateData.
     */
    private void getRealData(final String phase, final String parse) {
        ZZService.getInstance().getGainData(ZZSharedPreferences.getCompanyId(), phase, parse, rateType)
                .subscribe(new AbsAPICallback<RealGainEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The phase label shows the requested phase even when the request fails.
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        hideProgress();
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RealGainEntity entity) {
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        // A null body shows the empty state and leaves mDatas, the list and the
                        // tabs as they were.
                        if(entity == null){
                            loadingComplete(STATE_EMPTY);
                            return;
                        }else {
                            mDatas.clear();
                        }
                        List<RealGainEntity.InterestSourcesListBean> interestSourcesList = entity.getInterestSourcesList();
                        if(interestSourcesList != null){
                            for(RealGainEntity.InterestSourcesListBean bean : interestSourcesList){
                                // Each interest source becomes one list row flagged to show gain
                                // values.
                                RealServiceItemEntity itemEntity = new RealServiceItemEntity(bean.getName(), bean.getMoney(), bean.getRatio());
                                itemEntity.setGainShow(true);
                                mDatas.add(itemEntity);
                            }
                        }
                        mAdapter.refreshDatas(mDatas);
                        List<RealGainEntity.ProfitabilityListBean> profitabilityList = entity.getProfitabilityList();
                        // The ratio is replaced only when more than two profitability entries
                        // arrive; the one whose name equals the title name (for example a ratio of
                        // 0.1234) is scaled to 12.34 before formatting and suffixed with a percent
                        // sign. If none matches, the previous text stays.
                        if (profitabilityList != null && profitabilityList.size() > 2){
                            for (RealGainEntity.ProfitabilityListBean listBean : profitabilityList){
                                if (listBean.getName().equals(name)){
                                    gainTotal.setText(CommonUtil.saveTwoFloat(listBean.getRatio() * 100.0F) + "%");
                                }
                            }
                        }else {
                            gainTotal.setText("0.00%");
                        }
                        loadingComplete(STATE_CONTENT);
                        // Runs only on success, so a failed tab switch keeps the old selection and
                        // currentPhase.
                        updateData(phase, parse);
                        hideProgress();
                    }
                });
    }

    private void updateData(String phaseData, String type) {
        // Marks the tab whose phase equals phaseData; a phase matching none of the three derived
        // from basePhase leaves all tab states unchanged.
        if (phaseData.equals(basePhase)) {
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (phaseData.equals(TimeUtil.getLastPhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (phaseData.equals(TimeUtil.getSamePhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }
        // An unknown type falls through every case and leaves the dimension tabs as they are.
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
        String year = TimeUtil.getYear(phaseData);
        String month = TimeUtil.getMonth(phaseData);
        // Shown as month, slash, year, while the next line builds the Chinese "as of year-month"
        // label from the same parts.
        tvEndTime.setText(month + "/" + year);
        updateTime.setText("截止" + year + "年" + month + "月止");
        // Recording the phase here keeps the picker handler's comparison against basePhase in step
        // with what is on screen.
        currentPhase = phaseData;
        hideProgress();
        loadingComplete(STATE_CONTENT);
    }

    @Override
    public void init(Bundle bundle) {
        rightView.setVisibility(View.GONE);
        // Both extras are read before delegating to the base init.
        itemEntity = getIntent().getParcelableExtra("value_1");
        rateType = getIntent().getStringExtra("value_4");
        super.init(bundle);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        // Reset on every call; a rateType outside the three cases leaves name empty, and a missing
        // value_4 extra makes the switch throw a NullPointerException.
        name = "";
        rateType = getIntent().getStringExtra("value_4");
        switch (rateType) {
            case "GROSSPROFITRATE":
                name = "毛利率";
                break;
            case "PROFITMARGIN":
                name = "净利率";
                break;
            case "RATEOFRISE":
                name = "增长率";
                break;
        }
        // Besides returning the title, this writes the unit and list heading labels, so it touches
        // bound views.
        totalUnit.setText(name);
        gainTitle.setText(name + "明细");
        return name + "详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The passed ratio text is shown until the first successful load overwrites it.
        gainTotal.setText(getIntent().getStringExtra("value_1"));
        tvProduct.setSelected(true);
        // Read from a "total" extra that defaults to 0 when absent.
        total = getIntent().getDoubleExtra("total", 0);
        basePhase = getIntent().getStringExtra("value_3");
        currentPhase = getIntent().getStringExtra("value_2");
        // The null check keeps equals from being called on a missing value_2 extra.
        if (currentPhase != null) {
            if (currentPhase.equals(basePhase)) {
                tvCurrentPhase.setSelected(true);
            } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                tvLastPhase.setSelected(true);
            } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                tvSamePhase.setSelected(true);
            }
        }
        initRecyclerView();
        // The unit label decides the scale: with the ten-thousand-yuan unit a total of 123456 is
        // divided to 12.3456 before formatting.
        if (tvUnit.getText().toString().contains("万元")) {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000.00d) + "万元");
        } else {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
        }
        // The list is created here and handed to the adapter only through refreshDatas on load.
        mDatas = new ArrayList<>();
        if (itemEntity != null) {
            revenueName = itemEntity.getType();
        }
    }

    private void initRecyclerView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvData.setLayoutManager(layoutManager);
        mAdapter = new GainServiceItemAdapter(this, 1);
        mAdapter.setOnItemClickListener(this);
        rvData.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_choose_phase)
    public void onChoosePhaseClick() {
        initPicker();
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onPhaseClick(View view) {
        // Tapping the already selected phase sends no request.
        if (view.isSelected()) {
            return;
        }
        loadingComplete(STATE_PROGRESS);
        switch (view.getId()) {
            case R.id.tv_current_phase:
                // Each phase tab keeps the current dimension by reading it back from the selected
                // dimension tab.
                getRealData(basePhase, getBottomTagType());
                break;

            case R.id.tv_last_phase:
                getRealData(TimeUtil.getLastPhase(basePhase), getBottomTagType());
                break;

            case R.id.tv_same_phase:
                getRealData(TimeUtil.getSamePhase(basePhase), getBottomTagType());
                break;
        }
    }

    /**
     * Maps the selected phase tab back to its phase string; it returns an empty string when no tab
     * is selected, and the last selected tab in order wins if several are.
     */
    private String getPhase() {
        String curPhase = "";
        TextView[] textViews = {tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].isSelected()) {
                switch (textViews[i].getId()) {
                    case R.id.tv_current_phase:
                        curPhase = basePhase;
                        break;

                    case R.id.tv_last_phase:
                        curPhase = TimeUtil.getLastPhase(basePhase);
                        break;

                    case R.id.tv_same_phase:
                        curPhase = TimeUtil.getSamePhase(basePhase);
                        break;
                }
            }
        }
        return curPhase;
    }

    @OnClick({R.id.tv_product, R.id.tv_clientele, R.id.tv_section})
    public void onBottomTagClick(View view) {
        // Unlike the phase tabs, these always refetch, even when the tapped tab is already
        // selected, and the phase may be empty if no phase tab is selected.
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_product:
                getRealData(getPhase(), "PRODUCT");
                break;

            case R.id.tv_clientele:
                getRealData(getPhase(), "CUSTOM");
                break;

            case R.id.tv_section:
                getRealData(getPhase(), "BUSINESS_UNIT");
                break;
        }
    }

    /**
     * Same lookup as getPhase for the dimension tabs, returning an empty string when none is
     * selected.
     */
    private String getBottomTagType() {
        String parse = "";
        TextView[] textViews = {tvProduct, tvClientele, tvSection};
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].isSelected()) {
                switch (textViews[i].getId()) {
                    case R.id.tv_product:
                        parse = "PRODUCT";
                        break;

                    case R.id.tv_clientele:
                        parse = "CUSTOM";
                        break;

                    case R.id.tv_section:
                        parse = "BUSINESS_UNIT";
                        break;
                }
            }
        }
        return parse;
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // Only the total label and the adapter's unit flag toggle; with the ten-thousand-yuan unit
        // a total of 50000 shows as 5.
        if (tvUnit.getText().toString().contains("万元")) {
            tvUnit.setText("单位：元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            mAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000.00d) + "万元");
            mAdapter.setBigUnit(true);
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, ServiceGainBillDetailsActivity.class);
        // The position indexes mDatas directly, which matches the rows because the adapter is
        // refreshed from this same list.
        intent.putExtra("value_1", mDatas.get(position).getName());
        intent.putExtra("value_2", getBottomTagType());
        intent.putExtra("value_3", getPhase());
        startActivity(intent);
    }

    @OnClick(R.id.tv_info)
    public void onClick() {
        // Without an item entity the comparison screen is not opened.
        if (itemEntity == null) return;
            Bundle bundle = new Bundle();
        bundle.putParcelable("value_1", itemEntity);
        bundle.putString("value_3", getBottomTagType());
        // Passes the rows currently shown so the next screen starts from the same data.
        bundle.putParcelableArrayList("value_4", mDatas);
        startActivity(ServiceGainContrastTimeActivity.class, bundle);
    }

    private void initPicker() {
        // Only the first successful fetch builds the picker, using the dimension selected at that
        // moment.
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getGainContrastTime(ZZSharedPreferences.getCompanyId(), revenueName, getBottomTagType())
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> entities) {
                            hideProgress();
                            // An empty or null list leaves the picker unbuilt, so the next tap
                            // fetches again.
                            if (entities == null || entities.size() < 1) {
                                showToast("暂无可选账期");
                                return;
                            }
                            pickItems = new ArrayList<>();
                            for (RealServiceConstrastTimeEntity entity : entities) {
                                // Dates are stored in display form, and the selection handler
                                // turns the chosen one back with getDateLineByCh.
                                pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                            }
                            optionsPickerView = new OptionsPickerView.Builder(ServiceGainRatioActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    if (pickItems == null && pickItems.size() <= options1) return;
                                    String timeData = TimeUtil.getDateLineByCh(pickItems.get(options1));
                                    if (currentPhase.equals(basePhase)) {
                                        currentPhase = timeData;
                                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                        currentPhase = TimeUtil.getLastPhase(timeData);
                                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                        currentPhase = TimeUtil.getSamePhase(timeData);
                                    }
                                    // The chosen phase becomes the new anchor for all three phase
                                    // tabs and the phase to load.
                                    basePhase = timeData;
                                    currentPhase = timeData;
                                    // Only the current tab is marked here; the others are cleared
                                    // by updateData once the reload succeeds.
                                    tvCurrentPhase.setSelected(true);
                                    // Reloads through loadData, so the list returns to the product
                                    // dimension for the new phase.
                                    loadData();
                                }
                            })
                                    .setCyclic(false, false, false)
                                    .setTitleText("账期选择")
                                    .build();
                            optionsPickerView.setPicker(pickItems);
                            optionsPickerView.show();
                        }
                    });
        } else {
            optionsPickerView.show();
        }
    }

    @Override
    public int getContentViewId() {
        // The layout must contain every view bound by the fields above.
        return R.layout.activity_service_gain_classify;
    }
}
