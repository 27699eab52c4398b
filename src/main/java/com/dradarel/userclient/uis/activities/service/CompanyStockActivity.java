/*
 * Shows a company inventory report with a top list of summary rows and a bottom list whose rows
 * depend on a three-way category radio group, both filled for one chosen period. A base period
 * string anchors everything; the "last" and "same" periods are derived from it through TimeUtil,
 * and rows come from ServiceStockDataUtils or MakeVirtualDataUtils for the matching period and
 * category. Tapping a period tab, pulling to refresh or picking a new month starts both delayed
 * loads, while switching the radio group starts only the bottom one. Each load sets its own
 * completion flag; only when both flags are set does a callback refresh the adapters, select the
 * matching tab, rewrite the header texts and record currentPhase. A unit toggle switches both
 * adapters between yuan and ten-thousand-yuan display.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.adapter.service.ServiceStockAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MakeVirtualDataUtils;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;
import com.dradarel.userclient.utils.service.stock.ServiceStockDataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 公司存货
 */

public class CompanyStockActivity extends BaseStateRefreshingActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.radio_product)
    RadioButton radioProduct;
    @BindView(R.id.radio_raw_material)
    RadioButton radioRawMaterial;
    @BindView(R.id.radio_working_material)
    RadioButton radioWorkingMaterial;
    @BindView(R.id.radiogroup_stock)
    RadioGroup radiogroupStock;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_stock_warm)
    TextView tvStockWarm;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;


    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Anchor period in "yyyy-MM" form; initViews can replace it with ServiceUtils.DEFAULT_PHASE,
     * and the time picker replaces it with the picked month.
     */
    private String basePhase = "2017-05";
    /**
     * Period last fully shown; it changes only when both halves have finished loading, and
     * onRefresh and the time picker read it.
     */
    private String currentPhase;//当前选择时间
    private ServiceItemAdapter topAdapter;
    private ServiceStockAdapter bottomAdapter;
    /**
     * Created lazily, then cleared and refilled in place by initTopData and initBottomData before
     * being handed to the adapters.
     */
    List<ServiceItemEntity> topDatas;
    List<ServiceItemEntity> bottomDatas;


    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.tv_phase)
    TextView tvPhase;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both phase fields are settled before super.initViews and the list setup, so anything
        // that later reads currentPhase, such as onRefresh, sees the starting period.
        if (!ServiceUtils.IS_BOSS_REPORT_REAL){
            basePhase = ServiceUtils.DEFAULT_PHASE;
        }
        currentPhase = basePhase;
        super.initViews(savedInstanceState);
        // The adapters must exist before any load callback runs, because the callbacks call
        // refreshDatas and setBigUnit on them.
        initTopRecycerView();
        initBottomRecycerView();
    }

    @OnClick({R.id.tv_last_phase, R.id.tv_current_phase, R.id.tv_same_phase})
    public void onTopClick(View v) {
        // The selected tab is already on screen, so a repeated tap shows no dialog and starts no
        // reload.
        if (v.isSelected()) {
            return;
        }
        showProgressDialog("请稍后...");
        // Each case starts the top and bottom loads for the same period and keeps the current
        // bottomType, so the shared completion check can pass in whichever callback runs second.
        switch (v.getId()) {
            case R.id.tv_last_phase://比上期
                getDataS(TimeUtil.getLastPhase(basePhase));
                getDataButtom(bottomType, TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_current_phase://这期
                getDataS(basePhase);
                getDataButtom(bottomType, basePhase);
                break;
            case R.id.tv_same_phase://比同期
                getDataS(TimeUtil.getSamePhase(basePhase));
                getDataButtom(bottomType, TimeUtil.getSamePhase(basePhase));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread after 2000 ms via rvTop.postDelayed: clears isTopCompleted up front,
     * then in the callback fills topDatas and sets the flag. If the bottom flag is also set, it
     * pushes both lists to the adapters and updates tabs, header texts and currentPhase.
     */
    private void getDataS(final String phase) {
        isTopCompleted = false;
        rvTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTopCompleted = true;
                //获取数据
                initTopData(phase);
                // These run even when the bottom half is still pending, so the refresh spinner
                // stops and the content state shows after the top load alone.
                refreshComplete();
                loadingComplete(STATE_CONTENT);
                // Example: tapping the last-period tab clears both flags; the first callback to
                // run sets only its own flag and skips this block, the second sees both set and
                // does the update.
                if (isTopCompleted && isBottomCompleted) {
                    topAdapter.refreshDatas(topDatas);
                    bottomAdapter.refreshDatas(bottomDatas);
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
                    // The tab is picked by comparing phase with the three derived periods; a phase
                    // matching none leaves the current tab selection as it was.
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
                    // Every "/" in the formatted end date is replaced by 年 before the date is
                    // embedded in the info sentence.
                    String date = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + date + "公司存货情况");
                    currentPhase = phase;
                }
                // Called in every callback, so the progress dialog closes after the first half
                // finishes even if the other is still pending.
                hideProgress();
            }
        }, 2000);
    }


    /**
     * Shared by the two delayed callbacks; each load clears its own flag when it starts, so
     * adapters are refreshed only after both halves of the current round are loaded.
     */
    private boolean isTopCompleted;//上半部分数据是否加载完成
    private boolean isBottomCompleted;//下半部分数据是否加载完成
    //0 成品  1 原材料 2  在制
    private int bottomType;

    /**
     * Mirrors getDataS for the bottom list on rvBottom. The type argument is stored into
     * bottomType only when both halves are done; the rows themselves are chosen from the radio
     * group's checked id in initBottomData.
     */
    private void getDataButtom(final int type, final String phase) {
        isBottomCompleted = false;
        rvBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBottomCompleted = true;
                initBottomData(phase);
                if (isTopCompleted && isBottomCompleted) {
                    topAdapter.refreshDatas(topDatas);
                    bottomAdapter.refreshDatas(bottomDatas);
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();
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
                    bottomType = type;
                    tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                    String date = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + date + "公司存货情况");
                    currentPhase = phase;
                }
                hideProgress();
            }
        }, 2000);
    }


    /**
     * Picks rows by the checked radio button and by which derived period phase equals; for product
     * or raw material a phase matching none leaves datas empty, so the bottom list ends up empty.
     */
    private void initBottomData(String phase) {
        if (bottomDatas == null) {
            bottomDatas = new ArrayList<>();
        }
        bottomDatas.clear();
        List<ServiceItemEntity> datas = new ArrayList<>();
        switch (radiogroupStock.getCheckedRadioButtonId()) {
            case R.id.radio_product:
                if (basePhase.equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomOneThis();
                } else if (TimeUtil.getLastPhase(basePhase).equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomOneLast();
                } else if (TimeUtil.getSamePhase(basePhase).equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomOneSame();
                }
                break;
            case R.id.radio_raw_material:
                if (basePhase.equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomTwoThis();
                } else if (TimeUtil.getLastPhase(basePhase).equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomTwoLast();
                } else if (TimeUtil.getSamePhase(basePhase).equals(phase)) {
                    datas = ServiceStockDataUtils.getInstance().getStockMainBottomTwoSame();
                }
                break;
            case R.id.radio_working_material:
                //在制
                bottomDatas.addAll(MakeVirtualDataUtils.getStockWorkMData());
                break;
            default:
                break;
        }
        bottomDatas.addAll(datas);
        // The unit mode is read back from the label text on each load, so a reload keeps whatever
        // unit the user toggled last.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            bottomAdapter.setBigUnit(true);
        } else {
            bottomAdapter.setBigUnit(false);
        }
    }

    /**
     * Same period selection as the bottom list but with no category; the unit flag is applied
     * before the rows are replaced.
     */
    private void initTopData(String phase) {
        if (topDatas == null) {
            topDatas = new ArrayList<>();
        }
        List<ServiceItemEntity> datas = new ArrayList<>();
        if (basePhase.equals(phase)) {
            datas = ServiceStockDataUtils.getInstance().getStockMainTopThis();
        } else if (TimeUtil.getLastPhase(basePhase).equals(phase)) {
            datas = ServiceStockDataUtils.getInstance().getStockMainTopLast();
        } else if (TimeUtil.getSamePhase(basePhase).equals(phase)) {
            datas = ServiceStockDataUtils.getInstance().getStockMainTopSame();
        }
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            topAdapter.setBigUnit(true);
        } else {
            topAdapter.setBigUnit(false);
        }
        // Cleared and refilled in place so the same list object keeps being passed to
        // refreshDatas.
        topDatas.clear();
        topDatas.addAll(datas);
    }

    private void initTopRecycerView() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(linearLayoutManager);
        topAdapter = new ServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions with no item data are ignored; otherwise the row title is passed under
                // "value_1" to ServiceStockMaterialActivity.
                if (topAdapter.getItemData(position) == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("value_1", topAdapter.getItemData(position).getTitle());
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
            public void onItemClick(int position) {
                //跳转公司存货明细
                startActivity(ServiceStockDetailActivity.class);
            }
        });
        rvBottom.setAdapter(bottomAdapter);
        // Attached after bottomAdapter exists, because a check change leads to initBottomData,
        // which calls bottomAdapter.setBigUnit.
        radiogroupStock.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.tv_phase)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        // Opens the period comparison screen, passing an int under "value_1".
        bundle.putInt("value_1", 4);
        startActivity(ServiceContrastTimeActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        // Reloads both halves for the period shown and the current bottomType; the time picker
        // also calls this after moving basePhase.
        getDataS(currentPhase);
        getDataButtom(bottomType, currentPhase);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the bottom half reloads, for the period of the selected tab; isTopCompleted keeps
        // its value from the last top load, so once that load has finished, the bottom callback
        // alone completes the round.
        showProgressDialog("请稍后...");
        switch (checkedId) {
            case R.id.radio_product:
                //成品
                getDataButtom(0, getPhase());
                break;
            case R.id.radio_raw_material:
                //原材料
                getDataButtom(1, getPhase());
                break;
            case R.id.radio_working_material:
                //在制
                getDataButtom(2, getPhase());
                break;
            default:
                break;
        }
    }

    /**
     * Derives the period from whichever tab is selected; if none is selected the initial value is
     * returned unchanged, and it then matches none of the three periods in initBottomData.
     */
    private String getPhase() {
        String pase = "";
        for (TextView tvPhase : new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase}) {
            if (tvPhase.isSelected()) {
                switch (tvPhase.getId()) {
                    case R.id.tv_same_phase://同期
                        pase = TimeUtil.getSamePhase(basePhase);
                        break;
                    case R.id.tv_last_phase://上期
                        pase = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_current_phase://当期
                        pase = basePhase;
                        break;
                    default:
                        break;
                }
            }
        }
        return pase;
    }

    /**
     * Built on the first click of the right title button and reused afterwards.
     */
    private TimePickerView timePickerView;

    @OnClick(R.id.pre_v_right)
    public void onClick() {
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                   // The picked date becomes the new basePhase in the form "yyyy-MM". Every
                   // other phase is then derived from it through TimeUtil.
                   String resultDate = new SimpleDateFormat("yyyy-MM").format(date);

                    // Keeps the same relative tab: if the last period was shown, the new
                    // currentPhase becomes the last period of the picked month. These checks need
                    // the old basePhase, so they must run before it is overwritten below.
                    if (currentPhase.equals(basePhase)) {
                        //当期
                        currentPhase = resultDate;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        //上期
                        currentPhase = TimeUtil.getLastPhase(resultDate);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        //同期
                        currentPhase = TimeUtil.getSamePhase(resultDate);
                    }
                    // From here on every derived period follows the picked month, and onRefresh
                    // reloads both halves for the remapped currentPhase.
                    basePhase = resultDate;

                    showProgressDialog("请稍后...");
                    onRefresh();
                }
            });
        }
        timePickerView.show();
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The label text is the single record of the unit mode; both adapters are switched
        // together, and later loads read the same label.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            topAdapter.setBigUnit(false);
            bottomAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            topAdapter.setBigUnit(true);
            bottomAdapter.setBigUnit(true);
        }
    }

    @Override
    public String getPageName() {
        // The page name is the same string as the screen title.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_stock;
    }

    @Override
    protected String getTitleText() {
        return "公司存货";
    }
}
