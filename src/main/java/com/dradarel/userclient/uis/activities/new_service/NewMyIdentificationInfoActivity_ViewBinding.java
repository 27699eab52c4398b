/*
 * Connects views in NewMyIdentificationInfoActivity's window to the activity's fields and sends
 * clicks on eight of them to the activity's single onClick method. The constructor looks up every
 * view, casts it and stores it on the target. It keeps the eight clickable views in its own fields
 * so that unbind can detach their listeners later. unbind nulls everything that was set and may
 * run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.new_service;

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

public class NewMyIdentificationInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared on the first unbind. A null value is how a repeated
     * unbind is detected.
     */
    private NewMyIdentificationInfoActivity target;

    /**
     * Holds a clickable view only so that unbind can remove its listener. The same object is also
     * cast into a typed field on the activity.
     */
    private View view7f110358;
    private View view7f110166;
    private View view7f11016b;
    private View view7f11016d;
    private View view7f110168;
    private View view7f11035a;
    private View view7f110361;
    private View view7f110362;

    /**
     * Searches the whole window decor view, so the activity's content view must already be set.
     * Every bound id may sit anywhere in the window.
     */
    @UiThread
    public NewMyIdentificationInfoActivity_ViewBinding(NewMyIdentificationInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyIdentificationInfoActivity_ViewBinding(final NewMyIdentificationInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or if the view is not of the given class, and the
        // message names the field. A missing view fails the whole binding rather than leaving a
        // null field.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.my_identification_info_stateLayout, "field 'stateLayout'", StateLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.identification_state, "field 'state'", TextView.class);
        // The untyped view is kept in view7f110358 before the cast, so the same object that gets
        // the listener here loses it in unbind.
        view7f110358 = Utils.findRequiredView(source, R.id.identification_button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view7f110358, R.id.identification_button, "field 'button'", TextView.class);
        // All eight listeners call the same target.onClick, which can tell the views apart only by
        // the view it is passed. The debouncing listener suppresses repeat clicks that arrive in
        // quick succession.
        view7f110358.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.submit_time = Utils.findRequiredViewAsType(source, R.id.identification_submit_time, "field 'submit_time'", TextView.class);
        target.pass_time = Utils.findRequiredViewAsType(source, R.id.identification_passs_time, "field 'pass_time'", TextView.class);
        target.pass_type = Utils.findRequiredViewAsType(source, R.id.identification_pass_type, "field 'pass_type'", TextView.class);
        target.fail = Utils.findRequiredViewAsType(source, R.id.identification_layout_fail, "field 'fail'", LinearLayout.class);
        target.fail_cause = Utils.findRequiredViewAsType(source, R.id.identification_fail_cause, "field 'fail_cause'", TextView.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.identification_layout_pass, "field 'pass'", LinearLayout.class);
        // Unlike button, button1 is only bound here and gets no click listener from this binding.
        target.button1 = Utils.findRequiredViewAsType(source, R.id.identification_button1, "field 'button1'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.add_identification_name, "field 'name'", EditText.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.add_identification_idcard_number, "field 'id_card'", EditText.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.add_identification_company, "field 'company'", EditText.class);
        target.license = Utils.findRequiredViewAsType(source, R.id.add_identification_license_number, "field 'license'", EditText.class);
        target.trade = Utils.findRequiredViewAsType(source, R.id.add_identification_trade, "field 'trade'", TextView.class);
        target.job = Utils.findRequiredViewAsType(source, R.id.add_identification_job, "field 'job'", TextView.class);
        target.region = Utils.findRequiredViewAsType(source, R.id.add_identification_region, "field 'region'", TextView.class);
        view7f110166 = Utils.findRequiredView(source, R.id.add_identification_bl_img, "field 'bl_img' and method 'onClick'");
        target.bl_img = Utils.castView(view7f110166, R.id.add_identification_bl_img, "field 'bl_img'", ImageView.class);
        view7f110166.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f11016b = Utils.findRequiredView(source, R.id.add_identification_idcard_img, "field 'id_card_img' and method 'onClick'");
        target.id_card_img = Utils.castView(view7f11016b, R.id.add_identification_idcard_img, "field 'id_card_img'", ImageView.class);
        view7f11016b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f11016d = Utils.findRequiredView(source, R.id.add_identification_permission_img, "field 'permisson_img' and method 'onClick'");
        target.permisson_img = Utils.castView(view7f11016d, R.id.add_identification_permission_img, "field 'permisson_img'", ImageView.class);
        view7f11016d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f110168 = Utils.findRequiredView(source, R.id.add_identification_logo, "field 'logo' and method 'onClick'");
        target.logo = Utils.castView(view7f110168, R.id.add_identification_logo, "field 'logo'", ImageView.class);
        view7f110168.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f11035a = Utils.findRequiredView(source, R.id.identification_delete, "field 'deleteButton' and method 'onClick'");
        target.deleteButton = Utils.castView(view7f11035a, R.id.identification_delete, "field 'deleteButton'", TextView.class);
        view7f11035a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f110361 = Utils.findRequiredView(source, R.id.identification_logout, "field 'logout' and method 'onClick'");
        target.logout = Utils.castView(view7f110361, R.id.identification_logout, "field 'logout'", TextView.class);
        view7f110361.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f110362 = Utils.findRequiredView(source, R.id.identification_manage, "field 'manage' and method 'onClick'");
        target.manage = Utils.castView(view7f110362, R.id.identification_manage, "field 'manage'", TextView.class);
        view7f110362.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.identify_third = Utils.findRequiredViewAsType(source, R.id.identification_third, "field 'identify_third'", TextView.class);
        target.identify_third_img = Utils.findRequiredViewAsType(source, R.id.identification_third_img, "field 'identify_third_img'", ImageView.class);
        target.identify_gray = Utils.findRequiredViewAsType(source, R.id.identification_third_gray, "field 'identify_gray'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.identification_progress_layout, "field 'progressLayout'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.identification_progress_content, "field 'content'", TextView.class);
        target.companyShort = Utils.findRequiredViewAsType(source, R.id.identification_company_short, "field 'companyShort'", TextView.class);
        // Kept as a plain View with no cast, and its id is resolved through top.zibin.luban.R.
        target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
        target.spc_region = Utils.findRequiredViewAsType(source, R.id.identification_spc_region, "field 'spc_region'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still has the
        // activity while any later unbind sees null.
        NewMyIdentificationInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field assigned in the constructor, so the activity keeps no references to
        // views after unbinding.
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
        target.logout = null;
        target.manage = null;
        target.identify_third = null;
        target.identify_third_img = null;
        target.identify_gray = null;
        target.progressLayout = null;
        target.content = null;
        target.companyShort = null;
        target.roothead = null;
        target.spc_region = null;

        // Each anonymous listener holds the final target. Removing the listeners stops the views
        // from keeping the activity reachable through them.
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
        view7f110361.setOnClickListener(null);
        view7f110361 = null;
        view7f110362.setOnClickListener(null);
        view7f110362 = null;
    }
}
