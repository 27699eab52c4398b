/*
 * Shows a cash summary for one month, called a phase. The top list holds three items (cash, bank,
 * other) and the bottom list holds two (main income, main expense). Neither list comes from a
 * request: each is filled with fixed amounts by a delayed `Runnable` (1200 ms for the top, 1000 ms
 * for the bottom). Each `Runnable` sets its own completion flag. Whichever finishes second
 * refreshes both adapters, updates the three phase buttons and the end-date texts, and stores
 * `currentPhase`. The phase buttons, the month picker and the unit toggle all work from
 * `base_phase`, and the list items open detail screens.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.service.ServiceContrastTimeActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceCashActivity extends BaseStateRefreshingActivity {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.tv_all_gap)
    TextView tvAllGap;

    @BindView(R.id.rv_gap)
    RecyclerView rvGap;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.tv_phase)
    TextView tvPhase;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;

    List<ServiceItemEntity> rvDataDatas;
    List<ServiceItemEntity> rvGapDatas;
    private ServiceItemAdapter dataAdapter;
    private ServiceItemAdapter gapAdapter;
    private double total;

    private boolean isDataCompleted;
    private boolean isGapCompleted;

    /**
     * `base_phase` is the month picked by the user. `currentPhase` is the phase actually on
     * screen, which may be the last or same phase derived from `base_phase`.
     */
    private String base_phase = "2017-05";
    private String currentPhase = base_phase;

    @Override
    public void onRefresh() {
        // Both flags are cleared so the screen updates only after both new `Runnable`s have run.
        // Reloading uses `currentPhase`, so the relative choice survives a refresh.
        loadingComplete(STATE_PROGRESS);
        isDataCompleted = false;
        isGapCompleted = false;
        getDataData(currentPhase);
        getGapData(currentPhase);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 非真实报表时使用默认时期
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            base_phase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = base_phase;
        }

        super.initViews(savedInstanceState);

        // Until `getTopItem` runs, `total` keeps its default 0, so this first shows a total of 0
        // 万元.
        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        // 2914133 万元 is the bottom total of 29141330000 元 divided by 10000.
        tvAllGap.setText("总额：" + CommonUtil.getMoneyFormat(2914133d) + "万元");
        tvCurrentPhase.setSelected(true);

        initTopRecycerView();
        initBottomRecycerView();

    }

    private void initTopRecycerView() {
        FullyLinearLayoutManager fullyGridLayoutManager = new FullyLinearLayoutManager(this);
        rvData.setLayoutManager(fullyGridLayoutManager);
        dataAdapter = new ServiceItemAdapter(this, 0);
        dataAdapter.setOnItemClickListener(onTopItemClickLisener);
        rvData.setAdapter(dataAdapter);
    }

    private void initBottomRecycerView() {
        FullyLinearLayoutManager fullyGridLayoutManager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(fullyGridLayoutManager);
        gapAdapter = new ServiceItemAdapter(this, 0);
        gapAdapter.setOnItemClickListener(onBottomItemClickLisener);
        rvGap.setAdapter(gapAdapter);
    }

    /**
     * Maps the selected phase button to a phase string. It returns "" when no button is selected.
     * If several are selected, the last one checked wins, in the order current, last, same.
     */
    private String getPhase() {
        String phase = "";
        TextView[] tvs = new TextView[3];
        tvs[0] = tvCurrentPhase;
        tvs[1] = tvLastPhase;
        tvs[2] = tvSamePhase;
        for (int i = 0; i < tvs.length; i++) {
            if (tvs[i].isSelected()) {
                switch (tvs[i].getId()) {
                    case R.id.tv_current_phase:
                        phase = base_phase;
                        break;
                    case R.id.tv_last_phase:
                        phase = TimeUtil.getLastPhase(base_phase);
                        break;
                    case R.id.tv_same_phase:
                        phase = TimeUtil.getSamePhase(base_phase);
                        break;
                }
            }
        }
        return phase;
    }

    private void getGapData(final String phase) {
        isGapCompleted = false;
        // The bottom list usually finishes first, at 1000 ms against 1200 ms. When it does,
        // `isDataCompleted` is still false, so the screen update below waits for the top
        // `Runnable`.
        rvGap.postDelayed(new Runnable() {
            @Override
            public void run() {
                isGapCompleted = true;
                rvGapDatas = new ArrayList<ServiceItemEntity>();
                // Two items, matching the two cases in `getBottomItem`.
                for (int i = 0; i < 2; i++) {
                    ServiceItemEntity entity = getBottomItem(i);
                    rvGapDatas.add(entity);
                }

                if (isGapCompleted && isDataCompleted) {
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();

                    gapAdapter.refreshDatas(rvGapDatas);
                    dataAdapter.refreshDatas(rvDataDatas);

                    hideProgress();

                    // The selected button is chosen by matching `phase` against `base_phase` and
                    // the two phases derived from it. If it matches none, the selection is left
                    // unchanged.
                    if (phase.equals(base_phase)) {
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getLastPhase(base_phase))) {
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getSamePhase(base_phase))) {
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }

                    tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                    // Every "/" in the formatted end date becomes 年 before the date is used in the
                    // two headings.
                    String endTime = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + endTime + "现金情况");
                    tvGap.setText("截止" + endTime + "主要收支情况");
                    // Recorded only here, once both lists are shown, so the picker and `onRefresh`
                    // work from the phase the user actually sees.
                    currentPhase = phase;

                }
            }
        }, 1000);
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Clicking the phase already shown does nothing, so it is not reloaded.
        if (view.isSelected()) return;
        // The dialog is hidden by whichever of the two delayed `Runnable`s completes second.
        showProgressDialog("请稍后...");
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getDataData(base_phase);
                getGapData(base_phase);

                break;
            case R.id.tv_last_phase:
                getDataData(TimeUtil.getLastPhase(base_phase));
                getGapData(TimeUtil.getLastPhase(base_phase));

                break;
            case R.id.tv_same_phase:
                getDataData(TimeUtil.getSamePhase(base_phase));
                getGapData(TimeUtil.getSamePhase(base_phase));
                break;
        }
    }

    private void getDataData(final String phase) {
        isDataCompleted = false;
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                isDataCompleted = true;
                rvDataDatas = new ArrayList<ServiceItemEntity>();
                // Three items, indices 0 to 2, matching the cases in `getTopItem`.
                for (int i = 0; i < 3; i++) {
                    ServiceItemEntity entity = getTopItem(i);
                    rvDataDatas.add(entity);
                }

                if (isDataCompleted && isGapCompleted) {
                    dataAdapter.refreshDatas(rvDataDatas);
                    gapAdapter.refreshDatas(rvGapDatas);

                    loadingComplete(STATE_CONTENT);
                    refreshComplete();

                    if (phase.equals(base_phase)) {
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getLastPhase(base_phase))) {
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getSamePhase(base_phase))) {
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }

                    tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                    String endTime = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText("截止" + endTime + "现金情况");
                    tvGap.setText("截止" + endTime + "主要收支情况");
                    currentPhase = phase;
                    hideProgress();

                }

            }
        }, 1200);
    }

    private ServiceItemEntity getTopItem(int i) {
        ServiceItemEntity entity = new ServiceItemEntity();
        // `total` is set here so the header total and the percentages agree. The three amounts add
        // up to it exactly: 2400000 + 81130320000 + 7687090000 = 88819810000, shown as 8881981 万元.
        total = 88819810000d;
        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        switch (i) {
            case 0:
                entity.setTitle("现金");
                entity.setMoney(2400000d);
                entity.setPercent(CommonUtil.calculatePercent(2400000d, total));
                break;
            case 1:
                entity.setTitle("银行");
                entity.setMoney(81130320000d);
                entity.setPercent(CommonUtil.calculatePercent(81130320000d, total));
                break;
            case 2:
                entity.setTitle("其他");
                entity.setMoney(7687090000d);
                entity.setPercent(CommonUtil.calculatePercent(7687090000d, total));
                break;
        }
        return entity;
    }

    private ServiceItemEntity getBottomItem(int i) {
        ServiceItemEntity entity = new ServiceItemEntity();
        switch (i) {
            case 0:
                entity.setTitle("主要收项");
                entity.setMoney(24587610000d);
                // `Math.random() * 50 + 50` lies in [50, 100), so the cast gives a percentage from
                // 50 to 99.
                entity.setPercent((int) (Math.random() * 50 + 50));
                break;
            case 1:
                entity.setTitle("主要支项");
                entity.setMoney(84266090000d);
                // This gives a random percentage from 0 to 49.
                entity.setPercent((int) (Math.random() * 50));
                break;
        }
        return entity;
    }

    /**
     * Created on the first click and reused afterwards.
     */
    private TimePickerView timePickerView;

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        if (null == timePickerView) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The pattern yields text such as "2018-05", the "2017-05" form of the initial
                    // base_phase that the TimeUtil phase helpers parse.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    String currentTime = format.format(date);
                    // Keeps the same relative choice for the new month. For example, if the last
                    // phase was shown and 2018-05 is picked, `currentPhase` becomes
                    // `TimeUtil.getLastPhase("2018-05")`. The comparisons use the old
                    // `base_phase`, so it is replaced only after them.
                    if (currentPhase.equals(base_phase)) {
                        currentPhase = currentTime;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(base_phase))) {
                        currentPhase = TimeUtil.getLastPhase(currentTime);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(base_phase))) {
                        currentPhase = TimeUtil.getSamePhase(currentTime);
                    }
                    base_phase = currentTime;

                    // Reloads both lists for the new `currentPhase`.
                    onRefresh();
                }
            });
        }
        timePickerView.show();

    }

    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        // Passes 3 as "value_1" to the comparison screen.
        bundle.putInt("value_1", 3);
        startActivity(ServiceContrastTimeActivity.class, bundle);
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        String text = CommonUtil.getEditText(tvUnit);
        // The current unit is read from the label text. Text containing 万元 switches the screen to
        // 元; anything else switches it to 万元.
        if (text.contains("万元")) {
            tvUnit.setText("单位：元");

            dataAdapter.setBigUnit(false);
            gapAdapter.setBigUnit(false);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            // 29141330000 元 is the same bottom total as 2914133 万元 multiplied by 10000.
            tvAllGap.setText("总额：" + CommonUtil.getMoneyFormat(29141330000d) + "元");
        } else {
            tvUnit.setText("单位：万元");

            dataAdapter.setBigUnit(true);
            gapAdapter.setBigUnit(true);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
            tvAllGap.setText("总额：" + CommonUtil.getMoneyFormat(2914133d) + "万元");
        }
    }

    private BaseAdapterWithHF.OnItemClickListener onTopItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The detail screen receives the tapped item's amount and its position in the top
            // list.
            double money = dataAdapter.getItemData(position).getMoney();
            ServiceCashChildActivity.start(
                    ServiceCashActivity.this,
                    money,
                    position
            );
        }
    };

    private BaseAdapterWithHF.OnItemClickListener onBottomItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // A position with no item data is ignored.
            if (gapAdapter.getItemData(position) == null) return;
            Bundle bundle = new Bundle();
            // The payment screen receives the position as "value_1" and the amount as "value_2".
            bundle.putInt("value_1", position);
            bundle.putDouble("value_2", (gapAdapter.getItemData(position).getMoney()));
            startActivity(ServiceCashPaymentActivity.class, bundle);
        }
    };

    @Override
    public String getPageName() {
        // The page name is the same fixed title.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_cash;
    }

    @Override
    protected String getTitleText() {
        return "现金为王";
    }
}
