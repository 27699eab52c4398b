/*
 * Connects the fields and click handlers of ServiceChooseDialog to views in its window. Each
 * required lookup is checked and cast to the field's type, and three views get click listeners
 * that call back into the dialog. unbind reverses this once: it nulls the dialog's fields and
 * detaches the listeners, and a second call throws.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.EditCountView;

public class ServiceChooseDialog_ViewBinding implements Unbinder {

    private ServiceChooseDialog target;

    private View view2131822147;
    private View view2131820884;
    private View view2131821054;

    @UiThread
    public ServiceChooseDialog_ViewBinding(ServiceChooseDialog target) {
        // The decor view is the search root, so the content layout must already be set on the
        // dialog.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceChooseDialog_ViewBinding(final ServiceChooseDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type fails here with the field named in the message, rather
        // than leaving a null field.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        view2131822147 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so a quick double tap calls onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
        target.edEditCount = Utils.findRequiredViewAsType(source, R.id.ed_edit_count, "field 'edEditCount'", EditCountView.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.cflProduct = Utils.findRequiredViewAsType(source, R.id.cfl_product, "field 'cflProduct'", CustomFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onEnsureClick'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        view2131820884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnsureClick();
            }
        });
        // tv_add has a click handler but no field, so only the listener and its view are kept.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        view2131821054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceChooseDialog target = this.target;
        // target doubles as the bound flag: it is cleared first, so a repeat unbind throws instead
        // of touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.imgClose = null;
        target.rvCompany = null;
        target.edEditCount = null;
        target.imgProduct = null;
        target.rvProduct = null;
        target.tvProductName = null;
        target.cflProduct = null;
        target.tvEnsure = null;

        // Listeners are detached so the views no longer reference the dialog through them.
        view2131822147.setOnClickListener(null);
        view2131822147 = null;
        view2131820884.setOnClickListener(null);
        view2131820884 = null;
        view2131821054.setOnClickListener(null);
        view2131821054 = null;
    }
}
