/*
 * Turns an order's server-manager list into tabbed pages. Each loadData rebuilds the fragment list
 * with one OrderServiceListFragment per entry, passing the pager, the index, the entry and the
 * order id. It then sets a new pager adapter, selects the first page and links the TabLayout. On
 * each page selection it asks the pager to resetHeight for that position.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.uis.widgets.SelfAdapterViewpager;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class OrderServiceMangerFragment extends BaseOrderFragment {

    @BindView(R.id.tb_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_content)
    SelfAdapterViewpager mViewPager;
    //适配器
    private MyOrderFragmentPagerAdapter mMyOrderFragmentPagerAdapter;
    //数据源
    private List<BaseFragment> mFragments;

    @Override
    public void loadData(NewOrderDetailEntity event) {
        // The base order fragment receives the entity before the pages are built.
        super.loadData(event);
        //创建fragment的集合
        mFragments = new ArrayList<>();
        // With an empty list this returns after replacing mFragments. No adapter or tabs are set,
        // and any adapter from an earlier load stays on the pager.
        if (Lists.isEmpty(event.getServerManagerList())) return;
        for (int i = 0; i < event.getServerManagerList().size(); i++) {
            // The loop index doubles as the page position. The child registers its root under that
            // index, which is the same position passed to resetHeight.
            mFragments.add(new OrderServiceListFragment(mViewPager,i,event.getServerManagerList().get(i), event.getOrderId()));
        }
        //创建适配器
        mMyOrderFragmentPagerAdapter = new MyOrderFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        //给ViewPager设置适配器
        mViewPager.setAdapter(mMyOrderFragmentPagerAdapter);
        mViewPager.setCurrentItem(0);
        //将TabLayout和ViewPager关联起来。
        mTabLayout.setupWithViewPager(mViewPager);
        //给ViewPager设置切换监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only a completed page selection triggers a height reset; scroll progress and
                // state changes are ignored.
                mViewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_service_manage;
    }
}
