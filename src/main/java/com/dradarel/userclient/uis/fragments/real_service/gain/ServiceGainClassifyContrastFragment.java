/*
 * Shows a per-date comparison for one revenue category, fetched with the stored company id, the
 * inherited dates and three strings from the arguments: revenueName, tag and sourceType. init
 * reads those strings, and loadData turns each ContrastEntity into a RealServiceConstrastEntity in
 * the shared datas list before refreshing the inherited adapter. onItemClick indexes that same
 * list to open ServiceGainBillDetailsActivity for a date. The click therefore depends on datas
 * holding the rows the adapter shows.
 */
package com.dradarel.userclient.uis.fragments.real_service.gain;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainBillDetailsActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 公司赚了多少类目 对比结果
 */
public class ServiceGainClassifyContrastFragment extends ServiceContrastFragment {
    /**
     * Category tag from "value_3"; sent in the query and forwarded to the bill page under value_1.
     */
    private String tag;
    private String revenueName;
    /**
     * From "value_5"; sent in the query and forwarded to the bill page under value_2.
     */
    private String sourceType;

    /**
     * Filled by loadData and read by onItemClick by position, so its order must match the
     * adapter's rows.
     */
    private List<RealServiceConstrastEntity> datas = new ArrayList();

    /**
     * Keys: value_1 dates, value_2 big-unit flag, value_3 tag, value_4 revenueName, value_5
     * sourceType.
     */
    public static ServiceGainClassifyContrastFragment newInstance(String sourceType,String revenueName, String tag, String dates, boolean isBigUnit) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putBoolean("value_2", isBigUnit);
        bundle.putString("value_3", tag);
        bundle.putString("value_4", revenueName);
        bundle.putString("value_5", sourceType);
        ServiceGainClassifyContrastFragment fragment = new ServiceGainClassifyContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        revenueName = getArguments().getString("value_4");
        tag = getArguments().getString("value_3");
        sourceType = getArguments().getString("value_5");
    }

    @Override
    protected void loadData() {
        // All three strings sent here come from the arguments read in init, together with the
        // stored company id and the dates.
        ZZService.getInstance().getGaincontrastcontrastLevel(ZZSharedPreferences.getCompanyId(), dates, revenueName, tag, sourceType)
                .subscribe(new AbsAPICallback<List<ContrastEntity>>() {
                    @Override
                    public void onNext(List<ContrastEntity> entity) {
                        // Null or empty responses return with STATE_EMPTY before datas is cleared,
                        // so datas and the adapter keep any rows from an earlier load.
                        if (entity == null || entity.size() == 0) {
                            loadingComplete(STATE_EMPTY);
                            return;

                        }
                        datas.clear();
                        if (entity != null) {
                            // Each ContrastEntity maps one-to-one to a row of date, money and
                            // ratio, in server order; e.g. three dated results give three rows.
                            for (ContrastEntity contrastEntity : entity) {
                                RealServiceConstrastEntity realServiceConstrastEntity = new RealServiceConstrastEntity(
                                        contrastEntity.getDate(), contrastEntity.getMoney(), contrastEntity.getRatio()
                                );
                                datas.add(realServiceConstrastEntity);
                            }
                        }
                        // The same datas instance is handed over on every refresh.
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
        // Keys are set out of order: value_3 the date, value_2 sourceType, value_1 tag; the
        // position indexes datas, not the adapter.
        bundle.putString("value_3", datas.get(position).getDate());
        bundle.putString("value_2", sourceType);
        bundle.putString("value_1", tag);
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
        return "fragment-赚了多少类目对比结果";
    }
}
