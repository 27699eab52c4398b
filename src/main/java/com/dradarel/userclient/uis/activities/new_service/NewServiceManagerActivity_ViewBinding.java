/*
 * Connects NewServiceManagerActivity's WebView field and its call button to the views under a root
 * view. The button's listener forwards to target.onClick, and unbind clears the field and the
 * listener.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class NewServiceManagerActivity_ViewBinding implements Unbinder {
    private NewServiceManagerActivity target;

    private View view7f110387;

    @UiThread
    public NewServiceManagerActivity_ViewBinding(NewServiceManagerActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewServiceManagerActivity_ViewBinding(final NewServiceManagerActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the WebView id is missing or is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.service_manager_rich_text, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.service_manager_call, "method 'onClick'");
        view7f110387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewServiceManagerActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        // Removing the listener stops the button from keeping the activity reachable.
        view7f110387.setOnClickListener(null);
        view7f110387 = null;
    }
}
