/*
 * Binds TestPayActivity's WebView field and attaches a click listener to the pay button that calls
 * payClick. The button is kept in payView so that unbind can detach the listener. unbind also
 * clears the field and the stored target.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class TestPayActivity_ViewBinding implements Unbinder {
    private TestPayActivity target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View payView;

    @UiThread
    public TestPayActivity_ViewBinding(TestPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestPayActivity_ViewBinding(TestPayActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // The description names the method, so a missing pay id reports that payClick could not be
        // bound.
        View view = Utils.findRequiredView(source, R.id.pay, "method 'payClick'");
        payView = view;
        // A DebouncingOnClickListener ignores further clicks until its debounce window resets, so
        // rapid taps do not call payClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.payClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        // Removing the listener stops the button's anonymous listener from keeping the activity
        // reachable after unbind.
        payView.setOnClickListener(null);
        payView = null;
    }
}
