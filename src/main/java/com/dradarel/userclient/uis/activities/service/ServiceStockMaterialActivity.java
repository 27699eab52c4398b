/*
 * Shows the stock figures of one category for a chosen month. The screen has a horizontal strip of
 * tag chips, three tabs that switch between a base month and two months derived from it, a unit
 * toggle and a month picker. Data flows from ServiceStockDataUtils through initData into the
 * shared topDatas list, which getDataS hands to topAdapter after a fixed 2000 ms delay; it then
 * updates the tabs, the end-time label and the info line. basePhase is the reference month and
 * currentPhase is the month on screen, and the picker moves both while keeping their relation.
 * Chip taps call autoRefresh, while swipe refresh and picking a month call onRefresh, which
 * reloads currentPhase.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.service.stock.ServiceStockContrastTimeActivity;
import com.dradarel.userclient.uis.activities.service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceConstrastAdapter;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.dialog.ServiceConstrastDialog;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;
import com.dradarel.userclient.utils.service.stock.ServiceStockDataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 存货类目详情
 *
 */

public class ServiceStockMaterialActivity extends BaseStateRefreshingActivity implements BaseAdapterWithHF.OnItemClickListener, ServiceConstrastDialog.OnTagClickListener {


    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout preRefresh;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;

    /**
     * Reference month in yyyy-MM form from which the last and same phases are computed; init may
     * replace it with ServiceUtils.DEFAULT_PHASE and the month picker overwrites it.
     */
    private String basePhase = "2017-05";
    /**
     * Month currently shown; it changes only when the delayed task in getDataS runs or a month is
     * picked, so onRefresh reloads whichever of the three tabs was last shown.
     */
    private String currentPhase = basePhase;
    /**
     * Category name read from the launching intent; it builds the title and the info line and
     * chooses the data group in initData.
     */
    private String baseTitle;

    private TimePickerView timePickerView;

    private ServiceConstrastAdapter mAdapter;
    /**
     * The same list object goes to the chip adapter and to the dialog, so both show the same chips
     * at the same positions.
     */
    List<ServiceConstrastTagEntity> tags;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private ServiceConstrastDialog constrastDialog;


    @Override
    protected String getTitleText() {
        // The title is the category name followed by a fixed suffix; getPageName returns the same
        // text.
        return baseTitle + "类目详情";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both phases are reset together so currentPhase still equals basePhase, keeping the
        // current tab consistent with its initial selected state.
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        baseTitle = getIntent().getStringExtra("value_1");
        super.init(savedInstanceState);

        // The list must exist before initTags fills it and before initTagRecyclerView hands it to
        // the adapter.
        tags = new ArrayList<>();
        initTags();
        initTagRecyclerView();
    }

