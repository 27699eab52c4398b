/*
 * Attaches ServiceStockDetailActivity's annotated view fields and its click handler to the views
 * of a given root, and detaches them again. The one-argument constructor uses the window's decor
 * view as that root. The second looks up each view by id and fails, naming the field, if a view is
 * missing or of the wrong type. unbind nulls every field, removes the click listener and refuses
 * to run twice.
 */
package com.dradarel.userclient.uis.activities.real_service.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceStockDetailActivity_ViewBinding implements Unbinder {
    private ServiceStockDetailActivity target;

    private View view2131821563;

    @UiThread
    public ServiceStockDetailActivity_ViewBinding(ServiceStockDetailActivity target) {
        // The decor view is the root, so the ids may sit anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceStockDetailActivity_ViewBinding(final ServiceStockDetailActivity target, View source) {
        this.target = target;

        View view;
        // pre_v_right backs both the preVRight field and the onClick handler, so it is kept in a
        // field for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "field 'preVRight' and method 'onClick'");
        target.preVRight = Utils.castView(view, R.id.pre_v_right, "field 'preVRight'", ImageView.class);
        view2131821563 = view;
        // The Butter Knife debouncing listener filters rapid repeated taps, so one burst of taps
        // opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rootWithTitle = Utils.findRequiredViewAsType(source, R.id.root_with_title, "field 'rootWithTitle'", RelativeLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvAll_1 = Utils.findRequiredViewAsType(source, R.id.tv_all_1, "field 'tvAll_1'", TextView.class);
        target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
        target.tvEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_end_balance, "field 'tvEndBalance'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceStockDetailActivity target = this.target;
        // The target is cleared first, so a second unbind call throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preVRight = null;
        target.rootWithTitle = null;
        target.tvAll = null;
        target.tvAll_1 = null;
        target.tvStartMoney = null;
        target.tvEndBalance = null;
        target.tvTime = null;
        target.name1 = null;
        target.name2 = null;

        // Removing the listener stops the view from keeping a reference to the target through the
        // click handler.
        view2131821563.setOnClickListener(null);
        view2131821563 = null;
    }
}
