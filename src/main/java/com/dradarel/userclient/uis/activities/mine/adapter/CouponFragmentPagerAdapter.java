/*
 * Feeds a fixed list of coupon fragments to a ViewPager, one page per list entry, with each tab
 * title taken from that fragment's getTitle.
 */
package com.dradarel.userclient.uis.activities.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradarel.userclient.uis.fragments.FragmentCoupon;

import java.util.List;

public class CouponFragmentPagerAdapter extends FragmentPagerAdapter {
    List<FragmentCoupon> mFragmentCoupons;


    public CouponFragmentPagerAdapter(FragmentManager fm, List<FragmentCoupon> list) {
        super(fm);
        // Keeps the caller's list itself, not a copy; getItem, getCount and getPageTitle all read
        // it on every call.
        mFragmentCoupons=list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentCoupons.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentCoupons.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentCoupons.get(position).getTitle();
    }

}
