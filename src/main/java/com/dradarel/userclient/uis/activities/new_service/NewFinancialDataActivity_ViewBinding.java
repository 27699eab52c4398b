/*
 * Connects NewFinancialDataActivity to its layout: it stores the header view in rootHead and
 * routes taps on the upload button to the activity's onClick. unbind undoes both and throws if it
 * is called again.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class NewFinancialDataActivity_ViewBinding implements Unbinder {
    private NewFinancialDataActivity target;

    private View view2131822918;

    @UiThread
    public NewFinancialDataActivity_ViewBinding(NewFinancialDataActivity target) {
        // The window's decor view is the root searched when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewFinancialDataActivity_ViewBinding(final NewFinancialDataActivity target, View source) {
        this.target = target;

        View view;
        target.rootHead = Utils.findRequiredView(source, R.id.root_head, "field 'rootHead'");
        view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.service_upload_data, "method 'onClick'");
        view2131822918 = view;
        // A repeated tap that arrives before the previous one was handled is dropped, so the
        // upload screen is not opened twice.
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
        NewFinancialDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootHead = null;

        // Removing the listener drops its hold on the activity.
        view2131822918.setOnClickListener(null);
        view2131822918 = null;
    }
}
