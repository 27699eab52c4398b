/*
 * Fills the order-check step from a GoodsDetailNewEntity passed in the arguments and computes the
 * order total into it. It then starts two requests: the user's authenticated companies and the
 * goods' contract list. The first company and the first contract are preselected and written into
 * the entity; the two pickers write later choices back the same way. Two radio groups keep flags
 * that the host reads through getters, along with the remark and the recommender id.
 * preOrderByJson sends the entity and passes the reply to the host.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.shop.CompanySignEntity;
import com.dradarel.userclient.entity.shop.ContractEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;
import com.dradarel.userclient.uis.widgets.ContractDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 核对下单信息: goods and total, the buying company (an authenticated one, or a new one typed in
 * with its credit code when there is none), the contract subject, a recommender id, paper
 * contract and invoice type, and a remark. preOrderByJson submits the pre-order and hands the
 * result to the hosting SignOrderStepsActivity; the other choices are read by the host.
 */
public class GoodsSignStepVerifyFragment extends BaseFragment {

    /**
     * Argument key written by navegate and read back by init.
     */
    private static final String GOOD_DETAIL = "good_detail";

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.et_recommand_id)
    EditText etRecommandId;
    @BindView(R.id.rb_need)
    RadioButton rbNeed;
    @BindView(R.id.rb_not_need)
    RadioButton rbNotNeed;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_special)
    RadioButton rbSpecial;
    @BindView(R.id.rg_bill)
    RadioGroup rgBill;
    @BindView(R.id.img)
    ImageView img;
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
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.ll_paper)
    View llPaper;
    @BindView(R.id.tv_paper)
    TextView tvPaper;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_lisence_two)
    TextView tvLisenceTwo;
    /**
     * Bound to tv_name, the company card's title; the typed company name is et_company_name.
     */
    @BindView(R.id.tv_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_lisence)
    TextView tvLisence;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * clCompany shows a chosen authenticated company and llCompany the manual fields.
     * setCompanyData and showCompanyInput each show one and hide the other, and preOrderByJson
     * picks its path from llCompany's visibility.
     */
    @BindView(R.id.cl_company)
    View clCompany;
    @BindView(R.id.ll_company)
    View llCompany;

    /**
     * One instance throughout: init, setCompanyData, the contract picks and preOrderByJson all
     * change it, and it is the object preOrderByJson sends.
     */
    private GoodsDetailNewEntity goodsDetailEntity;
    /**
     * Set only when the auth list loads non-empty; chooseCompany tests it for null, so an empty or
     * failed load leaves picking off.
     */
    private List<IdentificationListEntity> companys;
    /**
     * Null until a non-empty contract list loads.
     */
    private List<ContractEntity> mContractData;
    /**
     * Built on first use and reused, so the position subscription is made only once.
     */
    private CompanyListsDialog mCompanyListsDialog;
    private ContractDialog mContractDialog;
    /**
     * Changed only by radioGroup's listener, so it stays false until a button there is checked.
     */
    private boolean needContract = false;
    private boolean isNormalInvoice = true; //是否是普票

    /**
     * Fills the arguments that init reads; init calls getParcelable on getArguments() without a
     * null check, so the fragment has to be created through this method.
     */
    public static BaseFragment navegate(GoodsDetailNewEntity goodsDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GOOD_DETAIL, goodsDetailEntity);
        GoodsSignStepVerifyFragment fragment = new GoodsSignStepVerifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_step_verify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read from the arguments, which Android restores when it recreates the fragment.
        goodsDetailEntity = getArguments().getParcelable(GOOD_DETAIL);
        GlideUtils.loadImage(goodsDetailEntity.getCoverImg(), R.drawable.default_pic, img);
        tvGoodsName.setText(goodsDetailEntity.getName());
        tvGoodsSize.setText("数量x" + goodsDetailEntity.getQuantity());
        tvSpec.setText(goodsDetailEntity.getProductName());
        tvRegion.setText(goodsDetailEntity.getAddress());
        // Absent costs default to "0" because new BigDecimal((String) null) throws
        // NullPointerException.
        if (goodsDetailEntity.getTotalOtherCost() == null) {
            goodsDetailEntity.setTotalOtherCost("0");
        }
        if (goodsDetailEntity.getOnceTotalOtherCost() == null) {
            goodsDetailEntity.setOnceTotalOtherCost("0");
        }
        // 其他费用 = 单位其他费用 x 数量 + 一次性费用
        BigDecimal otherPrice = new BigDecimal(goodsDetailEntity.getTotalOtherCost()).multiply(new BigDecimal(goodsDetailEntity.getQuantity()))
                .add(new BigDecimal(goodsDetailEntity.getOnceTotalOtherCost()));
        tvOtherPrice.setText("*包含其他费用-代收代支费：¥" + otherPrice + "元");
        // Total is the buy price plus the other costs. With buy price 200, unit other cost 12.5,
        // quantity 3 and one-off cost 10, otherPrice is 12.5 × 3 + 10 = 47.5 and orderAmount is
        // "247.5", which is stored in the entity for the pre-order.
        String orderAmout = String.valueOf(new BigDecimal(goodsDetailEntity.getBuyPrice()).add(otherPrice));
        goodsDetailEntity.setOrderAmount(orderAmout);
        tvPrice.setText("合计金额：" + orderAmout);
        // Guarantees a company object, so setCompanyData and preOrderByJson can fill it without
        // null checks.
        if (goodsDetailEntity.getCompany() == null) {
            goodsDetailEntity.setCompany(new CompanySignEntity());
        }
        // Set to "2" on every init, replacing any cate the arguments carried.
        goodsDetailEntity.getCompany().setCate("2");
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> needContract = R.id.rb_need == checkedId);
        rgBill.setOnCheckedChangeListener((group, checkedId) -> {
            isNormalInvoice = R.id.rb_normal == checkedId;
            // The paper row and its note show for a normal invoice, and the special-invoice note
            // shows otherwise.
            llPaper.setVisibility(isNormalInvoice ? View.VISIBLE : View.GONE);
            tvPaper.setVisibility(isNormalInvoice ? View.VISIBLE : View.GONE);
            tvSpecial.setVisibility(isNormalInvoice ? View.GONE : View.VISIBLE);
        });
        // Matches the isNormalInvoice default, because the listener above runs only on later
        // changes.
        tvSpecial.setVisibility(View.GONE);
        loadCompany();
        // false preselects the first subject without opening the picker.
        getSubjects(false);
    }

    private void loadCompany() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getAuthInfoList("SUCCESS", null).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                // A failed load falls back to manual company entry, the same as an empty list.
                showCompanyInput();
            }

            @Override
            public void onNext(List<IdentificationListEntity> identificationListEntities) {
                hideProgress();
                if (Lists.notEmpty(identificationListEntities)) {
                    // The first company is marked selected and applied, so the entity has a
                    // company even if the picker is never opened.
                    identificationListEntities.get(0).setSelect(true);
                    companys = identificationListEntities;
                    setCompanyData(0);
                } else {
                    showCompanyInput();
                }
            }
        });
    }

    /**
     * No authenticated company: the buyer types the company name and its credit code.
     */
    private void showCompanyInput() {
        clCompany.setVisibility(View.GONE);
        llCompany.setVisibility(View.VISIBLE);
    }

    private void setCompanyData(int position) {
        // position indexes companys. The entry fills the entity's company, with its ids stored as
        // strings, and the company card is shown.
        IdentificationListEntity data = companys.get(position);
        CompanySignEntity company = goodsDetailEntity.getCompany();
        company.setContacterName(data.getName());
        company.setPhone(data.getMobile());
        company.setCompanyId(String.valueOf(data.getCompanyId()));
        company.setCompanyName(data.getCompany());
        company.setBusinessLicense(data.getLicense());
        company.setCategoryId(String.valueOf(data.getCategoryId()));
        company.setAreaId(String.valueOf(data.getRegionId()));
        clCompany.setVisibility(View.VISIBLE);
        // Hiding the manual fields makes preOrderByJson keep these values and skip the typed ones.
        llCompany.setVisibility(View.GONE);
        tvCompanyName.setText(data.getCompany());
        tvLisence.setText("统一信用代码：" + data.getLicense());
        tvMobile.setText(data.getName() + "    " + data.getMobile());
        // The invoice head follows the chosen company here; mobileChange also writes it.
        tvHead.setText("发票抬头：" + data.getCompany());
        tvLisenceTwo.setText("信用代码：" + data.getLicense());
    }

    /**
     * The typed company name is the invoice head.
     */
    @OnTextChanged(value = R.id.et_company_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileChange(Editable s) {
        // Whichever ran last, this or setCompanyData, sets the head; typing "ABC" shows
        // "发票抬头：ABC".
        tvHead.setText("发票抬头：" + s);
    }

    @OnClick(R.id.ll_change_company)
    public void chooseCompany() {
        // Null while the list is loading, or after it came back empty or failed.
        if (companys == null) {
            ToastUtil.showMessage("暂无已认证的公司");
            return;
        }
        if (mCompanyListsDialog == null) {
            mCompanyListsDialog = new CompanyListsDialog(getContext(), companys);
            mCompanyListsDialog.HindTop();
            // Positions from the dialog go straight to setCompanyData, which updates both the
            // entity and the card.
            mCompanyListsDialog.getPositionClick().subscribe(this::setCompanyData);
        }
        mCompanyListsDialog.show();
    }

    @OnClick(R.id.tv_subject)
    public void contractList() {
        // If no subjects loaded yet because init's load failed, was empty or is still pending,
        // they are fetched again and the picker opens on success.
        if (Lists.isEmpty(mContractData)) {
            getSubjects(true);
        } else {
            showContractDialog();
        }
    }

    private void getSubjects(boolean show) {
        showProgressDialog(null);
        ZZService.getInstance().contractList(goodsDetailEntity.getGoodsId()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ContractEntity>>() {
            @Override
            public void onNext(List<ContractEntity> contractEntities) {
                hideProgress();
                // Progress is hidden first; an empty list keeps any earlier data and opens no
                // dialog.
                if (Lists.isEmpty(contractEntities)) return;
                mContractData = contractEntities;
                // Each successful load resets the choice to the first contract, so a contract id
                // is set even if the picker is never opened.
                mContractData.get(0).setSelct(true);
                tvSubject.setText(mContractData.get(0).getContractName());
                goodsDetailEntity.setContractId(Integer.valueOf(mContractData.get(0).getObjectId()));
                if (show) {
                    showContractDialog();
                }
            }

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }
        });
    }

    private void showContractDialog() {
        // Built once. contractList fetches again only while mContractData is empty, so the dialog
        // and the field keep the same list.
        if (mContractDialog == null) {
            mContractDialog = new ContractDialog(getContext(), mContractData);
            // integer is the tapped index into mContractData.
            mContractDialog.setOnItemClick(integer -> {
                tvSubject.setText(mContractData.get(integer).getContractName());
                goodsDetailEntity.setContractId(Integer.valueOf(mContractData.get(integer).getObjectId()));
            });
        }
        mContractDialog.show();
    }

    /**
     * Submits the pre-order; the host receives the signed detail through setSignDetailEntity.
     */
    public void preOrderByJson() {
        // Manual path: both the name and the credit code must be filled before any request is
        // sent.
        if (llCompany.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(etCompanyName)) {
                ToastUtil.showMessage("请填写单位名称");
                return;
            }
            if (StringUtils.isEmpty(etCode)) {
                ToastUtil.showMessage("请填写统一信用代码");
                return;
            }
            UserEntity user = ZZSharedPreferences.getUserBean();
            CompanySignEntity company = goodsDetailEntity.getCompany();
            // The company id is cleared, so the request carries only the typed name and code as
            // the company.
            company.setCompanyId(null);
            company.setCompanyName(StringUtils.getText(etCompanyName));
            company.setBusinessLicense(StringUtils.getText(etCode));
            // Contact name and phone come from the saved user; without one they keep whatever the
            // entity already held.
            if (user != null) {
                company.setContacterName(user.getNickName());
                company.setPhone(user.getMobile());
            }
        }
        // Both paths send the whole entity, including the total, the contract id and the company.
        showProgressDialog(null);
        ZZService.getInstance().preOrderByJson(goodsDetailEntity).compose(bindLifeCycle()).subscribe(new AbsAPICallback<SignDetailEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(SignDetailEntity signDetailEntity) {
                // getActivity() is cast, so this fragment must be hosted by
                // SignOrderStepsActivity.
                hideProgress();
                ((SignOrderStepsActivity) getActivity()).setSignDetailEntity(signDetailEntity);
            }
        });
    }

    /**
     * Read by the host; preOrderByJson does not read it.
     */
    public String getRemark() {
        return StringUtils.getText(etRemark);
    }

    /**
     * Also read by the host, not by preOrderByJson.
     */
    public String getRecommendId() {
        return StringUtils.getText(etRecommandId);
    }

    /**
     * 1 when a paper contract is wanted, else 0.
     */
    public int isPaperContract() {
        return needContract ? 1 : 0;
    }

    /**
     * 2 for a normal invoice, 3 for a special one.
     */
    public int getMakeInvoice() {
        return isNormalInvoice ? 2 : 3;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
