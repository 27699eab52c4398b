/*
 * Connects MyIdentificationInfoActivity's view fields to views looked up by id in a source view,
 * and routes clicks on six of them to the activity's onClick. Each clickable view is also kept in
 * its own field so unbind can detach its listener later. Construction must happen on the UI thread
 * once the content view exists. unbind may run only once: it clears the activity's view fields and
 * the listeners, and a second call throws.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class MyIdentificationInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private MyIdentificationInfoActivity target;

    /**
     * References to the six views given click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view7f110358;
    private View view7f110166;
    private View view7f11016b;
    private View view7f11016d;
    private View view7f110168;
    private View view7f11035a;

    @UiThread
    public MyIdentificationInfoActivity_ViewBinding(MyIdentificationInfoActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIdentificationInfoActivity_ViewBinding(final MyIdentificationInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is absent from source. A
        // layout missing any of these views therefore cannot be bound.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.my_identification_info_stateLayout, "field 'stateLayout'", StateLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.identification_state, "field 'state'", TextView.class);
        // For clickable views, the view is found first and then cast separately. That lets the
        // same reference be assigned to the field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.identification_button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.identification_button, "field 'button'", TextView.class);
        view7f110358 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, then forwards to the activity's onClick with the clicked view. onClick tells
        // the six views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.submit_time = Utils.findRequiredViewAsType(source, R.id.identification_submit_time, "field 'submit_time'", TextView.class);
        target.pass_time = Utils.findRequiredViewAsType(source, R.id.identification_passs_time, "field 'pass_time'", TextView.class);
        target.pass_type = Utils.findRequiredViewAsType(source, R.id.identification_pass_type, "field 'pass_type'", TextView.class);
        target.fail = Utils.findRequiredViewAsType(source, R.id.identification_layout_fail, "field 'fail'", LinearLayout.class);
        target.fail_cause = Utils.findRequiredViewAsType(source, R.id.identification_fail_cause, "field 'fail_cause'", TextView.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.identification_layout_pass, "field 'pass'", LinearLayout.class);
        // button1 and the remaining fields are bound for display only and get no listener.
        target.button1 = Utils.findRequiredViewAsType(source, R.id.identification_button1, "field 'button1'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.add_identification_name, "field 'name'", EditText.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.add_identification_idcard_number, "field 'id_card'", EditText.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.add_identification_company, "field 'company'", EditText.class);
        target.license = Utils.findRequiredViewAsType(source, R.id.add_identification_license_number, "field 'license'", EditText.class);
        target.trade = Utils.findRequiredViewAsType(source, R.id.add_identification_trade, "field 'trade'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.add_identification_job, "field 'job'", TextView.class);
        target.region = Utils.findRequiredViewAsType(source, R.id.add_identification_region, "field 'region'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_identification_bl_img, "field 'bl_img' and method 'onClick'");
        target.bl_img = Utils.castView(view, R.id.add_identification_bl_img, "field 'bl_img'", ImageView.class);
        view7f110166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_identification_idcard_img, "field 'id_card_img' and method 'onClick'");
        target.id_card_img = Utils.castView(view, R.id.add_identification_idcard_img, "field 'id_card_img'", ImageView.class);
        view7f11016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_identification_permission_img, "field 'permisson_img' and method 'onClick'");
        target.permisson_img = Utils.castView(view, R.id.add_identification_permission_img, "field 'permisson_img'", ImageView.class);
        view7f11016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_identification_logo, "field 'logo' and method 'onClick'");
        target.logo = Utils.castView(view, R.id.add_identification_logo, "field 'logo'", ImageView.class);
        view7f110168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.identification_delete, "field 'deleteButton' and method 'onClick'");
        target.deleteButton = Utils.castView(view, R.id.identification_delete, "field 'deleteButton'", TextView.class);
        view7f11035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.spc_region = Utils.findRequiredViewAsType(source, R.id.identification_spc_region, "field 'spc_region'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIdentificationInfoActivity target = this.target;
        // Throws on a second call, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.stateLayout = null;
        target.state = null;
        target.button = null;
        target.submit_time = null;
        target.pass_time = null;
        target.pass_type = null;
        target.fail = null;
        target.fail_cause = null;
        target.pass = null;
        target.button1 = null;
        target.name = null;
        target.id_card = null;
        target.company = null;
        target.license = null;
        target.trade = null;
        target.job = null;
        target.region = null;
        target.bl_img = null;
        target.id_card_img = null;
        target.permisson_img = null;
        target.logo = null;
        target.deleteButton = null;
        target.spc_region = null;

        // Each listener is removed so the views no longer call into the activity, and the stored
        // reference is then dropped.
        view7f110358.setOnClickListener(null);
        view7f110358 = null;
        view7f110166.setOnClickListener(null);
        view7f110166 = null;
        view7f11016b.setOnClickListener(null);
        view7f11016b = null;
        view7f11016d.setOnClickListener(null);
        view7f11016d = null;
        view7f110168.setOnClickListener(null);
        view7f110168 = null;
        view7f11035a.setOnClickListener(null);
        view7f11035a = null;
    }
}
