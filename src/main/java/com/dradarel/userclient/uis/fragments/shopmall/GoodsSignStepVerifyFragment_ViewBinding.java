/*
 * Wires a GoodsSignStepVerifyFragment to its layout. The constructor looks up each view under the
 * given root and stores it in the fragment's fields. It also attaches three callbacks that forward
 * to the fragment: a text watcher on the company-name field that calls mobileChange, and debounced
 * clicks on the subject view and on the change-company row that call contractList and
 * chooseCompany. The three views that carry callbacks, plus the watcher, are also kept here, so
 * unbind can detach exactly what was attached. unbind clears every field it set and every
 * listener, and a second call throws.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.text.Editable;
import android.text.TextWatcher;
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

public class GoodsSignStepVerifyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private GoodsSignStepVerifyFragment target;

    private View view7f110145;
    /**
     * Kept so unbind can pass this same watcher instance to removeTextChangedListener; a new
     * instance would not match the registered one, which would then stay attached.
     */
    private TextWatcher view7f110145TextWatcher;
    /**
     * The subject view and the change-company row, held only so unbind can clear their click
     * listeners.
     */
    private View view7f11079c;
    private View view7f1107b5;

    /**
     * Every lookup is a required-view call. A layout that lacks one of these ids, or holds a view
     * of another type, fails here with the quoted field or method description instead of leaving a
     * null field.
     */
    @UiThread
    public GoodsSignStepVerifyFragment_ViewBinding(final GoodsSignStepVerifyFragment target, View source) {
        this.target = target;

        View view;
        // Looked up untyped first so the same View can be cast into the field and also kept in
        // view7f110145 for the watcher.
        view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'mobileChange'");
        target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        view7f110145 = view;
        view7f110145TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards, and it passes the field's live Editable, so
                // every edit reaches mobileChange, including text set from code.
                target.mobileChange(s);
            }
        };
        ((TextView)view).addTextChangedListener(view7f110145TextWatcher);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'contractList'");
        target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        view7f11079c = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap calls contractList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contractList();
            }
        });
        target.etRecommandId = Utils.findRequiredViewAsType(source, R.id.et_recommand_id, "field 'etRecommandId'", EditText.class);
        target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", RadioButton.class);
        target.rbNotNeed = Utils.findRequiredViewAsType(source, R.id.rb_not_need, "field 'rbNotNeed'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
        target.rbSpecial = Utils.findRequiredViewAsType(source, R.id.rb_special, "field 'rbSpecial'", RadioButton.class);
        target.rgBill = Utils.findRequiredViewAsType(source, R.id.rg_bill, "field 'rgBill'", RadioGroup.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
        // llPaper, clCompany and llCompany are bound as plain View, so no type check is made for
        // them.
        target.llPaper = Utils.findRequiredView(source, R.id.ll_paper, "field 'llPaper'");
        target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tvPaper'", TextView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvLisenceTwo = Utils.findRequiredViewAsType(source, R.id.tv_lisence_two, "field 'tvLisenceTwo'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCompanyName'", TextView.class);
        target.tvLisence = Utils.findRequiredViewAsType(source, R.id.tv_lisence, "field 'tvLisence'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.clCompany = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany'");
        target.llCompany = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
        // This row has no field on the fragment; it is bound only for its click handler and kept
        // in view7f1107b5 for unbind.
        view = Utils.findRequiredView(source, R.id.ll_change_company, "method 'chooseCompany'");
        view7f1107b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCompany();
            }
        });
    }

    /**
     * Nulls the fragment's view fields so it no longer holds the old views. It then detaches the
     * watcher and both click listeners so those views no longer call back into the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsSignStepVerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second call hits the check above even if
        // this call fails partway.
        this.target = null;

        target.etCompanyName = null;
        target.etCode = null;
        target.tvSubject = null;
        target.etRecommandId = null;
        target.rbNeed = null;
        target.rbNotNeed = null;
        target.radioGroup = null;
        target.rbNormal = null;
        target.rbSpecial = null;
        target.rgBill = null;
        target.img = null;
        target.tvGoodsName = null;
        target.tvGoodsSize = null;
        target.tvRegion = null;
        target.tvSpec = null;
        target.tvPrice = null;
        target.tvOtherPrice = null;
        target.etRemark = null;
        target.tvSpecial = null;
        target.llPaper = null;
        target.tvPaper = null;
        target.tvHead = null;
        target.tvLisenceTwo = null;
        target.tvCompanyName = null;
        target.tvLisence = null;
        target.tvMobile = null;
        target.clCompany = null;
        target.llCompany = null;

        ((TextView)view7f110145).removeTextChangedListener(view7f110145TextWatcher);
        view7f110145TextWatcher = null;
        view7f110145 = null;
        view7f11079c.setOnClickListener(null);
        view7f11079c = null;
        view7f1107b5.setOnClickListener(null);
        view7f1107b5 = null;
    }
}
