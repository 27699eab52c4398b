/*
 * Binds StaticResourceActivity's five annotated fields to views found by id, defaulting to the
 * activity's decor view as the search root. Every lookup is required and typed, so a missing id or
 * a view of another class fails during binding. unbind clears all five fields and the stored
 * target.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class StaticResourceActivity_ViewBinding implements Unbinder {
    private StaticResourceActivity target;

    @UiThread
    public StaticResourceActivity_ViewBinding(StaticResourceActivity target) {
        // Searching the whole window lets ids anywhere in the activity's layout be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaticResourceActivity_ViewBinding(StaticResourceActivity target, View source) {
        this.target = target;

        target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
        target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.preRefresh = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'preRefresh'", SwipeRefreshLayout.class);
        // stateLayout must be bound before initViews registers its retry action.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaticResourceActivity target = this.target;
        // Clearing target first makes a repeated unbind call detectable; the second call throws
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preTvTitle = null;
        target.rootHead = null;
        target.webView = null;
        target.preRefresh = null;
        target.stateLayout = null;
    }
}
