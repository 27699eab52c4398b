/*
 * Builds a three-page coupon screen: init creates one FragmentCoupon per status string and puts
 * them in a list. It hands that list to a CouponFragmentPagerAdapter and attaches the adapter to
 * the pager. It then links the tab strip to the pager, so tabs and pages move together.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.mine.adapter.CouponFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.FragmentCoupon;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {


    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;



    @Override
    public void init(Bundle savedInstanceState) {
        FragmentCoupon mFragmentNotUsed = FragmentCoupon.newInstance("未使用");
        FragmentCoupon mFragmentUsed = FragmentCoupon.newInstance("已使用");
        FragmentCoupon mFragmentExpired = FragmentCoupon.newInstance("已过期");

        // The order of these adds sets the page order, so the pager opens on the page built from
        // the first string.
        List<FragmentCoupon> mFragments = new ArrayList<>();
        mFragments.add(mFragmentNotUsed);
        mFragments.add(mFragmentUsed);
        mFragments.add(mFragmentExpired);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the host activity.
        CouponFragmentPagerAdapter mFragmentPagerAdapter = new CouponFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // Runs after setAdapter so the tabs can be filled from the adapter that is already
        // attached.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_coupon;
    }

    @Override
    public String getPageName() {
        return "我的优惠券";
    }

    @Override
    protected void dealLeackCanary() {

    }
}
