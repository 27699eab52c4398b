/*
 * Shows a per-date comparison list for a cash category, queried by the stored company id, the
 * inherited dates and the type of the CapitalEntity from the arguments. init sets the category
 * from "value_4", and loadData stops in the error state without it. A non-empty result goes to the
 * adapter, and a null or empty one shows the empty state. Tapping a row starts
 * ServiceCashChildActivity for that date and then posts a ContrastFinishEntity on the default
 * EventBus.
 */
package com.dradarel.userclient.uis.fragments.real_service.cash;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashChildActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 现金为王对比结果
 */
public class ServiceCashContrastFragment extends ServiceContrastFragment {

    /**
     * Filled in init from "value_4"; both loadData and onItemClick return early when it is null.
     */
    private CapitalEntity capitalEntity;

    /**
     * Same key layout as the category-level page: value_1 dates, value_2 big-unit flag, value_3
     * title, value_4 the category.
     */
    public static ServiceCashContrastFragment newInstance(String title, String dates, boolean isBigUnit, CapitalEntity capitalEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putBoolean("value_2", isBigUnit);
        bundle.putString("value_3", title);
        bundle.putParcelable("value_4", capitalEntity);
        ServiceCashContrastFragment fragment = new ServiceCashContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        capitalEntity = getArguments().getParcelable("value_4");
    }


    @Override
    protected void loadData() {
        // A missing category shows a toast and the error state instead of sending a request with
        // no type.
        if(capitalEntity == null){
            showToast("没有获取到类型");
            loadingComplete(STATE_ERROR);
            return;
        }

        // Unlike the category-level query, no title is passed, only company id, dates and category
        // type, and the stream goes through bindLifeCycle before subscribing.
        ZZService.getInstance().getCashContrastDetail(ZZSharedPreferences.getCompanyId(), dates, capitalEntity.getType())
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<RealServiceConstrastEntity>>() {
                    @Override
                    public void onNext(List<RealServiceConstrastEntity> entity) {
                        // A list with at least one row, e.g. size 1, goes to the adapter as is;
                        // null or size 0 shows STATE_EMPTY and does not refresh the adapter, so it
                        // keeps whatever rows it held before.
                        if (entity != null && entity.size() >= 1) {
                            mAdapter.refreshDatas(entity);
                            loadingComplete(STATE_CONTENT);
                        } else {
                            loadingComplete(STATE_EMPTY);
                        }

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Guards again here because the tap bundle needs the category.
        if (capitalEntity == null) return;
        RealServiceConstrastEntity entity = mAdapter.getItemData(position);
        if (entity == null) return;
        Bundle bundle = new Bundle();
        // The child page receives the category under value_1 and the tapped row's date under
        // value_2.
        bundle.putParcelable("value_1", capitalEntity);
        bundle.putString("value_2", entity.getDate());
        startActivity(ServiceCashChildActivity.class, bundle);
        // Posted after startActivity, so subscribers to ContrastFinishEntity are notified once the
        // child page has been requested.
        EventBus.getDefault().post(new ContrastFinishEntity());
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        this.mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public String getPageName() {
        return "fragment-现金为王对比结果";
    }
}
