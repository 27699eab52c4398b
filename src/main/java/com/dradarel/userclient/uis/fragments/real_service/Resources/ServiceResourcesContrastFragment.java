/*
 * Shows the company's resource comparison across dates for one resource type, and leads on to a
 * per-category breakdown. loadData fetches rows for typeName and the selected dates, converts them
 * into adapter rows, and marks the page loaded or failed. Tapping a row packs its amount and
 * ratio, with the page title and the type, into a RealServiceItemEntity. It then opens
 * ServiceResourcesClassifyActivity with that item and the row's date, and posts
 * ContrastFinishEntity on the default EventBus.
 */
package com.dradarel.userclient.uis.fragments.real_service.Resources;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.ContrastFinishEntity;
import com.dradarel.userclient.entity.RealServiceConstrastEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesClassifyActivity;
import com.dradarel.userclient.uis.fragments.real_service.ServiceContrastFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceResourcesContrastFragment extends ServiceContrastFragment {
    private List<RealServiceConstrastEntity> datas = new ArrayList<>();
    private String typeName;
    /**
     * entity must be non-null because its type is read at once; that type is stored under value_4
     * and later becomes typeName.
     */
    public static ServiceResourcesContrastFragment newInstance(String title,String date,boolean isBigUnit,RealServiceItemEntity entity) {
        Bundle args = new Bundle();
        args.putString("value_1", date);
        args.putBoolean("value_2", isBigUnit);
        args.putString("value_3", title);
        args.putString("value_4", entity.getType());
        ServiceResourcesContrastFragment fragment = new ServiceResourcesContrastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "fragment-公司家底对比结果";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Set before super.init, so the type is already available if anything during the parent's
        // initialization starts a load.
        typeName = getArguments().getString("value_4");
        super.init(savedInstanceState);

        // Marks rows as having a next step, unlike the category fragment, which turns this off.
        mAdapter.setShowNext(true);
    }

    @Override
    protected void loadData() {
        ZZService.getInstance()
                .getResourcecontrastIndex(ZZSharedPreferences.getCompanyId(),typeName, dates)
                .subscribe(new AbsAPICallback<List<ContrastEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ContrastEntity> entities) {
                        // Cleared first so a repeated load replaces the list instead of adding
                        // duplicate rows.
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
     * 查看企业内资源对比结果详情
     */
    @Override
    public void onItemClick(int position) {

        // A position with no row data opens nothing.
        if(mAdapter.getItemData(position)==null) return;
        RealServiceConstrastEntity action_bean=mAdapter.getItemData(position);

        // The title comes from the page, not from the row; only money and ratio are taken from the
        // tapped item.
        RealServiceItemEntity bean=new RealServiceItemEntity(baseTitle,action_bean.getMoney(),action_bean.getRatio());
        bean.setType(typeName);

        Bundle bundle=new Bundle();
        bundle.putParcelable("value_1", bean );
        // The row's date is passed separately under value_2, next to the item under value_1.
        bundle.putString("value_2",mAdapter.getItemData(position).getDate());
        startActivity(ServiceResourcesClassifyActivity.class,bundle);

        // Posted after startActivity, so subscribers get the finish event once the next screen has
        // been requested.
        EventBus.getDefault().post(new ContrastFinishEntity());
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onUnitChange(boolean isBigUnit) {
        mAdapter.setShowBigUnit(isBigUnit);
    }
}
