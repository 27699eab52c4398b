/*
 * Base class for fragment pagers whose tabs are labelled from a list of strings. The page count
 * and the page titles both come from that list. Subclasses supply the fragments.
 */
package com.dradarel.userclient.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class SimpleBaseTabAdapter extends FragmentPagerAdapter {


    public List<String> titles;

    public SimpleBaseTabAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        if (this.titles == null) {
            this.titles = Collections.emptyList();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
