/*
 * Compares a company's resource figures across chosen periods and categories, building on the
 * parent contrast screen. init reads the category list and the comparison type from the intent
 * before the parent's init runs, and initViews then reads the company id. getTime loads the
 * selectable periods and getCategory offers the passed categories, each through the parent's
 * dialogs. sureContrast needs both selections and picks one of three requests by type. It turns
 * each returned item into a result row whose entries carry a money ratio against a baseline, adds
 * the rows to the parent's contrastDatas and shows them through its result adapter.
 */
package com.dradarel.userclient.uis.activities.real_service.Resources;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.ContrastResultEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.financial.DebtEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.NewServiceContrastActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceContrastActivity extends NewServiceContrastActivity {
    /**
     * Comparison kind from extra value_1, used by sureContrast to choose the request; 0 when the
     * extra is absent.
     */
    private int type;
    /**
     * Company id from extra value_2, sent with each comparison request; 0 when the extra is
     * absent.
     */
    private long companyId;
    /**
     * Categories from extra value_3; when this is null or empty, getCategory shows a toast instead
     * of the dialog.
     */
    private ArrayList<RealServiceItemEntity> datas;

    @Override
    public void init(Bundle savedInstanceState) {
        // Both fields are read before super.init, so they are already set when the parent's init
        // runs.
        datas = getIntent().getParcelableArrayListExtra("value_3");
        type = getIntent().getIntExtra("value_1", 0);
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Read after the parent has built its views, and contrastTitle is one of them, so its text
        // is set after that call.
        companyId = getIntent().getLongExtra("value_2", 0);
        contrastTitle.setText("公司家底对比结果");
    }

    @Override
    public void getCategory() {
        if (datas == null || datas.size() == 0) {
            showToast("暂无可选对比类目");
            return;
        }
        showCategoryDialog(datas);
    }

    @Override
    public void getTime() {
        showProgressDialog("正在获取对比时间");
        // Periods are requested for the company id stored in preferences with a null type, not for
        // the companyId field.
        ZZService.getInstance().getResourceContrastDate(ZZSharedPreferences.getCompanyId(), null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<RealServiceConstrastTimeEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArrayList<RealServiceConstrastTimeEntity> entity) {
                        // The progress dialog is hidden before either the toast or the time dialog.
                        hideProgress();
                        if (null == entity || entity.size() < 1) {
                            showToast("暂无可选账期");
                            return;
                        }
                        showTimeDialog(entity);
                    }
                });
    }

    @Override
    public void sureContrast() {
        // Time is checked before category, so with neither chosen only the time toast appears.
        if (0 == mTimeAdapter.getItems().size()) {
            showToast("请选择对比时间");
            return;
        }
        if (0 == mCategoryAdatper.getItems().size()) {
            showToast("请选择对比类目");
            return;
        }
        // Old rows are cleared and the list is refreshed before the request, so a failed request
        // leaves the list empty.
        contrastDatas.clear();
        mContrastResultAdapter.notifyDataSetChanged();
        showProgressDialog("正在对比");

        Observable observable = null;
        // type comes from value_1; any other value than 1 to 3 sends no request.
        switch (type) {
            // Codes 1, 2 and 3 request balance, cash and profit comparisons, each with the chosen
            // dates, the company id and the chosen categories.
            case 1:
                observable = ZZService.getInstance()
                        .getFinancialBalanceCompare(getChoosedDate(), companyId, getChoosedCategory())
                        .compose(bindLifeCycle());
                break;
            case 2:
                observable = ZZService.getInstance()
                        .getFinancialCashCompare(getChoosedDate(), companyId, getChoosedCategory())
                        .compose(bindLifeCycle());
                break;
            case 3:
                observable = ZZService.getInstance()
                        .getFinancialProfitCompare(getChoosedDate(), companyId, getChoosedCategory())
                        .compose(bindLifeCycle());
                break;
        }
        if (observable != null) {
            // Each branch composes bindLifeCycle, so the subscription follows this activity's
            // lifecycle.
            observable.subscribe(new AbsAPICallback<List<DebtEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(List<DebtEntity> entity) {
                    hideProgress();
                    // A null or empty reply skips row building but still reaches the final notify,
                    // which shows the cleared list.
                    if (entity != null && entity.size() > 0) {
                        for (int i = 0; i < entity.size(); i++) {
                            ContrastResultEntity contrastResultEntity = new ContrastResultEntity();
                            contrastResultEntity.setName(entity.get(i).getName());
                            ArrayList<ContrastEntity> contrastEntities = new ArrayList<>();
                            List<DebtEntity.DetailBean> list = entity.get(i).getDetail();
                            if (list != null && list.size() > 0) {
                                // The baseline is whatever sorts first by DetailBean's own
                                // ordering. Sorting a copy leaves list untouched, so the entries
                                // keep the order in which the reply gave them.
                                ArrayList<DebtEntity.DetailBean> temp = new ArrayList<>();
                                temp.addAll(list);
                                Collections.sort(temp);
                                for (int j = 0; j < list.size(); j++) {
                                    ContrastEntity contrastEntity = new ContrastEntity();
                                    // ratios are relative to the first entry after sorting
                                    DebtEntity.DetailBean fist = temp.get(0);
                                    // With a zero baseline no ratio is set at all, which avoids
                                    // dividing by zero. Example: a baseline of 100 and an entry of
                                    // 300 give a ratio of 3, and an entry equal to 100 gets
                                    // exactly 1.
                                    if (fist.getMoney() != 0) {
                                        if (fist.getMoney() == list.get(j).getMoney()) {
                                            contrastEntity.setRatio(1);
                                        } else {
                                            contrastEntity.setRatio((float) (list.get(j).getMoney() / fist.getMoney()));
                                        }
                                    }
                                    contrastEntity.setMoney(list.get(j).getMoney());
                                    contrastEntity.setDate(list.get(j).getDate());
                                    contrastEntities.add(contrastEntity);
                                }
                            }
                            contrastResultEntity.setContrastEntities(contrastEntities);
                            contrastDatas.add(contrastResultEntity);
                        }
                    }
                    // Runs on every successful reply, empty or not.
                    mContrastResultAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected String getTitleText() {
        // The same text that initViews puts in contrastTitle.
        return "公司家底对比结果";
    }
}
