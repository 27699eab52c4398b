/*
 * Shows a per-date comparison list for either the debt or the claim side, chosen by a flag passed
 * in at creation. init reads that flag from "value_4", and loadData queries with baseTitle, the
 * dates and the flag, with no stored company id. Each success copies the rows into a new list for
 * the inherited adapter. Tapping a row opens ServiceDebtDetailActivity with the same flag,
 * baseTitle and the row's date.
 */
package com.dradarel.userclient.uis.fragments.real_service.debt;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.debt.ServiceDebtDetailActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceDebtContrastFragment extends ServiceContrastFragment {

    /**
     * Read once in init; it picks which side is queried and is forwarded to the detail page.
     */
    private boolean isDebt;//是否是负债

    /**
     * compnayId is stored under value_3 and isDebt under value_4; of these, this class reads back
     * only value_4.
     */
    public static ServiceDebtContrastFragment newInstance(String compnayId, String dates, boolean isBigUnit, boolean isDebt) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", dates);
        bundle.putBoolean("value_2", isBigUnit);
        bundle.putString("value_3", compnayId);
        bundle.putBoolean("value_4", isDebt);
        ServiceDebtContrastFragment fragment = new ServiceDebtContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Defaults to false, the non-debt side, when value_4 is absent.
        isDebt = getArguments().getBoolean("value_4", false);

    }

    @Override
    protected void loadData() {
        // The query uses the inherited baseTitle, the dates and isDebt; it passes no company id
        // from ZZSharedPreferences.
        ZZService.getInstance().getLoanContrastDetail(baseTitle, dates, isDebt)

                .compose(this.<List<RealServiceConstrastEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<RealServiceConstrastEntity>>() {
                    @Override
                    public void onNext(List<RealServiceConstrastEntity> entity) {
                        // Each success builds a new list from the response before passing it to
                        // the adapter, and an empty response still ends in STATE_CONTENT.
                        List datas = new ArrayList();
                        datas.addAll(entity);
                        mAdapter.refreshDatas(datas);
                        loadingComplete(STATE_CONTENT);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        RealServiceConstrastEntity entity = mAdapter.getItemData(position);
        if (entity == null) return;
        Bundle bundle = new Bundle();
        // The detail page gets the debt flag under value_1, baseTitle under value_2 and the tapped
        // row's date under value_3.
        bundle.putBoolean("value_1", isDebt);
        bundle.putString("value_2", baseTitle);
        bundle.putString("value_3", entity.getDate());

        startActivity(ServiceDebtDetailActivity.class, bundle);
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
        return "fragment-公司债权/债务对比结果";
    }
}
