/*
 * Binds the views of DetailsInvoiceActivity with Butter Knife. The constructor looks up each id
 * under a root view and stores it in the matching activity field. unbind later clears those fields
 * and the target reference. Binding must come before unbind, and unbind succeeds only once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DetailsInvoiceActivity_ViewBinding implements Unbinder {
    private DetailsInvoiceActivity target;

    @UiThread
    public DetailsInvoiceActivity_ViewBinding(DetailsInvoiceActivity target) {
        // With no root given, the lookups search the decor view of the activity window, which
        // holds the whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsInvoiceActivity_ViewBinding(DetailsInvoiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.tvInvoiceLookup = Utils.findRequiredViewAsType(source, R.id.tv_invoice_lookup, "field 'tvInvoiceLookup'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        target.tvInvoiceMessage = Utils.findRequiredViewAsType(source, R.id.tv_invoice_message, "field 'tvInvoiceMessage'", TextView.class);
        target.tvInvoiceTiem = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tiem, "field 'tvInvoiceTiem'", TextView.class);
        target.tvStuas = Utils.findRequiredViewAsType(source, R.id.tv_stuas, "field 'tvStuas'", TextView.class);
        target.pre_v_backs = Utils.findRequiredViewAsType(source, R.id.pre_v_backs, "field 'pre_v_backs'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsInvoiceActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding references to its views after
        // unbinding.
        target.tvInvoiceLookup = null;
        target.tvInvoiceType = null;
        target.tvInvoiceContent = null;
        target.tvInvoiceMoney = null;
        target.tvInvoiceMessage = null;
        target.tvInvoiceTiem = null;
        target.tvStuas = null;
        target.pre_v_backs = null;
    }
}
