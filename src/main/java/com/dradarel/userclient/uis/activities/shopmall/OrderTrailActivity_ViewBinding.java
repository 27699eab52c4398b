/*
 * Looks up each of OrderTrailActivity's ten bound views in the given root and assigns it to the
 * matching field. Each lookup fails if the view is missing or of the wrong type. unbind nulls
 * every field and may run only once. No click listeners are attached.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;

import top.zibin.luban.R;

public class OrderTrailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private OrderTrailActivity target;

    @UiThread
    public OrderTrailActivity_ViewBinding(OrderTrailActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderTrailActivity_ViewBinding(OrderTrailActivity target, View source) {
        this.target = target;

        // The ids for root_head and stateLayout resolve through the R class imported at the top,
        // while the other ids use the app's fully qualified R.
        target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescripe = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_descripe, "field 'tvDescripe'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.clGoods = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
        target.rvTrail = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_trail, "field 'rvTrail'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.order_number, "field 'orderNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTrailActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity holds no view references after unbinding.
        target.rootHead = null;
        target.imgGoods = null;
        target.tvTitle = null;
        target.tvDescripe = null;
        target.tvCompanyName = null;
        target.clGoods = null;
        target.rvTrail = null;
        target.stateLayout = null;
        target.tvStatus = null;
        target.orderNumber = null;
    }
}
