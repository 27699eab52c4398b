/*
 * Shows a per-date comparison list for one cash category, fetched with the stored company id, the
 * inherited baseTitle and dates, and the type of the CapitalEntity passed in as an argument.
 * newInstance packs the arguments into a Bundle, and init reads the category back from "value_4".
 * loadData depends on that field, refills the shared datas list and hands it to the inherited
 * adapter. Tapping a row opens ServiceCashChildDetilActivity for that row's date.
 */
package com.dradarel.userclient.uis.fragments.real_service.cash;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashChildDetilActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 现金为王对比结果
 */
public class ServiceCashClassifyContrastFragment extends ServiceContrastFragment {

    /**
     * Category whose type is sent with the request and passed on to the detail page; it stays null
     * if "value_4" was not supplied.
     */
    private CapitalEntity capitalEntity;
    /**
     * Reused across loads: cleared and refilled on each successful response, so the adapter
     * receives this same list instance every time.
     */
    List<RealServiceConstrastEntity> datas = new ArrayList();

    /**
     * Bundle keys are positional: value_1 dates, value_2 big-unit flag, value_3 title, value_4 the
     * category; of these, this class reads back only value_4.
     */
    public static ServiceCashClassifyContrastFragment newInstance(String title, String dates, boolean isBigUnit, CapitalEntity capitalEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putBoolean("value_2", isBigUnit);
        bundle.putString("value_3", title);
        bundle.putParcelable("value_4", capitalEntity);
        ServiceCashClassifyContrastFragment fragment = new ServiceCashClassifyContrastFragment();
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
        // Without a category type there is nothing to query, so the page goes straight to the
        // error state and makes no service call.
        if(capitalEntity == null){
            showToast("没有获取到类型");
            loadingComplete(STATE_ERROR);
            return;
        }

        ZZService.getInstance().getCashContrastDetailByChild(ZZSharedPreferences.getCompanyId(), baseTitle, dates, capitalEntity.getType())
                .subscribe(new AbsAPICallback<List<RealServiceConstrastEntity>>() {
                    @Override
                    public void onNext(List<RealServiceConstrastEntity> entity) {
                        // A null or empty response leaves datas empty but still ends in
                        // STATE_CONTENT, so the page shows an empty list rather than STATE_EMPTY.
                        datas.clear();
                        if (entity != null && entity.size() > 0) {
                            datas.addAll(entity);
                        }
                        mAdapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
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
        // A null item ends the tap with no navigation.
        RealServiceConstrastEntity entity = mAdapter.getItemData(position);
        if (entity == null) return;
        Bundle bundle = new Bundle();
        // The detail page gets the category under value_1, the tapped row's date under value_2 and
        // baseTitle under value_3.
        bundle.putParcelable("value_1", capitalEntity);
        bundle.putString("value_2", entity.getDate());
        bundle.putString("value_3", baseTitle);

        startActivity(ServiceCashChildDetilActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        // Only the adapter's display unit changes; no new request is made.
        this.mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public String getPageName() {
        return "fragment-现金为王类目对比结果";
    }
}
