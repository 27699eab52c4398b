/*
 * Wires GoodsSignFragment to its inflated layout. The constructor looks up each required view in
 * source, casts it to the field's type and stores it in the fragment's fields. It also gives the
 * five clickable views a debouncing listener that calls into the fragment. Those five views are
 * kept here as well, so unbind can detach their listeners after nulling the fragment's fields. The
 * constructor needs the layout already inflated into source, and unbind follows it once.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the views of GoodsSignFragment and its five click handlers; unbind() may run only once.
 */
public class GoodsSignFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on it being null to detect a second
     * call.
     */
    private GoodsSignFragment target;

    /**
     * Kept only so unbind can remove their listeners; the fragment's own fields are nulled before
     * that happens.
     */
    private View viewAddress;
    private View viewCompany;
    private View viewBusiness;
    private View viewAddCompany;
    private View viewSubject;

    /**
     * If any id is not found in source the lookup throws, and the quoted description names the
     * field or method in the message, so the layout and the fields must stay in step.
     */
    @UiThread
    public GoodsSignFragment_ViewBinding(final GoodsSignFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts to the given class, so a view of another type fails
        // here.
        target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
        target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // Clickable views are found untyped first, cast into the fragment field, then kept locally
        // and given a listener; one view object serves all three.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'selectClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewAddress = view;
        // Butter Knife's debouncing listener lets rapid repeated taps through only once before the
        // next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, because tv_address and tv_business both call
                // selectClick and it can tell them apart only by this view.
                target.selectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'chooseCompany'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // chooseCompany takes no argument, so the clicked view is dropped.
                target.chooseCompany();
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Second entry point into selectClick, sharing the handler with tv_address.
        view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'selectClick'");
        target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        viewBusiness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClick(p0);
            }
        });
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        // Stored as plain View with no cast, since findRequiredView returns View.
        target.llAddCompany = Utils.findRequiredView(source, R.id.ll_add_company, "field 'llAddCompany'");
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.llPhone = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
        target.tvCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_company_id, "field 'tvCompanyId'", EditText.class);
        target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_company, "field 'tvAddCompany' and method 'addCompany'");
        target.tvAddCompany = Utils.castView(view, R.id.tv_add_company, "field 'tvAddCompany'", TextView.class);
        viewAddCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // addCompany, like chooseCompany, receives no view.
                target.addCompany();
            }
        });
        target.lladd = Utils.findRequiredView(source, R.id.ll_add, "field 'lladd'");
        view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'contractList'");
        target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        viewSubject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // contractList receives no view either.
                target.contractList();
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.llPerson = Utils.findRequiredView(source, R.id.ll_perosn, "field 'llPerson'");
        target.tvPseronName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPseronName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSignFragment target = this.target;
        // A second call throws here rather than running on with view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment's fields, so any later call fails at the guard above.
        this.target = null;

        // Nulls every bound field so the fragment holds no references to the destroyed views.
        target.rbCompany = null;
        target.rbPerson = null;
        target.img = null;
        target.tvGoodsName = null;
        target.tvGoodsSize = null;
        target.tvSpec = null;
        target.tvOtherPrice = null;
        target.tvPrice = null;
        target.tvAddress = null;
        target.tvCompany = null;
        target.tvPhone = null;
        target.tvBusiness = null;
        target.tvRegion = null;
        target.llAddCompany = null;
        target.line = null;
        target.llPhone = null;
        target.tvCompanyName = null;
        target.tvCompanyId = null;
        target.tvBuyName = null;
        target.tvAddCompany = null;
        target.lladd = null;
        target.tvSubject = null;
        target.radioGroup = null;
        target.llPerson = null;
        target.tvPseronName = null;

        // Listeners are detached before the views are dropped, so the views stop referencing the
        // anonymous listeners, which hold the fragment.
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;
        viewBusiness.setOnClickListener(null);
        viewBusiness = null;
        viewAddCompany.setOnClickListener(null);
        viewAddCompany = null;
        viewSubject.setOnClickListener(null);
        viewSubject = null;
    }
}
