/*
 * Hosts the service-order and course-order pages in one container and shows one of them at a time.
 * init either reuses the two pages that the child fragment manager restored by tag or adds fresh
 * ones. switchOrder, called from the child pages, swaps which page is visible.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;

public class OrderFragment extends BaseFragment implements StartAnCloseInterface {

    /**
     * Both fields are set in init and used by switchOrder, so switchOrder must not run before
     * init.
     */
    private ServiceOrderFragment serviceOrderFragment;
    private CourseOrderFragment mCourseOrderFragment;
    @Override
    public void startInitPage() {

    }

    @Override
    public void closePage() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        serviceOrderFragment = (ServiceOrderFragment) getChildFragmentManager().findFragmentByTag("service_order");
        mCourseOrderFragment = (CourseOrderFragment) getChildFragmentManager().findFragmentByTag("course_order");
        // Both pages must be found to reuse them; otherwise new instances of both are created and
        // added.
        if (serviceOrderFragment != null && mCourseOrderFragment != null) {
            // Pages restored by the fragment manager keep their own shown or hidden state.
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        serviceOrderFragment = new ServiceOrderFragment();
        mCourseOrderFragment = new CourseOrderFragment();
        // The service page starts visible and the course page hidden.
        transaction.add(R.id.fl_content,mCourseOrderFragment,"course_order")
                .add(R.id.fl_content,serviceOrderFragment,"service_order")
                .show(serviceOrderFragment)
                .hide(mCourseOrderFragment)
                .commit();
    }

    /**
     * true shows the service page and false shows the course page; each call commits its own
     * transaction.
     */
    public void switchOrder(boolean isService){
        if (isService) {
            getChildFragmentManager().beginTransaction().show(serviceOrderFragment).hide(mCourseOrderFragment).commit();
        }else {
            getChildFragmentManager().beginTransaction().hide(serviceOrderFragment).show(mCourseOrderFragment).commit();
        }
    }

    @Override
    protected void dealLeackCanary() {

    }
}
