/*
 * Shows a tax-burden warning screen for a month (basePhase) and two phases derived from it through
 * TimeUtil, switched by three top tabs. Pull-to-refresh (onRefresh) and tab clicks both end in
 * initData, which fills the ServiceTaxWarnAdapter list, the total texts, the tab selection and the
 * heading, then stores the shown phase in currentPhase. The month picker replaces basePhase, moves
 * currentPhase to the same relative tab, and reloads. The settings popup either opens a help page
 * or toggles isBigUnit, which switches totals between yuan and ten-thousand-yuan (万元) and is
 * passed to the adapter.
 */
package com.dradarel.userclient.uis.activities.service.taxwarn;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemWarnEntity;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.activities.service.cash.BaseCashMixActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceTaxWarnAdapter;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;
import com.dradarel.userclient.utils.service.taxwarn.ServiceWarnDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaxWarnActivity extends BaseCashMixActivity implements BaseAdapterWithHF.OnItemClickListener {

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Base month as "yyyy-MM"; the picker stores the same form.
     */
    private String basePhase = "2017-05";
    /**
     * Starts equal to basePhase so the first load lands on the current tab; initViews keeps the
     * two equal when it swaps in the default phase.
     */
    private String currentPhase = basePhase;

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


    @BindView(R.id.cfl_tag)
    CustomFlowLayout cflTag;

    @BindView(R.id.tv_gap)
    TextView tvGap;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    /**
     * Created in initBottomView; onRightClick returns early while it is still null.
     */
    private ServiceTaxWarnAdapter dataAdapter;

    /**
     * Built on the first picker click and reused after that; its listener reads the basePhase and
     * currentPhase fields at selection time, not at creation.
     */
    private TimePickerView timePickerView;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;

    @BindView(R.id.pre_v_right)
    ImageView preVRight;

    @Override
    protected void initTags() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both fields are reset together so currentPhase still matches basePhase, and this happens
        // before super.initViews runs.
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        super.initViews(savedInstanceState);
        initBottomView();
        initShowView();
        // Selecting the current tab up front means onTopClick ignores a tap on it until another
        // tab is chosen.
        tvCurrentPhase.setSelected(true);
    }

    @Override
    protected void changeContent(int id1, int id2, String position) {
        // The ids and position are ignored; any content change simply triggers a full reload.
        autoRefresh();
    }

    private void initShowView() {
        cflTag.setVisibility(View.GONE);
    }

    private void initBottomView() {
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(fullyLinearLayoutManager);
        // The activity is the item listener, so row taps go to onItemClick and open the detail
        // page.
        dataAdapter = new ServiceTaxWarnAdapter(this);
        dataAdapter.setOnItemClickListener(this);
        rvGap.setAdapter(dataAdapter);
        preVRight.setImageResource(R.drawable.ic_service_set);
        // The unit label is hidden because the unit (元 or 万元) is appended directly to the total
        // text in initData.
        tvUnit.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // The reload runs 2000 ms later on the RecyclerView's handler and reads the currentPhase
        // field at that moment, so a phase change made during the delay is what gets loaded.
        rvGap.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(currentPhase);
            }
        }, 2000);
    }

    /**
     * The parameter shadows the field; the field is updated only at the end, so comparisons here
     * use the new phase while basePhase stays fixed. A phase that matches none of the three
     * branches leaves the list empty and keeps the previous total texts and tab selection.
     */
    private void initData(String currentPhase) {
        List<ServiceItemWarnEntity> list = new ArrayList<>();
        if (basePhase.equals(currentPhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainThis();
            // Only the base phase has figures: 15.16% overall and a total of 1.4816E10 yuan, or
            // 1.4816E06 in 万元 (1.4816E10 / 10,000); the other two phases show zeros.
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(15.16f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(1.4816E06) + "万元");
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(1.4816E10) + "元");
            }
        } else if (TimeUtil.getLastPhase(basePhase).equals(currentPhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainLast();
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(0.0f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0.0) + "万元");
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0.0) + "元");
            }
        } else if (TimeUtil.getSamePhase(basePhase).equals(currentPhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainSame();
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(0.0f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0.0) + "万元");
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0.0) + "元");
            }
        }
        // The adapter receives the list on every path, including an empty one, so stale rows from
        // another phase are replaced.
        dataAdapter.refreshDatas(list);
        dataAdapter.notifyDataSetChanged();
        refreshComplete();
        loadingComplete(STATE_CONTENT);
        // Exactly one tab is marked selected, matching the loaded phase, which is also what makes
        // onTopClick skip a repeat tap.
        if (currentPhase.equals(basePhase)) {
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
        tvEndTime.setText(TimeUtil.getFormatDateByChat(currentPhase));
        // The heading is built from the formatted end-time text, with each "/" replaced by 年; for
        // example, text "A/B" becomes "A年B" followed by the warning suffix.
        String temp = tvEndTime.getText().toString().replace("/", "年");
        textView2.setText(temp + "税负预警情况");
        // Recording the phase only after the views are filled makes a tab's phase the current one
        // here, for later refreshes and unit toggles.
        this.currentPhase = currentPhase;
        // Closes the progress shown by onTopClick; it is also reached from the delayed refresh
        // path.
        hideProgress();
    }


    // 点击某一项
    @Override
    public void onItemClick(int position) {
        // Rows without an item do nothing, so no detail page opens with a null entity.
        if (dataAdapter.getItemData(position) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The detail page receives basePhase, not currentPhase, together with the tapped entity as
        // a parcelable.
        bundle.putString("value_1", basePhase);
        bundle.putParcelable("value_2", dataAdapter.getItemData(position));
        startActivity(TaxWarnDetailActivity.class, bundle);
    }

    @OnClick(R.id.tv_choose_phase)
    public void onChooseClick() {
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked month is formatted as "yyyy-MM", e.g. "2017-05", the form of the
                    // default basePhase.
                    String phase = new SimpleDateFormat("yyyy-MM").format(date);
                    // 记录 基准期间
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = phase;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(phase);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(phase);
                    }
                    basePhase = phase;
                    // The reload then loads the remapped currentPhase against the new basePhase.
                    autoRefresh();
                }
            });
        }
        timePickerView.show();
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View v) {
        // Tapping the already selected tab shows no dialog and reloads nothing.
        if (v.isSelected()) {
            return;
        }
        // initData runs synchronously and ends with hideProgress(), so the dialog covers only this
        // reload.
        showProgressDialog("请稍后...");
        // Each tab loads its own phase, derived from basePhase, so switching tabs never changes
        // the base month.
        switch (v.getId()) {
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

    /**
     * Rebuilt on every settings tap and set back to null after either menu item is chosen.
     */
    private PopupWindow mPopupWindow;
    // 是否是大单位
    private boolean isBigUnit;

    // 设置
    @OnClick(R.id.pre_v_right)
    public void onRightClick() {
        // The unit toggle calls dataAdapter.setBigUnit, so the popup is not built before the
        // adapter exists.
        if (dataAdapter == null) {
            return;
        }
        mPopupWindow = new PopupWindow(this);
        // 引入窗口配置文件
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        view.setAlpha(0.8f);
        // 设置主页面部分和View
        mPopupWindow.setContentView(view);
        // 设置弹窗的宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.getContentView().measure(0, 0);
        TextView tvReadHelp = view.findViewById(R.id.tv_read_help);
        TextView tvChangeUnit = view.findViewById(R.id.tv_change_unit);
        // The label offers the unit that is not currently shown.
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");
        }
        // 设置获取焦点
        mPopupWindow.setFocusable(true);
        // 设置外部可触摸
        mPopupWindow.setOutsideTouchable(true);
        // A transparent background drawable, together with the focusable and outside-touchable
        // settings, lets a tap outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 阅读帮助
        tvReadHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        // 切换单位
        tvChangeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Toggling rewrites only the total texts from the fixed base-phase figures (zero
                // on other tabs) and updates the adapter, without reloading data.
                isBigUnit = !isBigUnit;
                boolean isBase = basePhase.equals(currentPhase);
                if (isBigUnit) {
                    tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(isBase ? 1.4816E06 : 0.0) + "万元");
                } else {
                    tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(isBase ? 1.4816E10 : 0.0) + "元");
                    tvAll.setText(isBase ? "综合税负：15.16%" : "综合税负：" + CommonUtil.saveTwoFloat(0.0f) + "%");
                }
                dataAdapter.setBigUnit(isBigUnit);
                mPopupWindow = null;
            }
        });
        // The popup's right edge sits 20dp in from the screen edge. For example, a 1080 px screen
        // with a 300 px popup and 20dp = 60 px gives xPos 720. The -12dp y-offset pulls it up over
        // the title bar's lower edge.
        int xPos = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, xPos, -ScreenUtil.dp2px(12));
    }

    @Override
    public String getPageName() {
        // The package name is returned as the page name.
        return getPackageName();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tax_warn;
    }

    @Override
    protected String getTitleText() {
        return "税负预警";
    }
}
