/*
 * Connects SignStepOneFragment's annotated view fields to the inflated layout and later releases
 * them. The constructor looks up each id under source and assigns the view into the target's
 * package-private field. A missing view or one of the wrong type makes the lookup throw an
 * exception that names the field. unbind clears its own target reference first and then nulls
 * every field, so the fragment no longer holds views once its layout is gone. Each binding can be
 * unbound once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SignStepOneFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value here marks the binding as
     * already cleared.
     */
    private SignStepOneFragment target;

    @UiThread
    public SignStepOneFragment_ViewBinding(SignStepOneFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rvCost'", RecyclerView.class);
        target.tvLisence = Utils.findRequiredViewAsType(source, R.id.tv_lisence, "field 'tvLisence'", TextView.class);
        // The field tvContract is bound to the id tv_contact; the two names differ, so renaming
        // either one must keep this pairing.
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContract'", TextView.class);
        // The generic id img is searched for only under source, the fragment's root view.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
        target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", RadioButton.class);
        target.rbNotNeed = Utils.findRequiredViewAsType(source, R.id.rb_not_need, "field 'rbNotNeed'", RadioButton.class);
        target.rbSpecial = Utils.findRequiredViewAsType(source, R.id.rb_special, "field 'rbSpecial'", RadioButton.class);
        target.rgBill = Utils.findRequiredViewAsType(source, R.id.rg_bill, "field 'rgBill'", RadioGroup.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvLisenceTwo = Utils.findRequiredViewAsType(source, R.id.tv_lisence_two, "field 'tvLisenceTwo'", TextView.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
        // llPaper is bound as a plain View without a type check, because the fragment only changes
        // its visibility.
        target.llPaper = Utils.findRequiredView(source, R.id.ll_paper, "field 'llPaper'");
        target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tvPaper'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignStepOneFragment target = this.target;
        // A second unbind call finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding itself also lets go of the fragment.
        this.target = null;

        // After these assignments, fragment code that reads these fields, such as initView, gets
        // null instead of a view.
        target.tvName = null;
        target.rvCost = null;
        target.tvLisence = null;
        target.tvContract = null;
        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSize = null;
        target.tvRegion = null;
        target.tvSpec = null;
        target.tvPrice = null;
        target.tvOtherPrice = null;
        target.etRemark = null;
        target.radioGroup = null;
        target.rbNormal = null;
        target.rbNeed = null;
        target.rbNotNeed = null;
        target.rbSpecial = null;
        target.rgBill = null;
        target.tvHead = null;
        target.tvLisenceTwo = null;
        target.tvSpecial = null;
        target.llPaper = null;
        target.tvPaper = null;
    }
}
