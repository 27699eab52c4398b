/*
 * Supplies one QAListFragment page per category for a ViewPager, and uses category names as tab
 * titles. The adapter holds the current difficult flag and ordering and passes them to each page
 * it builds. refresh and updateByOrderCondition store new values, then push them to every fragment
 * built so far, so pages built earlier and later match.
 */
package com.dradarel.userclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.uis.fragments.faqs.QAListFragment;

import java.util.ArrayList;
import java.util.List;

public class QATypeTabAdapter extends FragmentPagerAdapter {
    /**
     * Sets the tab order: position i in every method maps to categories.get(i).
     */
    List<Category> categories;
    /**
     * Holds every fragment getItem has returned, so later flag and ordering changes can reach
     * pages already built.
     */
    List<QAListFragment> fragments;
    boolean isDifficult;
    String orderCondition;
    int orderType;

    public QATypeTabAdapter(FragmentManager fm, List<Category> categories,boolean isDifficalt,String oc,int ot) {
        super(fm);
        this.categories = categories;
        this.fragments = new ArrayList<>();
        this.isDifficult = isDifficalt;
        this.orderCondition = oc;
        this.orderType = ot;
    }


    /**
     * Stores the flag before looping, so pages created afterwards get it from getItem as well.
     */
    public void refresh(boolean isdifficalt){
        this.isDifficult = isdifficalt;
        for (QAListFragment fragment:fragments){
            fragment.refreshByDifficult(isDifficult);
        }
    }

    /**
     * Compares by name, not identity, and returns 0 when no name matches, so an unknown category
     * selects the first tab.
     */
    public int indexOfCategory(Category category){
        for (int i = 0;i < categories.size();i++){
            if (categories.get(i).getName().equals(category.getName())){
                return i;
            }
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds the page with the adapter's current flag and ordering and records it for later
        // pushes.
        QAListFragment qaListFragment = QAListFragment.newInstance(categories.get(position), isDifficult, orderCondition, orderType);
        fragments.add(qaListFragment);
        return qaListFragment;
    }

    /**
     * Pushes the new ordering to fragments already created and stores it in orderCondition and
     * orderType for pages created later.
     */
    public void updateByOrderCondition(String condition,int ordertype){
        this.orderCondition = condition;
        this.orderType = ordertype;
        for (QAListFragment fragment:fragments){
            fragment.updateByOrderCondition(condition,ordertype);
        }
    }

    @Override
    public int getCount() {
        // A null category list shows no tabs.
        return categories == null ? 0:categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
