/*
 * Shows a category breakdown for one period. The category title and the starting period come in as
 * intent extras, and the list is filled from a bundled JSON file chosen by that title, sorted in
 * descending order and shown in a RecyclerView. basePhase is the period the user picked, and
 * currentPhase is the one on screen: either basePhase itself or the last or same phase TimeUtil
 * derives from it, with three tabs to switch between them. Every load goes through getData, which
 * shows a progress state and after 1200 ms refreshes the list, the tab selection and the date
 * labels together. A unit toggle switches both the total and the adapter between yuan and
 * ten-thousand-yuan display.
 */
package com.dradarel.userclient.uis.activities.service.Resources;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.LocalDataUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ServiceResourcesClassifyActivity extends BaseStateLoadingActivity implements BaseAdapterWithHF.OnItemClickListener {
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;

    /**
     * Amount from extra "value_3" (0 if absent), kept in yuan and divided by 10000 only when shown
     * in 万元.
     */
    private double total;

    /**
     * basePhase anchors the three tabs; currentPhase records which of them getData last displayed.
     */
    private String basePhase;
    private String currentPhase;
    private String baseTitle;
    private TimePickerView timePickerView;
    private ArrayList<ServiceItemEntity> mDatas;
    private ServiceItemAdapter mAdapter;

    @Override
    protected void loadData() {
        // Only the first call seeds both phases from the extra. Later calls reload whatever
        // currentPhase holds, which onTimeSelect rewrites before calling here.
        if (basePhase == null) {
            basePhase = getIntent().getStringExtra("value_2");
            currentPhase = basePhase;
        }
        getData(currentPhase);
    }

    @Override
    protected String getTitleText() {
        // Side effect: baseTitle is set here, and getDemoData and the info line depend on it.
        // getPageName also goes through this method.
        baseTitle = getIntent().getStringExtra("value_1");
        return baseTitle + "类目详情";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before delegating to super.init, so total is already set if that call reaches
        // initViews, which prints it.
        total = getIntent().getDoubleExtra("value_3", 0);
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Same guard as loadData, so whichever of the two runs first seeds the phases.
        if (basePhase == null) {
            basePhase = getIntent().getStringExtra("value_2");
            currentPhase = basePhase;
        }
        // The screen starts in 万元 mode, so a total of 25000 is formatted from 2.5. onUnitClick
        // reads this label state back from tvUnit's text.
        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000d) + "万元");
        initRecyclerView();
    }

    private void initRecyclerView() {
        FullyLinearLayoutManager llm = new FullyLinearLayoutManager(this);
        rvData.setLayoutManager(llm);
        // Created once here; getData, onUnitClick and onItemClick all work through this same
        // adapter.
        mAdapter = new ServiceItemAdapter(this, 1);
        rvData.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_choose_phase)
    public void onChoosePhaseClick() {
        // The picker is built on the first click and reused afterwards.
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is reduced to a yyyy-MM string so it can be compared with
                    // basePhase and fed to TimeUtil.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    String phase = sdf.format(date);
                    // Keeps the same tab relative to the new period: if the last-phase tab was
                    // showing, currentPhase becomes getLastPhase of the picked period. If none of
                    // the three matches, currentPhase is left unchanged.
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = phase;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(phase);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(phase);
                    }
                    // Assigned only after the comparisons above, because they must test
                    // currentPhase against the old basePhase.
                    basePhase = phase;
                    loadData();
                }
            });
        }
        timePickerView.show();
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onPhaseClick(View view) {
        // Clicking the tab that is already selected does nothing, so it causes no reload.
        if (view.isSelected())
            return;
        loadingComplete(STATE_PROGRESS);
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getData(basePhase);
                break;
            case R.id.tv_last_phase:
                getData(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                getData(TimeUtil.getSamePhase(basePhase));
                break;
        }
    }

    private void getData(String phase) {
        loadingComplete(STATE_PROGRESS);
        // Posting to rvData runs the update on the UI thread after 1200 ms. The progress state
        // stays until the runnable switches to STATE_CONTENT.
        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDatas = new ArrayList<>();
                mDatas.addAll(getDemoData());
                // reverseOrder relies on ServiceItemEntity's own compareTo, so items come out in
                // descending order of whatever it compares.
                Collections.sort(mDatas, Collections.<ServiceItemEntity>reverseOrder());
                mAdapter.refreshDatas(mDatas);
                // Exactly one tab is selected when phase equals one of the three derived periods.
                // Otherwise the previous selection stays.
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
                String year = TimeUtil.getYear(phase);
                String month = TimeUtil.getMonth(phase);
                tvEndTime.setText(month + "/" + year);
                tvInfo.setText("截止" + year + "年" + month + "月" + baseTitle + "类目情况");
                // currentPhase changes only once the data is shown, so a date picked during the
                // delay is compared against the phase shown before it.
                currentPhase = phase;
                loadingComplete(STATE_CONTENT);
            }
        }, 1200);
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // The label text is the toggle state. If it contains 万元, the display switches to plain
        // yuan, e.g. a total of 25000 is formatted as 25000 元. Otherwise it switches back to total
        // / 10000.
        if (tvUnit.getText().toString().contains("万元")) {
            tvUnit.setText("单位：元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
            mAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000d) + "万元");
            mAdapter.setBigUnit(true);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Opens the bill details with the money of the tapped item, read from the adapter's
        // current list.
        ServiceItemEntity entity = mAdapter.getItemData(position);
        double money = entity.getMoney();
        ServiceResourcesBillDetailsActivity.start(this, money);
    }

    private String getAllPropertyJson() {
        return LocalDataUtil.getLocalJson(this, "allProperty.json");
    }

    private String getAllDebtJson() {
        return LocalDataUtil.getLocalJson(this, "debt.json");
    }

    private String getEquityJson() {
        return LocalDataUtil.getLocalJson(this, "equity.json");
    }

    private List<ServiceItemEntity> getDemoData() {
        List<ServiceItemEntity> datas = null;
        // The title picks the file: 总资产 uses allProperty.json, 总负债 uses debt.json and 净资产 uses
        // equity.json, each parsed by the app-wide Gson into a list. Any other title leaves datas
        // null.
        switch (baseTitle) {
            case "总资产":
                datas = GoldContext.getInstance().getGson().fromJson(getAllPropertyJson(), new TypeToken<List<ServiceItemEntity>>() {
                }.getType());
                break;
            case "总负债":
                datas = GoldContext.getInstance().getGson().fromJson(getAllDebtJson(), new TypeToken<List<ServiceItemEntity>>() {
                }.getType());
                break;
            case "净资产":
                datas = GoldContext.getInstance().getGson().fromJson(getEquityJson(), new TypeToken<List<ServiceItemEntity>>() {
                }.getType());
                break;
        }
        return datas;
    }

    @OnClick(R.id.pre_v_right)
    public void onClick() {
        // Without a title the header action is ignored. Otherwise the title is passed on as extra
        // "value_2".
        if (baseTitle == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("value_2", baseTitle);
        startActivity(ServiceResoucesContrastTimeActivity.class, bundle);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_resources_contrast;
    }
}
