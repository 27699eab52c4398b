/*
 * Shows the balance sheet as expandable section rows, with three computed total rows inserted
 * between the sections. loadData fetches DebtEntity sections for currentDate and tags the five
 * known section names with indices 0 to 4. It then sorts the list and adds assets, liabilities and
 * liabilities-plus-equity totals at fixed positions in mItems. The adapter appends a total label
 * to each name and hides the arrow on the computed rows. Expansion, unit switching, paging
 * rollback and date-event reloads work through the same selcet flag, isBigUnit field and base
 * refresh fragment hooks.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.EventDate;
import com.dradarel.userclient.entity.financial.DebtEntity;
import com.dradarel.userclient.entity.new_service.NewServiceEntity2;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.NewServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

/**
 * Use the {@link FragmentDebtSheet#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentDebtSheet extends BaseRefreshLoadingFragment<DebtEntity> {

    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    private String baseDate;
    private String currentDate;
    private Long companyId;
    private boolean mRight;
    /**
     * 是否以万元为单位
     */
    public boolean isBigUnit;

    private TimePickerView mManageTimePickerView;

    public static FragmentDebtSheet newInstance(boolean isRight) {
        Bundle args = new Bundle();
        FragmentDebtSheet fragment = new FragmentDebtSheet();
        args.putBoolean("value_1", isRight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_debt;
    }


    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        companyId = ZZSharedPreferences.getCompanyId();
        // Throws if the fragment was not created through newInstance, because getArguments() is
        // then null.
        mRight = getArguments().getBoolean("value_1");
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view retries the current page.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });

        stateLayout.showProgressView("数据加载中");
        super.init(savedInstanceState);
        baseDate = ServicePhaseUtil.getBasePhase();
        // The first request uses the base phase until a date event replaces currentDate.
        currentDate = baseDate;
        // Registration here pairs with unregister in onDestroy and enables refresh(EventDate).
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected MultiItemTypeAdapter<DebtEntity> getAdapter() {
        return new BaseAdapter<DebtEntity>(getContext(), com.dradarel.userclient.R.layout.item_financial_debt, mItems) {
            @Override
            protected void convert(CommonHolder holder, DebtEntity debtEntity, int position) {
                // Every row's label gets the total suffix appended to its name, including the
                // computed rows.
                holder.setText(com.dradarel.userclient.R.id.item_financial_name, debtEntity.getName() + "合计");
                if (debtEntity.getMoney() == 0) {
                    holder.setText(com.dradarel.userclient.R.id.item_financial_money, "--");
                } else {
                    // In 万元 mode the amount is divided by 10000 before formatting, so 250000 is
                    // formatted as 25.0.
                    if (isBigUnit) {
                        holder.setText(com.dradarel.userclient.R.id.item_financial_money, CommonUtil.getMoneyFormat(debtEntity.getMoney() / 10000d) + "万元");
                    } else {
                        holder.setText(com.dradarel.userclient.R.id.item_financial_money, CommonUtil.getMoneyFormat(debtEntity.getMoney()) + "元");
                    }
                }

                // These three names belong only to the rows built in loadData; those rows have no
                // details, so their arrow is hidden.
                if ("资产".equals(debtEntity.getName()) || "负债".equals(debtEntity.getName())
                        || "负债和所有者权益".equals(debtEntity.getName())) {
                    holder.getView(com.dradarel.userclient.R.id.item_show_img).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(com.dradarel.userclient.R.id.item_show_img).setVisibility(View.VISIBLE);
                }

                RecyclerView itemRecyclerView = holder.getView(com.dradarel.userclient.R.id.item_recyclerView);
                NewServiceItemAdapter adapter = new NewServiceItemAdapter(mContext);
                // The nested list reads the fragment's isBigUnit directly, so a redraw after
                // setUnit is enough to switch its unit.
                adapter.setBigUnit(isBigUnit);

                itemRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                itemRecyclerView.setAdapter(adapter);

                ArrayList<NewServiceEntity2> list = new ArrayList<>();
                List<DebtEntity.DetailBean> detail = debtEntity.getDetail();
                if (detail != null) {
                    for (int i = 0; i < detail.size(); i++) {
                        // Share of the section total: 300 inside a 1200 section gives 0.25.
                        double percent = detail.get(i).getMoney() / debtEntity.getMoney();
                        list.add(new NewServiceEntity2(detail.get(i).getMoney(), percent, detail.get(i).getName()));
                    }
                }

                adapter.addDatas(list);

                itemRecyclerView.setVisibility(View.GONE);
                // selcet true means collapsed, with the arrow drawn as selected; false shows the
                // detail list.
                holder.getView(com.dradarel.userclient.R.id.item_show_img).setSelected(debtEntity.isSelcet());
                if (debtEntity.isSelcet()) {
                    itemRecyclerView.setVisibility(View.GONE);
                } else {
                    itemRecyclerView.setVisibility(View.VISIBLE);
                }

            }
        };
    }


    /**
     * Copies the flag to the fragment and to every row, then redraws so the header and nested
     * amounts change together.
     */
    public void setUnit(boolean isBigUnit) {
        this.isBigUnit = isBigUnit;
        for (DebtEntity debtEntity : mItems) {
            debtEntity.setBigUnit(isBigUnit);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void refreshComplete(boolean isSuccess) {

        // A failed load past the first page steps mCurrPage back, so that page is requested again.
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // The balance sheet arrives whole, so load-more stays off.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    /**
     * Every other row is collapsed and the tapped row toggles, leaving at most one section open.
     */
    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, DebtEntity debtEntity, int position) {
        super.onItemClick(v, holder, debtEntity, position);
        // 点击展开
        for (int i = 0; i < mItems.size(); i++) {
            if (i != position) {
                mItems.get(i).setSelcet(true);
            }
        }
        debtEntity.setSelcet(!debtEntity.isSelcet());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(int page) {
        // Without permission the empty view shows and no request is made.
        if (!mRight) {
            stateLayout.showEmptyView();
            refreshComplete(true);
            return;
        }
        ZZService.getInstance().getFinancialBalance(currentDate, companyId)
                .compose(this.<List<DebtEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<DebtEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On failure: show a toast, roll the page back, and show the error view, which
                // retries on tap.
                showToast(ex.getDisplayMessage());
                refreshComplete(false);
                stateLayout.showErrorView();
            }

            @Override
            public void onNext(List<DebtEntity> list) {
                // Cleared first, so an empty response leaves no old rows.
                mItems.clear();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        DebtEntity debtEntity = list.get(i);
                        // Sets indices 0 to 4 on the five known section names before the sort;
                        // rows with any other name keep whatever index they already hold.
                        if ("流动资产".equals(debtEntity.getName())) {
                            debtEntity.setIndex(0);
                        }
                        if ("非流动资产".equals(debtEntity.getName())) {
                            debtEntity.setIndex(1);
                        }

                        if ("流动负债".equals(debtEntity.getName())) {
                            debtEntity.setIndex(2);
                        }

                        if ("非流动负债".equals(debtEntity.getName())) {
                            debtEntity.setIndex(3);
                        }

                        if ("所有者权益".equals(debtEntity.getName())) {
                            debtEntity.setIndex(4);
                        }
                    }

                    // Orders the list with DebtEntity's own compareTo; the fixed positions used
                    // below assume this puts the sections in index order.
                    Collections.sort(list);
                    mItems.addAll(list);

                    // The totals are added only when there are at least five sections, because
                    // positions 0 to 4 of the sorted list are read below.
                    if (list.size() > 4) {
                        // 流动资产 用来求总资产
                        DebtEntity debtEntity = new DebtEntity();
                        // Assets total = sections 0 + 1, placed at index 2 right after them, for
                        // example 100 + 200 = 300.
                        debtEntity.setMoney(list.get(0).getMoney() + list.get(1).getMoney());
                        debtEntity.setName("资产");
                        mItems.add(2, debtEntity);

                        //  流动负债 用来求负债
                        DebtEntity debtEntity2 = new DebtEntity();
                        // Liabilities total = sections 2 + 3; after the assets row is inserted
                        // they sit at 3 and 4, so the total goes at 5, for example 50 + 70 = 120.
                        debtEntity2.setMoney(list.get(2).getMoney() + list.get(3).getMoney());
                        debtEntity2.setName("负债");
                        mItems.add(5, debtEntity2);

                        // 负债和所有者权益
                        DebtEntity debtEntity3 = new DebtEntity();
                        // Equity (list position 4) plus the liabilities total from mItems index 5,
                        // placed at index 7 after equity at 6, for example 180 + 120 = 300.
                        debtEntity3.setMoney(list.get(4).getMoney() + mItems.get(5).getMoney());
                        debtEntity3.setName("负债和所有者权益");
                        mItems.add(7, debtEntity3);
                    }

                    stateLayout.showContentView();
                } else {
                    stateLayout.showEmptyView();
                }
                refreshComplete(true);
            }
        });
    }


    /**
     * Date events are handled on the main thread; the new date is stored and the base class's
     * autoRefresh reloads the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventDate eventDate) {
        if (eventDate != null) {
            currentDate = eventDate.getDate();
            autoRefresh();
        }
    }


    @Override
    public String getPageName() {
        return "债务表";
    }
}
