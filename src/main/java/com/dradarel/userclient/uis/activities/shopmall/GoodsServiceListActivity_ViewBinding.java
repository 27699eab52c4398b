/*
 * Binds GoodsServiceListActivity's four @BindView fields to their views in ButterKnife's Unbinder
 * form, and clears them again. The one-argument constructor searches the activity window's decor
 * view, and each lookup throws if a required view is missing or has the wrong type.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class GoodsServiceListActivity_ViewBinding implements Unbinder {
    private GoodsServiceListActivity target;

    @UiThread
    public GoodsServiceListActivity_ViewBinding(GoodsServiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsServiceListActivity_ViewBinding(GoodsServiceListActivity target, View source) {
        this.target = target;

        target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.rvService = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_service, "field 'rvService'", RecyclerView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsServiceListActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of touching a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootHead = null;
        target.rvService = null;
        target.rvContent = null;
        target.stateLayout = null;
    }
}
