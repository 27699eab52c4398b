/*
 * Shows a per-date comparison of one resource category for the current company. newInstance packs
 * the compare date, unit flag, title and category into the arguments, and init reads the category
 * and then configures the inherited adapter. loadData requests the comparison rows and turns each
 * ContrastEntity into a RealServiceConstrastEntity for the adapter. A unit switch only changes how
 * the adapter shows amounts and sends no new request.
 */
package com.dradarel.userclient.uis.fragments.real_service.Resources;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceResourcesClassifyContrastFragment extends ServiceContrastFragment {

    private String propertyType;//资源类目标种类，用于请求企业内资源对比

    /**
     * Only the value_4 key is read in this class; value_1 to value_3 are not read here.
     */
    public static ServiceResourcesClassifyContrastFragment newInstance(String resources_type, String charityName, String compareDate, boolean isBigUnit) {
        Bundle args = new Bundle();
        args.putString("value_1", compareDate);
        args.putBoolean("value_2", isBigUnit);
        args.putString("value_3", charityName);
        args.putString("value_4", resources_type);

        ServiceResourcesClassifyContrastFragment fragment = new ServiceResourcesClassifyContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "fragment-公司家底类目对比结果";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before super.init, so the category is already set if anything during the parent's
        // initialization uses it.
        propertyType = getArguments().getString("value_4");
        super.init(savedInstanceState);

        // Rows on this level lead nowhere, which matches the empty click handlers below.
        mAdapter.setShowNext(false);
        mAdapter.setType(1);
    }

    /**
     * Reused across responses and cleared on each success, so a reload replaces the rows instead
     * of appending to them.
     */
    List<RealServiceConstrastEntity> datas = new ArrayList<>();

    @Override
    protected void loadData() {
        ZZService.getInstance()
                .getResourceContrastLevel(ZZSharedPreferences.getCompanyId(), baseTitle, propertyType, dates)
                .subscribe(new AbsAPICallback<List<ContrastEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the adapter keeps its previous rows; only the loading state
                        // and a toast change.
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ContrastEntity> entities) {
                        datas.clear();
                        for (ContrastEntity entity : entities) {
                            RealServiceConstrastEntity next = new RealServiceConstrastEntity(entity.getDate(), entity.getMoney(), entity.getRatio());
                            datas.add(next);
                        }
                        mAdapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    /**
     * Clicks and long clicks do nothing on this category level.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean currentIsBigUnit) {
        mAdapter.setShowBigUnit(currentIsBigUnit);
    }
}
