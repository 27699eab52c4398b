/*
 * Supplies one FragmentFinancialData page for each integer in mFragmentFinancials, built from that
 * integer, the id and the current date. setDate changes the date; instantiateItem then pushes it
 * into fragments the FragmentManager reuses. Because getItemPosition returns POSITION_NONE,
 * calling notifyDataSetChanged after setDate re-instantiates every page and refreshes its date.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradarel.userclient.uis.fragments.new_service.FragmentFinancialData;

import java.util.List;

public class FinancialFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page p shows element p; getCount is this list's size.
     */
    List<Integer> mFragmentFinancials;
    private long id;
    private String date;

    /**
     * Affects only pages instantiated after the call, so notifyDataSetChanged must follow for
     * visible pages to change.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public FinancialFragmentPagerAdapter(FragmentManager fm, List<Integer> fragmentFinancials, long id, String date) {
        super(fm);
        this.mFragmentFinancials = fragmentFinancials;
        this.id = id;
        this.date = date;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
        // otherwise it reuses the old one with its original arguments.
        FragmentFinancialData fragmentFinancialData = FragmentFinancialData.newInstance(mFragmentFinancials.get(position), id, date);
        return fragmentFinancialData;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object ret = super.instantiateItem(container, position);
        // The cast holds because getItem creates only FragmentFinancialData.
        FragmentFinancialData fragment = (FragmentFinancialData) ret;
        // Push the current date into fragments that are reused
        fragment.updateArguments(date);
        return ret;
    }
    @Override
    public int getCount() {
        return mFragmentFinancials.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as changed forces instantiateItem to run again for each one, which
        // is what carries a new date into existing fragments.
        return POSITION_NONE;
    }
}