    private void initTagRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new ServiceConstrastAdapter(this);
        mAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ServiceConstrastTagEntity data = mAdapter.getItemData(position);
                // A null item leaves both the selection and the shown data untouched.
                if (data != null) {
                    mAdapter.setSelectedPosition(position);
                    rvTag.smoothScrollToPosition(position);
                    autoRefresh();
                }
            }
        });
        mAdapter.refreshDatas(tags);
        rvTag.setLayoutManager(layoutManager);
        rvTag.setAdapter(mAdapter);

        // initTags always adds four chips, so this check passes and data loads as soon as init
        // finishes.
        if (tags.size() > 0) {
            autoRefresh();
        }
    }


    @OnClick({R.id.tv_more})
    public void ontvMoreClick() {
        // The dialog is built on the first tap and reused; it shares the tags list and reports
        // picks back through onTagClick.
        if (constrastDialog == null) {
            constrastDialog = new ServiceConstrastDialog(this, tags, this);
        }
        // The dialog opens only when the adapter has an item at the selected position, and it
        // opens with that chip preselected.
        if (mAdapter.getItemData(mAdapter.getSelectedPosition()) != null) {
            constrastDialog.show(mAdapter.getSelectedPosition());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The current tab starts selected, so tapping it does nothing until another tab has been
        // shown.
        tvCurrentPhase.setSelected(true);
        initTopRecycerView();
    }

    private ServiceItemAdapter topAdapter;
    List<ServiceItemEntity> topDatas;

    protected void initTags() {
        // Every branch adds the same four chips in the same order, so the list has four entries
        // whatever value arrives.
        int selectPosition = getIntent().getIntExtra("value_1", 0);
        if (selectPosition == 0) {
            tags.add(new ServiceConstrastTagEntity("全部事业部", 5));
            tags.add(new ServiceConstrastTagEntity("春熙路门店", 5));
            tags.add(new ServiceConstrastTagEntity("天府三街门店", 5));
            tags.add(new ServiceConstrastTagEntity("SM广场门店", 5));
        } else if (selectPosition == 1) {
            tags.add(new ServiceConstrastTagEntity("全部事业部", 5));
            tags.add(new ServiceConstrastTagEntity("春熙路门店", 5));
            tags.add(new ServiceConstrastTagEntity("天府三街门店", 5));
            tags.add(new ServiceConstrastTagEntity("SM广场门店", 5));
        } else {
            tags.add(new ServiceConstrastTagEntity("全部事业部", 5));
            tags.add(new ServiceConstrastTagEntity("春熙路门店", 5));
            tags.add(new ServiceConstrastTagEntity("天府三街门店", 5));
            tags.add(new ServiceConstrastTagEntity("SM广场门店", 5));
        }

    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(final View view) {

        // A tap on the tab already shown is ignored, so there is no needless reload.
        if (view.isSelected()) {
            return;
        }
        // This dialog is closed by hideProgress inside the delayed task in getDataS.
        showProgressDialog("请稍后...");
        // Each tab maps to a phase derived from basePhase, not from currentPhase.
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getDataS(basePhase);
                break;
            case R.id.tv_last_phase:
                getDataS(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                getDataS(TimeUtil.getSamePhase(basePhase));
                break;
        }


    }

    private void getDataS(final String phase) {
        // Nothing on screen changes until this runnable fires 2000 ms later on rvTop's handler;
        // until then currentPhase still holds the old month.
        rvTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(phase);
                topAdapter.refreshDatas(topDatas);
                refreshComplete();
                loadingComplete(STATE_CONTENT);
                // The tab highlight follows whichever of the three phases derived from basePhase
                // matches; a phase matching none leaves the tabs as they were.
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
                // The formatted end time has its "/" separators replaced by the year character to
                // build the info line, e.g. a label "A/B" becomes "A年B" followed by the category
                // and suffix.
                String data = tvEndTime.getText().toString().replace("/", "年");
                tvInfo.setText(data + baseTitle + "类目存货情况");
                // currentPhase is stored only after the view updates, so onRefresh and the picker
                // see the phase that is actually on screen.
                currentPhase = phase;
                hideProgress();

            }
        }, 2000);
    }

    /**
     * @param phase 具体哪个时间段
     */
    private void initData(String phase) {
        // topDatas is created once and afterwards cleared and refilled, so the adapter is always
        // given the same list object.
        if (topDatas == null) {
            topDatas = new ArrayList<>();
        }
        // temp stays empty when the phase matches none of the three derived phases, which leaves
        // topDatas empty below.
        List<ServiceItemEntity> temp = new ArrayList<>();
        //产成品与其余类目分别取数据
        if ("产成品".equals(baseTitle)) {
            if (basePhase.equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomOneThis();
            } else if (TimeUtil.getLastPhase(basePhase).equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomOneLast();
            } else if (TimeUtil.getSamePhase(basePhase).equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomOneSame();
            }
        } else {
            if (basePhase.equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomTwoThis();
            } else if (TimeUtil.getLastPhase(basePhase).equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomTwoLast();
            } else if (TimeUtil.getSamePhase(basePhase).equals(phase)) {
                temp = ServiceStockDataUtils.getInstance().getStockMainBottomTwoSame();
            }
        }
        // The unit flag is re-derived from the label on each load, so refreshed rows keep the unit
        // currently shown on the label.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            topAdapter.setBigUnit(true);
        } else {
            topAdapter.setBigUnit(false);
        }
        topDatas.clear();
        topDatas.addAll(temp);
    }

    private void initTopRecycerView() {
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(layoutManager);
        topAdapter = new ServiceItemAdapter(this, 0);
        // Row taps go to this activity's onItemClick.
        topAdapter.setOnItemClickListener(this);
        rvTop.setAdapter(topAdapter);
    }


    @OnClick(R.id.pre_v_right)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        bundle.putString("value_4", baseTitle);
        // The category is passed under the "value_4" key.
        startActivity(ServiceStockContrastTimeActivity.class, bundle);
    }

    @Override
    public void onItemClick(int position) {
        // The position is ignored, so every row opens the same detail screen.
        startActivity(ServiceStockDetailActivity.class);
    }

    @Override
    public void onRefresh() {
        getDataS(currentPhase);
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The label text is the only record of the chosen unit; each tap flips both the label and
        // the adapter flag.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            topAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            topAdapter.setBigUnit(true);
        }
    }

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        // The picker is built on the first tap and reused afterwards.
        if (timePickerView == null) {

            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is reduced to yyyy-MM, the same form as the initial
                    // basePhase.
                    SimpleDateFormat srcSdf = new SimpleDateFormat("yyyy-MM");
                    String time = srcSdf.format(date);
                    // currentPhase must be compared with the old basePhase before that is
                    // overwritten, so the shown tab keeps its meaning: if the last-phase tab was
                    // shown and month M is picked, currentPhase becomes TimeUtil.getLastPhase(M).
                    // A currentPhase matching none of the three keeps its old value.
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = time;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(time);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(time);
                    }
                    basePhase = time;
                    showProgressDialog("请稍后...");
                    onRefresh();
                }
            });
        }
        timePickerView.show();
    }

    @Override
    public void onTagClick(View v, int position) {
        // Follows the same path as a tap on a chip in the strip, but for a chip picked in the
        // dialog.
        ServiceConstrastTagEntity data = mAdapter.getItemData(position);
        if (data != null) {
            mAdapter.setSelectedPosition(position);
            rvTag.smoothScrollToPosition(position);
            autoRefresh();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_stock_material;
    }
}
