/*
 * Connects ExclusiveFragemnt's annotated view fields and its img_more click handler to the
 * inflated layout, then releases them in unbind. The constructor looks up each view by id through
 * Butter Knife's Utils, which throws if a required view is missing or has the wrong type. unbind
 * clears the fields and the click listener, and it may run only once.
 */
package com.dradarel.userclient.uis.fragments.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;

public class ExclusiveFragemnt_ViewBinding implements Unbinder {
    private ExclusiveFragemnt target;

    /**
     * Keeps the clickable view so that unbind can detach its listener.
     */
    private View view2131822299;

    @UiThread
    public ExclusiveFragemnt_ViewBinding(final ExclusiveFragemnt target, View source) {
        this.target = target;

        View view;
        target.rvAuthor = Utils.findRequiredViewAsType(source, R.id.rv_author, "field 'rvAuthor'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.img_more, "method 'clickEvent'");
        view2131822299 = view;
        // The debouncing listener ignores clicks that arrive in quick succession before it
        // forwards a click to clickEvent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.clickEvent(view1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExclusiveFragemnt target = this.target;
        // The first call clears target, so a second call fails here before any fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAuthor = null;
        target.rvList = null;
        target.smartLayout = null;
        target.stateLayout = null;

        // Removing the listener drops its reference to the fragment, which the anonymous class
        // holds through target.
        view2131822299.setOnClickListener(null);
        view2131822299 = null;
    }
}
