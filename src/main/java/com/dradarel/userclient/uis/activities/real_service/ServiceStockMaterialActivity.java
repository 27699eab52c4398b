/*
 * Shows the stock breakdown of one category. It has a horizontal row of tags, an item list, a
 * total, and the end date of an accounting phase. getDataS does two kinds of load. While tags is
 * empty it fetches the child names, builds the tags and loads the detail. After that, tag clicks,
 * pull-to-refresh, the phase buttons and the picker all reload through getCategoryDetail. Several
 * fields are shared across methods: basePhase, currentPhase, currentTagIndex, total and topDatas.
 * The display, the unit toggle and both outgoing screens read them. initViews must create
 * topAdapter before any result reaches initRealData.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.RealStockDetail;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastAdapter;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockContrastTimeActivity;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.dialog.ServiceConstrastDialog;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag taps made inside the dialog arrive at onTagClick, and taps on rows of the item list arrive
 * at onItemClick.
 */
public class ServiceStockMaterialActivity extends BaseStateRefreshingActivity implements ServiceConstrastDialog.OnTagClickListener, BaseAdapterWithHF.OnItemClickListener {

    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;

    @BindView(R.id.stock_title)
    TextView stockTitle;
    @BindView(R.id.stock_up_date)
    TextView upDate;
    @BindView(R.id.cash_total)
    TextView stockTotal;

