package com.dradarel.userclient.uis.activities.real_service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceConstrastTimeAdapter;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Base of the screens that pick the periods to compare. A subclass loads the periods in loadData
 * into datas and adapter; "开始对比" hands the ticked dates, joined by commas, to onHasResult.
 */
public abstract class ServiceContrastTimeActivity extends BaseStateLoadingActivity {

    protected TextView tvInfo;
    protected RecyclerView rvTime;
    protected ArrayList<RealServiceConstrastTimeEntity> datas;
    protected ServiceConstrastTimeAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_contrast_time;
    }

    @Override
    protected String getTitleText() {
        return "选择对比时间";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvInfo = getView(R.id.tv_info);
        rvTime = getView(R.id.rv_time);
        getView(R.id.tv_sure).setOnClickListener(v -> onSureClick());
    }

    /**
     * Shows the periods that source delivers: the list, the empty view when there are none, or
     * the error view.
     */
    protected void loadTimes(Observable<ArrayList<RealServiceConstrastTimeEntity>> source) {
        tvInfo.setText("请勾选需要进行对比的时间");
        // The request is tied to this screen's lifecycle by bindLifeCycle.
        source.compose(this.<ArrayList<RealServiceConstrastTimeEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> entity) {
                        // A null or empty list shows the empty state and leaves adapter null, so
                        // "开始对比" then does nothing.
                        if (entity == null || entity.size() < 1) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        // The layout manager and adapter are built only when periods arrive.
                        datas = entity;
                        rvTime.setLayoutManager(new LinearLayoutManager(ServiceContrastTimeActivity.this));
                        adapter = new ServiceConstrastTimeAdapter(ServiceContrastTimeActivity.this);
                        rvTime.setAdapter(adapter);
                        adapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    private void onSureClick() {
        // No periods have been loaded yet.
        if (adapter == null) {
            return;
        }
        // A comparison needs at least two periods.
        if (adapter.getChoosedItems().size() < 2) {
            showToast("请至少勾选两个时间进行对比");
            return;
        }
        onHasResult(adapter.getChoosedIds());
    }

    /**
     * Opens the result screen of contrast type "value_1" (see ServiceUtils.getContrastClass) with
     * the incoming extras plus value_1 and value_3 = the chosen dates and value_2 = the result
     * title, then closes this picker.
     */
    protected void onHasResult(String dates) {
        // Copies the incoming extras, so everything the picker received is passed on to the result
        // screen.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        // Here value_1 is the int contrast type; in the outgoing bundle it is replaced by the
        // dates string, which the result screen reads as value_1. A missing extra gives type 0.
        int contrastType = getIntent().getIntExtra("value_1", 0);
        Class<? extends BaseActivity> target = ServiceUtils.getContrastClass(contrastType);
        // An unknown type opens nothing and leaves the picker open.
        if (target == null) {
            return;
        }
        bundle.putString("value_1", dates);
        bundle.putString("value_2", ServiceUtils.getConstrastTitle(contrastType));
        bundle.putString("value_3", dates);
        startActivity(target, bundle);
        // Closing the picker means Back from the result does not return here.
        finish();
    }
}
