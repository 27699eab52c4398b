package com.dradarel.userclient.uis.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import java.util.List;

/**
 * Pager over a list of fragments; titles come from the fragments' page names.
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public FragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    /**
     * Swaps in a new page list (or the same list after it grew) and redraws the pager.
     */
    public void setFragments(List<BaseFragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance rather than the position, so a new fragment at an
        // old position gets its own tag.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments == null ? -1 : mFragments.indexOf(object);
        // A fragment no longer in the list returns POSITION_NONE, so the pager removes it on
        // notifyDataSetChanged. Others report their new index.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getPageName();
    }
}
