/*
 * Shows a five-axis pentagram chart of competitiveness scores for one phase, a "yyyy-MM" month
 * string, with the axis labels fixed in the adapter. basePhase is the month the user picked; the
 * current, last and same tabs each map to a phase derived from it through TimeUtil. currentPhase
 * records the phase last drawn. initPentagrmView rebuilds the chart and the tab state, and the tab
 * clicks and the month picker route into it. The level checkboxes add series to, or remove them
 * from, the adapter it created.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CompetitionGramAdapter;
import com.dradarel.userclient.entity.CompetitionEntity;
import com.dradarel.userclient.uis.widgets.pentagramview.PentagramView;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @package :com.dradarel.userclient.uis.activities.service
 * @Description :公司竞争力
 */

public class CompanyCompetitionActivity extends BaseSwipeBackActivity {
    /**
     * Keys shared by the colors map, getData and the entity names; each key except TRUE is tied to
     * one of the five level checkboxes in onLevelClick.
     */
    public static final String TRUE = "true";
    public static final String EXCELLENT = "excellent";
    public static final String GOOD = "good";
    public static final String GENERATE = "genrate";
    public static final String WORSE = "worse";
    public static final String WORST = "worst";
    @BindView(R.id.pentagramView)
    PentagramView pentagramView;
    @BindView(R.id.radio_group)
    LinearLayout radioGroup;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.excellent)
    AppCompatCheckBox excellent;
    @BindView(R.id.good)
    AppCompatCheckBox good;
    @BindView(R.id.general)
    AppCompatCheckBox general;
    @BindView(R.id.worse)
    AppCompatCheckBox worse;
    @BindView(R.id.worst)
    AppCompatCheckBox worst;
    /**
     * Month the tabs are derived from; init may replace it, and the picker overwrites it on every
     * selection.
     */
    private String basePhase = "2017-05";
    private String currentPhase = basePhase;
    private TimePickerView timePickerView;
    /**
     * Filled once by initColor; getData reads it, so initColor must run before the first draw or
     * entities get no color.
     */
    private Map<String, Integer> colors = new HashMap<>();
    CompetitionGramAdapter pentaAdapter;

    /**
     * Both phase fields are replaced before super.init, so they agree with
     * ServiceUtils.DEFAULT_PHASE whenever ServiceUtils.IS_BOSS_REPORT_REAL is false.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvUnit.setVisibility(View.GONE);
        // Colors first, because initPentagrmView calls getData, which reads the map.
        initColor();
        initPentagrmView(basePhase);

    }

    protected void initColor() {
        colors.put(TRUE, ContextCompat.getColor(this, R.color.tabBarBackGround));
        colors.put(EXCELLENT, ContextCompat.getColor(this, R.color.excellentGreen));
        colors.put(GOOD, ContextCompat.getColor(this, R.color.goodBlue));
        colors.put(GENERATE, ContextCompat.getColor(this, R.color.generalYellow));
        colors.put(WORSE, ContextCompat.getColor(this, R.color.worsePurple));
        colors.put(WORST, ContextCompat.getColor(this, R.color.worstRed));
    }

    /**
     * Pairs the level's color with five values, one per axis label in the adapter's order; a name
     * that matches no case leaves the list null.
     */
    private CompetitionEntity getData(String name) {
        List<Float> datas = null;
        switch (name) {
            case TRUE:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
            case EXCELLENT:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
            case GOOD:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
            case GENERATE:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
            case WORSE:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
            case WORST:
                datas = Arrays.asList(0.15f, 1f, 0.4f, 0.0419f, 0.7212f);
                break;
        }
        return new CompetitionEntity(name, colors.get(name), datas);
    }

    /**
     * Every call builds a new adapter over a new list that starts with just the general series,
     * and ticks the general box to match; series added earlier through checkboxes are not carried
     * into the new list.
     */
    private void initPentagrmView(String phase) {
        List<CompetitionEntity> entities = new ArrayList<>();
        pentaAdapter = new CompetitionGramAdapter(entities, Arrays.asList("收益(0.6%)",
                "其它(26.9%)", "风险(70.0%)", "增长(-29.0%)", "质量(7.3%)"));
        CompetitionEntity trueEntity = getData(GENERATE);
        general.setChecked(true);
        entities.add(trueEntity);
        pentagramView.setPentagramAdapter(pentaAdapter);
        // The chart's own color follows the general series, the first entity drawn.
        pentagramView.setPentaColor(trueEntity.color);
        pentaAdapter.notifyDataSetChange();
        // Only the tab whose derived phase equals the argument is selected; if none matches, the
        // selection is left as it was.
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
        // Records the drawn phase and hides the progress dialog that onTopClick shows before
        // calling here.
        tvEndTime.setText((TimeUtil.getFormatDateByChat(phase)));
        currentPhase = phase;
        hideProgress();

    }

    /**
     * A checkbox has already toggled when its click arrives, so isChecked gives the new state:
     * checked adds the series, unchecked removes it.
     */
    @OnClick({R.id.excellent, R.id.good, R.id.general, R.id.worse, R.id.worst})
    public void onLevelClick(View view) {
        switch (view.getId()) {
            case R.id.excellent:
                updatePentaView(excellent.isChecked(), EXCELLENT);
                break;
            case R.id.good:
                updatePentaView(good.isChecked(), GOOD);
                break;
            case R.id.general:
                updatePentaView(general.isChecked(), GENERATE);
                break;
            case R.id.worse:
                updatePentaView(worse.isChecked(), WORSE);
                break;
            case R.id.worst:
                updatePentaView(worst.isChecked(), WORST);
                break;
        }
    }

    /**
     * A new entity is built for removal as well, so whether it matches the stored one depends on
     * how the adapter compares entities.
     */
    void updatePentaView(boolean checked, String level) {
        if (checked) {
            pentaAdapter.add(getData(level));
        } else {
            pentaAdapter.remove(getData(level));
        }
        pentaAdapter.notifyDataSetChange();
    }


    /**
     * The picker is created on the first click and reused after that, so its listener sees the
     * fields as they are at each selection.
     */
    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        if (null == timePickerView)
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    String pickedPhase = format.format(date);
                    // Moves currentPhase with the picked month while keeping its tab relation. For
                    // example, if the last tab was showing, currentPhase becomes
                    // TimeUtil.getLastPhase of the picked month.
                    if (currentPhase.equals(basePhase)) {
                        currentPhase = pickedPhase;
                    } else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))) {
                        currentPhase = TimeUtil.getLastPhase(pickedPhase);
                    } else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))) {
                        currentPhase = TimeUtil.getSamePhase(pickedPhase);
                    }
                    // basePhase must change before getPhase runs, because getPhase derives the
                    // phase from basePhase and the selected tab.
                    basePhase = pickedPhase;

                    initPentagrmView(getPhase());
                }
            });
        timePickerView.show();
    }

    /**
     * Maps the selected tab to its phase against the current basePhase. It returns an empty string
     * when no tab is selected, and the later tab wins if more than one is.
     */
    private String getPhase() {

        String phase = "";
        for (TextView stateV : new TextView[]{tvCurrentPhase, tvLastPhase, tvSamePhase})
            if (stateV.isSelected())
                switch (stateV.getId()) {
                    case R.id.tv_current_phase:
                        phase = basePhase;
                        break;
                    case R.id.tv_last_phase:
                        phase = TimeUtil.getLastPhase(basePhase);
                        break;
                    case R.id.tv_same_phase:
                        phase = TimeUtil.getSamePhase(basePhase);
                        break;
                }
        return phase;
    }

    /**
     * Tapping the tab that is already selected does nothing, so no dialog is left open. For any
     * other tab, initPentagrmView hides the dialog shown here.
     */
    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        if (view.isSelected()) return;
        showProgressDialog("请稍后...");

        switch (view.getId()) {
            case R.id.tv_current_phase:
                initPentagrmView(basePhase);
                break;
            case R.id.tv_last_phase:
                initPentagrmView(TimeUtil.getLastPhase(basePhase));
                break;
            case R.id.tv_same_phase:
                initPentagrmView(TimeUtil.getSamePhase(basePhase));
                break;
        }
    }

    /**
     * The page name reuses the title string.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_company_competition;
    }

    @Override
    protected String getTitleText() {
        return "公司竞争力";
    }
}
