/*
 * Shows a per-date comparison for one revenue type, fetched with the stored company id, the
 * inherited dates and the type of the RealServiceItemEntity passed at creation. init creates datas
 * and sets revenueName, and loadData maps each ContrastEntity to a RealServiceConstrastEntity in
 * that list before refreshing the inherited adapter. onItemClick reads the tapped date from datas
 * by position and opens ServiceGainBillDetailsActivity with revenueName.
 */
package com.dradarel.userclient.uis.fragments.real_service.gain;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainBillDetailsActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 赚了多少
 */
public class ServiceGainContrastFragment extends ServiceContrastFragment {

    /**
     * Taken from the entity's type in init; sent in the query and forwarded to the bill page under
     * value_1.
     */
    private String revenueName;//收入类型

    /**
     * Created in init rather than at declaration, so it exists only after init runs; loadData and
     * onItemClick both rely on that.
     */
    private List<RealServiceConstrastEntity> datas;

    /**
     * Keys: value_1 dates, value_2 big-unit flag, value_3 compnayId, value_4 the item entity.
     */
    public static ServiceGainContrastFragment newInstance(String compnayId, String dates, boolean isBigUnit, RealServiceItemEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putBoolean("value_2", isBigUnit);
        bundle.putString("value_3", compnayId);
        bundle.putParcelable("value_4", entity);
        ServiceGainContrastFragment fragment = new ServiceGainContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        datas = new ArrayList<>();
        // Expects value_4 to hold a RealServiceItemEntity; its type, not a name field, becomes
        // revenueName.
        revenueName = ((RealServiceItemEntity) getArguments().getParcelable("value_4")).getType();
    }

    @Override
    protected void loadData() {
        // This query sends only the company id, dates and revenueName, with no tag or sourceType
        // as the category-level page uses.
        ZZService.getInstance().getGaincontrastIndex(ZZSharedPreferences.getCompanyId(), dates, revenueName)
                .subscribe(new AbsAPICallback<List<ContrastEntity>>() {
                    @Override
                    public void onNext(List<ContrastEntity> entity) {
                        // Null or empty responses show STATE_EMPTY and return before datas is
                        // cleared, leaving rows from an earlier load in place.
                        if (entity == null || entity.size() == 0) {
                            loadingComplete(STATE_EMPTY);
                            return;

                        }
                        datas.clear();
                        if (entity != null) {
                            // One row per ContrastEntity, keeping date, money and ratio in server
                            // order.
                            for (ContrastEntity contrastEntity : entity) {
                                RealServiceConstrastEntity realServiceConstrastEntity = new RealServiceConstrastEntity(
                                        contrastEntity.getDate(), contrastEntity.getMoney(), contrastEntity.getRatio()
                                );
                                datas.add(realServiceConstrastEntity);
                            }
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
        Bundle bundle = new Bundle();
        bundle.putString("value_1", revenueName);
        // Only value_1 and value_3 are set; value_2, which the category page fills with
        // sourceType, is left absent here.
        bundle.putString("value_3", datas.get(position).getDate());

        startActivity(ServiceGainBillDetailsActivity.class, bundle);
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
        return "fragment-赚了多少对比结果";
    }
}
