/*
 * Delays a subclass's loadData until its view has been set up through init and it has been
 * reported visible through setUserVisibleHint, in either order. Each trigger sets its flag and
 * calls lazyLoad, which loads only when both flags are true.
 */
package com.dradarel.userclient.uis.fragments;

import android.os.Bundle;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

public abstract class LazyFragment extends BaseFragment {
    private boolean isViewCreated;
    private boolean isUIVisible;

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            // Becoming hidden clears only the visibility flag, so a view created while hidden
            // waits for the next visible hint.
            isUIVisible = false;
        }
    }

    //lazy call: loads once the view is created and visible
    private void lazyLoad() {
        if (!isViewCreated || !isUIVisible) {
            return;
        }
        loadData();

        // Clearing both flags means another load needs a new init call as well as a new visible
        // hint; becoming visible again alone does not reload.
        isViewCreated = false;
        isUIVisible = false;
    }

    //load data
    protected abstract void loadData();

    @Override
    public String getPageName() {
        return null;
    }
}
