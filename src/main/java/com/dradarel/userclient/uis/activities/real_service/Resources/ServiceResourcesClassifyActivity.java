/*
 * Shows the categories behind one total (assets, liabilities or equity) for a phase. The screen
 * has tabs for the base phase, its last phase and its same phase, a 元 / 万元 switch, a lazily built
 * phase picker and a link to the contrast screen. init reads the extras before the base setup
 * runs, and loadData fetches currentPhase. Each tab tap or picker choice reloads through getData,
 * whose onNext rebuilds mDatas and total, refreshes the list and, in updatePhase, marks the
 * matching tab and records the phase. basePhase anchors the three tabs, and currentPhase holds the
 * phase on screen.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.RealTwoDataEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 公司家底类目详情: the categories under total assets, total liabilities or net assets for a
 * phase, with the current / last / same phase tabs. Extras: value_1 the RealServiceItemEntity of
 * the total (its type is TOTAL_PROPERTY, TOTAL_LIABILITY or TOTAL_EQUITY), value_2 the phase shown,
 * value_3 the base phase (value_2 when absent).
 */
public class ServiceResourcesClassifyActivity extends BaseStateLoadingActivity {

    private TextView tvUnit;
    private TextView tvAll;
    private TextView tvInfo;
    private TextView tvEndTime;
    private TextView tvChoosePhase;
    private TextView tvCurrentPhase;
    private TextView tvLastPhase;
    private TextView tvSamePhase;
    private RecyclerView rvData;

    /**
     * May be null when the extra is missing; every use here checks it before reading name, type or
     * money.
     */
    private RealServiceItemEntity itemEntity;
    /**
     * The phase the three tabs are measured from; only the picker changes it after init.
     */
    private String basePhase;
    /**
     * The phase on screen; set in updatePhase after a load succeeds, and by the picker just before
     * reloading.
     */
    private String currentPhase;
    /**
     * Until the first load succeeds this is the total's own money; after that it is the sum of the
     * shown categories.
     */
    private double total;
    private ServiceItemAdapter mAdapter;
    /**
     * Cleared and refilled on every successful load; it is also the list handed to the contrast
     * screen.
     */
    private ArrayList<RealServiceItemEntity> mDatas = new ArrayList<>();
    /**
     * Built on the first successful date fetch and reused afterwards; pickItems holds its labels
     * in the same order as the options.
     */
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> pickItems;

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras are read before super.init, so they are set before the base setup runs.
        itemEntity = getIntent().getParcelableExtra("value_1");
        currentPhase = getIntent().getStringExtra("value_2");
        basePhase = getIntent().getStringExtra("value_3");
        // With no value_2, the screen opens on ServicePhaseUtil's base phase.
        if (TextUtils.isEmpty(currentPhase)) {
            currentPhase = ServicePhaseUtil.getBasePhase();
        }
        // With no value_3, the tabs are anchored on the shown phase, so the current tab starts out
        // selected.
        if (TextUtils.isEmpty(basePhase)) {
            basePhase = currentPhase;
        }
        super.init(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_resources_classify;
    }

