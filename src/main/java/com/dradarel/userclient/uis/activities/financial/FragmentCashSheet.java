/*
 * Shows the cash flow statement as six summary rows, and each row can expand into a nested list of
 * detail lines with each line's share of the row's total. init reads the company id and the
 * "value_1" permission flag, registers for date events and prepares the state layout. loadData
 * fetches a flat list for currentDate, regroups it by fixed positions into CashEntity2 rows, and
 * hands the rows to the base refresh fragment through mItems. Each row's selcet flag holds whether
 * it is collapsed, and onItemClick toggles it. The unit flag set through setUnit is kept both on
 * the fragment and on every row, so the header text and the nested lists always show the same
 * unit.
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
import com.dradarel.userclient.entity.financial.CashEntity;
import com.dradarel.userclient.entity.financial.CashEntity2;
import com.dradarel.userclient.entity.new_service.NewServiceEntity2;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.NewServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.ServicePhaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

/**
 * 现金流量表
 */
public class FragmentCashSheet extends BaseRefreshLoadingFragment<CashEntity2> {

    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * Base phase from ServicePhaseUtil, read after super.init and copied into currentDate as the
     * starting date.
     */
    private String baseDate;
    /**
     * Date sent with every cash request; it starts as baseDate and is replaced whenever an
     * EventDate arrives.
     */
    private String currentDate;
    /**
     * Company id read once in init from ZZSharedPreferences and passed with every request.
     */
    private Long companyId;
    /**
     * Copied from the "value_1" argument; when false, loadData shows the empty view and never
     * calls the service.
     */
    private boolean mRight;
    /**
     * 是否以万元为单位
     */
    public boolean isBigUnit;

    private TimePickerView mManageTimePickerView;

