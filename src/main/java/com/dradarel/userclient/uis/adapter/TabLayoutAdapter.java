/*
 * Serves one Fragment per page from a replaceable list. The list starts empty, so the pager shows
 * no pages until setDataList is called.
 */
package com.dradarel.userclient.uis.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are set after construction through setDataList.
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {

    private List<Fragment> mDataList = new ArrayList<>();

    public TabLayoutAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setDataList(List<Fragment> dataList) {
        // null becomes an empty list so getCount and getItem never work on null.
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }
}
