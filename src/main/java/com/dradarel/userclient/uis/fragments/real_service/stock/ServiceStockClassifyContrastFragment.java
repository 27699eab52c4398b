/*
 * Shows how stock in one named material category changed over a set of dates, as a list of
 * contrast rows. newInstance packs the material name, big-unit flag, dates and type into the
 * arguments, and init reads back all of them except the flag. loadData then fetches rows for the
 * current company with those values, and tapping a row opens ServiceStockDetailActivity for that
 * row's date. mAdapter and the loading states are inherited from the parent fragment.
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
 * 类目存货变化
 */
public class ServiceStockClassifyContrastFragment extends ServiceContrastFragment {
    private String dates;
    private String type;
    private String materialsName;

    /**
     * The keys are positional: value_1 holds the material name, value_3 the dates and value_4 the
     * type. init must read the same keys, or the fields stay null.
     */
    public static ServiceStockClassifyContrastFragment newInstance(String dates, String materialsName, String type, boolean showBigUnit) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", materialsName);
        bundle.putBoolean("value_2", showBigUnit);
        bundle.putString("value_3", dates);
        bundle.putString("value_4", type);

        ServiceStockClassifyContrastFragment fragment = new ServiceStockClassifyContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // These reads run after super.init, so the parent's setup comes first.
        type = getArguments().getString("value_4");
        dates = getArguments().getString("value_3");
        materialsName = getArguments().getString("value_1");
    }

    @Override
    protected void loadData() {
        // The request is keyed by the stored company id plus material name, dates and type. An
        // error shows the server's display message and switches to the error state. A result
        // replaces the adapter's rows and switches to the content state.
        ZZService.getInstance().getContrastDetailByName(ZZSharedPreferences.getCompanyId(), materialsName, dates, type)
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
        // A null row means there is nothing to open, so the click is ignored.
        RealServiceConstrastEntity entity = mAdapter.getItemData(position);
        if (entity == null)
            return;
        // The detail screen reads positional keys: value_1 is left null, value_2 is the tapped
        // row's date, value_3 the material name and value_4 the type.
        Bundle bundle = new Bundle();
        bundle.putString("value_1", null);
        bundle.putString("value_2", entity.getDate());
        // Sending the material name here is what sets this click apart from the type-level
        // contrast page, which sends null under value_3.
        bundle.putString("value_3", materialsName);
        bundle.putString("value_4", type);
        startActivity(ServiceStockDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        // This only forwards the flag to the adapter; no new request is made.
        mAdapter.setShowBigUnit(isBigUnit);
    }

    @Override
    public String getPageName() {
        return "fragment-公司存货类目对比结果";
    }
}
