/*
 * Shows one revenue category's breakdown by product, customer or business unit for a billing
 * period, with totals in yuan or ten-thousand yuan. Every load goes through getRealData, which
 * calls the gain-category service and, on success, rebuilds mDatas, redraws the totals and hands
 * off to updateData to mark the chosen period and dimension tabs. The selected state of the tab
 * TextViews doubles as stored state: getPhase and getBottomTagType read it back to build later
 * requests, item clicks and the contrast screen. basePhase anchors the current, previous and
 * same-period tabs, while currentPhase follows the last successfully loaded period.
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
import com.dradarel.userclient.entity.RealGainTwoEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业收入 - 显示不同维度下的类目
 */
public class ServiceGainClassifyActivity extends BaseStateLoadingActivity implements BaseAdapterWithHF.OnItemClickListener {

    @BindView(R.id.tv_clientele)
    TextView tvClientele;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gain_title)
    TextView gainTitle;
    @BindView(R.id.gain_up_date)
    TextView updateTime;
    @BindView(R.id.gain_total)
    TextView gainTotal;
    @BindView(R.id.gain_total_unit)
    TextView totalUnit;

    @Override
    public String getPageName() {
        // The page name comes from getTitleText, so calling it also rewrites gainTitle as a side
        // effect.
        return getTitleText();
    }

    /**
     * May be null if the intent lacks value_1; getTitleText then falls back to an empty name and
     * onClick does nothing.
     */
    private RealServiceItemEntity itemEntity; //从上个界面传过来的类目实体类
    // 当前选择的账期时间线基础（跟随切换的类目）
    private String currentPhase;
    // 基准账期时间线（不跟随切换的类目）
    private String basePhase;
    /**
     * Taken from itemEntity's type, not its name, and sent as the category on every request; stays
     * null when itemEntity is null.
     */
    private String revenueName;
    private ServiceItemAdapter mAdapter;
    /**
     * The same list is handed to the adapter on each refresh, so onItemClick can index into it
     * with the adapter position.
     */
    private ArrayList<RealServiceItemEntity> mDatas;
    private TimePickerView timePickerView;
    private OptionsPickerView optionsPickerView;
    /**
     * Display strings built from the service dates by TimeUtil.getDateChByLine; the picker
     * listener turns the chosen one back with getDateLineByCh.
     */
    private ArrayList<String> pickItems;
    /**
     * Always held in yuan; the ten-thousand-yuan display divides at render time, e.g. 1234567 is
     * shown as getMoneyFormat(123.4567).
     */
    private double total;

    /**
     * value_2 is the period to show first and value_3 the base period the three period tabs are
     * measured from; total seeds the header before the first response arrives.
     */
    public static void start(Context context, RealServiceItemEntity item, String phase, String basePhase) {
        Intent intent = new Intent(context, ServiceGainClassifyActivity.class);
        intent.putExtra("value_1", item);
        intent.putExtra("value_2", phase);
        intent.putExtra("value_3", basePhase);
        intent.putExtra("total", item.getMoney());
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Always requests the product dimension, so any reload through here, including the one
        // after a picker choice, moves the bottom tabs back to product once updateData runs.
        loadingComplete(STATE_PROGRESS);
        getRealData(currentPhase, "PRODUCT", revenueName);
    }

    private void getRealData(final String phase, final String filter, String type) {
        ZZService.getInstance().getGainCategoryDetail(
                ZZSharedPreferences.getCompanyId(), phase, filter, type
        ).subscribe(new AbsAPICallback<RealGainTwoEntity>() {
            @Override
            protected void onResultError(ApiException e) {
                // The period label is set to the requested period even on failure, while the tabs
                // and currentPhase keep their previous values because only updateData changes
                // them.
                tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                hideProgress();
                loadingComplete(STATE_ERROR);
                showToast(e.getDisplayMessage());
            }

            @Override
            public void onNext(RealGainTwoEntity entity) {
                tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                // A null body is shown as the empty state; a body with a null data list still goes
                // through the content path with an empty list.
                if (entity == null) {
                    hideProgress();
                    loadingComplete(STATE_EMPTY);
                } else {
                    mDatas.clear();
                    List<RealGainTwoEntity.DataBean> datas = entity.getData();
                    if (datas != null) {
                        for (RealGainTwoEntity.DataBean bean : datas) {
                            // Rows with exactly zero money are dropped, so the list can be shorter
                            // than the service data.
                            if (bean.getMoney() == 0) continue;
                            RealServiceItemEntity serviceItemEntity = new RealServiceItemEntity(
                                    bean.getName(), bean.getMoney(), bean.getRatio()
                            );
                            mDatas.add(serviceItemEntity);
                        }
                    }
                    total = entity.getTotal();
                    //如果单位万，总额相应的改变
                    if (tvUnit.getText().toString().contains("万元")) {
                        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total/ 10000) + "万元");
                        gainTotal.setText(CommonUtil.getMoneyFormat(total/10000));
                        totalUnit.setText("总额（万元）");
                    } else {
                        gainTotal.setText(CommonUtil.getMoneyFormat(total));
                        totalUnit.setText("总额（元）");
                        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
                    }
                    mAdapter.refreshDatas(mDatas);
                    // Passing filter, not the tab state, makes the bottom tabs follow what was
                    // actually loaded.
                    updateData(phase, filter);
                }
            }
        });
    }

    private void updateData(String phase, String type) {
        //更新时间选择栏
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
        switch (type) {
            case "PRODUCT":
                //产品
                tvProduct.setSelected(true);
                tvClientele.setSelected(false);
                tvSection.setSelected(false);
                break;
            case "CUSTOM":
                //客户
                tvProduct.setSelected(false);
                tvClientele.setSelected(true);
                tvSection.setSelected(false);
                break;
            case "BUSINESS_UNIT":
                //事业部
                tvProduct.setSelected(false);
                tvClientele.setSelected(false);
                tvSection.setSelected(true);
                break;
            default:
                break;
        }
        String year = TimeUtil.getYear(phase);
        String month = TimeUtil.getMonth(phase);
        tvEndTime.setText(month + "/" + year); //日期选择栏
        updateTime.setText("截止" + year + "年" + month + "月止"); //更新时间
        // currentPhase changes only here, after a successful load, so the picker listener compares
        // against the last period really shown.
        currentPhase = phase;
        hideProgress();
        loadingComplete(STATE_CONTENT);
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Read before delegating to the base class so itemEntity is already set if getTitleText or
        // getPageName run during base initialization.
        itemEntity = getIntent().getParcelableExtra("value_1");
        super.init(saveInstanceState);
    }

    @Override
    protected String getTitleText() {
        String title = "";
        if (itemEntity != null) {
            title = itemEntity.getName();
        }
        gainTitle.setText(title + "明细");
        return title + "类目详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvProduct.setSelected(true); //默认产品维度
        // Falls back to 0 when the extra is missing, so the header shows a zero total until the
        // first response.
        total = getIntent().getDoubleExtra("total", 0);
        basePhase = getIntent().getStringExtra("value_3");
        currentPhase = getIntent().getStringExtra("value_2");
        // Marks the initial period tab from the intent; the product tab is preselected above to
        // match the dimension loadData requests.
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
        if (tvUnit.getText().toString().contains("万元")) {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total/ 10000) + "万元");
            gainTotal.setText(CommonUtil.getMoneyFormat(total/10000));
            totalUnit.setText("总额（万元）");
        } else {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            gainTotal.setText(CommonUtil.getMoneyFormat(total));
            totalUnit.setText("总额（元）");
        }
        // Created after the adapter is built; getRealData clears and refills it, so it must exist
        // before the first response arrives.
        mDatas = new ArrayList<>();
        if (itemEntity != null) revenueName = itemEntity.getType();
    }

    private void initRecyclerView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvData.setLayoutManager(layoutManager);
        mAdapter = new ServiceItemAdapter(this, 1);
        mAdapter.setOnItemClickListener(this);
        rvData.setAdapter(mAdapter);
    }

    //选择账期时间线按钮
    @OnClick(R.id.tv_choose_phase)
    public void onChoosePhaseClick() {
        initPicker();
    }

    //当前 / 环比 / 同期
    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onPhaseClick(View view) {
        // Tapping the already active period tab sends no request; other tabs request the period
        // derived from basePhase while keeping the current dimension.
        if (view.isSelected()) return;
        loadingComplete(STATE_PROGRESS);
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getRealData(basePhase, getBottomTagType(), revenueName);
                break;
            case R.id.tv_last_phase:
                getRealData(TimeUtil.getLastPhase(basePhase), getBottomTagType(), revenueName);
                break;
            case R.id.tv_same_phase:
                getRealData(TimeUtil.getSamePhase(basePhase), getBottomTagType(), revenueName);
                break;
            default:
                break;
        }
    }

    //获取当前账期时间线结束日期
    private String getPhase() {
        // Returns an empty string when no period tab is selected; if several were selected the
        // last one in the array would win.
        String phase = "";
        TextView[] views = new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < views.length; i++) {
            if (views[i].isSelected()) {
                switch (views[i].getId()) {
                    case R.id.tv_current_phase:
                        phase = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        phase = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_same_phase:
                        phase = TimeUtil.getSamePhase(basePhase);
                        break;
                    default:
                        break;
                }
            }
        }
        return phase;
    }

    //底下 产品 / 客户 / 事业部
    @OnClick({R.id.tv_product, R.id.tv_clientele, R.id.tv_section})
    public void onBottomTagClick(View view) {
        // The dialog is hidden once the request finishes, whatever its outcome.
        showProgressDialog("请稍后...");
        // Unlike the period tabs, tapping the already selected dimension still refetches; the
        // period comes from the selected tab, not from currentPhase.
        switch (view.getId()) {
            case R.id.tv_product:
                getRealData(getPhase(), "PRODUCT", revenueName);
                break;
            case R.id.tv_clientele:
                getRealData(getPhase(), "CUSTOM", revenueName);
                break;
            case R.id.tv_section:
                getRealData(getPhase(), "BUSINESS_UNIT", revenueName);
                break;
            default:
                break;
        }
    }

    //返回底下tag的类型
    private String getBottomTagType() {
        // Returns an empty string when no dimension tab is selected, which is then passed on to
        // the service and to the next screens as is.
        String type = "";
        TextView[] views = new TextView[]{tvProduct, tvClientele, tvSection};
        for (int i = 0; i < views.length; i++) {
            if (views[i].isSelected()) {
                switch (views[i].getId()) {
                    case R.id.tv_product:
                        type = "PRODUCT";
                        break;
                    case R.id.tv_clientele:
                        type = "CUSTOM";
                        break;
                    case R.id.tv_section:
                        type = "BUSINESS_UNIT";
                        break;
                    default:
                        break;
                }
            }
        }
        return type;
    }

    //切换元 / 万元单位
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // Only the unit label, tvAll and the adapter switch here; gainTotal and totalUnit keep
        // their last rendered unit until the next successful load re-reads the label.
        if (tvUnit.getText().toString().contains("万元")) {
            tvUnit.setText("单位：元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            mAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat( total/ 10000) + "万元");
            mAdapter.setBigUnit(true);
        }
    }

    //具体产品 / 客户 / 事业部 点击进入账单明细
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, ServiceGainBillDetailsActivity.class);
        // The position is used directly as an index into mDatas; the detail screen gets the row
        // name, the current dimension and the period from the selected tab.
        intent.putExtra("value_1", mDatas.get(position).getName());
        intent.putExtra("value_2", getBottomTagType());
        intent.putExtra("value_3", getPhase());
        startActivity(intent);
    }

    //进入对比时间
    @OnClick(R.id.right_view)
    public void onClick() {
        // Passes the category, the current dimension and the displayed rows; mDatas is sent as a
        // parcelable list, so its contents are copied into the bundle.
        if (itemEntity == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("value_1", itemEntity);
        bundle.putString("value_3", getBottomTagType());
        bundle.putParcelableArrayList("value_4", mDatas);
        startActivity(ServiceGainContrastTimeActivity.class, bundle);
    }

    //初始化账期选择器
    private void initPicker() {
        // The picker is built once, on the first successful fetch, and reused afterwards without
        // refetching, so its periods reflect the dimension selected at that first open.
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance()
                    .getGainContrastTime(
                            ZZSharedPreferences.getCompanyId(),
                            revenueName, getBottomTagType())
                    .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                    .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(ArrayList<RealServiceConstrastTimeEntity> strings) {
                            hideProgress();
                            // An empty or null result leaves optionsPickerView null, so the next
                            // tap on the period label fetches again.
                            if (strings == null || strings.size() < 1) {
                                showToast("暂无可选账期");
                                return;
                            }

                            pickItems = new ArrayList<>();
                            for (RealServiceConstrastTimeEntity entity : strings) {
                                pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                            }

                            optionsPickerView = new OptionsPickerView.Builder(
                                    ServiceGainClassifyActivity.this,
                                    new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int position, int position2, int position3, View view) {
                                            // Guards against a position beyond the list before
                                            // converting the display text back to a period string.
                                            if (pickItems == null || pickItems.size() <= position)
                                                return;
                                            String phase = TimeUtil.getDateLineByCh(pickItems.get(position));
                                            if (currentPhase.equals(basePhase)) { //当前
                                                currentPhase = phase;
                                            } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) { //环比
                                                currentPhase = TimeUtil.getLastPhase(phase);
                                            } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) { //同期
                                                currentPhase = TimeUtil.getSamePhase(phase);
                                            }
                                            // The chosen period becomes both the new base and the
                                            // shown period; the current tab is marked and loadData
                                            // reloads it with the product dimension.
                                            basePhase = phase;
                                            currentPhase = phase;
                                            tvCurrentPhase.setSelected(true);
                                            loadData();
                                        }
                                    }).setCyclic(false, false, false)
                                    .setTitleText("账期选择").build();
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
        // Layout that supplies every view bound with BindView above, including right_view used by
        // onClick.
        return R.layout.activity_service_gain_classify;
    }
}
