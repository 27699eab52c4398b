/*
 * Binds the fragment's mRecyclerView to the required RecyclerView under the given root, failing at
 * construction if it is absent or not a RecyclerView; unbind nulls it and throws if called again.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderDocumentListFragment_ViewBinding implements Unbinder {
    private OrderDocumentListFragment target;

    @UiThread
    public OrderDocumentListFragment_ViewBinding(OrderDocumentListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131820940, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDocumentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