    /**
     * Puts isRight into the arguments Bundle under "value_1", so the flag survives fragment
     * recreation and init can read it back.
     */
    public static FragmentCashSheet newInstance(boolean isRight) {
        Bundle args = new Bundle();
        FragmentCashSheet fragment = new FragmentCashSheet();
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
        // Expects the fragment to come from newInstance; otherwise getArguments() is null and this
        // line throws.
        mRight = getArguments().getBoolean("value_1");

        // Must stay registered for refresh(EventDate) to get date changes; onDestroy removes it.
        EventBus.getDefault().register(this);

        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows progress and requests the current page again.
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
        currentDate = baseDate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops date events reaching a destroyed fragment and lets the bus drop
        // its reference.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected MultiItemTypeAdapter<CashEntity2> getAdapter() {
        return new BaseAdapter<CashEntity2>(getContext(), com.dradarel.userclient.R.layout.item_financial_debt, mItems) {
            @Override
            protected void convert(CommonHolder holder, CashEntity2 cashEntity, int position) {
                holder.setText(com.dradarel.userclient.R.id.item_financial_name, cashEntity.getName());

                // A zero total shows "--" rather than a formatted zero.
                if (cashEntity.getMoney() == 0) {
                    holder.setText(com.dradarel.userclient.R.id.item_financial_money, "--");
                } else {
                    // The 万元 unit divides by 10000 before CommonUtil formats the value, so 123456
                    // becomes 12.3456; otherwise the amount is formatted in 元 as it is.
                    if (isBigUnit) {
                        holder.setText(com.dradarel.userclient.R.id.item_financial_money, CommonUtil.getMoneyFormat(cashEntity.getMoney() / 10000d) + "万元");
                    } else {
                        holder.setText(com.dradarel.userclient.R.id.item_financial_money, CommonUtil.getMoneyFormat(cashEntity.getMoney()) + "元");
                    }
                }

                RecyclerView itemRecyclerView = holder.getView(com.dradarel.userclient.R.id.item_recyclerView);
                // A fresh nested adapter is built on every bind and takes the row's own unit flag,
                // which setUnit and loadData keep equal to isBigUnit.
                NewServiceItemAdapter adapter = new NewServiceItemAdapter(mContext);
                adapter.setBigUnit(cashEntity.isBigUnit());

                itemRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                itemRecyclerView.setAdapter(adapter);

                ArrayList<NewServiceEntity2> list = new ArrayList<>();
                List<CashEntity2.DetailBean> detail = cashEntity.getDetail();
                // Only rows with a detail list show the expand arrow; the others use INVISIBLE, so
                // the arrow's space stays in the layout.
                if (detail != null) {
                    holder.getView(com.dradarel.userclient.R.id.item_show_img).setVisibility(View.VISIBLE);
                    for (int i = 0; i < detail.size(); i++) {

                        // Share of the row total: a detail of 2500 under a total of 10000 gives
                        // 0.25. The share stays 0 when the total is 0, so nothing is divided by
                        // zero.
                        double percent = 0;
                        if (cashEntity.getMoney() != 0) {
                            percent = detail.get(i).getMoney() / cashEntity.getMoney();
                        }
                        list.add(new NewServiceEntity2(detail.get(i).getMoney(), percent, detail.get(i).getName()));
                    }
                } else {
                    holder.getView(com.dradarel.userclient.R.id.item_show_img).setVisibility(View.INVISIBLE);
                }
                adapter.addDatas(list);

                itemRecyclerView.setVisibility(View.GONE);
                // selcet true means collapsed: the arrow is drawn as selected and the nested list
                // is hidden; false shows the list.
                holder.getView(com.dradarel.userclient.R.id.item_show_img).setSelected(cashEntity.isSelcet());
                if (cashEntity.isSelcet()) {
                    itemRecyclerView.setVisibility(View.GONE);
                } else {
                    itemRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        };
    }


    /**
     * Stores the flag, copies it to every loaded row, then redraws all rows, so both the money
     * text and the nested adapters switch units.
     */
    public void setUnit(boolean isBigUnit) {
        this.isBigUnit = isBigUnit;
        for (CashEntity2 cashEntity : mItems) {
            cashEntity.setBigUnit(isBigUnit);
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void refreshComplete(boolean isSuccess) {

        // A failed load past the first page steps mCurrPage back, so the next request asks for the
        // same page again.
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more stays off because the whole statement arrives in one response.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    /**
     * Works as an accordion: every other row is set collapsed and the tapped row is toggled, so at
     * most one row is open after a tap.
     */
    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, CashEntity2 cashEntity, int position) {
        super.onItemClick(v, holder, cashEntity, position);

        // 点击展开
        for (int i = 0; i < mItems.size(); i++) {
            if (i != position) {
                mItems.get(i).setSelcet(true);
            }
        }
        cashEntity.setSelcet(!cashEntity.isSelcet());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(int page) {
        // Without permission the fragment shows the empty view and completes as a success, so no
        // request is made and no error appears.
        if (!mRight) {
            stateLayout.showEmptyView();
            refreshComplete(true);
            return;
        }
        // bindLifeCycle ties the request to the fragment's lifecycle, so the callbacks follow the
        // fragment's state.
        ZZService.getInstance().getFinancialCash(currentDate, companyId)
                .compose(this.<List<CashEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<CashEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                refreshComplete(false);
                stateLayout.showErrorView();
            }

            @Override
            public void onNext(List<CashEntity> cashEntities) {
                // The list is cleared before the result is checked, so an empty response leaves no
                // stale rows behind the empty view.
                mItems.clear();
                if (cashEntities != null && cashEntities.size() > 0) {

                    // 按固定下标把平铺的数据分组为汇总项及其明细
                    List<CashEntity2> list = new ArrayList<>();

                    // Expects at least 38 entries in a fixed order (indexes 0 to 37); fewer throws
                    // IndexOutOfBoundsException. Row one is entry 0, with entries 1 to 10 as its
                    // ten details.
                    CashEntity2 cashEntity21 = new CashEntity2();
                    cashEntity21.setMoney(cashEntities.get(0).getMoney());
                    cashEntity21.setName(cashEntities.get(0).getName());
                    List<CashEntity2.DetailBean> details = new ArrayList<>();
                    for (int i = 1; i < 11; i++) {
                        CashEntity2.DetailBean detailBean = new CashEntity2.DetailBean();
                        detailBean.setMoney(cashEntities.get(i).getMoney());
                        detailBean.setName(cashEntities.get(i).getName());
                        details.add(detailBean);
                    }
                    cashEntity21.setDetail(details);
                    list.add(cashEntity21);

                    // Row two is entry 11, with entries 12 to 23 as its twelve details.
                    CashEntity2 cashEntity22 = new CashEntity2();
                    cashEntity22.setMoney(cashEntities.get(11).getMoney());
                    cashEntity22.setName(cashEntities.get(11).getName());
                    List<CashEntity2.DetailBean> detail1 = new ArrayList<>();
                    for (int i = 12; i < 24; i++) {
                        CashEntity2.DetailBean detailBean2 = new CashEntity2.DetailBean();
                        detailBean2.setMoney(cashEntities.get(i).getMoney());
                        detailBean2.setName(cashEntities.get(i).getName());
                        detail1.add(detailBean2);
                    }
                    cashEntity22.setDetail(detail1);
                    list.add(cashEntity22);

                    // Row three is entry 24, with entries 25 to 33 as its nine details.
                    CashEntity2 cashEntity23 = new CashEntity2();
                    cashEntity23.setMoney(cashEntities.get(24).getMoney());
                    cashEntity23.setName(cashEntities.get(24).getName());
                    List<CashEntity2.DetailBean> detail2 = new ArrayList<>();
                    for (int i = 25; i < 34; i++) {
                        CashEntity2.DetailBean detailBean3 = new CashEntity2.DetailBean();
                        detailBean3.setMoney(cashEntities.get(i).getMoney());
                        detailBean3.setName(cashEntities.get(i).getName());
                        detail2.add(detailBean3);
                    }
                    cashEntity23.setDetail(detail2);
                    list.add(cashEntity23);


                    // Row four is entry 34 and gets no detail list.
                    CashEntity2 cashEntity24 = new CashEntity2();
                    cashEntity24.setMoney(cashEntities.get(34).getMoney());
                    cashEntity24.setName(cashEntities.get(34).getName());
                    list.add(cashEntity24);

                    // Row five is entry 35, with entry 36 as its only detail.
                    CashEntity2 cashEntity25 = new CashEntity2();
                    cashEntity25.setMoney(cashEntities.get(35).getMoney());
                    cashEntity25.setName(cashEntities.get(35).getName());
                    List<CashEntity2.DetailBean> detail3 = new ArrayList<>();
                    CashEntity2.DetailBean detailBean4 = new CashEntity2.DetailBean();
                    detailBean4.setMoney(cashEntities.get(36).getMoney());
                    detailBean4.setName(cashEntities.get(36).getName());
                    detail3.add(detailBean4);
                    cashEntity25.setDetail(detail3);
                    list.add(cashEntity25);

                    // Row six is entry 37 and gets no detail list.
                    CashEntity2 cashEntity26 = new CashEntity2();
                    cashEntity26.setMoney(cashEntities.get(37).getMoney());
                    cashEntity26.setName(cashEntities.get(37).getName());
                    list.add(cashEntity26);

                    // New rows take the current unit so their nested adapters match the header
                    // amounts.
                    for (CashEntity2 item : list) {
                        item.setBigUnit(isBigUnit);
                    }
                    mItems.addAll(list);
                    stateLayout.showContentView();
                } else {
                    stateLayout.showEmptyView();
                }
                // Both the content and empty paths finish as a success, which resets the swipe
                // state and redraws.
                refreshComplete(true);
            }
        });
    }

    /**
     * Date events are handled on the main thread: the new date is stored, then the base class's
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