    @Override
    protected String getTitleText() {
        return (itemEntity == null ? "" : itemEntity.getName()) + "类目详情";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvUnit = getView(R.id.tv_unit);
        tvAll = getView(R.id.tv_all);
        tvInfo = getView(R.id.tv_info);
        tvEndTime = getView(R.id.tv_end_time);
        tvChoosePhase = getView(R.id.tv_choose_phase);
        tvCurrentPhase = getView(R.id.tv_current_phase);
        tvLastPhase = getView(R.id.tv_last_phase);
        tvSamePhase = getView(R.id.tv_same_phase);
        rvData = getView(R.id.rv_data);

        rvData.setLayoutManager(new FullyLinearLayoutManager(this));
        mAdapter = new ServiceItemAdapter(this, 1);
        rvData.setAdapter(mAdapter);

        // A null entity or null money leaves total at 0.0, so the header reads zero until data
        // arrives.
        if (itemEntity != null && itemEntity.getMoney() != null) {
            total = itemEntity.getMoney();
        }
        // showTotal reads tvUnit's text, so it can only run after tvUnit is found above.
        showTotal();

        tvUnit.setOnClickListener(v -> onUnitClick());
        tvChoosePhase.setOnClickListener(v -> initPicker());
        // One listener serves all three tabs; onPhaseClick tells them apart by view id.
        View.OnClickListener phaseListener = this::onPhaseClick;
        tvCurrentPhase.setOnClickListener(phaseListener);
        tvLastPhase.setOnClickListener(phaseListener);
        tvSamePhase.setOnClickListener(phaseListener);
        getView(R.id.pre_v_right).setOnClickListener(v -> onContrastClick());
    }

    @Override
    protected void loadData() {
        // Loads currentPhase, not basePhase, so after a picker choice the tab that was shown stays
        // the one on screen.
        getData(currentPhase);
    }

