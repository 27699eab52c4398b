/*
 * Shows a tax-burden warning page for one of three periods derived from a chosen month: basePhase
 * itself, TimeUtil.getLastPhase(basePhase) or TimeUtil.getSamePhase(basePhase). The tab clicks,
 * refreshes and the month picker all lead to initData. initData loads a list from
 * ServiceWarnDataUtil into ServiceTaxWarnAdapter, writes the summary texts, selects the matching
 * tab and stores the shown phase in currentPhase. basePhase, currentPhase and isBigUnit are shared
 * state that the tab, picker and unit handlers read and rewrite. Item clicks open
 * TaxWarnDetailActivity, and a settings popup opens a help page or toggles the money unit.
 */
package com.dradarel.userclient.uis.activities.real_service.taxwarn;

import android.graphics.Color;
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
import com.dradarel.userclient.uis.activities.real_service.cash.BaseCashMixActivity;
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

/**
 * @info 税负预警首页
 */
public class TaxWarnActivity extends BaseCashMixActivity implements BaseAdapterWithHF.OnItemClickListener {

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
    @BindView(R.id.cfl_tag)
    CustomFlowLayout cflTag;
    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    @BindView(R.id.pre_v_right)
    ImageView preVRight;


    /**
     * dataAdapter is set once in initBottomView. timePickerView is built on the first picker click
     * and then reused, so its listener reads the fields as they are when a date is picked.
     * mPopupWindow is rebuilt on every settings click and set to null after either popup item is
     * used.
     */
    private ServiceTaxWarnAdapter dataAdapter;
    private TimePickerView timePickerView;
    private PopupWindow mPopupWindow;

    //是否以万元为单位
    private boolean isBigUnit;


