/*
 * Shows the cash breakdown of one category for a period, optionally filtered by business division,
 * and switches between yuan and ten-thousand-yuan units. The category and base period come from
 * the intent extras. While no tags exist, onRefresh loads division names into a tag grid;
 * afterwards it loads detail data for currentPhase with the stored division filter. A successful
 * detail response fills the totals and item list, and updateData then highlights the matching
 * current, previous or same-period tab and records currentPhase. The period picker and the three
 * tabs change basePhase or the requested period, and clicks on items or the title open follow-up
 * screens with the current state.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.RealCashCategoryEntity;
import com.dradarel.userclient.entity.RealCashChildOriNameEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastAdapter1;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.dialog.ServiceConstrastDialog;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目明细（按事业部筛选）
 */
public class ServiceCashChildActivity extends BaseCashMixActivity implements BaseAdapterWithHF.OnItemClickListener,
    ServiceConstrastDialog.OnTagClickListener {

    @BindView(R.id.cash_title)
    TextView title;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.cash_up_date)
    TextView upDate;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    /**
     * Large total figure; its text always follows the unit currently shown in tvUnit.
     */
    @BindView(R.id.cash_total)
    TextView cash_total;
    @BindView(R.id.cash_total_unit)
    TextView unit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    @BindView(R.id.cfl_tag)
    CustomFlowLayout cflTag;

    //当前期间
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    //上期
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    //同期
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    //总期间
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    //结束时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;

    // 当前选中类目
    private CapitalEntity capitalEntity;
    //基准账期
    private String basePhase;
    //当前显示账期
    private String currentPhase;
    /**
     * Built once, after the first successful period request, and reused on later clicks, so the
     * list of periods is fetched only once.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Display strings shown in the picker; onOptionsSelect converts the chosen one back to period
     * form with TimeUtil.getDateLineByCh.
     */
    private ArrayList<String> pickItems;
    /**
     * Created on first use with the tags present at that moment, then reused by both the grid and
     * the tv_more button.
     */
    private ServiceConstrastDialog constrastDialog;
    private ServiceItemAdapter dataAdapter;
    private ServiceConstrastAdapter1 mAdapter;
    /**
     * Latest total in yuan as received; the ten-thousand-yuan display divides it by 10000, so
     * 2500000 is shown as 250.
     */
    private double total;
    //所属事业部
    private String childOriName;
    @BindView(R.id.tv_more)
    TextView tv_more;


    /**
     * Reads the category extra itself when the field is still null, so a title can be produced
     * whether or not initViews has run; without a category a generic title is returned.
     */
    @Override
    protected String getTitleText() {
        if (capitalEntity == null) {
            capitalEntity = getIntent().getParcelableExtra("value_1");
        }
        if (capitalEntity == null) {

            return "类目详情";
        }

        // Besides returning the page title, this also writes the clickable header text as a side
        // effect.
        title.setText(capitalEntity.getTypeName() + "明细");
        return capitalEntity.getTypeName() + "类目详情";
    }

    /**
     * Calling getTitleText here repeats the header-text side effect each time the page name is
     * requested.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }


    /**
     * Left empty because the division tags are loaded from the network in onRefresh instead.
     */
    @Override
    protected void initTags() {}

    /**
     * The category and phases must be set before initShowView, which reads both; the
     * current-period tab starts selected because currentPhase starts equal to basePhase.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        capitalEntity = getIntent().getParcelableExtra("value_1");
        basePhase = getIntent().getStringExtra("value_2");
        currentPhase = basePhase;
        initBottomView();
        initShowView();
        tvCurrentPhase.setSelected(true);

    }

    /**
     * 获取详情数据
     */
    private void getRealDetailData(final String phase) {
        // Without a category there is nothing to query, so the page is shown as empty.
        if (capitalEntity == null) {
            loadingComplete(STATE_EMPTY);
            refreshComplete();
            return;
        }
        // The all-division label is turned into an empty filter before the request; the null that
        // the first tag passes through changeContent is sent unchanged.
        if("全部事业部".equals(childOriName)){
            childOriName = "";
        }
        ZZService.getInstance().getCashCategoryDetail(ZZSharedPreferences.getCompanyId(), phase, capitalEntity.getType(),
            childOriName

        ).compose(bindLifeCycle()).subscribe(new AbsAPICallback<RealCashCategoryEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                // The phase label shows the requested period even on failure, but updateData is
                // not called, so the tab selection and currentPhase stay as they were.
                tvChoosePhase.setText(phase);
                hideProgress();
                loadingComplete(STATE_ERROR);
                refreshComplete();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(RealCashCategoryEntity realCashCategoryEntity) {
                tvChoosePhase.setText(phase);

                // An empty body leaves the previous totals and list on screen and only ends the
                // loading state.
                if (realCashCategoryEntity == null) {
                    hideProgress();
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
                    return;
                }
                total = realCashCategoryEntity.getTotal();
                // The unit is read from the tvUnit label, so reloaded data keep whichever unit the
                // user last chose.
                dataAdapter.setBigUnit(tvUnit.getText().toString().contains("万元"));
                if (tvUnit.getText().toString().contains("万元")) {
                    unit.setText("总额（万元）");
                    cash_total.setText(CommonUtil.getMoneyFormat(total / 10000));
                    tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
                } else {

                    cash_total.setText(CommonUtil.getMoneyFormat(total));
                    tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
                }
                dataAdapter.refreshDatas(realCashCategoryEntity.getData());
                // Runs only after a successful load, so currentPhase changes only when data for
                // the new period actually arrived.
                updateData(phase);
                hideProgress();
                loadingComplete(STATE_CONTENT);
                refreshComplete();
            }
        });
    }

    //更新三个控件数据
    private void updateData(String currentPhase) {
        //切换
        if (currentPhase.equals(basePhase)) {
            // Tabs are matched against basePhase and its derived periods; a phase that matches
            // none of the three leaves the tab selection unchanged.
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }
        //更新数据
        tvEndTime.setText(TimeUtil.getFormatDateByChat(currentPhase));
        // Slashes in the formatted end date become the year character before it is reused in both
        // labels.
        String endTimeText = tvEndTime.getText().toString().replace("/", "年");
        upDate.setText("截止" + endTimeText + "止");
        tvGap.setText("截止" + endTimeText + capitalEntity.getTypeName() + "情况");

        // Stored last, so onItemClick and the picker work from the period whose data is now
        // displayed.
        this.currentPhase = currentPhase;
    }


    /**
     * 初始化标签RecyclerView
     */
    @SuppressWarnings("ConstantConditions")
    private void initTagRecyclerView() {
        // Nothing to show until getChildOrganizationName has filled tags.
        if (tags == null || tags.size() < 1) {
            return;
        }

        // Tags are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mAdapter = new ServiceConstrastAdapter1(this);
        mAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item at index 5 opens the full tag dialog instead of applying a filter;
                // every other index filters directly.
                if (position != 5) {
                    ServiceConstrastTagEntity tag1 = mAdapter.getItemData(position);
                    // Index 0 is the all-division entry, so it passes null as the filter and the
                    // others pass their own tag.
                    if (tag1 != null) {
                        mAdapter.setSelectedPosition(position);
                        rvTag.smoothScrollToPosition(position);
                        //刷新内容
                        changeContent(position, tag1.getType(), position == 0 ? null : tag1.getTag());
                    }
                } else {
                    if (tags == null || tags.size() < 1) {
                        return;
                    }
                    if (constrastDialog == null) {
                        constrastDialog = new ServiceConstrastDialog(ServiceCashChildActivity.this, tags, ServiceCashChildActivity.this);
                    }

                    // The dialog opens on the currently selected tag, and only if that position
                    // still holds data.
                    if (mAdapter.getItemData(mAdapter.getSelectedPosition()) != null) {
                        constrastDialog.show(mAdapter.getSelectedPosition());
                    }
                }
            }
        });
        mAdapter.refreshDatas((List<ServiceConstrastTagEntity>) tags);
        rvTag.setLayoutManager(manager);
        rvTag.setAdapter(mAdapter);

        // Selects the first tag, the all-division entry, so the first detail load is unfiltered.
        changeContent(0, tags.get(0).getType(), null);
    }

    @Override
    protected void changeContent(int position, int type, String childOriName) {
        // Only the division filter is kept; position and type are not used here, and autoRefresh
        // then reloads with the new filter.
        this.childOriName = childOriName;
        autoRefresh();
    }

    /**
     * 初始化展示的View，主要是数据
     */
    private void initShowView() {
        // Returns when the intent carried no base period, leaving the caption unset.
        if (currentPhase == null) {
            return;
        }
        // Caption is built from the year and month of currentPhase followed by the category name.
        tvGap.setText("截止" + TimeUtil.getYmCh(TimeUtil.getCalenderDate(currentPhase).getTime()) + capitalEntity.getTypeName() + "情况");
    }


    //初始化底部RecyclerView
    private void initBottomView() {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(manager);
        // The bottom list starts empty and is filled by refreshDatas in getRealDetailData.
        dataAdapter = new ServiceItemAdapter(this, 0);
        dataAdapter.setOnItemClickListener(this);
        rvGap.setAdapter(dataAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_cash_child;
    }

    @Override
    public void onRefresh() {
        // Refresh is two-staged: while no tags exist the division list is loaded first, and only
        // afterwards does a refresh fetch the detail data.
        if (tags == null || tags.size() < 1) {
            getChildOrganizationName();
        } else {
            getRealDetailData(currentPhase);
        }
    }

    /**
     * 获取事业部
     */
    private void getChildOrganizationName() {
        // Same empty-state handling as the detail request when the intent had no category.
        if (capitalEntity == null) {
            loadingComplete(STATE_EMPTY);
            refreshComplete();
            return;
        }

        ZZService.getInstance().getCashChildOrganizationName(
            ZZSharedPreferences.getCompanyId(),
            capitalEntity.getType()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<RealCashChildOriNameEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                loadingComplete(STATE_ERROR);
                refreshComplete();
            }

            @Override
            public void onNext(List<RealCashChildOriNameEntity> tags) {
                // A null list is replaced so the all-division entry is always present at index 0.
                if (tags == null) {
                    tags = new ArrayList<RealCashChildOriNameEntity>();
                }
                RealCashChildOriNameEntity entity = new RealCashChildOriNameEntity();
                entity.setName("全部事业部");
                tags.add(0, entity);
                // The field must be set before initTagRecyclerView, which reads it; once
                // non-empty, onRefresh goes straight to the detail request.
                ServiceCashChildActivity.this.tags = tags;
                initTagRecyclerView();
                loadingComplete(STATE_CONTENT);
                refreshComplete();
            }
        });
    }

    //底部RecyclerView点击事件
    @Override
    public void onItemClick(int position) {
        // No period has been loaded or passed in, so there is nothing to drill into.
        if (currentPhase == null) {
            return;
        }
        RealServiceItemEntity entity = dataAdapter.getItemData(position);
        if (entity == null) {
            return;
        }

        // The drill-down screen receives the category, displayed period, item name and division
        // filter under keys value_1 to value_4.
        Bundle bundle = new Bundle();
        bundle.putParcelable("value_1", capitalEntity);
        bundle.putString("value_2", currentPhase);
        bundle.putString("value_3", entity.getName());
        bundle.putString("value_4", childOriName);
        startActivity(ServiceCashChildDetilActivity.class, bundle);

    }

    //选择账期
    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        initPicker();
    }

    /**
     * 初始化时间选择器
     */
    private void initPicker() {
        // The date request needs the category type, so the picker cannot be built without it.
        if (capitalEntity == null) {
            showToast("没有获取到类型");
            return;
        }

        // First click fetches the available periods and builds the picker; later clicks only show
        // it again.
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getCashDate(ZZSharedPreferences.getCompanyId(), capitalEntity.getType()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(ArrayList<RealServiceConstrastTimeEntity> list) {
                    hideProgress();
                    // With no periods the picker stays null, so the next click requests them
                    // again.
                    if (list == null || list.size() < 1) {
                        showToast("暂无可选账期");
                        return;
                    }

                    pickItems = new ArrayList<>();
                    for (RealServiceConstrastTimeEntity entity : list) {
                        pickItems.add(TimeUtil.getDateChByLine(entity.getDate()));
                    }
                    optionsPickerView = new OptionsPickerView.Builder(ServiceCashChildActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (pickItems == null && pickItems.size() <= options1) {
                                return;
                            }
                            // The chosen period becomes the new base, and currentPhase keeps its
                            // relation to it: with the previous-period tab active it becomes the
                            // previous period of the chosen one, likewise for same period, and
                            // otherwise it is left unchanged.
                            String changePhase = TimeUtil.getDateLineByCh(pickItems.get(options1));

                            //选了新date
                            if (currentPhase.equals(basePhase)) {
                                currentPhase = changePhase;
                            } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                currentPhase = TimeUtil.getLastPhase(changePhase);
                            } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                currentPhase = TimeUtil.getSamePhase(changePhase);
                            }
                            // basePhase is replaced only after the comparisons above, which still
                            // need the old base to tell which tab was active.
                            basePhase = changePhase;
                            // Reload so the list matches the newly derived currentPhase.
                            autoRefresh();
                        }
                    }).setCyclic(false, false, false).setTitleText("账期选择").build();

                    optionsPickerView.setPicker(pickItems);
                    optionsPickerView.show();
                }
            });

        } else {
            // Reuses the period list fetched the first time.
            optionsPickerView.show();
        }
    }

    /**
     * Opens the same dialog as the index-5 grid item, starting at the selected tag.
     */
    @OnClick(R.id.tv_more)
    public void OntvMoreClick() {
        //显示更多
        if (tags == null || tags.size() < 1) {
            return;
        }
        if (constrastDialog == null) {
            constrastDialog = new ServiceConstrastDialog(this, tags, this);
        }

        // mAdapter is only created once tags exist, which the check above ensures.
        if (mAdapter.getItemData(mAdapter.getSelectedPosition()) != null) {
            constrastDialog.show(mAdapter.getSelectedPosition());
        }
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Clicking the tab that is already active does not reload.
        if (view.isSelected()) {
            return;
        }

        // The progress dialog is dismissed by hideProgress in the request callbacks.
        showProgressDialog("请稍后...");
        // Each tab requests a period derived from basePhase; the tab becomes selected only later,
        // in updateData, after a successful response.
        switch (view.getId()) {
            //当前期间
            case R.id.tv_current_phase:
                getRealDetailData(basePhase);
                break;
            //上期
            case R.id.tv_last_phase:
                getRealDetailData(TimeUtil.getLastPhase(basePhase));
                break;

            //同期
            case R.id.tv_same_phase:
                getRealDetailData(TimeUtil.getSamePhase(basePhase));
                break;

        }

    }


    //单位转换
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The current unit is taken from the label text, and the totals and list are redrawn from
        // the stored total without a new request.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            dataAdapter.setBigUnit(false);
            unit.setText("总额(元)");
            cash_total.setText(CommonUtil.getMoneyFormat(total));
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
        } else {
            tvUnit.setText("单位：万元");
            unit.setText("总额(万元)");
            cash_total.setText(CommonUtil.getMoneyFormat(total / 10000));
            dataAdapter.setBigUnit(true);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        }

    }

    /**
     * Clicking the title opens the period comparison screen.
     */
    @OnClick(R.id.cash_title)
    public void onRightClick() {
        if (capitalEntity == null) {
            showToast("没有获取到类型");
            return;
        }
        // The items currently in the list are passed along as a Parcelable list under value_5,
        // with the category under value_2.
        ArrayList<RealServiceItemEntity> list = (ArrayList<RealServiceItemEntity>) dataAdapter.getDatas();

        Bundle bundle = new Bundle();
        bundle.putParcelable("value_2", capitalEntity);
        bundle.putParcelableArrayList("value_5", list);

        startActivity(ServiceCashContrastTimeActivity.class, bundle);

    }

    //标签点击回调
    @Override
    public void onTagClick(View v, int pos) {
        // Dialog callback that mirrors a grid click: it selects the tag, scrolls to it and applies
        // its division filter, with position 0 meaning all divisions.
        ServiceConstrastTagEntity tag1 = mAdapter.getItemData(pos);
        if (tag1 != null) {
            mAdapter.setSelectedPosition(pos);
            rvTag.smoothScrollToPosition(pos);
            changeContent(pos, tag1.getType(), pos == 0 ? null : tag1.getTag());
        }
    }
}
