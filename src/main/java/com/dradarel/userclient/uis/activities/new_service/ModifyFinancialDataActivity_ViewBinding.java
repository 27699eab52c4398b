/*
 * Binds ButterKnife views for `ModifyFinancialDataActivity`, looking up each annotated view in a
 * source view and assigning it to the activity's fields. The date, name and submit views also get
 * debounced click listeners that forward to the activity's `onClick`. `unbind` nulls every field
 * and removes those listeners, and it may run only once.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ModifyFinancialDataActivity_ViewBinding implements Unbinder {
    private ModifyFinancialDataActivity target;

    private View dateViewRef;
    private View nameViewRef;
    private View sureUploadViewRef;

    @UiThread
    public ModifyFinancialDataActivity_ViewBinding(ModifyFinancialDataActivity target) {
        // Binding against the window's decor view finds the views from the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyFinancialDataActivity_ViewBinding(final ModifyFinancialDataActivity target, View source) {
        this.target = target;

        View view;
        target.uploadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recyclerView, "field 'uploadRecyclerView'", RecyclerView.class);
        // `findRequiredView` throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.financial_upload_date, "field 'dateView' and method 'onClick'");
        target.dateView = Utils.castView(view, R.id.financial_upload_date, "field 'dateView'", TextView.class);
        // References to the clickable views are kept so that `unbind` can detach their listeners
        // after the activity fields are cleared.
        dateViewRef = view;
        // A debounced listener ignores extra clicks until it re-enables itself after a click,
        // which limits rapid double taps on the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.financial_upload_name, "field 'name' and method 'onClick'");
        target.name = Utils.castView(view, R.id.financial_upload_name, "field 'name'", TextView.class);
        nameViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_upload, "field 'sureUpload' and method 'onClick'");
        target.sureUpload = Utils.castView(view, R.id.sure_upload, "field 'sureUpload'", TextView.class);
        sureUploadViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.businessNumber = Utils.findRequiredViewAsType(source, R.id.financial_business_number, "field 'businessNumber'", TextView.class);
        target.businessMoney = Utils.findRequiredViewAsType(source, R.id.financial_business_money, "field 'businessMoney'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.financial_business_type, "field 'mRadioGroup'", RadioGroup.class);
        target.rootHead = Utils.findRequiredView(source, R.id.root_head, "field 'rootHead'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyFinancialDataActivity target = this.target;
        // A second `unbind` call fails here, because the first call sets `target` to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadRecyclerView = null;
        target.dateView = null;
        target.name = null;
        target.sureUpload = null;
        target.businessNumber = null;
        target.businessMoney = null;
        target.mRadioGroup = null;
        target.rootHead = null;

        // Removing the listeners drops the anonymous classes that capture `target`.
        dateViewRef.setOnClickListener(null);
        dateViewRef = null;
        nameViewRef.setOnClickListener(null);
        nameViewRef = null;
        sureUploadViewRef.setOnClickListener(null);
        sureUploadViewRef = null;
    }
}