    //基准时间
    private String basePhase = "2017-05";
    //当前时间
    private String currentPhase = basePhase;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tax_warn;
    }


    @Override
    protected void initViews(final Bundle savedInstanceState) {
        //真实数据还是虚拟数据
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            // When ServiceUtils.IS_BOSS_REPORT_REAL is false, both phases start at
            // ServiceUtils.DEFAULT_PHASE instead of "2017-05". They are set together so
            // currentPhase still equals basePhase, which is the state that keeps the
            // current-period tab selected.
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        super.initViews(savedInstanceState);
        initBottomView();
        initShowView();
        // Marks the current-period tab selected before any data loads, so an early tap on it is
        // ignored by onTopClick's isSelected check.
        tvCurrentPhase.setSelected(true);
    }

    @Override
    protected void changeContent(int i, int i2, String date) {
        // Hands every content change to autoRefresh and ignores the given indexes and date.
        autoRefresh();
    }

    //1.标签 ： 等标签
    private void initShowView() {
        // The tag flow layout stays hidden, and initTags is empty.
        cflTag.setVisibility(View.GONE);

    }

    //2.大单元
    private void initBottomView() {
        // dataAdapter must exist before initData or onRightClick use it. This activity is
        // registered as the row click listener.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(manager);

        dataAdapter = new ServiceTaxWarnAdapter(this);
        dataAdapter.setOnItemClickListener(this);
        rvGap.setAdapter(dataAdapter);

        preVRight.setImageResource(R.drawable.ic_service_set);
        tvUnit.setVisibility(View.GONE);
    }


    @Override
    protected String getTitleText() {
        return "税负预警";
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }


    @Override
    public void onRefresh() {
        // Waits 2000 ms, posted on rvGap, and then reloads currentPhase. A refresh therefore keeps
        // the tab last shown, or the phase the picker chose.
        rvGap.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData(currentPhase);

            }
        }, 2000);

    }

    @Override
    protected void initTags() {

    }

    private void initData(String sourcePhase) {
        List<ServiceItemWarnEntity> list = new ArrayList<>();

        // Only the basePhase branch has nonzero figures: 15.16% and a total of 1481600 when
        // isBigUnit is set, otherwise 14816000000 (the same figure times 10000). If sourcePhase
        // matches none of the three phases, list stays empty and both texts keep their earlier
        // values.
        if (basePhase.equals(sourcePhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainThis();
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(15.16f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(1481600d));
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(14816000000d));
            }
        } else if (TimeUtil.getLastPhase(basePhase).equals(sourcePhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainLast();
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(0f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0d));
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0d));
            }
        } else if (TimeUtil.getSamePhase(basePhase).equals(sourcePhase)) {
            list = ServiceWarnDataUtil.getInstance().getWarnMainSame();
            tvAll.setText("综合税负：" + CommonUtil.saveTwoFloat(0f) + "%");
            if (isBigUnit) {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0d));
            } else {
                tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0d));
            }
        }

        dataAdapter.refreshDatas(list);
        dataAdapter.notifyDataSetChanged();

        refreshComplete();
        loadingComplete(STATE_CONTENT);


        // Uses the same three-way match, so after a match exactly one tab is selected. onTopClick
        // relies on that selection to skip reloading the shown tab.
        if (sourcePhase.equals(basePhase)) {
            tvCurrentPhase.setSelected(true);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(false);
        } else if (sourcePhase.equals(TimeUtil.getLastPhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(true);
            tvSamePhase.setSelected(false);
        } else if (sourcePhase.equals(TimeUtil.getSamePhase(basePhase))) {
            tvCurrentPhase.setSelected(false);
            tvLastPhase.setSelected(false);
            tvSamePhase.setSelected(true);
        }

        // The heading reuses the end-time text with each "/" replaced by "年", so it follows
        // whatever format TimeUtil.getFormatDateByChat returns.
        tvEndTime.setText(TimeUtil.getFormatDateByChat(sourcePhase));
        String phase = tvEndTime.getText().toString().replace("/", "年");
        textView2.setText(phase + "税负预警情况");


        // Stored so onRefresh reloads this phase and the unit toggle can tell whether the base tab
        // is shown. hideProgress closes the dialog that onTopClick opens.
        currentPhase = sourcePhase;
        hideProgress();
    }

    @Override
    public void onItemClick(int position) {
        // Null items are ignored. The detail page gets basePhase as "value_1", not the phase on
        // screen, and the item as "value_2".
        if (dataAdapter.getItemData(position) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("value_1", basePhase);
        bundle.putParcelable("value_2", dataAdapter.getItemData(position));
        startActivity(TaxWarnDetailActivity.class, bundle);
    }


    @OnClick(R.id.tv_choose_phase)
    public void onChooseClick() {
        //弹出时间选择器
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats the pick as "yyyy-MM" to match the phase strings. The shown tab
                    // carries over because currentPhase is compared with the old basePhase before
                    // basePhase is overwritten. Example: with base "2017-05" and the last-period
                    // tab shown, picking 2018-03 sets currentPhase to
                    // TimeUtil.getLastPhase("2018-03") and basePhase to "2018-03".
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                    String datePhase = df.format(date);
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = datePhase;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(datePhase);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(datePhase);
                    }
                    basePhase = datePhase;
                    autoRefresh();
                }
            });
        }
        timePickerView.show();
    }

    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View v) {
        // Clicking the tab already shown does nothing. Otherwise a progress dialog opens, and
        // initData, which runs synchronously here, closes it through hideProgress.
        if (v.isSelected()) {
            return;
        }

        showProgressDialog("请稍后...");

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
            default:
                break;
        }

    }

    //设置弹窗：阅读帮助、切换单位
    @OnClick(R.id.pre_v_right)
    public void onRightClick() {
        // Skips the popup until initBottomView has built the adapter; otherwise a fresh popup is
        // built on every click.
        if (dataAdapter == null) {
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        mCustomView.setAlpha(0.8f);
        mPopupWindow.setContentView(mCustomView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Measuring with zero specs gives the content view a measured width before it is shown,
        // which the xPos calculation needs.
        mPopupWindow.getContentView().measure(0, 0);

        final TextView tvReadHelp = mCustomView.findViewById(R.id.tv_read_help);
        final TextView tvChangeUnit = mCustomView.findViewById(R.id.tv_change_unit);

        // The label names the unit a click switches to: "元" while isBigUnit is true, "万元"
        // otherwise.
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvReadHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, then opens RichTextActivity with the title string as "value_1"
                // and the int 5 as "value_2".
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvChangeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Flips the unit, then rewrites the total: zero when a tab other than base is
                // shown, 1481600 in the large unit, otherwise 14816000000. Only the last branch
                // also rewrites tvAll. The adapter then receives the new flag.
                isBigUnit = !isBigUnit;
                if (!basePhase.equals(currentPhase)) {
                    tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(0d));
                } else if (isBigUnit) {
                    tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(1481600d));
                } else {
                    tvGap.setText("税负总额：" + CommonUtil.getMoneyFormat(14816000000d));
                    tvAll.setText("综合税负：15.16%");
                }
                dataAdapter.setBigUnit(isBigUnit);
                mPopupWindow = null;

            }
        });
        // 计算坐标
        int xPos = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20f);
        // xPos puts the popup's right edge 20dp from the screen's right edge. For example, a 1080
        // px screen, a 300 px popup and dp2px returning 60 give 720. The −12dp y offset raises the
        // popup above rootWithTitle's bottom edge.
        mPopupWindow.showAsDropDown(rootWithTitle, xPos, -ScreenUtil.dp2px(12f));
    }
}
