/*
 * Shows service orders in a five-page ViewPager with two tab strips carrying count badges. It
 * loads the user's company, passes its id to every list page and then has each page load its data.
 * A pull on the outer refresh layout reloads the company and the current page, and swiping
 * refreshes the newly selected page unless it matches the second-to-last selection. EventBus
 * events, subscribed from init until onDestroy, switch tabs, update badges and reload or rename
 * the company. Without a stored token no company is requested and a sticky no-data event is posted
 * instead.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Event.CompanyRefreshEvent;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.Event.OrderNumberEvent;
import com.dradarel.userclient.entity.Event.ToOrderEvent;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.WaitSignListActivity;
import com.dradarel.userclient.uis.activities.new_service.SettingDefaultCompanyActivity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.widgets.AppBarStateChangeListener;
import com.dradarel.userclient.uis.widgets.NumberTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderFragment extends BaseFragment {
    @BindView(R.id.order_viewPager)
    ViewPager viewPager;
    @BindView(R.id.order_tab)
    NumberTab tabLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.elevation)
    View mElevation;
    @BindView(R.id.order_tab_expand)
    NumberTab tabExpand;
    @BindView(R.id.tv_company_name)
    TextView companyName;
    @BindView(R.id.ll_wait_sign)
    View llWaitSign;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Badge text per tab position, seeded with "0" for positions 0 to 4 so getNumber can read
     * every tab before any count arrives.
     */
    private Map<Integer,String> numberMap = new HashMap<>();
    /**
     * Every selected page position in order; onPageSelected reads the second-to-last entry to
     * decide whether to refresh.
     */
    private List<Integer> indexList = new ArrayList<>();
    /**
     * Latest company, taken either from the server reply or from a posted
     * IdentificationListEntity.
     */
    private IdentificationListEntity companyData;
    /**
     * The five list pages. A page's index is its tab position, and each page is cast to
     * ServiceOrderListFragment when used.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Currently selected page, starting at 0 and used by pull-to-refresh to pick the page to
     * reload.
     */
    private int mCurrenIndex;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_new_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the subscribers touch bound views, so
        // they rely on init having run.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            numberMap.put(i,"0");
        }
        // The first argument is null for the first page, and the third matches each page's
        // position.
        fragments.add(ServiceOrderListFragment.newInstance(null,"全部",0));
        fragments.add(ServiceOrderListFragment.newInstance("PRE","待签单",1));
        fragments.add(ServiceOrderListFragment.newInstance("UNPAID","待支付",2));
        fragments.add(ServiceOrderListFragment.newInstance("IN_SERVER","服务中",3));
        fragments.add(ServiceOrderListFragment.newInstance("UN_COMMENT","待评价",4));
        MyOrderFragmentPagerAdapter adapter = new MyOrderFragmentPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 记录选中的页，与倒数第二条记录不同时刷新当前页
                mCurrenIndex = position;
                // With history [1, 2], selecting 3 compares against 1 and refreshes page 3. With
                // [1, 2, 3], going back to 2 matches the entry 2 and skips the refresh. The first
                // two selections never refresh because the list is too short.
                if (indexList.size()> 1) {
                    if (indexList.get(indexList.size() - 2) != position) {
                        ((ServiceOrderListFragment)fragments.get(mCurrenIndex)).onRefresh(((ServiceOrderListFragment)fragments.get(mCurrenIndex)).getSmartRefreshLayout(mSmartRefreshLayout));
                    }
                }
                indexList.add(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 4 with five pages keeps all pages attached while swiping.
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setViewPager(viewPager);
        tabExpand.setViewPager(viewPager);
        // The expanded and in-between states show the inline strip; only the fully collapsed state
        // shows the pinned strip and the elevation view.
        mAppBarLayout.addOnOffsetChangedListener(new com.dradarel.userclient.uis.widgets.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    tabExpand.setVisibility(View.INVISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    mElevation.setVisibility(View.INVISIBLE);
                }else if (state == State.COLLAPSED){
                    //折叠状态
                    tabExpand.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.INVISIBLE);
                    mElevation.setVisibility(View.VISIBLE);
                }else {
                    tabExpand.setVisibility(View.INVISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                    mElevation.setVisibility(View.INVISIBLE);
                    //中间状态
                }
            }
        });
        // Only the pinned strip is marked at page 0 here.
        tabExpand.onPageSelected(0);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A pull reloads the company, which on success makes every page call loadData. It also
        // directly refreshes the current page, passing in the outer layout.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getCompanyList(null);
            ((ServiceOrderListFragment)fragments.get(mCurrenIndex)).onRefresh(((ServiceOrderListFragment)fragments.get(mCurrenIndex)).getSmartRefreshLayout(mSmartRefreshLayout));
        });
        // Without a stored token no request is made, and the sticky event stays on the bus so that
        // subscribers registered later still receive it.
        if(!TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            getCompanyList(null);
        }else {
            EventBus.getDefault().postSticky(new NoDataTypeEntity("cancel_order"));
        }
    }

    /**
     * Requests the company for companyId, which is null from init, from a pull and from
     * RegisterIdEntity. On a non-null reply it shows and stores the company, gives every page a
     * company id and makes each page load its data with true.
     */
    private void getCompanyList(String companyId) {
        // The progress dialog is hidden in both the error callback and the success callback.
        showProgressDialog(null);
        ZZService.getInstance().getDefaultCompany(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<IdentificationListEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                        hideProgress();
                    }
                    @Override
                    public void onNext(IdentificationListEntity identificationListEntity) {
                        hideProgress();
                        // A null reply hides the company name and leaves the pages untouched.
                        if (identificationListEntity != null) {
                            companyName.setVisibility(View.VISIBLE);
                            companyData = identificationListEntity;
                            companyName.setText(companyData.getCompany());
                            // 传入了公司id时使用该id，否则使用返回的默认公司id
                            for (BaseFragment fragment : fragments) {
                                // An empty or null companyId means the id from the reply is used;
                                // otherwise the requested id wins, so 42 is passed on as "42"
                                // whatever the reply says.
                                if (TextUtils.isEmpty(companyId)) {
                                    ((ServiceOrderListFragment) fragment).setCompanyId(String.valueOf(identificationListEntity.getCompanyId()));
                                }else {
                                    ((ServiceOrderListFragment) fragment).setCompanyId(companyId);
                                }
                                ((ServiceOrderListFragment) fragment).loadData(true);
                            }
                        }else {
                            companyName.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * All three views share this handler and are told apart by id.
     */
    @OnClick({R.id.tv_company_name, R.id.tv_course, R.id.ll_wait_sign})
    public void changeCompanyClick(View view) {
        switch (view.getId()) {
            case R.id.tv_company_name:
                Intent intent = new Intent(getContext(), SettingDefaultCompanyActivity.class);
                startActivity(intent);
                break;
            // Requires the parent to be an OrderFragment; it shows the course page and hides this
            // one.
            case R.id.tv_course:
                ((OrderFragment) getParentFragment()).switchOrder(false);
                break;
            case R.id.ll_wait_sign:
                startActivity(new Intent(getActivity(),WaitSignListActivity.class));
                break;
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void dealLeackCanary() {

    }

    /**
     * Unregistering pairs with the register call in init, so the bus holds no reference after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sets both strips to the posted position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ToOrderEvent event){
        tabExpand.setCurrentTab(event.getPositon());
        tabLayout.setCurrentTab(event.getPositon());
    }
    /**
     * Only the stored company and its displayed name change; the list pages keep their company id
     * and are not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(IdentificationListEntity companyData){
        this.companyData = companyData;
        companyName.setText(companyData.getCompany());
    }

    /**
     * Stores the count for one tab and then rewrites the badges for positions 1 to 4, leaving the
     * first tab without a badge. For example, an event (2, "5") sets tab 2 to "5" and rewrites the
     * other tabs with their stored values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNumber(OrderNumberEvent event){
        numberMap.put(event.getIndex(),event.getNumber());
        for (int i = 0; i < numberMap.size(); i++) {
            if (i !=0) {
                tabExpand.setNumber(i,numberMap.get(i));
                tabLayout.setNumber(i,numberMap.get(i));
            }
        }
    }

    /**
     * Reloads with null, so the id from the reply goes to every page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompanyId(RegisterIdEntity data){
        getCompanyList(null);
    }

    /**
     * Reloads with the posted id, which every page receives even if the reply carries another.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompanyId(CompanyRefreshEvent data){
        getCompanyList(String.valueOf(data.getId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时隐藏公司名称
        if(TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            // The name is only hidden here; a later successful getCompanyList shows it again.
            companyName.setVisibility(View.INVISIBLE);
        }
    }
}
