/*
 * Links NewServiceUploadActivity's annotated fields to views found under a source view. Clicks on
 * the date, name and submit views go to the activity's onClick through debouncing listeners. The
 * constructor that takes only the activity uses its window decor view as the source. The three
 * clicked views are kept in fields so that unbind can remove their listeners; unbind also clears
 * every bound field and the target.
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

public class NewServiceUploadActivity_ViewBinding implements Unbinder {
    private NewServiceUploadActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View dateViewClick;
    private View nameClick;
    private View sureUploadClick;


    @UiThread
    public NewServiceUploadActivity_ViewBinding(NewServiceUploadActivity target) {
        // Binds against the whole window, so every id must exist somewhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewServiceUploadActivity_ViewBinding(final NewServiceUploadActivity target, View source) {
        this.target = target;

        target.uploadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recyclerView, "field 'uploadRecyclerView'", RecyclerView.class);
        // The required lookup throws if the id is missing, and the description string names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.financial_upload_date, "field 'dateView' and method 'onClick'");
        // castView checks that the found view is a TextView before it is assigned.
        target.dateView = Utils.castView(view, R.id.financial_upload_date, "field 'dateView'", TextView.class);
        dateViewClick = view;
        // The debouncing listener drops repeated taps that come in quick succession before calling
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.financial_upload_name, "field 'name' and method 'onClick'");
        target.name = Utils.castView(view2, R.id.financial_upload_name, "field 'name'", TextView.class);
        nameClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.sure_upload, "field 'sureUpload' and method 'onClick'");
        target.sureUpload = Utils.castView(view3, R.id.sure_upload, "field 'sureUpload'", TextView.class);
        sureUploadClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These views only get fields and have no click handling.
        target.businessNumber = Utils.findRequiredViewAsType(source, R.id.financial_business_number, "field 'businessNumber'", TextView.class);
        target.businessMoney = Utils.findRequiredViewAsType(source, R.id.financial_business_money, "field 'businessMoney'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.financial_business_type, "field 'mRadioGroup'", RadioGroup.class);
        target.rootHead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'rootHead'");
    }

    @CallSuper
    @Override
    public void unbind() {
        NewServiceUploadActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.uploadRecyclerView = null;
        target.dateView = null;
        target.name = null;
        target.sureUpload = null;
        target.businessNumber = null;
        target.businessMoney = null;
        target.mRadioGroup = null;
        target.rootHead = null;

        // Detaching the listeners drops the anonymous listeners' references to the target.
        dateViewClick.setOnClickListener(null);
        dateViewClick = null;
        nameClick.setOnClickListener(null);

        nameClick = null;
        sureUploadClick.setOnClickListener(null);
        sureUploadClick = null;

    }

}
