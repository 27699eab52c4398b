/*
 * Compares a company's financial statements across chosen periods, reusing the comparison screen
 * of its parent class. The statement kind comes from the intent as value_1 (1 balance sheet, 2
 * profit, 3 cash flow) and the company id as value_2. getCategory and getTime load the choices for
 * the two pickers from ZZService and hand them to the parent's dialogs. sureContrast checks that
 * both pickers have a selection, requests the matching comparison and turns each returned line
 * into a result row whose entries are scaled against one reference entry. A type outside 1 to 3
 * gives an empty title and no comparison request.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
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

public class FinancialContrastActivity extends NewServiceContrastActivity {

    private long companyId;
    private int type;

    @Override
    public void init(Bundle savedInstanceState) {
        // type is read before super.init so that it is already set if the parent calls back into
        // this class's overrides, such as getTitleText, during init.
        type = getIntent().getIntExtra("value_1", 0);
        super.init(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A missing value_2 leaves companyId at 0, which is still sent in the date and comparison
        // requests.
        companyId = getIntent().getLongExtra("value_2", 0);
        String title = "";
        // This is the same mapping as getTitleText; any other type leaves the title empty.
        switch (type) {
            case 1:
                title = "资产负债对比结果";
                break;
            case 2:
                title = "利润对比结果";
                break;
            case 3:
                title = "现金流量对比结果";
                break;
        }
        contrastTitle.setText(title);
    }

    @Override
    protected String getTitleText() {
        String title = "";
        switch (type) {
            case 1:
                title = "资产负债对比结果";
                break;
            case 2:
                title = "利润对比结果";
                break;
            case 3:
                title = "现金流量对比结果";
                break;
        }
        return title;
    }

    @Override
    public void getCategory() {
        showProgressDialog("正在获取对比类目");
        // The picker's categories depend only on the statement type, not on the company.
        ZZService.getInstance().getFinancialCompareType(type).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<String>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<String> list) {
                hideProgress();
                List<RealServiceItemEntity> realServiceItemEntities = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each category name becomes an item with both numeric fields set to 0.
                        realServiceItemEntities.add(new RealServiceItemEntity(list.get(i), 0, 0));
                    }
                    showCategoryDialog(realServiceItemEntities);
                } else {
                    showToast("暂无可选对比类目");
                }
            }
        });
    }

    @Override
    public void getTime() {
        showProgressDialog("正在获取对比时间");
        // Unlike the categories, the available periods are requested per statement type and
        // company.
        ZZService.getInstance().getFinancialDate(type, companyId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<String>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<String> list) {
                hideProgress();
                if (list != null && list.size() > 0) {
                    List<RealServiceConstrastTimeEntity> realServiceConstrastTimeEntities = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // Only the date is set on each period item; it arrives as a string and is
                        // kept as given.
                        RealServiceConstrastTimeEntity realServiceConstrastTimeEntity = new RealServiceConstrastTimeEntity();
                        realServiceConstrastTimeEntity.setDate(list.get(i));
                        realServiceConstrastTimeEntities.add(realServiceConstrastTimeEntity);
                    }
                    showTimeDialog(realServiceConstrastTimeEntities);
                } else {
                    showToast("暂无可选账期");
                }
            }
        });
    }

    @Override
    public void sureContrast() {
        // Both pickers must have at least one selection before any request is sent; periods are
        // checked first, so with neither chosen the period message shows.
        if (mTimeAdapter.getItems().size() == 0) {
            showToast("请选择对比时间");
            return;
        }
        if (mCategoryAdatper.getItems().size() == 0) {
            showToast("请选择对比类目");
            return;
        }
        // Old results are cleared and shown as empty before the request, so a failed comparison
        // leaves an empty list.
        contrastDatas.clear();
        mContrastResultAdapter.notifyDataSetChanged();
        showProgressDialog("正在对比");
        // This stays null for a type outside 1 to 3, so no request is made.
        Observable<List<DebtEntity>> observable = null;
        switch (type) {
            case 1:
                observable = ZZService.getInstance().getFinancialBalanceCompare(getChoosedDate(), companyId, getChoosedCategory()).compose(bindLifeCycle());
                break;
            case 2:
                observable = ZZService.getInstance().getFinancialProfitCompare(getChoosedDate(), companyId, getChoosedCategory()).compose(bindLifeCycle());
                break;
            case 3:
                observable = ZZService.getInstance().getFinancialCashCompare(getChoosedDate(), companyId, getChoosedCategory()).compose(bindLifeCycle());
                break;
        }
        if (observable != null) {
            observable.subscribe(new AbsAPICallback<List<DebtEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(List<DebtEntity> list) {
                    hideProgress();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ContrastResultEntity contrastResultEntity = new ContrastResultEntity();
                            contrastResultEntity.setName(list.get(i).getName());
                            List<ContrastEntity> contrastEntities = new ArrayList<>();
                            if (list.get(i).getDetail() != null && list.get(i).getDetail().size() > 0) {
                                // The details are copied before sorting so the rows keep the
                                // server's order; after sorting, the first element serves as the
                                // reference every entry is scaled against, its rank set by
                                // DetailBean's own ordering.
                                List<DebtEntity.DetailBean> max = new ArrayList<>();
                                max.addAll(list.get(i).getDetail());
                                Collections.sort(max);
                                for (int o = 0; o < list.get(i).getDetail().size(); o++) {
                                    ContrastEntity contrastEntity = new ContrastEntity();
                                    DebtEntity.DetailBean maxDebt = max.get(0);
                                    // With a zero reference no ratio is set on any entry of the
                                    // row.
                                    if (maxDebt.getMoney() != 0) {
                                        // An entry equal to the reference gets exactly 1; others
                                        // get their money divided by the reference money, cast to
                                        // float.
                                        if (maxDebt.getMoney() == list.get(i).getDetail().get(o).getMoney()) {
                                            contrastEntity.setRatio(1);
                                        } else {
                                            contrastEntity.setRatio((float) (list.get(i).getDetail().get(o).getMoney() / maxDebt.getMoney()));
                                        }
                                    }
                                    contrastEntity.setMoney(list.get(i).getDetail().get(o).getMoney());
                                    contrastEntity.setDate(list.get(i).getDetail().get(o).getDate());
                                    contrastEntities.add(contrastEntity);
                                }
                            }
                            contrastResultEntity.setContrastEntities(contrastEntities);
                            contrastDatas.add(contrastResultEntity);
                        }
                    }
                    // The list is refreshed even for an empty or null result, so the cleared list
                    // is shown.
                    mContrastResultAdapter.notifyDataSetChanged();
                }
            });
        }

    }
}
