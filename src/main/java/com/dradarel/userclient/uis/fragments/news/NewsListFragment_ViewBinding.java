/*
 * Connects NewsListFragment's tab strip and pager fields to the inflated layout, and sends clicks
 * on three views to its click method. The constructor looks up each view by id through Butter
 * Knife's Utils, which throws if a required view is missing or has the wrong type. Each clickable
 * view gets its own debouncing listener that passes the clicked view on. click then tells the
 * three apart by id. unbind clears both fields and all three listeners, and it may run only once.
 */
package com.dradarel.userclient.uis.fragments.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
    private NewsListFragment target;

    /**
     * These three fields hold the clickable views so that unbind can remove their listeners.
     */
    private View view2131821241;
    private View view2131821451;
    private View view2131822270;

    @UiThread
    public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.pre_pager, "field 'vpContent'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'click'");
        view2131821241 = view;
        // Debouncing drops clicks that come in quick succession, so a double tap starts only one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.click(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'click'");
        view2131821451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.click(view1);
            }
        });
        // ll_search is bound like tv_search; click handles both with the same case, so either one
        // opens SearchActivity.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
        view2131822270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.click(view1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListFragment target = this.target;
        // target is cleared on the first call, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpContent = null;

        // Each listener holds the fragment through target, so removing them drops those
        // references.
        view2131821241.setOnClickListener(null);
        view2131821241 = null;
        view2131821451.setOnClickListener(null);
        view2131821451 = null;
        view2131822270.setOnClickListener(null);
        view2131822270 = null;
    }
}
