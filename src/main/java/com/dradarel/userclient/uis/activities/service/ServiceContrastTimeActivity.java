/*
 * Lists up to PHASE_COUNT billing periods, starting at ServiceUtils.DEFAULT_PHASE and stepping
 * back with TimeUtil.getLastPhase. The user checks the periods to compare. On confirm, the checked
 * periods are joined into one comma-separated string and passed to onHasResult. By default,
 * onHasResult uses the service type from "value_1" to look up the result screen and its title. It
 * starts that screen with the dates and the checked items, then finishes. Subclasses can override
 * onHasResult to send the result elsewhere.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.adapter.service.ServiceConstrastTimeAdapter;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.service.ServiceUtils;

import java.util.ArrayList;

/**
 * 对比时间选择（范例数据）：列出默认期往前 12 个账期，勾选后确定进入对比结果。
 * 直接打开时 "value_1" 为服务号（见 ServiceUtils），结果页由服务号决定；子类在 onHasResult 里自定去向。
 */
public class ServiceContrastTimeActivity extends BaseStateLoadingActivity {

    /**
     * 可选账期个数
     */
    private static final int PHASE_COUNT = 12;

    protected TextView tvInfo;
    protected RecyclerView rvTime;
    protected ServiceConstrastTimeAdapter adapter;

    @Override
    protected String getTitleText() {
        return "选择对比时间";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_contrast_time;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvInfo = findViewById(R.id.tv_info);
        rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceConstrastTimeAdapter(this);
        rvTime.setAdapter(adapter);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        tvInfo.setText("请勾选需要进行对比的时间");
        ArrayList<ServiceConstrastTimeEntity> datas = new ArrayList<>();
        String phase = ServiceUtils.DEFAULT_PHASE;
        // The loop stops early if the starting phase is null or getLastPhase returns null; if that
        // happens after the fifth period, only 5 rows are listed.
        for (int i = 0; i < PHASE_COUNT && phase != null; i++) {
            ServiceConstrastTimeEntity entity = new ServiceConstrastTimeEntity();
            entity.setContent(phase);
            datas.add(entity);
            // Each row is one period earlier than the one before, so the newest period comes
            // first.
            phase = TimeUtil.getLastPhase(phase);
        }
        adapter.refreshDatas(datas);
        // The content state is shown even when no rows were produced.
        loadingComplete(STATE_CONTENT);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_sure) {
            ArrayList<ServiceConstrastTimeEntity> choosed = adapter.getChoosedItems();
            // With nothing checked, a toast is shown and the screen stays open.
            if (choosed.isEmpty()) {
                showToast("请选择对比时间");
                return;
            }
            StringBuilder dates = new StringBuilder();
            for (ServiceConstrastTimeEntity entity : choosed) {
                // The comma goes only between entries, so three periods A, B and C give "A,B,C"
                // with no trailing comma.
                if (dates.length() > 0) dates.append(",");
                dates.append(entity.getContent());
            }
            onHasResult(dates.toString());
        }
    }

    /**
     * 选好时间后：选中的账期以逗号连成 choosedDate，勾选项由 adapter.getChoosedItems() 取。
     * 默认按服务号打开对比结果页（value_1 时间，value_2 标题，value_3 勾选项）。
     */
    protected void onHasResult(String choosedDate) {
        // A missing extra gives type 0.
        int type = getIntent().getIntExtra("value_1", 0);
        Class<? extends BaseActivity> clazz = ServiceUtils.getContrastClass(type);
        // When no result screen exists for the type, nothing happens and this screen stays open.
        if (clazz == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("value_1", choosedDate);
        bundle.putString("value_2", ServiceUtils.getConstrastTitle(type));
        // The checked entities go under "value_3", which ServiceContrastActivity reads back as its
        // time items.
        bundle.putParcelableArrayList("value_3", adapter.getChoosedItems());
        startActivity(clazz, bundle);
        // Finishing here means Back on the result screen skips this picker.
        finish();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
