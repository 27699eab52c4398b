/*
 * Shows a detail page for one money category (cash when the "value_1" extra is 0, bank when it is
 * 1, any other value for the rest), with its items in a list, a total, a row of tag filters and a
 * choice of phase. The phase being shown is tracked by currentPhase and derived from basePhase as
 * the current, last or same phase through TimeUtil; the three top views reflect which one is
 * selected. Tag clicks, the tag dialog and the time picker all end in a refresh, and onRefresh and
 * the phase views load data after a one second delay through initData. initData fills the list
 * from MakeVirtualDataUtils by category, updates the selection, the end time and the heading, and
 * stores the new currentPhase. A unit toggle switches the list and total between yuan and 万元.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceConstrastAdapter;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.dialog.ServiceConstrastDialog;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MakeVirtualDataUtils;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ServiceCashChildActivity extends BaseCashMixActivity implements BaseAdapterWithHF.OnItemClickListener
        , ServiceConstrastDialog.OnTagClickListener {


    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    @BindView(R.id.cfl_tag)
    CustomFlowLayout cflTag;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;


    /**
     * Reference month in yyyy-MM form; the last and same phases are always computed from it, and
     * the time picker replaces it.
     */
    private String basePhase = "2017-05";
    private String currentPhase = basePhase;//当前显示的期
    /**
     * Created lazily on the first phase choice and reused after that.
     */
    private TimePickerView timePickerView;
    private ServiceConstrastDialog constrastDialog;
    private ServiceConstrastAdapter mAdapter;
    protected LayoutInflater mInflater;
    protected List<TextView> tvs;
    private TextView tv;
    /**
     * Category total in yuan, read from the "total" extra; 0 when the extra is absent.
     */
    double total;
    private ServiceItemAdapter dataAdapter;


    @Override
    protected String getTitleText() {
        // A missing extra defaults to 0, so the cash title is shown.
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0) {
            return "现金类目详情";
        } else if (type == 1) {
            return "银行类目详情";
        } else {
            return "其他资金类目详情";
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // basePhase must be replaced before super.initViews runs; currentPhase is reset too
        // because its initializer copied the old value.
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        super.initViews(savedInstanceState);
        total = getIntent().getDoubleExtra("total", 0);//总额 单位：元
        initBottomView();
        initShowView();
        tvCurrentPhase.setSelected(true);
        // Starts in the 万元 unit: a total of 125000 yuan gives 125000 / 10000 = 12.5 passed to
        // getMoneyFormat.
        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        initTagRecyclerView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_cash_child;
    }

    /**
     * 启动页面
     *
     * @param type 0:现金类 1:银行类 其他:其他类
     */
    public static void start(Context context, double total, int type) {
        Intent mainPage = new Intent(context, ServiceCashChildActivity.class);
        mainPage.putExtra("value_1", type);
        mainPage.putExtra("total", total);
        context.startActivity(mainPage);
    }

    /**
     * Shows the tags as a horizontal list whose clicks select and scroll to a tag and then
     * refresh; the list is built from tags as filled at this point.
     */
    private void initTagRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new ServiceConstrastAdapter(this);
        mAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ServiceConstrastTagEntity data = mAdapter.getItemData(position);
                if (data != null) {
                    mAdapter.setSelectedPosition(position);
                    rvTag.smoothScrollToPosition(position);
                    // 刷新显示内容
                    changeContent(position, data.getType(), data.getTag());
                }
            }
        });
        mAdapter.refreshDatas(tags);
        rvTag.setLayoutManager(layoutManager);
        rvTag.setAdapter(mAdapter);
        // With no tags, no initial refresh is triggered here.
        if (tags.size() > 0) {
            changeContent(0, tags.get(0).getType(), tags.get(0).getTag());
        }
    }

    @Override
    protected void changeContent(int position, int type, String tag) {
        autoRefresh();
    }

    @Override
    protected void initTags() {
        // Each of the three category branches adds the same four tags, all with type 5.
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0) {
            tags.add(new ServiceConstrastTagEntity("全部事业部", 5));
            tags.add(new ServiceConstrastTagEntity("春熙路门店", 5));
            tags.add(new ServiceConstrastTagEntity("天府三街门店", 5));
            tags.add(new ServiceConstrastTagEntity("SM广场门店", 5));
        } else if (type == 1) {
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

    private void initShowView() {
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0) {
            // Initial heading only; initData replaces it with one built from the shown end time.
            tvGap.setText("截止2015年12月现金类目情况");
        } else if (type == 1) {
            tvGap.setText("截止2015年12月银行类目情况");
        } else {
            tvGap.setText("截止2015年12月其他现金情况");
        }
    }

    private void initBottomView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(layoutManager);
        // The list uses FullyLinearLayoutManager, and its item clicks come back to onItemClick in
        // this class.
        dataAdapter = new ServiceItemAdapter(this, 0);
        dataAdapter.setOnItemClickListener(this);
        rvGap.setAdapter(dataAdapter);
    }

    @Override
    public void onRefresh() {
        // Loads after a one second delay, always for currentPhase, so a refresh keeps the phase
        // the user last chose.
        rvGap.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(currentPhase);
            }
        }, 1000);
    }

    /**
     * Loads the category's items, marks the phase view that matches phase, and updates the end
     * time and heading; a phase that matches none of the three derived ones leaves the selection
     * unchanged.
     */
    private void initData(String phase) {
        List<ServiceItemEntity> datas;
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0) {
            datas = MakeVirtualDataUtils.getCashDebtList();
        } else if (type == 1) {
            datas = MakeVirtualDataUtils.getCashBankList();
        } else {
            datas = MakeVirtualDataUtils.getCashOtherList();
        }
        dataAdapter.refreshDatas(datas);
        // Comparisons are made against basePhase as it is now, so they must run after any
        // basePhase change.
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
        // The heading reuses the end time as displayed, with each "/" replaced by 年.
        String endTime = tvEndTime.getText().toString().replace("/", "年");
        if (type == 0) {
            tvGap.setText("截止" + endTime + "现金类目情况");
        } else if (type == 1) {
            tvGap.setText("截止" + endTime + "银行类目情况");
        } else {
            tvGap.setText("截止" + endTime + "其他现金情况");
        }
        // Saved only after the views are updated, and the loading state is then ended: the
        // progress dialog is hidden, the refresh finished and the content state shown.
        currentPhase = phase;
        hideProgress();
        refreshComplete();
        loadingComplete(STATE_CONTENT);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // Passes the category on unchanged and the total in yuan as "value_2".
        bundle.putInt("value_1", getIntent().getIntExtra("value_1", 0));
        bundle.putDouble("value_2", total);
        startActivity(ServiceCashChildDetilActivity.class, bundle);
    }

    @OnClick({R.id.tv_choose_phase})
    public void onClick() {
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String phase = new SimpleDateFormat("yyyy-MM").format(date);
                    // These checks compare against the old basePhase, which is why basePhase is
                    // only replaced after them.
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = phase;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(phase);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(phase);
                    }
                    basePhase = phase;
                    autoRefresh();
                }
            });
        }
        timePickerView.show();
    }

    @OnClick({R.id.tv_more})
    public void OntvMoreClick() {
        if (constrastDialog == null) {
            // Built once with the tags list and this activity as its tag listener; later changes
            // to tags are not passed in again.
            constrastDialog = new ServiceConstrastDialog(this, tags, this);
        }
        // The dialog opens only when the selected position maps to an existing tag.
        if (mAdapter.getItemData(mAdapter.getSelectedPosition()) != null)
            constrastDialog.show(mAdapter.getSelectedPosition());
    }

    /**
     * Returns the phase of the selected top view, or "" if none is selected; if several were
     * selected, the last one in the array order wins.
     */
    private String getPhase() {
        String newPhase = "";
        for (TextView tvTemp : new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase}) {
            if (tvTemp.isSelected()) {
                switch (tvTemp.getId()) {
                    case R.id.tv_current_phase:
                        newPhase = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        newPhase = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_same_phase:
                        newPhase = TimeUtil.getSamePhase(basePhase);
                        break;
                }
            }
        }
        return newPhase;
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(final View view) {
        // Clicking the phase already shown does nothing, which avoids a reload and a progress
        // dialog that would otherwise appear.
        if (view.isSelected())
            return;
        showProgressDialog("请稍后...");
        // The progress dialog shown above is hidden by initData after the one second delay.
        tvCurrentPhase.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (view.getId()) {
                    case R.id.tv_current_phase:
                        initData(basePhase);
                        break;
                    case R.id.tv_last_phase:
                        initData(TimeUtil.getLastPhase(basePhase));
                        break;
                    case R.id.tv_same_phase:
                        initData(TimeUtil.getSamePhase(basePhase));
                        break;
                }
            }
        }, 1000);
    }

    @OnClick({R.id.tv_unit})
    public void onUnitClick() {
        // The current unit is read from the label itself, so each click toggles between 元 and 万元
        // and keeps the list adapter and the total in step.
        if (CommonUtil.getEditText(tvUnit).contains("万元")) {
            tvUnit.setText("单位：元");
            dataAdapter.setBigUnit(false);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
        } else {
            tvUnit.setText("单位：万元");
            dataAdapter.setBigUnit(true);
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        }
    }

    @Override
    public void onTagClick(View view, int position) {
        // Same handling as a click in the tag list, so the dialog and the list stay on the same
        // selection.
        ServiceConstrastTagEntity data = mAdapter.getItemData(position);
        if (data != null) {
            mAdapter.setSelectedPosition(position);
            rvTag.smoothScrollToPosition(position);
            // 刷新显示内容
            changeContent(position, data.getType(), data.getTag());
        }
    }

    @OnClick({R.id.pre_v_right})
    public void onRightClick() {
        Bundle bundle = new Bundle();
        // The category is passed as a text label, not as the type number, to the time contrast
        // page.
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0) {
            bundle.putString("value_2", "现金流");
        } else if (type == 1) {
            bundle.putString("value_2", "银行现金");
        } else {
            bundle.putString("value_2", "其它资金");
        }
        startActivity(ServiceCashContrastTimeActivity.class, bundle);
    }

    @Override
    public String getPageName() {
        // The page name is the category title, so it changes with the "value_1" extra.
        return getTitleText();
    }
}
