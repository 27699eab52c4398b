/*
 * Connects OrderHeadFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's matching field, and gives the three clickable views listeners
 * that forward to the fragment's onClick. unbind reverses this by nulling those fields and
 * removing the listeners, and it may be called only once per binding. Construction is marked for
 * the UI thread and must finish before loadData reads the fields.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class OrderHeadFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private OrderHeadFragment target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View clGoodsView;
    private View tvCopyOrderView;
    private View llTrailView;

    @UiThread
    public OrderHeadFragment_ViewBinding(final OrderHeadFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
        // has a different type.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'tvDescripe'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.cl_goods, "method 'onClick'");
        clGoodsView = view;
        // Debounced listener: rapid repeat taps collapse into one call, and the tapped view is
        // passed along so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_copy_order, "method 'onClick'");
        tvCopyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_trail, "method 'onClick'");
        llTrailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHeadFragment target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvOrderNumber = null;
        target.tvPlanTitle = null;
        target.imgGoods = null;
        target.tvTitle = null;
        target.tvDescripe = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvTotalMoney = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released fragment.
        clGoodsView.setOnClickListener(null);
        clGoodsView = null;
        tvCopyOrderView.setOnClickListener(null);
        tvCopyOrderView = null;
        llTrailView.setOnClickListener(null);
        llTrailView = null;
    }
}
