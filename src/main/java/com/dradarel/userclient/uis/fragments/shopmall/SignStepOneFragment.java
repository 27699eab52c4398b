/*
 * Shows the first order step: it reads a SignDetailEntity from the fragment arguments, fills the
 * customer, goods, price and invoice-header views from it, and lists the entity's cost entries in
 * a RecyclerView through SignCostAdapter. Two radio groups save the user's choices into fields as
 * they change: paper contract in needContract, invoice kind in isNormalInvoice. The host reads the
 * results afterwards through getRemark, isPaperContract and getMakeInvoice. Create it only with
 * newInstance, because init casts the argument without a null check.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.SignCostAdapter;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.utils.StringUtils;

import java.math.BigDecimal;

/**
 * 描    述下单第一步
 */

public class SignStepOneFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the Serializable entity and init reads it back.
     */
    public static final String EXTRA_DATA = "extra_data";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_cost)
    RecyclerView rvCost;
    @BindView(R.id.tv_lisence)
    TextView tvLisence;
    @BindView(R.id.tv_contact)
    TextView tvContract;
    @BindView(R.id.img)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_other_price)
    TextView tvOtherPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_need)
    RadioButton rbNeed;
    @BindView(R.id.rb_not_need)
    RadioButton rbNotNeed;
    @BindView(R.id.rb_special)
    RadioButton rbSpecial;
    @BindView(R.id.rg_bill)
    RadioGroup rgBill;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_lisence_two)
    TextView tvLisenceTwo;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.ll_paper)
    View llPaper;
    @BindView(R.id.tv_paper)
    TextView tvPaper;
    private SignCostAdapter mSignCostAdapter;
    private SignDetailEntity signDetailEntity;
    /**
     * Only the radioGroup listener changes this: it is true while rb_need is checked, and it stays
     * false until the user changes the selection.
     */
    private boolean needContract = false;
    /**
     * Starts true to match tvSpecial being hidden in initView; the rgBill listener flips this flag
     * and the paper/special views together.
     */
    private boolean isNormalInvoice=true; //是否是普票

    private BigDecimal otherPrice;


    /**
     * The entity goes into the fragment's arguments rather than a constructor, so it is still
     * there when the system recreates the fragment.
     */
    public static SignStepOneFragment newInstance(SignDetailEntity detailEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, detailEntity);
        SignStepOneFragment fragment = new SignStepOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_sign_step_one;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is null when the fragment was not made by newInstance, and this line then
        // throws a NullPointerException.
        signDetailEntity=(SignDetailEntity)getArguments().getSerializable(EXTRA_DATA);
        initView(signDetailEntity);
    }

    private void initView(SignDetailEntity detailEntity) {
        tvName.setText(detailEntity.getCustomerName());
        tvLisence.setText("统一信用代码："+detailEntity.getBusinessLicense());
        tvContract.setText(detailEntity.getCustomerContacterName()+"    "+detailEntity.getCustomerContacterMobile());
        GlideUtils.loadRoundImage(detailEntity.getGoodsPicture(),R.mipmap.none_img,imgGoods,4);
        tvGoodsName.setText(detailEntity.getGoodsName());
        tvGoodsSize.setText("数量x"+detailEntity.getQuantity());
        tvRegion.setText(detailEntity.getRegion());
        tvSpec.setText(detailEntity.getProductName());
        detailEntity.getCostList().size();
        tvPrice.setText("合计金额："+detailEntity.getTotalPrice());
        // Only checked-change events update needContract: rb_need gives true, and any other id,
        // such as rb_not_need or -1 for a cleared group, gives false.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_need == checkedId) {
                needContract = true;
            } else {
                needContract = false;
            }
        });
        // rb_normal shows the paper section (llPaper, tvPaper) and hides tvSpecial; any other
        // checked id, such as rb_special, does the reverse and clears isNormalInvoice.
        rgBill.setOnCheckedChangeListener((group, checkedId) -> {
            if(R.id.rb_normal == checkedId){
                isNormalInvoice = true;
                llPaper.setVisibility(View.VISIBLE);
                tvPaper.setVisibility(View.VISIBLE);
                tvSpecial.setVisibility(View.GONE);
            }else{
                isNormalInvoice = false;
                llPaper.setVisibility(View.GONE);
                tvPaper.setVisibility(View.GONE);
                tvSpecial.setVisibility(View.VISIBLE);
            }
        });
        // Hides the special-invoice text up front so the first screen agrees with isNormalInvoice
        // being true before any rgBill change.
        tvSpecial.setVisibility(View.GONE);
        tvHead.setText("发票抬头："+detailEntity.getCustomerName());
        tvLisenceTwo.setText("信用代码："+detailEntity.getBusinessLicense());
        // Fills the remark box from the entity, so getRemark returns the existing remark if the
        // user leaves it unedited.
        etRemark.setText(detailEntity.getRemark());
        // The adapter gets the entity's cost list as it is; the RecyclerView needs its layout
        // manager set before it can lay out any rows.
        mSignCostAdapter = new SignCostAdapter(detailEntity.getCostList());
        rvCost.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCost.setAdapter(mSignCostAdapter);
    }

    public String getRemark() {
        return StringUtils.getText(etRemark);
    }

    /**
     * Turns the flag into the int the caller sends: 1 when rb_need was last checked, otherwise 0,
     * including when no choice was ever made.
     */
    public int isPaperContract() {
        return needContract ? 1 : 0;
    }

    /**
     * Maps the invoice kind to a code: 2 for a normal invoice, which is also the default before
     * any choice, and 3 for any other rgBill selection.
     */
    public int getMakeInvoice() {
        return isNormalInvoice?2:3;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
