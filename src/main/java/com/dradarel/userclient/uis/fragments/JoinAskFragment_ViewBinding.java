/*
 * Finds the required collection_article_stateLayout view under source and stores it in the
 * fragment's stateLayout field; unbind clears that field and the link to the fragment.
 */
package com.dradarel.userclient.uis.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class JoinAskFragment_ViewBinding implements Unbinder {
    private JoinAskFragment target;

    @UiThread
    public JoinAskFragment_ViewBinding(JoinAskFragment target, View source) {
        this.target = target;

        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.collection_article_stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinAskFragment target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.stateLayout = null;
        }
    }
}
