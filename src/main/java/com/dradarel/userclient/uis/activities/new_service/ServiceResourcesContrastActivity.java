/*
 * Compares company resource indicators across chosen dates and categories, on top of the selection
 * dialogs and adapters of NewServiceContrastActivity. The categories on offer come from the intent
 * extra "value_2", read in init before super.init. getTime fetches the comparison dates and shows
 * them in a dialog. sureContrast checks that a date and a category are chosen, clears old results,
 * and sends one request per chosen category. Each response adds one named result entry.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.ContrastResultEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源对比
 */
public class ServiceResourcesContrastActivity extends NewServiceContrastActivity {
    /**
     * Categories offered in the category dialog, taken as they are from the intent. The list is
     * null if the extra is missing.
     */
    private List<RealServiceItemEntity> itemEntities;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void getCategory() {
        // No request is made; the dialog offers the list that came with the intent.
        showCategoryDialog(itemEntities);
    }

    @Override
    public void getTime() {
        showProgressDialog("正在获取对比时间");
        // The progress dialog is hidden in both the error and the success callback.
        ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> descriptons) {
                        hideProgress();
                        // A null or empty date list shows a toast instead of the dialog.
                        if (descriptons != null && descriptons.size() >= 1) {
                            showTimeDialog(descriptons);
                        } else {
                            showToast("未获取到数据");
                        }
                    }
                });
    }

    @Override
    public void sureContrast() {
        // The time selection is checked before the category selection, so the time prompt appears
        // first when both are empty.
        if (mTimeAdapter.getItems().size() == 0) {
            showToast("请选择对比时间");
            return;
        }
        List<RealServiceItemEntity> items = mCategoryAdatper.getItems();
        if (items.size() == 0) {
            showToast("请选择对比类目");
            return;
        }
        // Old results are cleared and the list redrawn before the new requests go out, so a
        // repeated comparison replaces earlier results.
        contrastDatas.clear();
        mContrastResultAdapter.notifyDataSetChanged();

        // Each selected category gets its own request. Entries are added as responses come back,
        // so the result order follows the order of the responses.
        for (int i = 0; i < items.size(); i++) {
            getContrastResult(items.get(i).getType());
        }

    }

    /**
     * Sends one comparison request for a category and the chosen date. On success it appends an
     * entry named typeName + "对比". On error it only shows a toast, and that category gets no
     * entry.
     */
    private void getContrastResult(String typeName) {
        ZZService.getInstance()
                .getResourcecontrastIndex(ZZSharedPreferences.getCompanyId(), typeName, getChoosedDate())
                .subscribe(new AbsAPICallback<List<ContrastEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ContrastEntity> contrastEntities) {
                        ContrastResultEntity contrastResultEntity = new ContrastResultEntity();
                        contrastResultEntity.setName(typeName + "对比");
                        contrastResultEntity.setContrastEntities(contrastEntities);
                        contrastDatas.add(contrastResultEntity);
                        mContrastResultAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The category list is read before super.init runs.
        itemEntities = getIntent().getParcelableArrayListExtra("value_2");
        super.init(savedInstanceState);
    }

    @Override
    public String getPageName() {
        // The page name is the same as the title text.
        return getTitleText();
    }
}
