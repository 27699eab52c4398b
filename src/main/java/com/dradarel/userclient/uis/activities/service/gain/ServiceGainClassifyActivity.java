/*
 * Splits one amount (value_1) across four fixed category names for the selected dimension
 * (product, client or division), using fixed shares, and lists them with ServiceItemAdapter. The
 * header shows the total in yuan or ten-thousand yuan. The tab click handler sets dimension, which
 * later chooses the category type sent to ServiceGainContrastTimeActivity. Tapping any row opens
 * the bill details page.
 */
package com.dradarel.userclient.uis.activities.service.gain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚了多少某一项（营业收入等）按产品 / 客户 / 事业部分的类目（范例数据）。
 * 点一行看账单明细，点对比进入对比时间选择。
 */
public class ServiceGainClassifyActivity extends BaseSwipeBackActivity {

    /**
     * Index order matches the tabs array and the rows of NAMES: 0 product, 1 client, 2 division.
     */
    private static final String[] DIMENSIONS = {"产品", "客户", "事业部"};
    /**
     * showDimension pairs each name with SHARES at the same position, so a row may not hold more
     * names than SHARES has entries.
     */
    private static final String[][] NAMES = {
            {"男士休闲装", "精纺西装", "运动套装", "女士休闲装"},
            {"美心工作室", "景逸公司", "超有爱科技公司", "天行公司"},
            {"步行街门店", "城南新街门店", "天府大道门店", "春熙路门店"}};
    /**
     * 各类目占总额的比例
     */
    private static final float[] SHARES = {0.4f, 0.3f, 0.2f, 0.1f};

    private TextView[] tabs;
    private TextView tvUnit;
    private TextView tvAll;
    private ServiceItemAdapter mAdapter;
    /**
     * The amount from value_1, 0 when the extra is missing; both the rows and the header total
     * derive from it.
     */
    private double total;
    private int dimension;

    /**
     * Packs the arguments under value_1 to value_3, the keys initViews and getTitleText read back.
     */
    public static void start(Context context, double money, String title, String phase) {
        Intent intent = new Intent(context, ServiceGainClassifyActivity.class);
        intent.putExtra("value_1", money);
        intent.putExtra("value_2", title);
        intent.putExtra("value_3", phase);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("value_2") + "类目详情";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_gain_category;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        total = getIntent().getDoubleExtra("value_1", 0);
        String phase = getIntent().getStringExtra("value_3");
        TextView tvInfo = findViewById(R.id.tv_info);
        // The phase is formatted by TimeUtil, and each "/" in the result is turned into 年.
        tvInfo.setText("截止" + TimeUtil.getFormatDateByChat(phase).replace("/", "年") + "类目情况");
        // Array order must match DIMENSIONS and NAMES, since showDimension selects tabs by index.
        tabs = new TextView[]{findViewById(R.id.tv_product), findViewById(R.id.tv_clientele), findViewById(R.id.tv_section)};
        tvUnit = findViewById(R.id.tv_unit);
        tvAll = findViewById(R.id.tv_all);
        for (View v : tabs) {
            v.setOnClickListener(this);
        }
        tvUnit.setOnClickListener(this);
        findViewById(R.id.tv_contrast).setOnClickListener(this);

        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new FullyLinearLayoutManager(this));
        mAdapter = new ServiceItemAdapter(this, 1);
        // The clicked position is ignored; every row opens the same bill details page.
        mAdapter.setOnItemClickListener(position -> startActivity(ServiceGainBillDetailsActivity.class));
        rvData.setAdapter(mAdapter);
        // Rows are filled first; showUnit then sets the header and the adapter's unit flag from
        // the label's initial text.
        showDimension(0);
        showUnit();
    }

    private void showDimension(int index) {
        dimension = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        List<ServiceItemEntity> datas = new ArrayList<>();
        for (int i = 0; i < NAMES[index].length; i++) {
            // Example: with total 10000 and dimension 0, the rows are 男士休闲装 at about 4000 (40%),
            // down to 女士休闲装 at about 1000 (10%).
            datas.add(new ServiceItemEntity(NAMES[index][i], total * SHARES[i], SHARES[i] * 100));
        }
        mAdapter.refreshDatas(datas);
    }

    private void showUnit() {
        boolean big = CommonUtil.getEditText(tvUnit).contains("万元");
        // Example: total 123456 is shown as 123456 in yuan, or is divided to 12.3456 before
        // getMoneyFormat in the ten-thousand unit.
        tvAll.setText(big ? "总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元"
                : "总额：" + CommonUtil.getMoneyFormat(total) + "元");
        // Row amounts are not rebuilt here; the adapter formats them from this flag.
        mAdapter.setBigUnit(big);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_product:
                showDimension(0);
                break;
            case R.id.tv_clientele:
                showDimension(1);
                break;
            case R.id.tv_section:
                showDimension(2);
                break;
            case R.id.tv_unit:
                tvUnit.setText(CommonUtil.getEditText(tvUnit).contains("万元") ? "单位：元" : "单位：万元");
                showUnit();
                break;
            case R.id.tv_contrast: {
                Bundle bundle = new Bundle();
                bundle.putString("value_2", getIntent().getStringExtra("value_2"));
                // 类目类型：产品 / 客户 / 事业部
                bundle.putString("value_3", DIMENSIONS[dimension]);
                startActivity(ServiceGainContrastTimeActivity.class, bundle);
                break;
            }
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
