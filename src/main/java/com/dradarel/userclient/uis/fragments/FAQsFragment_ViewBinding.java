/*
 * Looks up the FAQ fragment's views under a root view, stores them in the fragment's fields, and
 * sends clicks on six views to the fragment's single onIconClick method; unbind undoes both. The
 * constructor runs on the UI thread once the layout exists, since each lookup is required and
 * fails if its id is absent. Each clickable view is also kept in a private field here so unbind
 * can detach its listener, and unbind succeeds only once for a given binding.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

public class FAQsFragment_ViewBinding implements Unbinder {
    private FAQsFragment target;
    /**
     * Kept only so unbind can reach these views again; the last two hold header_icon1 and filter,
     * which have no field in the fragment, so these are their only stored references.
     */
    private View view2131296688;
    private View view2131297134;
    private View view2131297114;
    private View view2131296410;
    private View view2131296697;
    private View view2131296508;

    @UiThread
    public FAQsFragment_ViewBinding(final FAQsFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing under source or the view has another type;
        // the quoted text names the member in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
        // One lookup feeds both the field and the listener; castView then checks that the found
        // view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.header_icon2, "field 'iconSearch' and method 'onIconClick'");
        target.iconSearch = Utils.castView(view, R.id.header_icon2, "field 'iconSearch'", ImageView.class);
        view2131296688 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onIconClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                // The clicked view is passed through, so onIconClick has to tell the six sources
                // apart by that view.
                target.onIconClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_time, "field 'timeSpinner' and method 'onIconClick'");
        target.timeSpinner = Utils.castView(view, R.id.spinner_time, "field 'timeSpinner'", TextView.class);
        view2131297134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIconClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_hot, "field 'hotSpinner' and method 'onIconClick'");
        target.hotSpinner = Utils.castView(view, R.id.spinner_hot, "field 'hotSpinner'", TextView.class);
        view2131297114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIconClick(p1);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'titleTv'", TextView.class);
        target.preback = Utils.findRequiredView(source, R.id.pre_v_back, "field 'preback'");
        target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
        target.hotArrow = Utils.findRequiredViewAsType(source, R.id.hot_arrow, "field 'hotArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.comment, "field 'askQuetion' and method 'onIconClick'");
        target.askQuetion = Utils.castView(view, R.id.comment, "field 'askQuetion'", ImageView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIconClick(p1);
            }
        });
        // header_icon1 and filter bind only the click handler; the fragment has no field for them
        // and sees them only as the argument to onIconClick.
        view = Utils.findRequiredView(source, R.id.header_icon1, "method 'onIconClick'");
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIconClick(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter, "method 'onIconClick'");
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onIconClick(p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FAQsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a second unbind call fail at the null
            // check instead of clearing twice.
            this.target = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.iconSearch = null;
            target.timeSpinner = null;
            target.hotSpinner = null;
            target.titleTv = null;
            target.preback = null;
            target.timeArrow = null;
            target.hotArrow = null;
            target.askQuetion = null;
            // Removing each listener drops the anonymous listener, which holds the fragment as
            // target, so these views no longer keep the fragment reachable.
            this.view2131296688.setOnClickListener(null);
            this.view2131296688 = null;
            this.view2131297134.setOnClickListener(null);
            this.view2131297134 = null;
            this.view2131297114.setOnClickListener(null);
            this.view2131297114 = null;
            this.view2131296410.setOnClickListener(null);
            this.view2131296410 = null;
            this.view2131296697.setOnClickListener(null);
            this.view2131296697 = null;
            this.view2131296508.setOnClickListener(null);
            this.view2131296508 = null;
        }
    }
}
