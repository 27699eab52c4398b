/*
 * Shows a profit report screen: a top list, a middle block of three fixed ratios, and a bottom
 * list, all filled from values built into this class. Three groups of text views act as selectors:
 * the phase (current, last, same), the bottom grouping (product, clientele, section) and the ratio
 * type (net, gross, growth). The views' selected flags are the shared state: the getters read them
 * to choose what to load. Each load posts a delayed callback that sets its completion flag, and
 * whichever callback finds both flags set pushes both lists into the adapters, updates selections
 * and date labels, records currentPhase and hides the progress dialog. Picking a month moves
 * basePhase, from which the last and same phases are derived, and then reloads.
 */
package com.dradarel.userclient.uis.activities.service.gain;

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
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ServiceGainActivity extends BaseStateRefreshingActivity {

    @BindView(R.id.tv_current_phase)
    TextView tvCurrentPhase;
    @BindView(R.id.tv_net_margin)
    TextView tvNetMargin;
    @BindView(R.id.tv_ball_net_margin)
    TextView tvBallNetMargin;
    @BindView(R.id.tv_last_phase)
    TextView tvLastPhase;
    @BindView(R.id.tv_gross_margin)
    TextView tvGrossMargin;
    @BindView(R.id.tv_ball_gross_margin)
    TextView tvBallGrossMargin;
    @BindView(R.id.tv_same_phase)
    TextView tvSamePhase;
    @BindView(R.id.tv_growth_rate)
    TextView tvGrowthRate;
    @BindView(R.id.tv_ball_growth_rate)
    TextView tvBallGrowthRate;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_clientele)
    TextView tvClientele;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_choose_phase)
    TextView tvChoosePhase;
    /**
     * Both adapters are created in initViews, so click and load handlers assume initViews has run.
     */
    private ServiceItemAdapter topAdapter;
    private ServiceItemAdapter bottomAdapter;
    /**
     * Built on the first click of the phase picker and reused afterwards, so its listener stays
     * the same instance for the life of the activity.
     */
    private TimePickerView timePickerView;

    /**
     * The anchor month in "yyyy-MM" form. The last and same phases are derived from it through
     * TimeUtil, and initViews replaces it with ServiceUtils.DEFAULT_PHASE when IS_BOSS_REPORT_REAL
     * is false.
     */
    private String basePhase = "2017-05";
    /**
     * The phase shown by the most recent completed load. It changes only inside a load callback or
     * the picker listener, and onRefresh reloads it.
     */
    private String currentPhase = basePhase;

    /**
     * Set false when a load starts and true when its callback runs; a callback applies results
     * only when both flags are true.
     */
    private boolean isTopCompleted;
    private boolean isBoottomCompleted;

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_gain;
    }

    @Override
    protected String getTitleText() {
        return "赚了多少";
    }

    @Override
    public void onRefresh() {
        // Flags are cleared before either load is posted, so neither callback can apply old data
        // from the other list.
        loadingComplete(STATE_PROGRESS);
        isTopCompleted = false;
        isBoottomCompleted = false;
        getTopData(currentPhase);
        // The grouping and ratio type come from the selected views, so a refresh keeps the user's
        // current choices.
        getBottomData(currentPhase, getBottomTagType(), getBottomType());
        // Applied immediately, unlike the two lists, which appear only after their delayed
        // callbacks.
        setMiddleData();
    }

    private void setMiddleData() {
        // Float concatenation prints the value as written, e.g. -29.04f gives "-29.04", and "\n"
        // puts the label and the value on separate lines.
        tvBallNetMargin.setText("净利率\n" + -29.04f + "%");
        tvBallGrossMargin.setText("毛利率\n" + 32.46f + "%");
        tvBallGrowthRate.setText("增长率\n" + 12.91f + "%");
    }

    //=============================================================

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When IS_BOSS_REPORT_REAL is false, both the anchor and the shown phase start from
        // ServiceUtils.DEFAULT_PHASE instead of the field default.
        if (!ServiceUtils.IS_BOSS_REPORT_REAL) {
            basePhase = ServiceUtils.DEFAULT_PHASE;
            currentPhase = basePhase;
        }

        super.initViews(savedInstanceState);
        // Marks the default selections. They match the value 0 that getBottomTagType and
        // getBottomType return, and the basePhase branch of getPhase.
        tvCurrentPhase.setSelected(true);
        tvProduct.setSelected(true);
        tvNetMargin.setSelected(true);

        initTopRecycerView();
        initBottomRecycerView();
    }

    /** 初始化顶部列表 */
    private void initTopRecycerView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvTop.setLayoutManager(layoutManager);

        topAdapter = new ServiceItemAdapter(this, 0);
        topAdapter.setOnItemClickListener(onTopItemClickLisener);
        rvTop.setAdapter(topAdapter);
    }

    /** 初始化底部列表 */
    private void initBottomRecycerView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rvBottom.setLayoutManager(layoutManager);

        bottomAdapter = new ServiceItemAdapter(this, 0);
        bottomAdapter.setOnItemClickListener(onBottomItemClickLisener);
        rvBottom.setAdapter(bottomAdapter);
    }

    //================================ onTopItemClickLisener =================================

    /** 顶部item点击事件监听器 */
    private BaseAdapterWithHF.OnItemClickListener onTopItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Positions with no item data are ignored. Otherwise the item's money and title are
            // passed on together with a fixed phase string.
            if (topAdapter.getItemData(position) != null) {
                ServiceItemEntity item = topAdapter.getItemData(position);
                // 启动单个界面信息展示
                ServiceGainClassifyActivity.start(ServiceGainActivity.this, item.getMoney(), item.getTitle(), "2015-12");
            }
        }
    };

    //================================ top item =================================

    // 顶部
    @OnClick({R.id.tv_current_phase, R.id.tv_last_phase, R.id.tv_same_phase})
    public void onTopClick(View view) {
        // Clicking the phase that is already selected does nothing, and no dialog is shown.
        if (view.isSelected()) return;
        // Every branch below starts both loads, so the top callback, which runs last, hides this
        // dialog.
        showProgressDialog("请稍后...");

        switch (view.getId()) {
            case R.id.tv_current_phase:
                // The clicked view is not selected here; the load callback selects it by matching
                // the phase against basePhase and its derived phases.
                getTopData(basePhase);
                getBottomData(basePhase, getBottomTagType(), getBottomType());
                setMiddleData();
                break;
            case R.id.tv_last_phase:
                getTopData(TimeUtil.getLastPhase(basePhase));
                getBottomData(TimeUtil.getLastPhase(basePhase), getBottomTagType(), getBottomType());
                setMiddleData();
                break;
            case R.id.tv_same_phase:
                getTopData(TimeUtil.getSamePhase(basePhase));
                getBottomData(TimeUtil.getSamePhase(basePhase), getBottomTagType(), getBottomType());
                setMiddleData();
                break;
        }
    }

    private int getBottomTagType(){
        // The loop scans all three views and lets the last selected one win; if none is selected
        // the result stays 0.
        TextView[] textViews = {tvProduct, tvClientele, tvSection};
        int type = 0;
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].isSelected()) {      // 依次获取被标识选中（selected = true）的控件
                switch (textViews[i].getId()) {
                    case R.id.tv_product:
                        type = 0;
                        break;
                    case R.id.tv_clientele:
                        type = 1;
                        break;
                    case R.id.tv_section:
                        type = 2;
                        break;
                }
            }
        }

        return type;
    }

    private String getPhase(){
        // Returns the empty string when no phase view is selected. In that case no phase branch in
        // the load callbacks matches, and the phase selection is left unchanged.
        String phase = "";
        TextView[] textViews = {tvCurrentPhase, tvLastPhase, tvSamePhase};
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].isSelected()) {      // 依次获取被标识选中（selected = true）的控件
                switch (textViews[i].getId()) {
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
            }
        }

        return phase;
    }

    @OnClick({R.id.tv_product, R.id.tv_clientele, R.id.tv_section})
    public void onBottomTagClick(View v) {
        // Unlike onTopClick, there is no isSelected check here, so clicking the current grouping
        // still reloads. Only the bottom list loads, and isTopCompleted keeps its value from the
        // last top load. The bottom callback can therefore finish alone, unless a top load is
        // still pending.
        showProgressDialog("请稍后...");

        switch (v.getId()) {
            case R.id.tv_product:
                getBottomData(getPhase(), 0, getBottomType());
                break;
            case R.id.tv_clientele:
                getBottomData(getPhase(), 1, getBottomType());
                break;
            case R.id.tv_section:
                getBottomData(getPhase(), 2, getBottomType());
                break;
        }
    }

    private int getBottomType(){
        // Same scan as getBottomTagType: last selected view wins, and 0 is returned when none is
        // selected.
        TextView[] textViews = {tvNetMargin, tvGrossMargin, tvGrowthRate};
        int type = 0;
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].isSelected()) {      // 依次获取被标识选中（selected = true）的控件
                switch (textViews[i].getId()) {
                    case R.id.tv_net_margin:
                        type = 0;
                        break;
                    case R.id.tv_gross_margin:
                        type = 1;
                        break;
                    case R.id.tv_growth_rate:
                        type = 2;
                        break;
                }
            }
        }

        return type;
    }

    @OnClick({R.id.tv_net_margin, R.id.tv_gross_margin, R.id.tv_growth_rate})
    public void onBottomTypeClick(View v) {
        // Only the bottom list reloads. The clicked ratio type is selected by the bottom callback
        // once its data is ready.
        showProgressDialog("请稍后...");

        switch (v.getId()) {
            case R.id.tv_net_margin:
                getBottomData(getPhase(), getBottomTagType(), 0);
                break;
            case R.id.tv_gross_margin:
                getBottomData(getPhase(), getBottomTagType(), 1);
                break;
            case R.id.tv_growth_rate:
                getBottomData(getPhase(), getBottomTagType(), 2);
                break;
        }
    }



    //================================ top data =================================

    List<ServiceItemEntity> rvTopDatas;
    /** 获取顶部数据 */
    private void getTopData(final String phase) {
        // Cleared first so that a bottom callback arriving before this one waits instead of
        // showing an outdated top list.
        isTopCompleted = false;
        // The 1200 ms delay is longer than the bottom list's 1000 ms. When both loads start
        // together, the bottom callback finds isTopCompleted false, so this callback applies both
        // lists.
        rvTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTopCompleted = true;
                // A new list each run, so the adapter never receives a list that a later callback
                // is still filling.
                rvTopDatas = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    ServiceItemEntity item = getTopItem(i);
                    rvTopDatas.add(item);
                }

                // 需要等待顶部和底部数据，均都准备就绪
                if (isTopCompleted && isBoottomCompleted) {
                    // Both adapters are refreshed together, which shows the bottom list stored
                    // earlier by getBottomData's callback.
                    topAdapter.refreshDatas(rvTopDatas);
                    bottomAdapter.refreshDatas(rvBottomDatas);
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();

                    // 选中
                    if (phase.equals(basePhase)) {
                        // The selection is derived from the phase value, not the clicked view. A
                        // phase that matches none of the three leaves all three flags unchanged.
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getLastPhase(basePhase))) {// 上期
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getSamePhase(basePhase))) {// 同期
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }

                    tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                    // Reads back the formatted text and replaces every "/" with "年"; both labels
                    // below reuse this string.
                    String date = tvEndTime.getText().toString().replace("/", "年");
                    tvInfo.setText(date + "收入及利润");
                    tvMiddle.setText(date + "收盈利情况");

                    // Recorded only once data is shown, so the picker listener and onRefresh see
                    // the phase on screen, not one still loading.
                    currentPhase = phase;
                    hideProgress();
                }
            }
        }, 1200);
    }

    /**
     * Returns four fixed rows whose percent is each amount over the income in row 0. For example,
     * 6601735.37 / 9774513.72 ≈ 0.6754 gives 67.54, and 1262373.26 / 9774513.72 ≈ 0.1291 gives
     * 12.91. A position outside 0..3 returns an entity with no fields set.
     */
    private ServiceItemEntity getTopItem(int position){
        ServiceItemEntity item = new ServiceItemEntity();
        switch (position){
            case 0:
                item.setTitle("营业收入");
                item.setMoney(9774513.72);
                item.setPercent(100);
                break;
            case 1:
                item.setTitle("营业成本");
                item.setMoney(6601735.37);
                item.setPercent(67.54f);
                break;
            case 2:
                item.setTitle("营业利润");
                item.setMoney(1351617.70);
                item.setPercent(13.83f);
                break;
            case 3:
                item.setTitle("净利润");
                item.setMoney(1262373.26);
                item.setPercent(12.91f);
                break;
        }

        return item;
    }

    //=============================================

    /** 底部 item 点击事件监听器 */
    private BaseAdapterWithHF.OnItemClickListener onBottomItemClickLisener = new BaseAdapterWithHF.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Every row opens the same details screen; the position is not passed on.
            startActivity(ServiceGainBillDetailsActivity.class);
        }
    };

    //================================bottom data=================================

    List<ServiceItemEntity> rvBottomDatas;
    /** 获取底部数据 */
    private void getBottomData(final String phase, final int tagType, final int type) {
        // Cleared first so that a top callback arriving in between waits for this list.
        isBoottomCompleted = false;
        rvBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                isBoottomCompleted = true;
                rvBottomDatas = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    ServiceItemEntity item = getBottomItem(i, tagType, type);
                    rvBottomDatas.add(item);
                }

                // Sorts in reverse of ServiceItemEntity's natural ordering, so the entity type
                // must implement Comparable for this call to succeed.
                Collections.sort(rvBottomDatas, Collections.<ServiceItemEntity>reverseOrder());

                // 需要等待顶部和底部数据，均都准备就绪
                if (isTopCompleted && isBoottomCompleted) {
                    topAdapter.refreshDatas(rvTopDatas);
                    bottomAdapter.refreshDatas(rvBottomDatas);
                    loadingComplete(STATE_CONTENT);
                    refreshComplete();

                    // 选中时间
                    if (phase.equals(basePhase)) {
                        // Same phase matching as the top callback, so the result is the same
                        // whichever callback applies.
                        tvCurrentPhase.setSelected(true);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getLastPhase(basePhase))) {// 上期
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(true);
                        tvSamePhase.setSelected(false);
                    } else if (phase.equals(TimeUtil.getSamePhase(basePhase))) {// 同期
                        tvCurrentPhase.setSelected(false);
                        tvLastPhase.setSelected(false);
                        tvSamePhase.setSelected(true);
                    }

                    // 选中类型
                    switch (tagType) {
                        // The clicked grouping becomes selected only now, after the data is ready.
                        // A tagType outside 0..2 never reaches here, because getBottomItem would
                        // already have thrown.
                        case 0:
                            tvProduct.setSelected(true);
                            tvClientele.setSelected(false);
                            tvSection.setSelected(false);
                            break;
                        case 1:
                            tvProduct.setSelected(false);
                            tvClientele.setSelected(true);
                            tvSection.setSelected(false);
                            break;
                        case 2:
                            tvProduct.setSelected(false);
                            tvClientele.setSelected(false);
                            tvSection.setSelected(true);
                            break;
                    }

                    // 选中盈利类型
                    switch (type){
                        // A type outside 0..2 matches no case and leaves the ratio type selection
                        // unchanged.
                        case 0:
                            tvNetMargin.setSelected(true);
                            tvGrossMargin.setSelected(false);
                            tvGrowthRate.setSelected(false);
                            break;
                        case 1:
                            tvNetMargin.setSelected(false);
                            tvGrossMargin.setSelected(true);
                            tvGrowthRate.setSelected(false);
                            break;
                        case 2:
                            tvNetMargin.setSelected(false);
                            tvGrossMargin.setSelected(false);
                            tvGrowthRate.setSelected(true);
                            break;
                    }

                    tvEndTime.setText(TimeUtil.getFormatDateByChat(phase));
                    String date = tvEndTime.getText().toString().replace("/", "年");
                    // This label differs from the top callback's. When both loads run together,
                    // the top callback applies last and its text is the one shown.
                    tvInfo.setText("截止" + date + "公司家底情况");
                    tvMiddle.setText(date + "收盈利情况");

                    currentPhase = phase;
                    hideProgress();
                }
            }
        }, 1000);
    }

    /**
     * Builds one row from the grouping's name list and the ratio label. Position must be 0..3,
     * matching the four names in each list.
     */
    private ServiceItemEntity getBottomItem(int position, int tagType, int type){
        String[] projectDate;
        switch (tagType){
            case 0:
                projectDate = new String[]{"运动套装", "女士休闲装", "男士休闲装", "精仿西装"};
                break;
            case 1:
                projectDate = new String[]{"天行公司", "超有爱科技公司", "美心工作室", "景逸公司"};
                break;
            case 2:
                projectDate = new String[]{"步行街门店", "天府大道门店", "春熙路门店", "城南新街门店"};
                break;
            default:
                // Any tagType outside 0..2 leaves the array null, and the title line below then
                // throws NullPointerException.
                projectDate = null;
                break;
        }

        // An unknown type leaves the label empty, so the title ends with a trailing space.
        String typeString = "";
        switch (type){
            case 0:
                typeString = "净利率";
                break;
            case 1:
                typeString = "毛利率";
                break;
            case 2:
                typeString = "增长率";
                break;
        }
        ServiceItemEntity item = new ServiceItemEntity();
        item.setTitle(projectDate[position] + " " + typeString);
        // Money is always 0 for bottom rows; only the percent varies.
        item.setMoney(0);
        // Math.random() is in [0, 1), so the percent falls in 20..79. For example, 0.5 gives 0.5 *
        // 60 + 20 = 50.
        item.setPercent((int) (Math.random()*60 + 20));

        return item;
    }

    @OnClick(R.id.tv_choose_phase)
    public void onClick() {
        // The listener reads currentPhase and basePhase when a month is picked, not when it is
        // created, so lazy creation does not freeze them.
        if (timePickerView == null) {
            timePickerView = TimePickerUtil.getTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Produces the same "yyyy-MM" form as basePhase, so the equality checks
                    // against derived phases stay comparable. The month comes out in the default
                    // locale.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    String temp = format.format(date);

                    // 根据选中的状态，处理成当前时间。
                    if (currentPhase.equals(basePhase)){
                        // Keeps the user's relative choice. If the last or same phase was showing,
                        // the new currentPhase is that phase of the picked month rather than the
                        // month itself.
                        currentPhase = temp;
                    }else if (currentPhase.equals(TimeUtil.getLastPhase(basePhase))){
                        currentPhase = TimeUtil.getLastPhase(temp);
                    }else if (currentPhase.equals(TimeUtil.getSamePhase(basePhase))){
                        currentPhase = TimeUtil.getSamePhase(temp);
                    }
                    // Assigned only after the comparisons above, which must use the old anchor to
                    // tell which of the three phases was showing.
                    basePhase = temp;

                    // Reloads both lists for the new currentPhase, with the grouping and ratio
                    // type read from the selected views.
                    onRefresh();
                }
            });
        }

        timePickerView.show();
    }

    @OnClick(R.id.tv_unit)
    public void onUnitClick() {
        // Toggles on the label text: a label containing "万元" switches both adapters to small
        // units, and any other label switches them to large units.
        if (CommonUtil.getEditText(tvUnit).contains("万元")){
            tvUnit.setText("单位：元");
            topAdapter.setBigUnit(false);
            bottomAdapter.setBigUnit(false);
        }else {
            tvUnit.setText("单位：万元");
            topAdapter.setBigUnit(true);
            bottomAdapter.setBigUnit(true);
        }
    }

    @OnClick(R.id.tv_contrast)
    public void onContrastClick() {
        Bundle bundle = new Bundle();
        // Passes the integer 2 under the key "value_1" to the contrast screen.
        bundle.putInt("value_1", 2);
        startActivity(ServiceContrastTimeActivity.class, bundle);
    }
}
