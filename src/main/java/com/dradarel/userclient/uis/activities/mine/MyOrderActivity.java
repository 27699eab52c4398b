/*
 * Shows the user's orders in five swipeable tabs. Each tab is a FragmentNewOrder filtered by an
 * order status string; the first tab has no status and lists all orders. The launching intent
 * chooses the starting tab. Separately, it asks ZZService how many orders await signing and shows
 * or hides a tappable banner with that total. On the first visit for the stored user it also shows
 * a dialog that leads to WaitSignListActivity. A "SIGNORDER" event posted on EventBus repeats the
 * count request, and the back key can route to MainActivity instead of just closing.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WaitSignEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.dialog.WaitSignDialog;
import com.dradarel.userclient.uis.fragments.new_version.FragmentNewOrder;

import java.util.ArrayList;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ Description: 我的订单
 */
public class MyOrderActivity extends BaseHeaderActivity {
    @BindView(R.id.order_viewPager)
    ViewPager viewPager;
    @BindView(R.id.order_tab)
    TabLayout tabLayout;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;
    @BindView(R.id.ll_wait_sign)
    View llWaitSign;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Created on the first response that needs it and reused afterward, so later count refreshes
     * don't build a second dialog or subscribe to its enter click twice.
     */
    WaitSignDialog mWaitSignDialog;
    /**
     * Read once from the intent; when true, back navigation opens MainActivity rather than
     * returning to the previous screen.
     */
    private boolean success;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // Starting tab, 0 ("全部") if the extra is absent; it indexes fragLists below, so 4 selects
        // the "已完成" tab.
        int index = getIntent().getIntExtra("value_1", 0);
        success = getIntent().getBooleanExtra("value_1", false);
        // A null status gives the unfiltered list; the other four pass a status key together with
        // the tab title.
        FragmentNewOrder fragmentOrder1 = FragmentNewOrder.newInstance(null, "全部");
        FragmentNewOrder fragmentOrder2 = FragmentNewOrder.newInstance("UNPAID", "待支付");
        FragmentNewOrder fragmentOrder3 = FragmentNewOrder.newInstance("UN_SERVER", "待服务");
        FragmentNewOrder fragmentOrder4 = FragmentNewOrder.newInstance("IN_SERVER", "服务中");
        FragmentNewOrder fragmentOrder5 = FragmentNewOrder.newInstance("FINISH", "已完成");
        // Insertion order here is the tab order on screen and the order that the intent's index
        // refers to.
        ArrayList<BaseFragment> fragLists = new ArrayList<>();
        fragLists.add(fragmentOrder1);
        fragLists.add(fragmentOrder2);
        fragLists.add(fragmentOrder3);
        fragLists.add(fragmentOrder4);
        fragLists.add(fragmentOrder5);
        MyOrderFragmentPagerAdapter fragmentAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), fragLists);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(index);
        // Called after setAdapter so the TabLayout can build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        getWaitSignOrderCount();
        // Paired with the unregister in onDestroy; without registration, refresh would never
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so EventBus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoDataTypeEntity entity) {
        if ("SIGNORDER".equals(entity.getType())) {
            getWaitSignOrderCount();
        }
    }

    @Override
    public void onBackPressed() {
        // When success is true, starts MainActivity with "value_2" set to true and finishes this
        // screen; otherwise back behaves normally.
        if (success) {
            Intent intent = new Intent(MyOrderActivity.this, MainActivity.class);
            intent.putExtra("value_2", true);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_myorder;
    }

    @Override
    protected String getTitleText() {
        return "我的订单";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Requests the orders awaiting signature, updates the banner and possibly shows the one-time
     * dialog; refresh calls it again on each "SIGNORDER" event.
     */
    public void getWaitSignOrderCount() {
        ZZService.getInstance()
                .getWaitSignOrderCount()
                .compose(this.<WaitSignEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<WaitSignEntity>() {
                    @Override
                    public void onNext(WaitSignEntity waitSignEntity) {
                        if (Lists.notEmpty(waitSignEntity.getList())) {
                            llWaitSign.setVisibility(View.VISIBLE);
                            // The count adds the listed orders to getSurplusCount; for example, 3
                            // listed plus 5 surplus shows "您有8条待签单订单信息".
                            tvCount.setText("您有" + (waitSignEntity.getList().size() + waitSignEntity.getSurplusCount()) + "条待签单订单信息");
                        } else {
                            llWaitSign.setVisibility(View.GONE);
                        }
                        // The dialog check is independent of the banner: it runs even when the
                        // list is empty, as long as the stored user has not yet been flagged.
                        if (!ZZSharedPreferences.getUserBean().isFirstShowOrderList()) {
                            if (mWaitSignDialog == null) {
                                mWaitSignDialog = new WaitSignDialog(MyOrderActivity.this, waitSignEntity);
                                mWaitSignDialog.getEnterClick().subscribe(o -> {
                                    startActivity(new Intent(MyOrderActivity.this, WaitSignListActivity.class));
                                });
                            }
                            mWaitSignDialog.show();
                            // The flag is set and saved after showing, so later visits and
                            // refreshes skip the dialog; the bean is read again from
                            // ZZSharedPreferences before it is changed.
                            UserEntity userBean = ZZSharedPreferences.getUserBean();
                            userBean.setFirstShowOrderList(true);
                            ZZSharedPreferences.saveUserBean(userBean);
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });

    }

    @OnClick(R.id.ll_wait_sign)
    public void toWaitSignList() {
        startActivity(new Intent(this, WaitSignListActivity.class));
    }

}
