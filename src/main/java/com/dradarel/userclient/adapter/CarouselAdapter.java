/*
 * Feeds a ViewPager with one SingleImageFragment per Banner, creating each page's fragment on
 * demand from its position in the list.
 */
package com.dradarel.userclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradarel.userclient.entity.Banner;
import com.dradarel.userclient.uis.fragments.SingleImageFragment;

import java.util.Collections;
import java.util.List;

public class CarouselAdapter extends FragmentPagerAdapter {

    List<Banner> bannerList;

    public CarouselAdapter(FragmentManager fm, List<Banner> bannerList) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.bannerList = bannerList == null ? Collections.emptyList() : bannerList;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount; any other index makes get throw.
        return SingleImageFragment.newInstance(bannerList.get(position));
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

}
