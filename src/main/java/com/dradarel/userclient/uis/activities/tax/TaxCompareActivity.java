/*
 * Compares tax report figures for one company across chosen periods and categories. The first
 * request runs with compare false and returns the periods and tax names that can be chosen, which
 * are stored as datesItems and namesItems. Two dialogs show those shared lists, and when a dialog
 * closes the items marked as chosen are copied into the date and category grids. Each request
 * after that runs with compare true: it needs choices in both grids and turns the returned
 * entities into rows for the comparison list.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.TimeEntity;
import com.dradarel.userclient.entity.tax.TaxChoosedEntity;
import com.dradarel.userclient.entity.tax.TaxClassifyEntity;
import com.dradarel.userclient.entity.tax.TaxCompareDataEntity;
import com.dradarel.userclient.entity.tax.TaxCompareEntity;
import com.dradarel.userclient.entity.tax.TaxCompareHelpEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.tax.TaxChooseAdaper;
import com.dradarel.userclient.uis.adapter.tax.TaxCompareAdaper;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.DealScrollRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaxCompareActivity extends BaseStateRefreshingActivity {


    @BindView(R.id.rv_date)
    RecyclerView           rvDate;
    @BindView(R.id.rv_category)
    RecyclerView           rvCategory;
    @BindView(R.id.rv_data)
    RecyclerView           rvData;
    private TaxChooseAdaper      datesAdaper;
    private TaxClassifyDialog    namesDialog;
    private TaxChooseAdaper      namesAdaper;
    private TaxCompareAdaper     compareAdaper;
    /**
     * Set from the "value_2" intent extra in getTitleText, 0 when absent, and sent with every
     * request.
     */
    private long                 mCompanyId;
    /**
     * All periods the date dialog offers, built once from the first response and passed to that
     * dialog, whose selections show up as isChoosed flags on these same objects.
     */
    private List<TaxChoosedEntity> datesItems;
    /**
     * All categories the category dialog offers, built once and shared with that dialog in the
     * same way as datesItems.
     */
    private List<TaxClassifyEntity>     namesItems;
    /**
     * False until the first response arrives. While false, a request loads the choices; once true,
     * every request is a comparison.
     */
    private boolean              compare;
    private TaxChooseDialog datesDialog;

    @Override
    protected String getTitleText() {
        // Reads mCompanyId as a side effect, so getPageName, which calls this method, reads the
        // extra again.
        mCompanyId = getIntent().getLongExtra("value_2", 0);
        return "税务报表对比";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Clears any refresh indicator the base class may have started during setup.
        mLayoutRefresh.setRefreshing(false);

        datesAdaper = new TaxChooseAdaper(this);
        // Chosen periods appear three per row; the list stays empty until the date dialog is
        // closed with a choice.
        DealScrollRecyclerView.getInstance().dealAdapter(datesAdaper, rvDate, new FullyGridLayoutManager(this, 3));

        namesAdaper = new TaxChooseAdaper(this);
        // Chosen categories use the same three-column grid.
        DealScrollRecyclerView.getInstance().dealAdapter(namesAdaper, rvCategory, new FullyGridLayoutManager(this, 3));

        // Transparent dividers only add spacing_twelve of space between comparison rows.
        rvData.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                                         .color(Color.TRANSPARENT)
                                         .sizeResId(R.dimen.spacing_twelve)
                                         .build());
        compareAdaper = new TaxCompareAdaper(this);
        DealScrollRecyclerView.getInstance().dealAdapter(compareAdaper, rvData, new FullyLinearLayoutManager(this));
    }

    @Override
    public void onRefresh() {
        // Both strings come from the grid adapters that hold the current choices, not from the
        // full dialog lists.
        String datesParam = getDatesParam();
        String taxNamesParam = getTaxNamesParam();

        // Checks run only in compare mode, because no choice can exist before the first response.
        if (compare) {

            if (TextUtils.isEmpty(datesParam)) {
                // Each early return also clears the progress dialog and refresh indicator started
                // by a compare click or a pull.
                showToast("请选择账期");
                hideProgress();
                refreshComplete();
                return;
            }

            if (TextUtils.isEmpty(taxNamesParam)) {
                showToast("请选择类目");
                hideProgress();
                refreshComplete();
                return;
            }
        }

        // compare tells the service whether this is the first load or a comparison; the parameter
        // strings are read again here.
        ZZService.getInstance()
                .taxCompare(compare, mCompanyId, getDatesParam(), getTaxNamesParam())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<TaxCompareDataEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                refreshComplete();
                showToast(ex.getDisplayMessage());
                loadingComplete(STATE_ERROR);
            }

            @Override
            public void onNext(TaxCompareDataEntity dataEntity) {
                hideProgress();
                refreshComplete();

                // Rows follow the order of the chosen categories, then the order of the returned
                // entities, then row types 1 to 4.
                if (compare) {
                    List<TaxCompareHelpEntity> listdatas = new ArrayList<>();
                    // The cast below works only while namesAdaper is filled just from namesItems,
                    // as the category dialog's dismiss listener does.
                    List<TaxChoosedEntity> datas = namesAdaper.getDatas();

                    for (TaxChoosedEntity item : datas) {
                        TaxClassifyEntity entity = (TaxClassifyEntity) item;
                        for (TaxCompareEntity value : dataEntity.getCompareEntities()) {
                            // Entities are matched to categories by equal tax name, so two
                            // entities with the same name give two sets of rows.
                            if (TextUtils.equals(entity.getContent(), value.getTaxName())) {

                                // Example: a category showing pay and unpaid yields a type 1 row
                                // and a type 3 row for each matching entity; types 1 to 4 go with
                                // pay, paid, unpaid and last.
                                if (entity.isShowPay()) {
                                    listdatas.add(new TaxCompareHelpEntity(1, value));
                                }

                                if (entity.isShowPaid()) {
                                    listdatas.add(new TaxCompareHelpEntity(2, value));
                                }

                                if (entity.isShowUnpaid()) {
                                    listdatas.add(new TaxCompareHelpEntity(3, value));
                                }

                                if (entity.isShowLast()) {
                                    listdatas.add(new TaxCompareHelpEntity(4, value));
                                }
                            }
                        }

                    }

                    compareAdaper.refreshDatas(listdatas);

                } else {
                    // Turns the next refresh into a comparison, so this branch runs once per
                    // activity.
                    compare = true;

                    // Builds the period list only on the first load; a response with no dates
                    // leaves it null and the date dialog empty.
                    if (null == datesItems && null != dataEntity.getDates()) {
                        datesItems = new ArrayList<>();
                        List<TimeEntity> list = new ArrayList<>();
                        for (String v : dataEntity.getDates()) {
                            Calendar cal = Calendar.getInstance();//使用日历类
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                            Date date;
                            try {
                                // Strings that do not parse as yyyy-MM are dropped.
                                date = sdf.parse(v);
                                cal.setTime(date);
                                long longlTime = cal.getTimeInMillis();
                                list.add(new TimeEntity(longlTime, v));
                            } catch (ParseException e) {

                            }
                        }

                        // Sorted by TimeEntity's own ordering, then reduced back to period strings
                        // for the dialog.
                        Collections.sort(list);
                        for (TimeEntity v : list) {
                            datesItems.add(new TaxChoosedEntity(v.getTimeStr()));
                        }
                    }
                    // Both grids stay hidden until a dialog closes with a choice.
                    rvDate.setVisibility(View.GONE);

                    // Each tax name becomes a TaxClassifyEntity, the type the row building in
                    // onNext casts to.
                    if (null == namesItems && null != dataEntity.getTaxNames()) {
                        namesItems = new ArrayList<>();
                        for (String v : dataEntity.getTaxNames()) {
                            namesItems.add(new TaxClassifyEntity(v));
                        }
                    }
                    rvCategory.setVisibility(View.GONE);
                }

                // Both the first load and a comparison end in the content state.
                loadingComplete(STATE_CONTENT);
            }
        });
    }

    /**
     * Returns an empty string if the adapter is not made yet, which onRefresh counts as no choice
     * in compare mode.
     */
    private String getDatesParam() {
        return null != datesAdaper ? datesAdaper.getParamsString() : "";
    }

    private String getTaxNamesParam() {
        return null != namesAdaper ? namesAdaper.getParamsString() : "";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }


    @OnClick({R.id.ll_choose_date, R.id.ll_choose_name, R.id.tv_compare})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_date:
                // datesItems stays null until the first load brings periods; the dialog then shows
                // nothing and the dismiss listener keeps no choice.
                if (null == datesDialog) {
                    datesDialog = new TaxChooseDialog(this);
                    datesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Only chosen periods are copied, and each is parsed again so the grid
                            // keeps the same ordering as the dialog.
                            if (null == datesItems) return;
                            List<TimeEntity> list = new ArrayList<>();
                            for (TaxChoosedEntity v : datesItems) {
                                if (v.isChoosed()) {
                                    Calendar cal = Calendar.getInstance();//使用日历类
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                    Date date;
                                    try {
                                        date = sdf.parse(v.getContent());
                                        cal.setTime(date);
                                        long longlTime = cal.getTimeInMillis();
                                        list.add(new TimeEntity(longlTime, v.getContent()));
                                    } catch (ParseException e) {

                                    }
                                }
                                // The sort runs once per item, so the list is in order when the
                                // loop ends.
                                Collections.sort(list);
                            }

                            // New entities are made from the period strings, so the grid shares no
                            // objects with datesItems.
                            List<TaxChoosedEntity> chooseList = new ArrayList<>();
                            for (TimeEntity v : list) {
                                chooseList.add(new TaxChoosedEntity(v.getTimeStr()));
                            }

                            datesAdaper.refreshDatas(chooseList);
                            // The grid is shown only when at least one period is chosen.
                            rvDate.setVisibility(datesAdaper.getItemRealCount() > 0 ? View.VISIBLE : View.GONE);
                        }
                    });
                }

                if (!datesDialog.isShowing()) {
                    datesDialog.show("请选择对比账期最近36期", datesItems);
                }
                break;
            case R.id.ll_choose_name:
                if (null == namesDialog) {
                    namesDialog = new TaxClassifyDialog(this);
                    namesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (null == namesItems) return;
                            List<TaxChoosedEntity> list = new ArrayList<>();
                            for (TaxClassifyEntity v : namesItems) {
                                if (v.isChoosed()) {
                                    // The TaxClassifyEntity objects themselves go into
                                    // namesAdaper, keeping the show flags that onNext reads when
                                    // it builds rows.
                                    list.add(v);
                                }
                            }

                            namesAdaper.refreshDatas(list);
                            // The grid is shown only when at least one category is chosen.
                            rvCategory.setVisibility(namesAdaper.getItemRealCount() > 0 ? View.VISIBLE : View.GONE);
                        }
                    });
                }

                // The check stops a second click from calling show again while the dialog is open.
                if (!namesDialog.isShowing()) {
                    namesDialog.show("请选择对比类目", namesItems);
                }
                break;
            case R.id.tv_compare:
                // The hideProgress calls in onRefresh and its callback close this on each outcome.
                showProgressDialog("请稍后...");

                autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tax_compare;
    }
}
