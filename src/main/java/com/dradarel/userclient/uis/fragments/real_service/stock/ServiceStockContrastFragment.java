/*
 * Lists how stock of one type changed over a set of dates, without narrowing to a material.
 * newInstance stores the type, big-unit flag and dates in the arguments, and init reads back the
 * type and dates. loadData requests rows for the current company with those values, and tapping a
 * row opens ServiceStockDetailActivity for that row's date.
 */
package com.dradarel.userclient.uis.fragments.real_service.stock;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.List;

/**
 * 存货变动
 */
public class ServiceStockContrastFragment extends ServiceContrastFragment {
    private String dates;
    private String type;

    /**
     * Here value_1 holds the type, whereas the category page puts the material name there and the
     * type under value_4. Keep these writes in step with the reads in init.
     */
    public static ServiceStockContrastFragment newInstance(String dates, String type, boolean showBigUnit) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", type);
        bundle.putBoolean("value_2", showBigUnit);
        bundle.putString("value_3", dates);

        ServiceStockContrastFragment fragment = new ServiceStockContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        type = getArguments().getString("value_1");
        dates = getArguments().getString("value_3");
    }

    @Override
    protected void loadData() {
        // Rows are fetched by company id, dates and type. On error a toast appears and the error
        // state is shown; on success the adapter's rows are replaced and the content state is
        // shown.
        ZZService.getInstance().getContrastDetailByType(ZZSharedPreferences.getCompanyId(), dates, type)
                .subscribe(new AbsAPICallback<List<RealServiceConstrastEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(List<RealServiceConstrastEntity> data) {
                        mAdapter.refreshDatas(data);
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // A null row leaves nothing to open, so the click does nothing.
        RealServiceConstrastEntity entity = mAdapter.getItemData(position);
        if (entity == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("value_1", null);
        bundle.putString("value_2", entity.getDate());
        // value_3 is null because no material is chosen at this level; value_2 carries the tapped
        // row's date and value_4 the type.
        bundle.putString("value_3", null);
        bundle.putString("value_4", type);
        startActivity(ServiceStockDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        // Only the adapter learns of the new unit; nothing is re-requested.
        mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public String getPageName() {
        return "fragment-公司存货对比结果";
    }
}
