/*
 * Shows upload and approval statistics for one company's financial documents. It reads the company
 * id, name and logo from the intent and sets the billing-period label to the current year-month.
 * It embeds a NewFinancialDataRecordFragment for that id and draws two lines, uploaded and
 * approved counts per date, from countFinanceResource for the period chosen by four tabs. The list
 * datas is shared state: each successful fetch refills it, and both series and the x-axis labels
 * are then read from it by index, so the chart is rebuilt only after a refill. Choosing a month
 * posts a NewDateEntity on EventBus, and a result for request 666 posts "refreshfinancial".
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CountFinanceResourceEntity;
import com.dradarel.userclient.entity.NewDateEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.NewServiceConstrastTimeAdapter;
import com.dradarel.userclient.uis.widgets.ChatEntry;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFinancialDataRecordActivity extends BaseHeaderActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_financial_record;
    }

    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_all_paper)
    TextView tvAllPaper;
    @BindView(R.id.tv_through_paper)
    TextView tvThroughPaper;
    @BindView(R.id.tv_all_resources)
    TextView tvAllResources;
    @BindView(R.id.tv_all_debt)
    TextView tvAllDebt;
    @BindView(R.id.tv_net_assets)
    TextView tvNetAssets;
    @BindView(R.id.tv_net_numall)
    TextView tvNetNumall;
    @BindView(R.id.payment_date)
    TextView payDate;
    @BindView(R.id.logo)
    ImageView img;
    @BindView(R.id.company_name)
    TextView companyName;
    /**
     * Year-month string produced by TimeUtil.getYMTime; it is set to the current month at start
     * and replaced whenever the picker returns a month.
     */
    private String date;
    /**
     * Per-date rows from the last successful response. Position i here is the x value of both
     * chart series and the index of the x-axis label.
     */
    ArrayList<CountFinanceResourceEntity.CountsBean> datas;
    /**
     * Period key sent to the server. It starts as "AYear", which is why initViews marks
     * tv_all_debt as the selected tab.
     */
    private String type = "AYear";
    /**
     * Company id from extra "value_1", or 0 when the extra is absent; it is passed to both the
     * service call and the embedded fragment.
     */
    long id;
    private Dialog mTimeDialog;
    private NewServiceConstrastTimeAdapter mTimeContrastAdapter;//时间对比
    /**
     * Index of the point highlighted on dataset 0. It is set to the last index when the chart is
     * first built with more than one row, and re-highlighted on later updates.
     */
    private int pointX;
    private FinancialFragmentPagerAdapter financialFragmentPagerAdapter;


    @Override
    public String getPageName() {
        return this.getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatus();
        Calendar cal = Calendar.getInstance();
        long time = cal.getTimeInMillis();
        date = TimeUtil.getYMTime(time);
        long nowTime = new Date().getTime();
        String nowDate = TimeUtil.getYMTime(nowTime);
        payDate.setText("账期 | " + date);
        // The three extras "value_1", "value_2" and "value_3" carry the id, the company name and
        // the logo URL. The logo is loaded only when it is non-empty, so the ImageView keeps its
        // layout default otherwise.
        id = getIntent().getLongExtra("value_1", 0);
        String CorporateName = getIntent().getStringExtra("value_2");
        companyName.setText(CorporateName);
        String logo = getIntent().getStringExtra("value_3");
        if (!TextUtils.isEmpty(logo)) {
            GlideUtils.loadImage(this, logo, img);

        }
        tvAllDebt.setSelected(true);
        datas = new ArrayList<>();

        // The first fetch uses the default "AYear" key, matching the tab selected just above.
        getcountFinanceResource(type);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Fragment fragment = NewFinancialDataRecordFragment.newInstance(id);
        // The fragment is added once, here, into fl_fragment_content; month changes reach it later
        // only through EventBus posts.
        transaction.add(R.id.fl_fragment_content, fragment).show(fragment).commit();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 666 broadcasts the string event; every other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == 666) {
            EventBus.getDefault().post("refreshfinancial");
        }
    }

    /**
     * Builds the time-contrast dialog lazily on the first call and reuses it afterwards, so the
     * view, list and listeners are set up only once. Each call replaces the list and shows the
     * dialog. Tapping a row flips its chosen flag and redraws the list, and the confirm button
     * only dismisses. The window is then sized on every show: 250dp wide, right-aligned, shifted
     * 70dp down, with a height of the screen height minus that same 70dp.
     */
    public void showTimeDialog(List<RealServiceConstrastTimeEntity> list) {
        if (mTimeDialog == null) {
            mTimeDialog = new Dialog(this);
            mTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.new_service_contrast_time, null);
            view.findViewById(R.id.contrast_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTimeDialog.dismiss();
                }
            });
            RecyclerView rvTime = (RecyclerView) view.findViewById(R.id.rv_time);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rvTime.setLayoutManager(manager);
            mTimeDialog.setContentView(view);
            mTimeContrastAdapter = new NewServiceConstrastTimeAdapter(this);
            mTimeContrastAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RealServiceConstrastTimeEntity entity = mTimeContrastAdapter.getItemData(position);
                    entity.setChoosed(!entity.isChoosed());
                    mTimeContrastAdapter.notifyDataSetChanged();
                }
            });
            rvTime.setAdapter(mTimeContrastAdapter);
            mTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

        }

        mTimeContrastAdapter.refreshDatas(list);
        mTimeDialog.show();
        Window dialogWindow = mTimeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtil.dp2px(250); // 宽度
        lp.y = ScreenUtil.dp2px(70);
        lp.height = ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(70); // 高度
        lp.gravity = Gravity.RIGHT;
        dialogWindow.setAttributes(lp);
        mTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    /**
     * Maps each tab to a period key: tv_all_resources to "HalfAYear", tv_all_debt to "AYear",
     * tv_net_assets to "ThreeYear" and tv_net_numall to "ALL". Each tab refetches and leaves only
     * itself selected. The payment_date view opens the month picker instead.
     */
    @OnClick({R.id.payment_date, R.id.tv_all_resources, R.id.tv_all_debt, R.id.tv_net_assets, R.id.tv_net_numall})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_all_resources:
                type = "HalfAYear";
                getcountFinanceResource(type);
                tvAllResources.setSelected(true);
                tvAllDebt.setSelected(false);
                tvNetAssets.setSelected(false);
                tvNetNumall.setSelected(false);
                break;
            case R.id.tv_all_debt:
                type = "AYear";
                getcountFinanceResource(type);
                tvAllResources.setSelected(false);
                tvAllDebt.setSelected(true);
                tvNetAssets.setSelected(false);
                tvNetNumall.setSelected(false);

                break;
            case R.id.tv_net_assets:
                type = "ThreeYear";
                getcountFinanceResource(type);
                tvAllResources.setSelected(false);
                tvAllDebt.setSelected(false);
                tvNetAssets.setSelected(true);
                tvNetNumall.setSelected(false);

                break;
            case R.id.tv_net_numall:
                type = "ALL";
                getcountFinanceResource(type);
                tvAllResources.setSelected(false);
                tvAllDebt.setSelected(false);
                tvNetAssets.setSelected(false);
                tvNetNumall.setSelected(true);

                break;
            case R.id.payment_date:
                TimePickerUtil.getAccountTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtil.getYMTime(date.getTime());
                        // The listener's parameter is also named date, so the qualified outer
                        // reference is needed to update the activity field.
                        NewFinancialDataRecordActivity.this.date = time;
                        payDate.setText(time);
                        //查询统计数量
                        gettongjishuliang(time);
                    }
                }).show();
                break;


        }
    }


    //获取统计数量
    public void getcountFinanceResource(String type) {
        // The progress dialog is hidden in both onNext and onResultError, so every response closes
        // it.
        showProgressDialog("正在加载");
        ZZService.getInstance().countFinanceResource(id, type)
                .subscribe(new AbsAPICallback<CountFinanceResourceEntity>() {
                    @Override
                    public void onNext(CountFinanceResourceEntity entity) {
                        hideProgress();
                        if (entity != null) {
                            tvAllPaper.setText("上传票据");
                            tvThroughPaper.setText("审核通过票据");

                            // The list is cleared before refilling. When the new response has no
                            // rows, the chart is cleared and left empty rather than keeping the
                            // previous period's lines.
                            datas.clear();
                            datas.addAll(entity.getCounts());
                            if (datas == null || datas.size() == 0) {
                                lineChart.clear();
                                return;
                            }

                            // The chart settings are reapplied on every successful fetch before
                            // the data is pushed.
                            initChart(lineChart);
                            notifyDataSetChanged(lineChart, getLineData());
                        }

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }


    /**
     * Applies the static chart settings: no legend, description, grid background or scaling, no
     * right axis, and a bottom x-axis with about 5 labels. The left axis is left enabled with
     * about 5 labels. The same chart is returned for chaining.
     */
    public LineChart initChart(LineChart lineChart) {

        Legend mLegend = lineChart.getLegend(); // 设置比例图标示
        mLegend.setEnabled(false);

        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setNoDataText("暂无数据");

        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线
        xAxis.setDrawGridLines(false);
        //设置X轴的刻度数量
        xAxis.setLabelCount(5);
        //设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.black_normal));
        xAxis.setTextSize(12f);
        xAxis.setGridColor(getResources().getColor(R.color.black_divider));
        xAxis.setYOffset(0f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setLabelCount(5);
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * 上传票据数量的折线坐标点
     */
    private List<Entry> getLineData() {
        List<Entry> lineData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            lineData.add(new ChatEntry(i, Float.parseFloat(datas.get(i).getCount()), "" + datas.get(i).getDate(), CommonUtil.saveTwoFloat(Float.parseFloat(datas.get(i).getCount())), i));
        }
        return lineData;
    }

    /**
     * 审核通过票据数量的折线坐标点
     */
    private List<Entry> getLineData1() {
        List<Entry> lineData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            lineData.add(new ChatEntry(i, Float.parseFloat(datas.get(i).getPass()), "" + datas.get(i).getDate(), CommonUtil.saveTwoFloat(Float.parseFloat(datas.get(i).getPass())), i));
        }
        return lineData;
    }


    /**
     * Installs an x-axis formatter that turns each x index back into that row's date label, then
     * hands the entries to setChartData. The formatter rebuilds the labels from datas on every
     * call, so it always reflects the current list.
     */
    public void notifyDataSetChanged(LineChart chart, List<Entry> lineData) {

        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is truncated to an index into datas; values outside 0 to size-1
                // get an empty label.
                String[] xValues = xValuesProcess();
                int index = (int) value;
                return index >= 0 && index < xValues.length ? xValues[index] : "";
            }
        };
        chart.getXAxis().setValueFormatter(formatter);
        chart.invalidate();

        setChartData(chart, lineData);

    }

    /**
     * Builds one x-axis label per row of datas, in list order, each being the row's date string as
     * received. Every date must contain a '-', otherwise reading s[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] xValuesProcess() {
        int size = datas.size();
        String[] xValues = new String[datas.size()];
        //X轴的数据设置
        for (int i = 0; i < datas.size(); i++) {
            String dates = datas.get(i).getDate();
            String[] s = dates.split("-");
            if (s[1].length() > 2) {
                s[1] = s[1].substring(0, s[1].length() - 2);
            }
            xValues[i] = dates;

        }
        return xValues;
    }


    /**
     * On the first load, creates two styled datasets: index 0 for uploads in colorAccent and index
     * 1 for approvals in colorExpertTitle. On later loads, only their values are swapped, so the
     * styling is kept. The else branch reads both series straight from datas and does not use the
     * lineData argument.
     */
    public void setChartData(LineChart chart, List<Entry> lineData) {//设置折线显示


        // When the chart already holds data, dataset 0 is given the new values and dataset 1
        // the new approved counts.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {//判断是否第一次加载
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(lineData);
            ((LineDataSet) chart.getData().getDataSetByIndex(1)).setValues(getLineData1());
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            // Re-applies the highlight saved during the first build to dataset 0 after the data
            // change.
            chart.highlightValue(pointX, 0);
        } else {
            LineDataSet set1 = new LineDataSet(getLineData(), "");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(true);
            set1.setCircleColor(getResources().getColor(R.color.colorAccent));
            set1.setDrawValues(false);
            set1.setHighlightEnabled(true);
            LineDataSet set2 = new LineDataSet(getLineData1(), "");
            set2.setColor(getResources().getColor(R.color.colorExpertTitle));
            set2.setMode(LineDataSet.Mode.LINEAR);
            set2.setDrawCircles(true);
            set2.setCircleColor(getResources().getColor(R.color.colorExpertTitle));
            set2.setDrawValues(false);
            set2.setHighlightEnabled(true);

            LineData data = new LineData(set1, set2);
            chart.setData(data);//把数据传入
            chart.invalidate();
            // With a single row, nothing is highlighted and pointX keeps its earlier value. With
            // 12 rows, x=11 is highlighted and pointX becomes 11.
            if (datas.size() > 1) {
                chart.highlightValue(datas.size() - 1, 0);
                pointX = datas.size() - 1;
            }
        }
    }


    //统计数量的，传递date数值。
    public void gettongjishuliang(String date) {
        EventBus.getDefault().post(new NewDateEntity(date));

    }

    @Override
    protected String getTitleText() {
        return "财务资料记录";
    }

}
