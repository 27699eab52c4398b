/*
 * Collects the buyer details for signing a mall product order and submits a pre-order built from
 * them. The product arrives as a parcelable; init shows its summary, writes the computed total
 * into the same entity and picks company or person mode from its service principal type. In
 * company mode the buyer either picks a certified company, whose data setCompanyData copies into
 * the entity and locks, or types one in after addCompany unlocks the fields, with region and
 * industry taken from picker dialogs. The contract list loads at start and its first entry becomes
 * the default. preOrderByJson checks the visible mode, fills the remaining fields and hands the
 * server result to the hosting activity.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.entity.shop.CompanySignEntity;
import com.dradarel.userclient.entity.shop.ContractEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;
import com.dradarel.userclient.uis.widgets.ContractDialog;
import com.dradarel.userclient.uis.widgets.MutipleSelectDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import mlxy.utils.Lists;

public class GoodsSignFragment extends BaseFragment {

    private static final String GOOD_DETAIL = "good_detail";

    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_other_price)
    TextView tvOtherPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.ll_add_company)
    View llAddCompany;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_phone)
    View llPhone;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_company_id)
    EditText tvCompanyId;
    @BindView(R.id.tv_buy_name)
    EditText tvBuyName;
    @BindView(R.id.tv_add_company)
    TextView tvAddCompany;
    @BindView(R.id.ll_add)
    View lladd;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    //合同s数据
    private List<ContractEntity> mContractData;
    private ContractDialog mContractDialog;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.ll_perosn)
    View llPerson;

    @BindView(R.id.tv_person_name)
    EditText tvPseronName;
    /**
     * One entity, shared by every handler here: each one writes its choices into it, and
     * preOrderByJson sends it as the order.
     */
    private GoodsDetailNewEntity goodsDetailEntity;

    /**
     * Set only by the industry and region pickers; preOrderByJson uses them only for a manually
     * entered company.
     */
    private String categoryId;
    private String regionId;


    /**
     * Stays null until loadCompany receives a non-empty list, and chooseCompany relies on that to
     * tell "not loaded yet".
     */
    private List<IdentificationListEntity> companys;
    private BigDecimal otherPrice;
    private MutipleSelectDialog mCategoryDialog;

    private List<SelectMutipleBean> mCategoryList;

    private MutipleSelectDialog mRegionsSelectDialog;
    private List<SelectMutipleBean> mRegionsList;
    private CompanyListsDialog mCompanyListsDialog;
    /**
     * 2 means company order and 1 personal order; each change is written as a string into the
     * company's cate.
     */
    private int cate = 2;
    /**
     * True while the form is in manual-entry mode; it decides whether preOrderByJson validates the
     * typed company fields and drops the listed company's ids.
     */
    private boolean addCompany;

    public static BaseFragment navegate(GoodsDetailNewEntity goodsDetailEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GOOD_DETAIL, goodsDetailEntity);
        GoodsSignFragment goodsSignFragment = new GoodsSignFragment();
        goodsSignFragment.setArguments(bundle);
        return goodsSignFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_goods;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The arguments must carry the entity under GOOD_DETAIL, as navegate puts it there.
        goodsDetailEntity = getArguments().getParcelable(GOOD_DETAIL);
        GlideUtils.loadImage(goodsDetailEntity.getCoverImg(), R.drawable.default_pic, img);
        tvGoodsName.setText(goodsDetailEntity.getName());
        tvGoodsSize.setText("数量x" + goodsDetailEntity.getQuantity());
        // Missing costs become "0" so the BigDecimal constructors below get a number.
        if (goodsDetailEntity.getTotalOtherCost() == null) {
            goodsDetailEntity.setTotalOtherCost("0");
        }
        if (goodsDetailEntity.getOnceTotalOtherCost() == null) {
            goodsDetailEntity.setOnceTotalOtherCost("0");
        }
        // Per-unit other cost times quantity, plus the one-time cost; for example "5" x 3 + "2"
        // gives 17.
        otherPrice = new BigDecimal(goodsDetailEntity.getTotalOtherCost()).multiply(new BigDecimal(goodsDetailEntity.getQuantity()))
                .add(new BigDecimal(goodsDetailEntity.getOnceTotalOtherCost()));
        tvOtherPrice.setText("*包含其他费用-代收代支费：¥" + otherPrice + "元");
        //算出总价格
        String orderAmout = String.valueOf(new BigDecimal(goodsDetailEntity.getBuyPrice()).add(otherPrice));
        // The total is stored on the entity so it is sent with the pre-order; with a buy price of
        // "100" and the 17 above it is 117.
        goodsDetailEntity.setOrderAmount(orderAmout);
        tvPrice.setText("合计金额：" + orderAmout);
        tvAddress.setText(goodsDetailEntity.getAddress());
        tvSpec.setText(goodsDetailEntity.getProductName());
        // Every later setter writes into this company object, so it has to exist first.
        if (goodsDetailEntity.getCompany() == null) {
            goodsDetailEntity.setCompany(new CompanySignEntity());
        }
        goodsDetailEntity.getCompany().setCate(String.valueOf(cate));
        // This listener is only active until it is replaced below; during init it runs when the
        // person button is checked programmatically and records cate 1.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkId) -> {
            if (checkId == R.id.rb_company) {
                cate = 2;
            } else {
                cate = 1;
            }
            goodsDetailEntity.getCompany().setCate(String.valueOf(cate));
        });
        //人才独自下单
        if ("Person".equals(goodsDetailEntity.getServicePrincipalType())) {
            rbPerson.setChecked(true);
            cate = 1;
            tvPhone.setText(ZZSharedPreferences.getUserBean().getMobile());
            lladd.setVisibility(View.GONE);
            llAddCompany.setVisibility(View.GONE);
        } else if ("Both".equals(goodsDetailEntity.getServicePrincipalType())) {
            rbCompany.setClickable(true);
            rbPerson.setClickable(true);
            llPerson.setVisibility(View.GONE);
            loadCompany();
        } else {//企业
            llPerson.setVisibility(View.GONE);
            loadCompany();
        }
        // Replaces the listener above. Switching to company loads the list only if it never
        // loaded; switching to person fills the phone and shows the name field. The visibility set
        // here later selects the branch that preOrderByJson takes.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_company == checkedId) {//企业下单
                cate = 2;
                rbCompany.setChecked(true);
                rbPerson.setChecked(false);
                llPerson.setVisibility(View.GONE);
                lladd.setVisibility(View.VISIBLE);
                llAddCompany.setVisibility(View.VISIBLE);
                if (companys == null) {
                    loadCompany();
                }
            } else {//个人下单
                rbCompany.setChecked(false);
                rbPerson.setChecked(true);
                cate = 1;
                tvPhone.setText(ZZSharedPreferences.getUserBean().getMobile());
                lladd.setVisibility(View.GONE);
                llAddCompany.setVisibility(View.GONE);
                llPerson.setVisibility(View.VISIBLE);
            }
            goodsDetailEntity.getCompany().setCate(String.valueOf(cate));
        });
        // Loads the contracts without opening the dialog, so that a default contract id is set.
        getSubjects(false);
    }

    /**
     * Asks for companies whose certification is "SUCCESS" and applies the first one. On an empty
     * list the message goes into the address field and companys stays null; on error only the
     * progress dialog is closed.
     */
    private void loadCompany() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getAuthInfoList("SUCCESS", null).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(List<IdentificationListEntity> identificationListEntities) {
                hideProgress();
                if (Lists.notEmpty(identificationListEntities)) {
                    identificationListEntities.get(0).setSelect(true);
                    companys = identificationListEntities;
                    tvCompany.setText(identificationListEntities.get(0).getCompany());
                    setCompanyData(0);
                } else {
                    tvAddress.setText("暂无数据,请新增公司");
                }
            }
        });
    }

    /**
     * The dialog is built once with the list held at that time; a picked position is applied
     * through setCompanyData.
     */
    @OnClick(R.id.tv_company)
    public void chooseCompany() {
        if (companys == null) {
            ToastUtil.showMessage("数据加载中...");
            return;
        }
        if (mCompanyListsDialog == null) {
            mCompanyListsDialog = new CompanyListsDialog(getContext(), companys);
            mCompanyListsDialog.HindTop();
            mCompanyListsDialog.getPositionClick().subscribe(integer -> {
                setCompanyData(integer);
            });
        }
        mCompanyListsDialog.show();
    }

    /**
     * The index must lie within companys. It copies the company's contact, ids, license, category
     * and region into the entity and the form, then locks the fields and leaves manual-entry mode.
     */
    private void setCompanyData(int integer) {
        IdentificationListEntity data = companys.get(integer);
        goodsDetailEntity.getCompany().setContacterName(data.getName());
        goodsDetailEntity.getCompany().setPhone(data.getMobile());
        goodsDetailEntity.getCompany().setCompanyId(String.valueOf(data.getCompanyId()));
        goodsDetailEntity.getCompany().setCompanyName(data.getCompany());
        goodsDetailEntity.getCompany().setBusinessLicense(data.getLicense());
        goodsDetailEntity.getCompany().setCategoryId(String.valueOf(data.getCategoryId()));
        goodsDetailEntity.getCompany().setAreaId(String.valueOf(data.getRegionId()));
        tvCompanyName.setText(data.getCompany());
        tvCompanyId.setText(data.getLicense() + "");
        tvBuyName.setText(data.getName());
        tvBusiness.setText(data.getCategory());
        tvAddress.setText(data.getAddress());
        tvCompany.setText(data.getCompany());
        setEditAble(false);
    }

    /**
     * Enabling unlocks the fields and clears them for a new company; disabling keeps the text,
     * because setCompanyData has just filled it.
     */
    private void setEditAble(boolean enable) {
        tvCompanyName.setEnabled(enable);
        tvCompanyId.setEnabled(enable);
        tvBuyName.setEnabled(enable);
        tvBusiness.setEnabled(enable);
        tvAddress.setEnabled(enable);
        addCompany = enable;
        //前提是true才清空
        if (enable) {
            tvCompany.setText("新增公司");
            tvCompanyName.setText(null);
            tvCompanyId.setText(null);
            tvBuyName.setText(null);
            tvBusiness.setText(null);
            tvAddress.setText(null);
        }
    }

    @OnClick(R.id.tv_add_company)
    public void addCompany() {
        if (mCompanyListsDialog != null) {
            mCompanyListsDialog.setNotShowCheck();
        }
        setEditAble(true);
    }

    /**
     * Each failed check shows a toast and returns before any request is made. In manual entry all
     * five company fields must be filled; a listed company skips the checks and only has its name,
     * license and contact re-read from the form.
     */
    public void preOrderByJson() {
        if (llAddCompany.getVisibility() == View.VISIBLE) {
            if (addCompany) {
                if (StringUtils.isEmpty(tvCompanyName)) {
                    ToastUtil.showMessage("请填写单位名称");
                    return;
                }
                if (StringUtils.isEmpty(tvCompanyId)) {
                    ToastUtil.showMessage("请填写营业执照");
                    return;
                }
                if (StringUtils.isEmpty(tvBuyName)) {
                    ToastUtil.showMessage("请填写购买人姓名");
                    return;
                }
                if (StringUtils.isEmpty(tvBusiness)) {
                    ToastUtil.showMessage("请选择所在行业");
                    return;
                }
                if (StringUtils.isEmpty(tvAddress)) {
                    ToastUtil.showMessage("请选择所在地区");
                    return;
                }
            }
            goodsDetailEntity.getCompany().setCompanyName(StringUtils.getText(tvCompanyName));
            goodsDetailEntity.getCompany().setBusinessLicense(StringUtils.getText(tvCompanyId));
            goodsDetailEntity.getCompany().setContacterName(StringUtils.getText(tvBuyName));
            // In manual entry category and region come from the pickers and the listed company's
            // id and phone no longer apply; a listed company keeps the ids set by setCompanyData.
            if (addCompany) {
                goodsDetailEntity.getCompany().setCompanyId(null);
                goodsDetailEntity.getCompany().setPhone(null);
                goodsDetailEntity.getCompany().setCategoryId(categoryId);
                goodsDetailEntity.getCompany().setAreaId(regionId);
            }
        } else {
            // Person mode: the typed name is sent as the company name, the stored nickname as the
            // contact and the phone from the phone view.
            if (StringUtils.isEmpty(tvPseronName)) {
                ToastUtil.showMessage("请填写购买人姓名");
                return;
            }
            goodsDetailEntity.getCompany().setPhone(StringUtils.getText(tvPhone));
            goodsDetailEntity.getCompany().setContacterName(ZZSharedPreferences.getUserBean().getNickName());
            goodsDetailEntity.getCompany().setCompanyName(StringUtils.getText(tvPseronName));
        }
        showProgressDialog(null);
        ZZService.getInstance().preOrderByJson(goodsDetailEntity).compose(bindLifeCycle()).subscribe(new AbsAPICallback<SignDetailEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(SignDetailEntity signDetailEntity) {
                hideProgress();
                ((SignOrderStepsActivity) getActivity()).setSignDetailEntity(signDetailEntity);
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_business})
    public void selectClick(View v) {
        // The address and industry views are not edited directly; tapping them opens the region
        // and industry pickers.
        switch (v.getId()) {
            case R.id.tv_address://地区
                getRegion();
                break;
            case R.id.tv_business://公司行业
                initCompanyCategoryPicker();
                break;
        }
    }

    /**
     * The regions are fetched once and cached; an empty or failed response opens no dialog, and
     * the next tap tries again.
     */
    private void getRegion() {
        if (Lists.isEmpty(mRegionsList)) {
            showProgressDialog("加载中...");
            ZZService.getInstance().getRegion().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                }

                @Override
                public void onNext(List<SelectMutipleBean> selectMutipleBeen) {
                    hideProgress();
                    if (Lists.notEmpty(selectMutipleBeen)) {
                        mRegionsList = selectMutipleBeen;
                        showRegionsDialog(mRegionsList);
                    }
                }
            });
        } else {
            showRegionsDialog(mRegionsList);
        }
    }

    /**
     * The dialog is created once with the first list it gets. Its callback joins the chosen level
     * names with "-" and takes the id from the last level: picking A, B, C shows "A-B-C" and sets
     * regionId to C's id. An empty result shows empty text and leaves regionId unchanged.
     */
    private void showRegionsDialog(List<SelectMutipleBean> mRegionsList) {
        if (mRegionsSelectDialog == null) {
            mRegionsSelectDialog = new MutipleSelectDialog(getContext(), mRegionsList, "请选择所在地区", result -> {
                StringBuilder result_name = new StringBuilder();
                for (int i = 0; i < result.size(); i++) {
                    if (i != result.size() - 1) {
                        result_name.append(result.get(i).getName() + "-");
                    } else {
                        result_name.append(result.get(i).getName());
                        regionId = result.get(i).getObjectId();
                    }
                }
                tvAddress.setText(result_name);
            });
        }
        mRegionsSelectDialog.show();
    }

    /**
     * Any non-null response, even an empty list, is cached and shown; only null leads to the
     * "cannot get industries" toast.
     */
    private void initCompanyCategoryPicker() {
        if (mCategoryList == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getCompanyCategory().subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    showToast(ex.getDisplayMessage());
                    hideProgress();
                }

                @Override
                public void onNext(List<SelectMutipleBean> categoryEntities) {
                    if (categoryEntities != null && categoryEntities.size() >= 0) {
                        mCategoryList = categoryEntities;
                        showCateDialog();
                    } else {
                        showToast("无法获取到公司行业");
                    }
                    hideProgress();
                }
            });
        } else {
            showCateDialog();
        }
    }

    /**
     * Same join rule as the region dialog: names are joined with "-" and categoryId comes from the
     * last selected level.
     */
    private void showCateDialog() {
        if (mCategoryDialog == null) {
            mCategoryDialog = new MutipleSelectDialog(getContext(), mCategoryList, "请选择所在行业", result -> {
                StringBuilder result_name = new StringBuilder();
                for (int i = 0; i < result.size(); i++) {
                    if (i != result.size() - 1) {
                        result_name.append(result.get(i).getName() + "-");
                    } else {
                        result_name.append(result.get(i).getName());
                        categoryId = result.get(i).getObjectId();
                    }
                }
                tvBusiness.setText(result_name);
            });
        }
        mCategoryDialog.show();
    }

    @OnClick(R.id.tv_subject)
    public void contractList() {
        if (Lists.isEmpty(mContractData)) {
            getSubjects(true);
        } else {
            showContractDialog();
        }
    }

    /**
     * show is true only when a tap asked for the list. An empty response stores the empty list,
     * opens nothing and leaves the entity's contract id unchanged.
     */
    private void getSubjects(boolean show) {
        showProgressDialog(null);
        ZZService.getInstance().contractList(goodsDetailEntity.getGoodsId()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ContractEntity>>() {
            @Override
            public void onNext(List<ContractEntity> contractEntities) {
                hideProgress();
                mContractData = contractEntities;
                // When there is at least one contract, the first becomes the default and its id
                // must parse as an integer.
                if (Lists.notEmpty(mContractData)) {
                    mContractData.get(0).setSelct(true);
                    tvSubject.setText(mContractData.get(0).getContractName());
                    goodsDetailEntity.setContractId(Integer.valueOf(mContractData.get(0).getObjectId()));
                    if (show) {
                        showContractDialog();
                    }
                }
            }

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }
        });
    }

    /**
     * Built once over the loaded list; a clicked position updates the subject text and the
     * contract id, which must parse as an integer.
     */
    private void showContractDialog() {
        if (mContractDialog == null) {
            mContractDialog = new ContractDialog(getContext(), mContractData);
            mContractDialog.setOnItemClick(integer -> {
                tvSubject.setText(mContractData.get(integer).getContractName());
                goodsDetailEntity.setContractId(Integer.valueOf(mContractData.get(integer).getObjectId()));
            });
        }
        mContractDialog.show();
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        // Unlike the instruction fragment, this page reports a null name rather than an empty
        // string.
        return null;
    }

}