    @BindView(R.id.stock_total_unit)
    TextView totalUnit;

    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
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
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_more)
    TextView tv_more;

    private ServiceConstrastAdapter mAdapter;
    /**
     * Filled once by initTags, with "全部" at index 0, and handed to mAdapter and the dialog. While
     * it is empty, getDataS takes the first-load branch.
     */
    List<ServiceConstrastTagEntity> tags;

    //固定的value_1
    private String baseTitle;
    /**
     * Read from the "value_2" extra. It is the category type sent with later detail queries, the
     * stock-date query and both outgoing screens.
     */
    private String type;

    //当前的'最近账期'
    private String basePhase = ServicePhaseUtil.getBasePhase();
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> pickItems;

    //当前账期
    private String currentPhase = basePhase;
    private ServiceItemAdapter topAdapter;
    ArrayList<RealServiceItemEntity> topDatas;

    private ServiceConstrastDialog constrastDialog;

    /**
     * Last total from a non-first load, kept in 元. onUnitClick can reformat it without fetching
     * again.
     */
    private double total;

    /**
     * Position of the selected tag in tags and mAdapter. The default 0 is "全部".
     */
    private int currentTagIndex;
    private TimePickerView timePickerView;

    @Override
    protected String getTitleText() {
        stockTitle.setText(baseTitle + "明细");
        return baseTitle + "类目详情";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        baseTitle = getIntent().getStringExtra("value_1");
        type = getIntent().getStringExtra("value_2");
        basePhase = getIntent().getStringExtra("value_3");

        currentPhase = basePhase;
        super.init(savedInstanceState);
        tags = new ArrayList<>();
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Runs from the first-load chain, after initTags has filled tags. It builds the horizontal tag
     * row.
     */
    private void initTagRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new ServiceConstrastAdapter(this);
        // Same steps as onTagClick, so a tap in the row and a tap in the dialog select and reload
        // the same way.
        mAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                currentTagIndex = i;
                ServiceConstrastTagEntity item = mAdapter.getItemData(currentTagIndex);
                // When the adapter has no item at that position, nothing is selected or reloaded.
                if (item != null) {
                    mAdapter.setSelectedPosition(currentTagIndex);
                    rvTag.smoothScrollToPosition(currentTagIndex);
                    autoRefresh();
                }
            }
        });

        mAdapter.refreshDatas(tags);
        rvTag.setLayoutManager(linearLayoutManager);
        rvTag.setAdapter(mAdapter);

        // After initTags this list holds at least "全部", so a refresh is always started here,
        // alongside the chain's own request.
        if (tags.size() > 0) {
            autoRefresh();
        }

    }

    @OnClick(R.id.tv_more)
    public void ontvMoreClick() {
        // Created once and reused, holding the same tags list. Its Y height is set again before
        // each show.
        if (constrastDialog == null) {
            constrastDialog = new ServiceConstrastDialog(this, tags, this);
        }
        constrastDialog.setYHeight(180);
        // Opens the dialog on the currently selected tag, and only if the adapter has an item
        // there.
        if (mAdapter.getItemData(mAdapter.getSelectedPosition()) != null) {
            constrastDialog.show(mAdapter.getSelectedPosition());
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Matches the state left by init, where currentPhase equals basePhase.
        tvCurrentPhase.setSelected(true);
        initTopRecycerView();
    }

    /**
     * Appends rather than replaces, so it relies on tags being empty. For children A and B the
     * list becomes ["全部","A","B"]. Each name serves as both the shown tag and the strType sent to
     * the server.
     */
    protected void initTags(List<RealServiceItemEntity> topDatas) {
        tags.add(new ServiceConstrastTagEntity("全部", "全部"));
        for (RealServiceItemEntity entity : topDatas) {
            tags.add(new ServiceConstrastTagEntity(entity.getName(), entity.getName()));
        }
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Tapping the button that is already selected does nothing, so no reload and no progress
        // dialog.
        if (view.isSelected()) return;
        tvCurrentPhase.setSelected(false);
        tvLastPhase.setSelected(false);
        tvSamePhase.setSelected(false);

        view.setSelected(true);
        showProgressDialog("请稍后...");
        // Each case sets currentPhase before loading, because initRealData displays it and
        // onRefresh reloads it.
        switch (view.getId()) {
            case R.id.tv_current_phase:
                currentPhase = basePhase;
                getDataS(basePhase);
                break;
            case R.id.tv_last_phase:
                currentPhase = TimeUtil.getLastPhase(basePhase);
                getDataS(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                currentPhase = TimeUtil.getSamePhase(basePhase);
                getDataS(TimeUtil.getSamePhase(basePhase));
                break;
        }

    }

    /**
     * On the first load, tags is empty. The chain fetches the child names, builds the tag list
     * with "全部" first, and then loads the detail of the selected tag, "全部". Later loads reuse
     * the selected tag and query the given datePeriod.
     */
    private void getDataS(String datePeriod) {

        if (tags.size() == 0) {
            Observable.just(baseTitle).flatMap(new Function<String, ObservableSource<List<RealServiceItemEntity>>>() {
                @Override
                public Observable<List<RealServiceItemEntity>> apply(String title) throws Exception {
                        return ZZService.getInstance().getChildOrganizationName(ZZSharedPreferences.getCompanyId(), title);
                }
            }).flatMap(new Function<List<RealServiceItemEntity>, ObservableSource<RealStockDetail>>() {
                @Override
                public Observable<RealStockDetail> apply(List<RealServiceItemEntity> datas) throws Exception {
                    initTags(datas);
                    initTagRecyclerView();
                    // This first request uses currentPhase and baseTitle rather than datePeriod
                    // and type; like autoRefresh it asks for tag 0, "全部" (no business unit), so
                    // whichever answer comes last the list fits the selected tag.
                    return ZZService.getInstance()
                            .getCategoryDetail(ZZSharedPreferences.getCompanyId(), null,
                                    currentPhase, baseTitle);
                }
            }).subscribe(new AbsAPICallback<RealStockDetail>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(RealStockDetail data) {
                    // The first-load result fills only the list and labels. total and the total
                    // labels are set only by the later-load branch.
                    initRealData(data.getData());
                    hideProgress();
                }
            });
        } else {
            // Hiding progress here keeps the dialog opened by callers from staying on screen when
            // no tag exists at currentTagIndex.
            ServiceConstrastTagEntity tagEntity = mAdapter.getItemData(currentTagIndex);
            if (tagEntity == null) {
                hideProgress();
                return;
            }

            // "全部" means no category filter
            String nameStr = tagEntity.getStrType();
            if (nameStr.equals("全部")) {
                nameStr = null;
            }

            // Later loads send the datePeriod argument and type, together with the selected tag's
            // name.
            ZZService.getInstance().getCategoryDetail(ZZSharedPreferences.getCompanyId(), nameStr, datePeriod, type).subscribe(new AbsAPICallback<RealStockDetail>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(RealStockDetail data) {
                    total = data.getTotal();

                    // The unit is taken from the tvUnit label, so the total follows the unit last
                    // chosen in onUnitClick. For example, a total of 125000 under "万元" is shown as
                    // getMoneyFormat(12.5).
                    String singleStr = tvUnit.getText().toString();
                    if (singleStr.contains("万元")) {
                        totalUnit.setText("总额（万元）");
                        stockTotal.setText(CommonUtil.getMoneyFormat(total / 10000));
                    } else {
                        totalUnit.setText("总额（元）");
                        stockTotal.setText(CommonUtil.getMoneyFormat(total));
                    }

                    initRealData(data.getData());

                    hideProgress();

                }
            });
        }

    }

    /**
     * Clears topDatas and refills the same list, because the adapter and the comparison screen
     * receive this list object. It ends the refresh, switches to content state, and writes the
     * phase, end date and tag labels.
     */
    private void initRealData(List<? extends RealServiceItemEntity> data) {
        tvChoosePhase.setText(currentPhase);
        if (topDatas != null) {
            topDatas.clear();
        } else {
            topDatas = new ArrayList<>();
        }

        topDatas.addAll(data);
        topAdapter.refreshDatas(topDatas);

        refreshComplete();
        loadingComplete(STATE_CONTENT);

        tvEndTime.setText(TimeUtil.getFormatDateByChat(currentPhase));

        // Every "/" in the formatted end date becomes "年" before it is wrapped as "截止…止".
        String edStr = tvEndTime.getText().toString().replace("/", "年");

        upDate.setText("截止" + edStr + "止");

        // On the first load currentTagIndex is 0, so tvInfo reads "全部条目".
        ServiceConstrastTagEntity tagEntity = mAdapter.getItemData(currentTagIndex);
        if (tagEntity != null) {
            String str = mAdapter.getItemData(currentTagIndex).getTag();
            tvInfo.setText(str + "条目");
        }

    }

    /**
     * Built in initViews before any data arrives. Row clicks go to this activity's onItemClick.
     */
    private void initTopRecycerView() {

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);

        rvTop.setLayoutManager(manager);


        topAdapter = new ServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(this);//点条目进入类目单独详情

        rvTop.setAdapter(topAdapter);

    }

    /**
     * Opens the comparison screen with a fixed 7 under "value_1", the category type and the
     * displayed item list. No phase is passed.
     */
    @OnClick(R.id.tv_compute)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("value_1", 7);
        bundle.putString("value_4", type);
        bundle.putParcelableArrayList("value_5", topDatas);

        startActivity(ServiceStockContrastTimeActivity.class, bundle);
    }

    /**
     * position indexes topDatas, and the tag comes from tags at currentTagIndex. The tag's strType
     * is passed unchanged, so "全部" is not turned into null here as it is in getDataS.
     */
    @Override
    public void onItemClick(int position) {
        ServiceConstrastTagEntity entity = tags.get(currentTagIndex);

        Bundle bundle = new Bundle();
        bundle.putString("value_1", entity.getStrType());
        bundle.putString("value_2", currentPhase);
        bundle.putString("value_3", topDatas.get(position).getName());
        bundle.putString("value_4", type);
        startActivity(ServiceStockDetailActivity.class, bundle);

    }

    /**
     * Reloads currentPhase with the selected tag. If tags is still empty, the first-load chain
     * runs again.
     */
    @Override
    public void onRefresh() {
        getDataS(currentPhase);
    }


    /**
     * Switches between 元 and 万元 based on the current label and reformats the stored total without
     * a request. The item adapter is told the new unit too.
     */
    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        String singleStr = CommonUtil.getEditText(tvUnit);
        if (singleStr.contains("万元")) {
            tvUnit.setText("单位：元");
            totalUnit.setText("总额（元）");
            stockTotal.setText(CommonUtil.getMoneyFormat(total));
            topAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            totalUnit.setText("总额（万元）");
            stockTotal.setText(CommonUtil.getMoneyFormat(total / 10000));
            topAdapter.setBigUnit(true);
        }


    }

    @OnClick(R.id.tv_time)
    public void onClick() {
        initPicker();
    }

    /**
     * The first call fetches the available stock dates for type and builds the picker. Later calls
     * only show the built picker, so the date list is not fetched again. If the result is empty, a
     * toast is shown and the picker stays null, so the next tap tries again.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getStockData(ZZSharedPreferences.getCompanyId(), type)
                    .compose(bindLifeCycle())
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
                            } else {
                                pickItems = new ArrayList<>();

                                for (RealServiceConstrastTimeEntity str : data) {
                                    // Each server date is turned into its display form. The chosen
                                    // item is turned back with getDateLineByCh before it is used
                                    // as a phase.
                                    pickItems.add(TimeUtil.getDateChByLine(str.getDate()));
                                }

                                optionsPickerView = new OptionsPickerView.Builder(ServiceStockMaterialActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        if (pickItems == null && pickItems.size() <= options1) {
                                            return;
                                        }

                                        String currentPeriod = pickItems.get(options1);

                                        // shift the selected comparison phase along with the new base phase
                                        currentPeriod = TimeUtil.getDateLineByCh(currentPeriod);
                                        // Keeps the same kind of comparison on the new base. If
                                        // currentPhase was the last phase of the old base, it
                                        // becomes the last phase of the chosen period. If it
                                        // matches none of the three, it stays as it is. These
                                        // checks compare against the old basePhase, so they must
                                        // run before basePhase is replaced.
                                        if (currentPhase.equals(basePhase)) {
                                            currentPhase = currentPeriod;
                                        } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                            currentPhase = TimeUtil.getLastPhase(currentPeriod);
                                        } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                            currentPhase = TimeUtil.getSamePhase(currentPeriod);
                                        }
                                        basePhase = currentPeriod;

                                        showProgressDialog("请稍后...");
                                        onRefresh();

                                    }
                                }).setCyclic(false, false, false).setTitleText("账期选择").build();

                                optionsPickerView.setPicker(pickItems);
                                optionsPickerView.show();
                            }


                        }
                    });
        } else {
            optionsPickerView.show();

        }


    }

    /**
     * Called from ServiceConstrastDialog when a tag is chosen there. It selects, scrolls and
     * reloads exactly as a tap in the tag row does.
     */
    @Override
    public void onTagClick(View view, int i) {
        currentTagIndex = i;
        ServiceConstrastTagEntity item = mAdapter.getItemData(currentTagIndex);
        if (item != null) {
            mAdapter.setSelectedPosition(currentTagIndex);
            rvTag.smoothScrollToPosition(currentTagIndex);
            autoRefresh();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_stock_material;
    }
}
