/*
 * Connects NewServiceContrastActivity's annotated fields and click handler to the views under a
 * root view. The constructor looks up each required view by id, fills the five fields, and gives
 * the three buttons listeners that forward to target.onClick. unbind undoes all of this once and
 * refuses a second call.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class NewServiceContrastActivity_ViewBinding implements Unbinder {
    private NewServiceContrastActivity target;

    /**
     * Kept only so unbind can remove the listeners from these three buttons.
     */
    private View view7f11037f;

    private View view7f110382;

    private View view7f110384;

    @UiThread
    public NewServiceContrastActivity_ViewBinding(NewServiceContrastActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewServiceContrastActivity_ViewBinding(final NewServiceContrastActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.time_listView = Utils.findRequiredViewAsType(source, R.id.contrast_time_list, "field 'time_listView'", RecyclerView.class);
        target.category_listView = Utils.findRequiredViewAsType(source, R.id.contrast_category_list, "field 'category_listView'", RecyclerView.class);
        target.contrastTitle = Utils.findRequiredViewAsType(source, R.id.service_contrast_title, "field 'contrastTitle'", TextView.class);
        target.contrastResult = Utils.findRequiredViewAsType(source, R.id.service_contrast_result, "field 'contrastResult'", RecyclerView.class);
        target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
        view = Utils.findRequiredView(source, R.id.contrast_time_choose, "method 'onClick'");
        view7f11037f = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the first
        // click's handling has been posted through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contrast_category_choose, "method 'onClick'");
        view7f110382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_contrast_sure, "method 'onClick'");
        view7f110384 = view;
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
        NewServiceContrastActivity target = this.target;
        // Clears target first, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time_listView = null;
        target.category_listView = null;
        target.contrastTitle = null;
        target.contrastResult = null;
        target.roothead = null;

        // Removing the listeners and dropping the view references stops the views from keeping the
        // activity reachable.
        view7f11037f.setOnClickListener(null);
        view7f11037f = null;
        view7f110382.setOnClickListener(null);
        view7f110382 = null;
        view7f110384.setOnClickListener(null);
        view7f110384 = null;
    }
}
