/*
 * Binds the fragment's rvList to the RecyclerView found under the given root, failing at
 * construction if it is missing or of another type; unbind clears it and throws if called a second
 * time.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
    private GoodsTypeFragment target;

    @UiThread
    public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, 2131820940, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