    private void onPhaseClick(View view) {
        // Tapping the already selected tab does nothing, so the phase on screen is not fetched
        // again.
        if (view.isSelected()) return;
        // The loading state is shown before the request; getData's callbacks replace it with
        // content, empty or error.
        loadingComplete(STATE_PROGRESS);
        switch (view.getId()) {
            case R.id.tv_current_phase:
                getData(basePhase);
                break;
            case R.id.tv_last_phase:
                // The last and same phases are both derived from basePhase, not from the phase on
                // screen, so tab taps never shift the anchor.
                getData(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                getData(TimeUtil.getSamePhase(basePhase));
                break;
        }
    }

    /**
     * The detail list of the total's type: assets, liabilities or equity.
     */
    private Observable<RealTwoDataEntity> getDetail(String phase) {
        // A null entity, or any type other than the two checked below, falls through to the
        // property detail request.
        String type = itemEntity == null ? null : itemEntity.getType();
        long companyId = ZZSharedPreferences.getCompanyId();
        if ("TOTAL_LIABILITY".equals(type)) {
            return ZZService.getInstance().getCategoryLiabilityDetail(companyId, phase);
        } else if ("TOTAL_EQUITY".equals(type)) {
            return ZZService.getInstance().getCategoryEquityDetail(companyId, phase);
        }
        return ZZService.getInstance().getCategoryPropertyDetail(companyId, phase);
    }

    private void getData(final String phase) {
        getDetail(phase)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<RealTwoDataEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The phase label shows the attempted phase even on failure, while the
                        // tabs and currentPhase keep their old values.
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(RealTwoDataEntity data) {
                        tvChoosePhase.setText(ServicePhaseUtil.getDateChByLine(phase));
                        // The list and total are reset before the loop, so nothing from the
                        // previous phase carries over.
                        mDatas.clear();
                        total = 0;
                        if (data != null && data.getData() != null) {
                            for (RealTwoDataEntity.DataBean item : data.getData()) {
                                // Categories without an amount are left out, as on the main screen.
                                if (item.getMoney() == null || item.getMoney() == 0) continue;
                                mDatas.add(new RealServiceItemEntity(item.getName(), item.getMoney(), item.getRatio()));
                                // For example, items of 300, 0 and 200 give two rows and a total
                                // of 500.
                                total += item.getMoney();
                            }
                        }
                        // The header total is redrawn only after the loop has finished summing.
                        showTotal();
                        mAdapter.refreshDatas(mDatas);
                        updatePhase(phase);
                        // If every category was skipped, the empty state is shown instead of a
                        // blank list.
                        loadingComplete(mDatas.isEmpty() ? STATE_EMPTY : STATE_CONTENT);
                    }
                });
    }

    private void updatePhase(String phase) {
        // Each tab is selected only when the phase equals its derived phase; a phase that matches
        // none leaves all three unselected.
        tvCurrentPhase.setSelected(phase.equals(basePhase));
        tvLastPhase.setSelected(phase.equals(TimeUtil.getLastPhase(basePhase)));
        tvSamePhase.setSelected(phase.equals(TimeUtil.getSamePhase(basePhase)));
        tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
        // Reads back the end date just set and replaces each "/" in it with 年 for the summary
        // line.
        String date = tvEndTime.getText().toString().replace("/", "年");
        tvInfo.setText("截止" + date + (itemEntity == null ? "" : itemEntity.getName()) + "类目情况");
        // currentPhase moves only here, on a successful load; failed loads leave it unchanged.
        currentPhase = phase;
    }

    private void showTotal() {
        // The unit is taken from tvUnit's text. For example, a total of 123456 is shown as
        // CommonUtil's format of 12.3456 followed by 万元.
        if (tvUnit.getText().toString().contains("万元")) {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
        } else {
            tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
        }
    }

    private void onUnitClick() {
        // The label, the adapter's unit and the header total change together, so the list and the
        // total always use the same unit.
        if (tvUnit.getText().toString().contains("万元")) {
            tvUnit.setText("单位：元");
            mAdapter.setBigUnit(false);
        } else {
            tvUnit.setText("单位：万元");
            mAdapter.setBigUnit(true);
        }
        showTotal();
    }

    /**
     * Compares the categories shown here across periods.
     */
    private void onContrastClick() {
        // Nothing happens until a total is known and at least one category has loaded.
        if (itemEntity == null || mDatas.isEmpty()) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("value_1", itemEntity);
        bundle.putParcelableArrayList("value_3", mDatas);
        startActivity(ServiceResoucesContrastTimeActivity.class, bundle);
    }

    private void initPicker() {
        // Once built, the picker is reused, so the date list is fetched at most once per screen.
        if (optionsPickerView != null) {
            optionsPickerView.show();
            return;
        }
        showProgressDialog("请稍后...");
        // The selectable dates are requested for the total's type; with a null entity, null is
        // sent as the type.
        ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(),
                itemEntity == null ? null : itemEntity.getType())
                .compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> data) {
                        hideProgress();
                        // With no dates, the picker stays null, so the next tap asks the server
                        // again.
                        if (data == null || data.size() < 1) {
                            showToast("暂无可选账期");
                            return;
                        }
                        pickItems = new ArrayList<>();
                        for (RealServiceConstrastTimeEntity item : data) {
                            // Each server date is turned into its display label; the picker later
                            // turns the chosen label back with getDateLineByCh.
                            pickItems.add(TimeUtil.getDateChByLine(item.getDate()));
                        }
                        optionsPickerView = new OptionsPickerView.Builder(ServiceResourcesClassifyActivity.this,
                                new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // An index outside the labels is ignored.
                                        if (pickItems == null || pickItems.size() <= options1) return;
                                        // The picked month becomes the base; the shown phase keeps
                                        // its place (current, last or same) relative to it.
                                        String date = TimeUtil.getDateLineByCh(pickItems.get(options1));
                                        // These checks compare against the old basePhase, so
                                        // basePhase must only be replaced after them, on the next
                                        // lines.
                                        if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                                            currentPhase = TimeUtil.getLastPhase(date);
                                        } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                                            currentPhase = TimeUtil.getSamePhase(date);
                                        } else {
                                            currentPhase = date;
                                        }
                                        // The new base is stored only after currentPhase has been
                                        // derived from the old one.
                                        basePhase = date;
                                        loadingComplete(STATE_PROGRESS);
                                        // Reloads currentPhase; the tabs are then re-marked
                                        // against the new base in updatePhase.
                                        loadData();
                                    }
                                }).setCyclic(false, false, false).setTitleText("账期选择").build();
                        optionsPickerView.setPicker(pickItems);
                        optionsPickerView.show();
                    }
                });
    }
}
