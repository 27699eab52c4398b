/*
 * Runs the checkout screen for one service product, either as a new purchase or as the renewal of
 * an existing order. The form is filled from intent extras, or from a renewal order fetched by
 * loadDatas. The user picks a service type, a verified company, a contract subject, an invoice
 * row, a coupon and a payment way. The confirm button in the pay dialog builds one parameter map
 * and sends it to the Alipay, WeChat, yiwangtong or offline order endpoint. Shared fields such as
 * number, couponId, yiyouhui, invoice_id, qianyuezhuti, companyId and payType carry these choices
 * from the click handlers into that map. Payment outcomes come back through handleMessage for
 * Alipay, an EventBus event for WeChat and onActivityResult for request code 10, and each success
 * opens WaitPayDetailActivity.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrerio.paylibrary.alipay.AliPayOrder;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.BankInfo;
import com.dradarel.userclient.entity.CouponEntity;
import com.dradarel.userclient.entity.GetContracts;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.PayOrderEntity;
import com.dradarel.userclient.entity.PayParamsEntity;
import com.dradarel.userclient.entity.RenewOrderInfo;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.shop.ShopCompanyEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;
import com.dradarel.userclient.uis.activities.new_service.OfflinePayRecordActivity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.uis.widgets.pickerview.OptionsPickerView;
import com.dradarel.userclient.uis.widgets.pickerview.TimePickerView;
import com.dradarel.userclient.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 服务购买界面
 */
public class ShopServiceBuyActivity extends BaseStateLoadingActivity implements IWeakHandler {
    /**
     * Passed to ImmersionBar in initViews as the title bar view, so the status-bar padding is
     * applied to this header.
     */
    @BindView(R.id.root_head)//背景
            View roothead;
    @BindView(R.id.tv_service_company)
    TextView tvServiceCompany;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_specifications)//产品块1
            TextView tvSpecifications;
    @BindView(R.id.enterprise_contract_subject)//合同主体
            TextView enterpriseContractSubject;
    @BindView(R.id.tv_vip_number)
    TextView tvVipNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNumber;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.enterprise_service)
    TextView enterpriseService;
    @BindView(R.id.personal_service)
    TextView personalService;
    @BindView(R.id.enterprise_service_layout)
    LinearLayout enterpriseLayout;
    @BindView(R.id.personal_service_layout)
    LinearLayout personalLayout;
    @BindView(R.id.tv_service_specifications)//产品块2
            LinearLayout tvServiceSpecifications;
    @BindView(R.id.my_order_product_img)
    ImageView product_img;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_viewline)
    View tvViewline;
    @BindView(R.id.tv_zhuti)
    LinearLayout tvZhuti;
    @BindView(R.id.tv_zhutis)
    LinearLayout tvZhutis;
    @BindView(R.id.enterprise_service_company)
    TextView serviceCompanyName;
    @BindView(R.id.service_coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.pay_discount)
    TextView discount;


    @BindView(R.id.img_decrease)//减号
            TextView imgDecrease;
    @BindView(R.id.img_increase)//加号
            TextView imgIncrease;


    @BindView(R.id.tv_all_price)//价格
            TextView tvAllPrice;


    /**
     * Index in mCompanyData of the invoice row now marked as chosen; the list click handler clears
     * the choose flag at this index before marking the tapped row.
     */
    private int choosePosition;
    /**
     * Index in mCouponData of the selected coupon row; getCouponInfo sets it to 0 for the
     * placeholder or to the index of a just-redeemed coupon, and the coupon click handler updates
     * it.
     */
    private int chooseCouponPosition;//0

    /**
     * Starts at -1 so that the first changeType call never returns early; the inline pay rows and
     * the pay dialog both overwrite it, and the confirm switch dispatches on it.
     */
    private int payType = -1;
    /**
     * Rebuilt as a new HashMap on every confirm tap in the pay dialog, so no key from an earlier
     * attempt survives into the next request.
     */
    private Map<String, Object> map;
    @BindView(R.id.choose_time)
    TextView chooseTime;
    private TimePickerView mTimePickerView;//选择时间
    /**
     * Null means no coupon; the confirm handler only puts couponId into the order map when this is
     * non-null.
     */
    private Long couponId;

    @BindView(R.id.fuwuleixing)
    TextView fuwuleixing;
    @BindView(R.id.lllilayout)
    LinearLayout lllilayout;

    @BindView(R.id.personal_service_name)
    EditText name;
    @BindView(R.id.personal_service_phone)
    EditText phone;
    /**
     * Held as a String made by appending an empty string to the numeric id; it is sent as
     * companyId only while the enterprise tab is selected, and it is dropped from the map when
     * still null.
     */
    private String companyId;
    @BindView(R.id.yingyezhizhao_view)
    EditText yingyeNumber;
    @BindView(R.id.company_contact_person)
    EditText companyContact;
    private String serviceDates;
    private String consumerNames;
    private String consumerMobiles;
    private String companyNames;
    private String companyLicenses;
    private String companyMobiles;
    private String contract;
    /**
     * Price label passed in by the caller, shown under the product and forwarded as "pricename" to
     * OfflinePayRecordActivity.
     */
    private String priceName;
    /**
     * Id of the order being renewed; renewal mode needs this to be non-null as well as fwleixing
     * being 2.
     */
    private String ordersid;
    /**
     * Object id of the chosen contract subject. It is sent as contractId and, for offline payment,
     * used to fetch the bank account. It stays 0 until getcontractsubjects, the subject picker or
     * loadDatas sets it.
     */
    private long qianyuezhuti;
    @BindView(R.id.real_pay_money)
    TextView realMoney;
    @BindView(R.id.pay_remark)
    EditText remark;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.companyInfo_layout)
    LinearLayout companyInfoLayout;

    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.rl_renzhenggongsi)
    RelativeLayout rlRenzhenggongsi;
    @BindView(R.id.recommend_no)
    TextView no_recommend;
    @BindView(R.id.recommend_agency)
    TextView agency;
    @BindView(R.id.recommend_team)
    TextView team;
    @BindView(R.id.recommend_team_name_phone)
    EditText namePhone;
    @BindView(R.id.can_enjoy_service)
    TextView can_enjoy;

    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    private int usageCount;
    private List<IdentificationListEntity> mIdentificationListEntities;
    /**
     * initViews and loadData also require ordersid to be non-null before they treat the page as a
     * renewal, while onClick and the pay dialog test this value alone.
     */
    private int fwleixing;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Last index picked in the company picker; both pickers open with this index preselected.
     */
    private int claimOne;
    private AlertDialog chooseCompanyDialog;
    private IdentificationListEntity chooseCompanyData;
    /**
     * 1 selects the enterprise form and fields, 2 the personal ones; it steers both the validation
     * in onClick and which keys go into the order map.
     */
    private int serviceType;
    private int yiyouhui;
    /**
     * Purchase quantity that multiplies the unit price in every total shown and is sent as
     * quantity; the renewal +/- buttons keep it equal to sumsy.
     */
    private Integer number = 1;


    /**
     * Extra keys shared with the calling and called activities; the same key carries different
     * data in different bundles, e.g. VALUE_1 is the product here but the order number in the
     * offline-payment bundle.
     */
    private static final String VALUE_1 = "value_1";
    private static final String VALUE_2 = "value_2";
    private static final String VALUE_3 = "value_3";
    private static final String VALUE_4 = "value_4";
    private static final String VALUE_5 = "value_5";
    private static final String VALUE_6 = "value_6";
    private static final String VALUE_7 = "value_7";
    /**
     * Sent as the "source" value in every order map the confirm handler builds.
     */
    private static final String PAY_SORCE = "APP";

    private ServiceBuyCompanyEntity mCompany;
    /**
     * Product being bought; in renewal mode loadDatas replaces it with one built from the order's
     * product response, so the price-based code below keeps working.
     */
    private ServiceProductEntity mProduct;
    /**
     * Invoice rows shown in mRecyclerView; getInvoice always puts a "不使用发票" placeholder with
     * objectId -1 at index 0.
     */
    private ArrayList<ShopCompanyEntity> mCompanyData;
    /**
     * Coupon rows; getCouponInfo surrounds the usable coupons with an objectId -1 "no coupon" row
     * first and an objectId -2 "use a code" row last.
     */
    private ArrayList<CouponEntity> mCouponData;
    /**
     * Given to AliPayUtils, so Alipay results arrive in handleMessage with what equal to 1.
     */
    private WeakHandler mHandler;
    private WxPayUtils wxPayUtils;
    private AliPayUtils aliPayUtils;
    /**
     * Last Alipay order response; the failure branch of handleMessage reads its order id.
     */
    private PayOrderEntity payOrderEntitys;
    /**
     * Renewal order from loadDatas; null outside renewal mode, and onClick, the quantity buttons
     * and the pay dialog read it when fwleixing is 2.
     */
    private RenewOrderInfo orderDetailEntitys;

    /**
     * Order id recorded only when Alipay or WeChat is actually launched; onPaySuccess passes it to
     * the detail page.
     */
    private long orderId;
    private BaseAdapter<ShopCompanyEntity> mAdapter;
    private Dialog mDialog;
    private Dialog mInfoDialog;
    private EditText codeView;
    private AlertDialog choosePayWayDialog;
    private View alipay;
    private View wechat;
    private View yiwnagtong;
    private AlertDialog payDialog;
    private View llAliPay;
    private View llWxPay;
    private View llYiwangtongPay;
    private View llLineDownPay;

    /**
     * Reads all intent extras, picks the renewal or default-company load, and wires the payment
     * helpers, lists, default date and service-type labels before loadData runs its own part.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(ShopServiceBuyActivity.this).titleBar(roothead).statusBarDarkFont(true).init();
        EventBus.getDefault().register(this);
        contract = getIntent().getStringExtra("contract");//主体

        servicePrincipalType = getIntent().getStringExtra("servicePrincipalType");//类型
        mProduct = getIntent().getParcelableExtra(VALUE_1);
        // Goods id used for coupon and contract-subject queries, defaulting to 1; loadDatas
        // overwrites it in renewal mode.
        shopId = getIntent().getLongExtra(VALUE_6, 1);
        fwleixing = getIntent().getIntExtra(VALUE_7, 1);//2为续费订单
        ordersid = getIntent().getStringExtra("orderid");
        priceName = getIntent().getStringExtra("priceName");

        // Either condition failing counts as a new purchase, which prefills the default verified
        // company; only a renewal with an order id loads the order.
        if (fwleixing != 2 || ordersid == null) {
            getdefaultSetting();
        }else {
            loadDatas(ordersid);
        }

        // The array order must match the positions used by changeType and onPayClick: 0
        // yiwangtong, 1 Alipay, 2 WeChat, 3 union pay, 4 offline.
        payWay = new TextView[]{yiwangtongPay, tvAliPay, tvWxPay, tvUnionPay, tv_lineDown};

        mHandler = new WeakHandler(this);

        wxPayUtils = new WxPayUtils(this);
        aliPayUtils = new AliPayUtils(this, mHandler);


        initCompanyRecyclerView();

        initCouponRecyclerView();
        // "No recommendation" starts selected; the three recommend buttons then behave as mutually
        // exclusive toggles.
        no_recommend.setSelected(true);

        //初始化时间
        Date nowDate = new Date();
        // The default service date is seven calendar days from now; Calendar.add rolls over month
        // and year ends, and the result is shown as yyyy-MM-dd and later sent as serviceDate.
        Calendar c1 = new GregorianCalendar();
        c1.setTime(nowDate);
        c1.add(Calendar.DATE, 7);
        Date afterdate = c1.getTime();
        String format = new SimpleDateFormat("yyyy-MM-dd").format(afterdate);
        chooseTime.setText(format);

        // Enterprise is the default tab; loadData switches to personal when the goods are marked
        // Person.
        enterpriseService.setSelected(true);//选择的是服务类型为企业
        // A null principal type means the goods allow both personal and enterprise service.
        if (servicePrincipalType != null) {
            if ("Person".equals(servicePrincipalType)) {//如果有个人
                tvServiceType.setText("个人服务");
            } else {
                tvServiceType.setText("企业服务");
            }
        } else {
            tvServiceType.setText("个人+企业服务");
        }

        // getName is called on the VALUE_1 extra directly, so a product extra is needed here even
        // in renewal mode, before loadDatas swaps mProduct.
        tvSpecifications.setText("" + mProduct.getName());

        tvPriceName.setText("" + priceName);

    }

    @Override
    protected void loadData() {
        getInvoice();
        // Company fields are read-only until the "新增公司" button enables them; the picker and the
        // default-company load fill them meanwhile.
        companyName.setEnabled(false);
        yingyeNumber.setEnabled(false);
        companyContact.setEnabled(false);
        // Same renewal test as initViews; here it only toggles layout visibility, because the data
        // arrives through loadDatas.
        if (fwleixing == 2 && ordersid != null) {
            fuwuleixing.setVisibility(View.VISIBLE);
            tvZhutis.setVisibility(View.VISIBLE);
            tvZhuti.setVisibility(View.GONE);
            rlRenzhenggongsi.setVisibility(View.GONE);
            companyInfoLayout.setVisibility(View.VISIBLE);
            lllilayout.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.GONE);
            tvServiceSpecifications.setVisibility(View.VISIBLE);
            tvViewline.setVisibility(View.VISIBLE);
        } else {
            // An empty code makes the coupon load select the "no coupon" row at index 0.
            getCouponInfo("");
            getcontractsubjects(shopId);
            // "Person" gives serviceType 2 with the personal form; "Company", any other value or
            // null gives 1, and only "Company" also resets the tabs here.
            if (servicePrincipalType != null) {
                if (servicePrincipalType.equals("Person")) {
                    personalService.setSelected(true);
                    enterpriseService.setSelected(false);
                    enterpriseLayout.setVisibility(View.GONE);
                    personalLayout.setVisibility(View.VISIBLE);
                    serviceType = 2;
                } else if (servicePrincipalType.equals("Company")) {
                    serviceType = 1;
                    enterpriseLayout.setVisibility(View.VISIBLE);
                    personalLayout.setVisibility(View.GONE);
                    personalService.setSelected(false);
                    enterpriseService.setSelected(true);
                } else {
                    serviceType = 1;
                }
            } else {
                serviceType = 1;
            }
            // Quantity comes from VALUE_3 and defaults to 1; every total below multiplies by it.
            number = getIntent().getIntExtra(VALUE_3, 1);
            // True shows the price per usage count, e.g. price 99 with usage count 3 reads
            // "￥99/3次"; false uses the monad label when present.
            boolean booleanExtra = getIntent().getBooleanExtra(VALUE_5, false);
            String goodsName = getIntent().getStringExtra(VALUE_4);
            regionId = getIntent().getLongExtra("regionId", 1L);
            tvProductName.setText(goodsName + "【" + mProduct.getName() + "】");
            List<ServiceProductEntity.CoverAttachmentsEntity> coverAttachments = mProduct.getCoverAttachments();
            if (coverAttachments != null && coverAttachments.size() > 0) {
                GlideUtils.loadImage(this, coverAttachments.get(0).getUrl(), product_img);
            }
            // The nickname is preferred, then the login code; with neither, the user is told to
            // log in and LoginActivity is started.
            LoginResultEntity loginResultBean = ZZSharedPreferences.getLoginResultBean();
            UserEntity userBean = ZZSharedPreferences.getUserBean();
            if (userBean != null) {
                String nickName = userBean.getNickName();
                if (TextUtils.isEmpty(nickName)) {
                    if (loginResultBean != null && loginResultBean.getCode() != null) {
                        tvVipNumber.setText(loginResultBean.getCode());
                    } else {
                        showToast("您还没有登录");
                        startActivity(LoginActivity.class);
                    }
                } else {
                    tvVipNumber.setText(nickName);
                }
            } else if (loginResultBean != null && loginResultBean.getCode() != null) {
                tvVipNumber.setText(loginResultBean.getCode());
            } else {
                showToast("您还没有登录");
                startActivity(LoginActivity.class);
            }
            if (booleanExtra) {
                tvNumber.setText("x" + number);
                tvPrice.setText("￥" + mProduct.getPrice() + "/" + mProduct.getUsageCount() + "次");
            } else {
                tvNumber.setText("x" + number);
                String monad = mProduct.getMonad();
                if (!TextUtils.isEmpty(monad)) {
                    tvPrice.setText("￥" + mProduct.getPrice() + "/" + monad);
                } else {
                    tvPrice.setText("￥" + mProduct.getPrice());
                }
            }
            // The total is price times quantity before formatting, e.g. 99.5 × 2 = 199.0; the paid
            // amount starts equal to it, since no coupon is chosen yet.
            tvAllPrice.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
            realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
            discount.setVisibility(View.GONE);
            can_enjoy.setText(mProduct.getCanEnjoymentProduction());
            loadingComplete(STATE_CONTENT);
            // Preselects the Alipay row in the inline pay list; payWay must already exist, which
            // initViews ensures.
            changeType(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginResultEntity loginResultBean = ZZSharedPreferences.getLoginResultBean();
        if (loginResultBean != null && loginResultBean.getCode() != null) {
            tvVipNumber.setText(loginResultBean.getCode());
        } else {
            showToast("您还没有登录");
            startActivity(LoginActivity.class);
        }
    }

    public void getProductType() {


    }

    /**
     * Formats the picked date as yyyy-MM-dd, the same pattern as the default date from initViews.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    @OnClick({R.id.enterprise_service, R.id.personal_service,//服务类型
            R.id.choose_time, R.id.enterprise_service_company,//选择认证公司
            R.id.service_add,// 新增公司
            R.id.tv_specifications,//产品规格
            R.id.img_decrease,//减号
            R.id.img_increase,//加号
            R.id.enterprise_contract_subject,//合同主体
            R.id.recommend_no, R.id.recommend_agency, R.id.recommend_team//推荐

    })
    public void clickRecommend(View view) {
        // One click handler serves all these views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.enterprise_service://企业服务
                // Goods limited to Person refuse the enterprise tab and leave serviceType
                // unchanged; null or other types allow it.
                if (servicePrincipalType != null) {
                    if (servicePrincipalType.equals("Person")) {
                        showToast("该商品不提供企业服务");
                        return;
                    } else {
                        tvServiceType.setText("企业服务");

                    }
                }
                serviceType = 1;
                view.setSelected(true);
                personalService.setSelected(false);
                enterpriseLayout.setVisibility(View.VISIBLE);
                personalLayout.setVisibility(View.GONE);
                break;
            case R.id.personal_service://个人服务
                // Goods limited to Company refuse the personal tab in the same way.
                if (servicePrincipalType != null) {
                    if (servicePrincipalType.equals("Company")) {
                        showToast("该商品不提供个人服务");
                        return;
                    } else {
                        tvServiceType.setText("个人服务");

                    }
                }
                serviceType = 2;
                view.setSelected(true);
                enterpriseService.setSelected(false);
                enterpriseLayout.setVisibility(View.GONE);
                personalLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.choose_time:
                // The picker is created once, but its range, cyclic flag and listener are set
                // again on each open.
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                }
                mTimePickerView.setRange(2000, 2500);//可以选择的时间范围
                mTimePickerView.setCyclic(false);// 不循环
                mTimePickerView.setOnTimeSelectListener(date -> {
                    chooseTime.setText(getTime(date));
                });
                mTimePickerView.show();
                break;
            // Opens the verified-company picker, fetching the list only on the first open.
            case R.id.enterprise_service_company://获取公司列表
                getCompanyList();
                break;
            case R.id.service_add://新增公司
                // "New company" makes the company fields editable and, on the enterprise tab,
                // clears them so the user types a fresh company.
                companyName.setEnabled(true);
                yingyeNumber.setEnabled(true);
                companyContact.setEnabled(true);
                serviceCompanyName.setText("新增公司");
                if (serviceType == 1) {
                    companyInfoLayout.setVisibility(View.VISIBLE);
                    personalLayout.setVisibility(View.GONE);
                    companyName.setText("");
                    yingyeNumber.setText("");
                    companyContact.setText("");
                }
                break;
            case R.id.tv_specifications:
                getProductType();
                break;
            case R.id.enterprise_contract_subject://合同主体
                // Fetches the contract subjects again on every tap and shows them in a picker.
                getcontractsubject(shopId);

                break;
            case R.id.img_decrease://减
                // The quantity never goes below 1. The price comes from orderDetailEntitys, which
                // only loadDatas sets. Example: price 100 and sumsy 3 become 2, total 200, and
                // with yiyouhui 20 the paid amount shows 180.
                if (sumsy < 2) {
                    showToast("不能再小了");
                    return;
                } else {
                    sumsy--;
                    number = sumsy;
                    edInput.setText(sumsy + "");
                    tvAllPrice.setText(orderDetailEntitys.getProductResponse().getPrice() * sumsy + "");
                    if (yiyouhui!=0){
                        realMoney.setText("￥" + (orderDetailEntitys.getProductResponse().getPrice() * sumsy-yiyouhui) + "元");
                    }else {
                        realMoney.setText("￥" + orderDetailEntitys.getProductResponse().getPrice() * sumsy + "元");
                    }
                }
                break;
            case R.id.img_increase://加
                // Increments are allowed while sumsy is at most 4, so the largest quantity is 5,
                // and a tap at 5 shows the limit 5 in the toast.
                if (sumsy > 4) {
                    showToast("最大购买件数" + sumsy);
                    return;
                } else {
                    sumsy++;
                    number = sumsy;
                    edInput.setText(sumsy + "");
                    tvAllPrice.setText(orderDetailEntitys.getProductResponse().getPrice() * sumsy + "");
                    if (yiyouhui!=0){
                        realMoney.setText("￥" + (orderDetailEntitys.getProductResponse().getPrice() * sumsy-yiyouhui) + "元");
                    }else {
                        realMoney.setText("￥" + orderDetailEntitys.getProductResponse().getPrice() * sumsy + "元");
                    }
                }
                break;
            case R.id.recommend_no:
                // Each recommend button clears the other two and toggles itself, so at most one is
                // selected; the name/phone field shows only while the team option is on.
                namePhone.setVisibility(View.GONE);
                agency.setSelected(false);
                team.setSelected(false);
                no_recommend.setSelected(!no_recommend.isSelected());
                break;
            case R.id.recommend_agency:
                namePhone.setVisibility(View.GONE);
                no_recommend.setSelected(false);
                team.setSelected(false);
                agency.setSelected(!agency.isSelected());
                break;
            case R.id.recommend_team:
                agency.setSelected(false);
                no_recommend.setSelected(false);
                team.setSelected(!team.isSelected());
                if (team.isSelected()) {
                    namePhone.setVisibility(View.VISIBLE);
                } else {
                    namePhone.setVisibility(View.GONE);

                }
                break;

        }
    }

    /**
     * Sets up the coupon list and its click rules: the -1 row removes the coupon, the -2 row opens
     * the redeem dialog, and other rows apply their deduction.
     */
    private void initCouponRecyclerView() {
        mCouponData = new ArrayList<>();
        couponRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mCouponAdapter = getCouponAdapter();

        couponRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.spacing_divider)
                .color(getResources().getColor(R.color.black_divider)).build());
        couponRecyclerView.setAdapter(mCouponAdapter);

        mCouponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                CouponEntity item = (CouponEntity) o;
                clickedCouponPosition = position;
                // This is false only for a repeat tap on the already selected -2 row, which goes
                // straight to the redeem dialog.
                if (chooseCouponPosition != position || item.getObjectId() != -2) {
                    if (chooseCouponPosition != position) {
                        // Clears the flag on the previous row before marking the new one, so
                        // exactly one row shows as chosen.
                        mCouponData.get(chooseCouponPosition).setChoose(false);
                        item.setChoose(true);
                        if (item.getObjectId() == -1) {//不使用优惠券
                            discount.setVisibility(View.GONE);
                            realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
                            couponId = null;//优惠券id
                            yiyouhui = 0;
                        } else if (item.getObjectId() == -2) {
                            discount.setVisibility(View.GONE);
                            realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
                            showConvertCoupon();
                        } else {
                            couponId = item.getCouponId();//优惠券id
                            //优惠
                            discount.setVisibility(View.VISIBLE);
                            // yiyouhui keeps the deduction so that the renewal quantity buttons
                            // and the renewal load can subtract it again. It is cleared when the
                            // coupon is dropped.
                            yiyouhui = item.getDeductionMoney();
                            discount.setText("(已优惠" + item.getDeductionMoney() + "元)");
                            //实付
                            float orderMoney = mProduct.getPrice() * number - item.getDeductionMoney();
                            if (orderMoney < 0) {
                                orderMoney = 0;
                            }
                            realMoney.setText("￥" + CommonUtil.saveTwoFloat(orderMoney) + "元");
                        }
                        chooseCouponPosition = position;
                        mCouponAdapter.notifyDataSetChanged();
                    } else {
                        // This branch runs on a repeat tap of an already selected ordinary entry.
                        // It drops the coupon: the full price for the quantity is shown and a
                        // null couponId keeps couponId out of the order map.
                        realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
                        discount.setVisibility(View.GONE);
                        couponId = null;//优惠券id
                        yiyouhui = 0;
                        mCouponAdapter.notifyDataSetChanged();
                    }
                } else {
                    showConvertCoupon();
                }
            }


        });
    }

    private BaseAdapter<CouponEntity> getCouponAdapter() {
        // Reuses the invoice row layout; the company_name view shows the coupon name and
        // company_choose reflects the choose flag.
        return new BaseAdapter<CouponEntity>(this, R.layout.shop_service_company_item, mCouponData) {
            @Override
            protected void convert(CommonHolder holder, CouponEntity couponEntity, int viewType) {
                holder.setText(R.id.company_name, couponEntity.getName());
                if (couponEntity.isChoose()) {
                    holder.getView(R.id.company_choose).setSelected(true);
                } else {
                    holder.getView(R.id.company_choose).setSelected(false);
                }
            }
        };
    }


    /**
     * Builds a recommendation label: the team option adds the typed name/phone text, the agency
     * option gives a fixed label, and with neither selected the result is empty.
     */
    private String getRecommendSelect() {
        String str = "";
        if (team.isSelected()) {
            str = "直销团队推荐：" + CommonUtil.getEditText(namePhone);

        }
        if (agency.isSelected()) {
            str = "代理商推荐";
        }

        return str;
    }

    //新增发票信息
    @OnClick({R.id.invoice_add_personal})
    public void onClickAdd(final View invoice_add_personal) {
        // Request code 888 makes onActivityResult reload the invoice list after the add screen
        // returns OK.
        startActivityForResult(AddInvoiceActivity.class, 888);
    }


    /**
     * Sets up the invoice list; tapping a different row moves the choice and sets invoice_id, and
     * tapping the chosen row again does nothing.
     */
    private void initCompanyRecyclerView() {
        mCompanyData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mAdapter = getAdapter();

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.spacing_divider)
                .color(getResources().getColor(R.color.black_divider)).build());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                if (choosePosition != position) {
                    mCompanyData.get(choosePosition).setChoose(false);
                    ShopCompanyEntity item = (ShopCompanyEntity) o;
                    item.setChoose(true);
                    // The placeholder row maps to an empty invoice_id; any other row sends its
                    // object id as text.
                    if (item.getObjectId() == -1) {//不开发票
                        invoice_id = "";
                    } else {
                        invoice_id = String.valueOf(item.getObjectId());
                    }
                    choosePosition = position;
                    mAdapter.notifyDataSetChanged();
                }
            }


        });
    }

    private BaseAdapter<ShopCompanyEntity> getAdapter() {
        return new BaseAdapter<ShopCompanyEntity>(this, R.layout.shop_service_company_item, mCompanyData) {
            @Override
            protected void convert(CommonHolder holder, ShopCompanyEntity shopCompanyEntity, int viewType) {
                holder.setText(R.id.company_name, shopCompanyEntity.getCompany());
                if (shopCompanyEntity.isChoose()) {
                    holder.getView(R.id.company_choose).setSelected(true);
                } else {
                    holder.getView(R.id.company_choose).setSelected(false);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so no WeChat result event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.tv_line_down_pay)
    TextView tv_lineDown;
    @BindView(R.id.tv_union_pay)
    TextView tvUnionPay;
    @BindView(R.id.tv_yiwangtong_pay)
    TextView yiwangtongPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    private TextView[] payWay;

    @OnClick({R.id.ll_wx_pay, R.id.ll_ali_pay, R.id.ll_union_pay, R.id.ll_yiwangtong_pay, R.id.ll_line_down_pay})
    public void onPayClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ali_pay://支付宝付款
                changeType(1);
                break;
            case R.id.ll_wx_pay://微信支付
                changeType(2);
                break;
            case R.id.ll_union_pay://银联支付
                changeType(3);
                break;
            case R.id.ll_yiwangtong_pay://E网通支付
                changeType(0);
                break;
            case R.id.ll_line_down_pay:
                changeType(4);
                break;
        }
    }

    /**
     * Ignores a repeat of the current choice; otherwise it stores the position and marks only that
     * entry of payWay as selected.
     */
    private void changeType(int position) {
        if (position == payType) {
            return;
        }
        payType = position;
        for (int i = 0; i < payWay.length; i++) {
            if (i == position) {
                payWay[i].setSelected(true);
            } else {
                payWay[i].setSelected(false);
            }
        }
    }

    //线下支付，获取银行信息后跳转
    private void showPayWayDialog(PayOrderEntity orderEntity) {
        // Fetches the bank account of the chosen contract subject, then opens
        // OfflinePayRecordActivity with the order number, account name, bank, account and order
        // id, and closes this page.
        ZZService.getInstance().getBankInfo(qianyuezhuti)
                .subscribe(new AbsAPICallback<BankInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(BankInfo bankInfo) {
                        hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putLong(VALUE_1, orderEntity.getOrderNumber());
                        bundle.putString(VALUE_2, bankInfo.getAccountName());
                        bundle.putString(VALUE_3, bankInfo.getBank());
                        bundle.putString(VALUE_4, bankInfo.getAccount());
                        bundle.putLong(VALUE_7, orderEntity.getOrderId());
                        bundle.putString("pricename", priceName);
                        startActivity(OfflinePayRecordActivity.class, bundle);
                        finish();
                    }
                });
    }

    @OnClick({R.id.bt_sure})
    public void onClick() {
        if (fwleixing == 2) {

            if (orderDetailEntitys.getLicense() != null) {
                if (CommonUtil.getEditText(companyName).isEmpty()) {
                    showToast("请输入公司名称");
                    return;
                } else if (CommonUtil.getEditText(yingyeNumber).isEmpty()) {
                    showToast("请输入营业执照号");
                    return;
                } else if (CommonUtil.getEditText(companyContact).isEmpty()) {
                    showToast("请输入联系方式");
                    return;
                } else if (CommonUtil.getEditText(enterpriseContractSubject).isEmpty()) {
                    showToast("请选择签约主体");
                    return;
                } else if (!CommonUtil.isMobile(CommonUtil.getEditText(companyContact))) {
                    companyContact.setText("");
                    showToast("手机号码格式不正确");
                    return;
                }
            } else {
                if (CommonUtil.getEditText(name).isEmpty()) {
                    showToast("请输入姓名");
                    return;
                } else if (CommonUtil.getEditText(phone).isEmpty()) {
                    showToast("请输入手机号码");
                    return;
                } else if (CommonUtil.getEditText(enterpriseContractSubject).isEmpty()) {
                    showToast("请选择签约主体");
                    return;
                } else if (!CommonUtil.isMobile(CommonUtil.getEditText(phone))) {
                    phone.setText("");
                    showToast("手机号码格式不正确");
                    return;
                }
            }
        } else {
            if (serviceType == 1) {
                if (CommonUtil.getEditText(companyName).isEmpty()) {
                    showToast("请输入公司名称");
                    return;
                } else if (CommonUtil.getEditText(yingyeNumber).isEmpty()) {
                    showToast("请输入营业执照号");
                    return;
                } else if (CommonUtil.getEditText(companyContact).isEmpty()) {
                    showToast("请输入联系方式");
                    return;
                } else if (CommonUtil.getEditText(enterpriseContractSubject).isEmpty()) {
                    showToast("请选择签约主体");
                    return;
                } else if (!CommonUtil.isMobile(CommonUtil.getEditText(companyContact))) {
                    companyContact.setText("");
                    showToast("手机号码格式不正确");
                    return;
                }
            } else if (serviceType == 2) {

                if (CommonUtil.getEditText(name).isEmpty()) {
                    showToast("请输入姓名");
                    return;

                } else if (CommonUtil.getEditText(phone).isEmpty()) {
                    showToast("请输入手机号码");
                    return;

                } else if (CommonUtil.getEditText(enterpriseContractSubject).isEmpty()) {
                    showToast("请选择签约主体");
                    return;
                } else if (!CommonUtil.isMobile(CommonUtil.getEditText(phone))) {
                    phone.setText("");
                    showToast("手机号码格式不正确");
                    return;
                }
            }
        }
        showChoosePayWayDialog();
    }

    /**
     * Requests yiwangtong parameters. When isAwaken is false, the server reports the order as
     * already paid and the success page opens; otherwise the request data is serialised to JSON
     * and passed with the ids to YiWangTongPayAcitivity. Both callbacks reload coupons with an
     * empty code, which reselects the "no coupon" row.
     */
    private void getYiwangtongParams(Map<String, Object> map) {
        ZZService.getInstance().getParams(map)
                .subscribe(new AbsAPICallback<PayParamsEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        getCouponInfo("");//刷新优惠券
                        tvEnsure.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PayParamsEntity payParamsEntity) {
                        getCouponInfo("");//刷新优惠券
                        hideProgress();
                        payParamsEntity.getRequestData();

                        if (!payParamsEntity.isAwaken()) {
                            showToast("支付成功");
                            Intent intent = new Intent(ShopServiceBuyActivity.this, WaitPayDetailActivity.class);
                            intent.putExtra("id", (long) payParamsEntity.getId());
                            intent.putExtra("success", true);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        String s = new Gson().toJson(payParamsEntity.getRequestData());
                        tvEnsure.setEnabled(true);
                        Bundle bundle = new Bundle();
                        bundle.putString(VALUE_1, s);
                        bundle.putInt(VALUE_2, payParamsEntity.getId());
                        bundle.putString(VALUE_3, payParamsEntity.getOrderId());
                        startActivity(YiWangTongPayAcitivity.class, bundle);
                        finish();
                    }
                });
    }


    /**
     * Creates a union pay order from the product id, invoice id and quantity, each sent as text,
     * and re-enables the ensure button when the call finishes.
     */
    private void getUnionPayOrder() {
        ZZService.getInstance().addUnionpayOrder(mProduct.getObjectId() + "", invoice_id + "", number + "")
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        payOrderEntity.getTn();
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }
                });
    }

    /**
     * Launches Alipay only when the response has a parameter string, a sign and isAwaken. orderId
     * is then kept for onPaySuccess, and payOrderEntitys for the failure path in handleMessage. A
     * response with isAwaken false is treated as paid and opens the success page directly.
     */
    private void getAliPay(Map<String, Object> map) {//支付宝支付
        ZZService.getInstance().addAlipayOrder(map)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        getCouponInfo("");//刷新优惠券
                        tvEnsure.setEnabled(true);
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        payOrderEntitys = payOrderEntity;
                        if (payOrderEntity.getParameter() != null && payOrderEntity.getSign() != null && payOrderEntity.isAwaken()) {
                            AliPayOrder aliPayOrder = new AliPayOrder(payOrderEntity.getParameter(), payOrderEntity.getSign());
                            aliPayUtils.pay(aliPayOrder);
                            orderId = payOrderEntity.getOrderId();
                        }
                        hideProgress();
                        tvEnsure.setEnabled(true);

                        getCouponInfo("");//刷新优惠券
                        if (!payOrderEntity.isAwaken()) {
                            showToast("支付成功");
                            Intent intent = new Intent(ShopServiceBuyActivity.this, WaitPayDetailActivity.class);
                            intent.putExtra("id", payOrderEntity.getOrderId());
                            intent.putExtra("success", true);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                });
    }

    /**
     * The whole response is serialised to JSON for WxPayUtils; the payment outcome arrives later
     * as a WxPayStatusEntity event in wxPayStatus, and orderId is set here for that case.
     */
    private void getWeChatOrder(Map<String, Object> map) {//微信支付
        ZZService.getInstance().addWeChatOrder(map)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        getCouponInfo("");//刷新优惠券
                        tvEnsure.setEnabled(true);
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        if (payOrderEntity != null && payOrderEntity.isAwaken()) {
                            wxPayUtils.payOrder(new Gson().toJson(payOrderEntity));
                            orderId = payOrderEntity.getOrderId();
                        }
                        hideProgress();
                        tvEnsure.setEnabled(true);
                        getCouponInfo("");//刷新优惠券
                        if (!payOrderEntity.isAwaken()) {
                            showToast("支付成功");
                            Intent intent = new Intent(ShopServiceBuyActivity.this, WaitPayDetailActivity.class);
                            intent.putExtra("id", payOrderEntity.getOrderId());
                            intent.putExtra("success", true);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                });
    }

    //线下支付
    private void addLineDownPay(Map<String, Object> map) {
        // An offline order only records the order; on success showPayWayDialog fetches the bank
        // details and hands over to OfflinePayRecordActivity.
        ZZService.getInstance().addLineDownOrder(map)
                .subscribe(new AbsAPICallback<PayOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        getCouponInfo("");//刷新优惠券
                        hideProgress();
                        tvEnsure.setEnabled(true);
                    }

                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        hideProgress();
                        tvEnsure.setEnabled(true);
                        showPayWayDialog(payOrderEntity);
                        getCouponInfo("");//刷新优惠券
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//支付结果回调
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10://银联支付直接返回的回调
                    if (data == null) {
                        return;
                    }
                    String msg = "";
                    // A success needs both "success" in pay_result and a result_data extra; "fail"
                    // and "cancel" only show a toast and keep the page open.
                    String str = data.getExtras().getString("pay_result");
                    if (str.equalsIgnoreCase("success")) {
                        if (data.hasExtra("result_data")) {
                            msg = getString(R.string.txt_pay_success);
                            showToast(msg);
                            onPaySuccess();
                        }
                    } else if (str.equalsIgnoreCase("fail")) {
                        msg = getString(R.string.txt_pay_failed);
                        showToast(msg);
                    } else if (str.equalsIgnoreCase("cancel")) {
                        msg = getString(R.string.txt_pay_canceled);
                        showToast(msg);
                    }
                    break;
                case 4001:
                    loadData();
                    break;
                case 888:
                    getInvoice();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(WxPayStatusEntity wxPayStatusEntity) {
        if (wxPayStatusEntity.isSuccess()) {
            onPaySuccess();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1://支付宝支付回调
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                    showToast("支付成功");
                    onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中");
                } else {
                    showToast("支付失败");
                    discount.setVisibility(View.GONE);
                    realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number) + "元");
                    Intent intent = new Intent(this, WaitPayDetailActivity.class);
                    intent.putExtra("id", payOrderEntitys.getOrderId());
                    intent.putExtra("success", false);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }


    /**
     * Uses the orderId field, which getAliPay and getWeChatOrder set only when they launch the
     * payment app.
     */
    private void onPaySuccess() {
        Intent intent = new Intent(this, WaitPayDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("success", true);
        startActivity(intent);
        finish();
    }

    /**
     * Reloads the invoice rows (the call passes 0 and 15) and rebuilds mCompanyData with the "no
     * invoice" placeholder selected and invoice_id reset to empty.
     */
    private void getInvoice() {//获取发票信息
        showProgressDialog("正在获取发票信息");
        ZZService.getInstance().getInvoice(0, 15)
                .subscribe(new AbsAPICallback<List<ShopCompanyEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("发票信息获取失败");
                    }

                    @Override
                    public void onNext(List<ShopCompanyEntity> shopCompanyEntities) {
                        hideProgress();
                        mCompanyData.clear();
                        ShopCompanyEntity entity = new ShopCompanyEntity();
                        entity.setObjectId(-1);
                        entity.setCompany("不使用发票");
                        mCompanyData.add(entity);
                        if (shopCompanyEntities != null && shopCompanyEntities.size() > 0) {
                            mCompanyData.addAll(shopCompanyEntities);
                        }
                        mCompanyData.get(0).setChoose(true);
                        invoice_id = "";
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Rebuilds the coupon list for shopId. Only unused coupons whose limit money is at most price
     * × quantity are kept, e.g. 50 × 2 = 100 keeps a limit of 100 and drops 120. A non-empty code
     * selects the coupon whose redeem code matches it and applies its deduction to the display,
     * couponId and yiyouhui.
     */
    private void getCouponInfo(String code) {
        ZZService.getInstance().findAllByGoods(shopId)
                .subscribe(new AbsAPICallback<List<CouponEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<CouponEntity> couponEntities) {
                        hideProgress();
                        mCouponData.clear();
                        CouponEntity entity = new CouponEntity();
                        entity.setObjectId(-1);
                        entity.setName("不使用优惠券");
                        // With an empty code, the placeholder row is chosen; with a code, the
                        // placeholder stays unselected so the redeemed coupon can be the chosen
                        // row.
                        if (TextUtils.isEmpty(code)) {
                            entity.setChoose(true);
                            chooseCouponPosition = 0;//0
                        }
                        mCouponData.add(entity);
                        Calendar.getInstance();
                        if (couponEntities != null && couponEntities.size() > 0) {
                            for (int i = 0; i < couponEntities.size(); i++) {
                                if (mProduct.getPrice() * number >= couponEntities.get(i).getLimitMoney()) {
                                    if (!couponEntities.get(i).isUsed()) {
                                        //未使用
                                        CouponEntity couponEntity = couponEntities.get(i);
                                        if (code.equals(couponEntity.getRedeemCode())) {
                                            //选中刚兑换的优惠券并更新实付金额
                                            couponEntity.setChoose(true);
                                            // The size before the add is the index the coupon will
                                            // take, e.g. the placeholder plus two earlier coupons
                                            // give index 3.
                                            chooseCouponPosition = mCouponData.size();
                                            couponId = couponEntity.getCouponId();
                                            discount.setVisibility(View.VISIBLE);
                                            yiyouhui = couponEntity.getDeductionMoney();
                                            discount.setText("(已优惠" + couponEntity.getDeductionMoney() + "元)");
                                            realMoney.setText("￥" + CommonUtil.saveTwoFloat(mProduct.getPrice() * number - couponEntity.getDeductionMoney()) + "元");
                                        }
                                        mCouponData.add(couponEntity);
                                    }
                                }
                            }
                        }
                        // The "use a code" row with objectId -2 is always appended last, after
                        // every usable coupon.
                        CouponEntity entitys = new CouponEntity();
                        entitys.setName("使用优惠码");
                        entitys.setObjectId(-2);
                        mCouponData.add(entitys);
                        mCouponAdapter.notifyDataSetChanged();
                    }
                });
    }


    private Integer quantitys;

    private Integer contractIds;

    /**
     * "Person" or "Company" limits which tab may be chosen; null allows both.
     */
    private String servicePrincipalType;


    /**
     * Area id sent as regionId; new purchases read it from the extra with default 1, renewals take
     * it from the order.
     */
    private long regionId;
    private long productIds;
    private long shopId;
    /**
     * Renewal quantity counter, kept between 1 and 5 by the +/- buttons and copied into number.
     */
    private int sumsy = 1;


    /**
     * Loads a renewal order and maps it onto the shared fields. mProduct, orderDetailEntitys,
     * shopId, regionId and companyId are set before getCouponInfo runs, so the coupon query and
     * its price limit use the renewed product. The form labels and fields are then filled from the
     * response.
     */
    public void loadDatas(String orderid) {
        ZZService.getInstance()
                .renewOrderInfo(orderid)
                .subscribe(new AbsAPICallback<RenewOrderInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RenewOrderInfo orderDetailEntity) {
                        if (orderDetailEntity != null) {
                            ServiceProductEntity mproduct = new ServiceProductEntity();
                            mproduct.setPrice(orderDetailEntity.getProductResponse().getPrice());//价格
                            mproduct.setContent(orderDetailEntity.getProductResponse().getContent());//使用说明
                            mproduct.setName(orderDetailEntity.getProductResponse().getName());//套餐名字
                            mproduct.setObjectId(orderDetailEntity.getProductResponse().getObjectId());//id
                            mproduct.setOutline(orderDetailEntity.getProductResponse().getOutline());//服务详情
                            mproduct.setShareLink(orderDetailEntity.getProductResponse().getShareLink());//分享链接
                            companyId = orderDetailEntity.getCompanyId() + "";
                            mProduct = mproduct;
                            orderDetailEntitys = orderDetailEntity;
                            // The renewed product's object id replaces the goods id, so the coupon
                            // query is keyed on that id.
                            shopId = orderDetailEntity.getProductResponse().getObjectId();
                            regionId = orderDetailEntity.getRegionId();
                            getCouponInfo("");//查询优惠券

                            if (orderDetailEntity.getProductResponse().getName() != null) {
                                tvSpecifications.setText(orderDetailEntity.getProductResponse().getName());
                            }
                            tvSpecifications.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                            // A license on the order marks it as enterprise; without one, the
                            // personal form is shown instead.
                            if (orderDetailEntity.getLicense() != null) {
                                fuwuleixing.setText("企业服务");
                                tvServiceType.setText("企业服务  ");
                            } else {
                                fuwuleixing.setText("个人服务");
                                tvServiceType.setText("个人服务  ");
                                enterpriseLayout.setVisibility(View.GONE);
                                personalLayout.setVisibility(View.VISIBLE);
                            }
                            if (orderDetailEntity.getRegion() != null) {
                                tvAddress.setText(orderDetailEntity.getRegion());
                            }
                            if (orderDetailEntity.getGoodsResponse() != null) {
                                if (orderDetailEntity.getName() != null) {
                                    companyName.setText(orderDetailEntity.getName());
                                }
                                if (orderDetailEntity.getLicense() != null) {
                                    yingyeNumber.setText(orderDetailEntity.getLicense());
                                }
                                // Reads the mobile from the stored user without a null check, so a
                                // logged-in user bean is needed here.
                                companyContact.setText("" + ZZSharedPreferences.getUserBean().getMobile());
                                if (orderDetailEntity.getContractResponse() != null) {
                                    // Prefills the contract subject from the order, so a renewal
                                    // can pass validation without opening the subject picker.
                                    qianyuezhuti = orderDetailEntity.getContractResponse().getObjectId();
                                    enterpriseContractSubject.setText(orderDetailEntity.getContractResponse().getName());
                                }
                                if (orderDetailEntity.getName() != null) {
                                    name.setText(orderDetailEntity.getName());
                                }
                                if (orderDetailEntity.getMobile() != null) {
                                    phone.setText(orderDetailEntity.getMobile());
                                }
                            }
                            if (orderDetailEntity.getGoodsResponse() != null) {
                                if (orderDetailEntity.getGoodsResponse().getCoverImg() != null) {
                                    GlideUtils.loadImage(ShopServiceBuyActivity.this, orderDetailEntity.getGoodsResponse().getCoverImg(), product_img);
                                }
                                tvProductName.setText(orderDetailEntity.getGoodsResponse().getName() + "【" + orderDetailEntity.getProductResponse().getName() + "】");
                            }
                            if (orderDetailEntity.getGoodsResponse() != null) {
                                // Annual products show the price per N years, and a usage count of
                                // 0 is shown as 1 year. Other billing types use usageCount, which
                                // stays 0 unless an annual order set it earlier.
                                if (orderDetailEntity.getGoodsResponse().getBillingType().equals("ANNUALLY")) {
                                    if (orderDetailEntity.getProductResponse().getUsageCount() == 0) {
                                        usageCount = 1;

                                    } else {
                                        usageCount = orderDetailEntity.getProductResponse().getUsageCount();
                                    }
                                    tvPrice.setText("￥" + orderDetailEntity.getProductResponse().getPrice() + "/" + usageCount + "年");
                                } else {
                                    tvPrice.setText("￥" + orderDetailEntity.getProductResponse().getPrice() + "/" + usageCount + "次");

                                }

                            }
                            // The total shows one unit's price. getCouponInfo("") never sets
                            // yiyouhui, so on a first load the paid amount equals the price, e.g.
                            // 120 shows "￥120元".
                            tvAllPrice.setText(orderDetailEntity.getProductResponse().getPrice() + "");
                            if (yiyouhui!=0){
                                realMoney.setText("￥" + (orderDetailEntity.getProductResponse().getPrice()-yiyouhui) + "元");
                            }else {
                                realMoney.setText("￥" +orderDetailEntity.getProductResponse().getPrice() + "元");
                            }
                        }
                        stateLayout.showContentView();
                    }
                });
    }


    /*获取默认认证公司*/
    private void getdefaultSetting() {
        showProgressDialog("请稍后");
        ZZService.getInstance()
                .getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> entities) {
                        hideProgress();
                        if (entities.size() != 0) {//认证通过公司
                            for (int i = 0; i < entities.size(); i++) {
                                if (entities.get(i).isDefaultSetting()) {
                                    serviceCompanyName.setText(entities.get(i).getCompany());
                                    companyName.setText(entities.get(i).getCompany());
                                    yingyeNumber.setText(entities.get(i).getLicense());
                                    companyContact.setText("" + ZZSharedPreferences.getUserBean().getMobile());
                                    name.setText(entities.get(i).getName());
                                    phone.setText(ZZSharedPreferences.getUserBean().getMobile());
                                    // Gives the name field focus with the cursor at the end of the
                                    // prefilled text.
                                    EditText ed = name;  //输入框
                                    name.setFocusable(true);
                                    name.setFocusableInTouchMode(true);
                                    name.requestFocus();
                                    ed.setSelection(ed.getText().length());

                                    companyId = entities.get(i).getCompanyId() + "";

                                }
                            }
                        } else {
                            showToast("请选择认证公司");
                        }
                    }
                });
    }

    /*获取认证公司*/
    private void getCompanyList() {
        // After the first successful fetch, the cached list and existing picker are reused, so
        // later taps make no network call.
        if (mOptionsPickerView != null && !Lists.isEmpty(mIdentificationListEntities)) {
            showChooseCompanyDialog(mIdentificationListEntities);
            return;
        }

        showProgressDialog("请稍后");
        ZZService.getInstance()
                .getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> entities) {
                        hideProgress();
                        if (entities.size() != 0) {//认证通过公司
                            showChooseCompanyDialog(entities);
                            // The list is cached only when it is non-empty, so an empty result is
                            // requested again on the next tap.
                            mIdentificationListEntities = entities;
                        } else {
                            showToast("暂无可选择的认证公司");
                        }
                    }
                });
    }

    /*符合条件的认证公司弹框*/
    private void showChooseCompanyDialog(List<IdentificationListEntity> data) {
        // The picker instance is kept, but its data, title and listener are reset on each call and
        // it opens at claimOne.
        if (mOptionsPickerView == null) {
            mOptionsPickerView = new OptionsPickerView(this);
        }
        mOptionsPickerView.setPicker((ArrayList) data);
        mOptionsPickerView.setTitle("请选择认证公司");
        mOptionsPickerView.setCyclic(false, false, false);
        mOptionsPickerView.setSelectOptions(claimOne);

        mOptionsPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
            claimOne = options1;
            // The pick copies the company name and license into the form, sets companyId and uses
            // the logged-in user's mobile as the contact.
            serviceCompanyName.setText(data.get(claimOne).getCompany());
            companyInfoLayout.setVisibility(View.VISIBLE);
            companyName.setText(data.get(claimOne).getCompany());
            yingyeNumber.setText(data.get(claimOne).getLicense());
            //获取公司id
            companyId = data.get(claimOne).getCompanyId() + "";
            companyContact.setText("" + ZZSharedPreferences.getUserBean().getMobile());

        });
        mOptionsPickerView.show();
    }


    /**
     * Builds a fresh bottom-sheet dialog each time. The contract subject name decides whether
     * online methods are offered. The dialog's own rows set payType, and confirm turns the form
     * into an order map and dispatches it to one order call.
     */
    private void showChoosePayWayDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_layout, null);
        alipay = view.findViewById(R.id.tv_ali_pay);
        wechat = view.findViewById(R.id.tv_wx_pay);
        yiwnagtong = view.findViewById(R.id.tv_a_net);
        linepay = view.findViewById(R.id.tv_line_down_pay);
        llAliPay = view.findViewById(R.id.ll_ali_pay);
        llWxPay = view.findViewById(R.id.ll_wx_pay);
        llYiwangtongPay = view.findViewById(R.id.ll_yiwangtong_pay);
        llLineDownPay = view.findViewById(R.id.ll_line_down_pay);
        View lineAli = view.findViewById(R.id.line_ali);
        View lineWechat = view.findViewById(R.id.line_wechat);
        View lineYwt = view.findViewById(R.id.line_ywt);
        View lineOffline = view.findViewById(R.id.line_offline);
        //只有该签约主体支持线上支付，其他只能线下支付
        if ("示例签约主体".equals(CommonUtil.getEditText(enterpriseContractSubject))) {
            // In this case all four rows are visible and Alipay is preselected with payType 1.
            alipay.setSelected(true);
            linepay.setSelected(false);
            llAliPay.setVisibility(View.VISIBLE);
            llWxPay.setVisibility(View.VISIBLE);
            llYiwangtongPay.setVisibility(View.VISIBLE);
            llLineDownPay.setVisibility(View.VISIBLE);
            payType = 1;
        } else {
            // Every other subject hides the online rows and their dividers, leaving only offline
            // payment, with payType 4.
            llAliPay.setVisibility(View.GONE);
            llWxPay.setVisibility(View.GONE);
            llYiwangtongPay.setVisibility(View.GONE);

            lineAli.setVisibility(View.GONE);
            lineWechat.setVisibility(View.GONE);
            lineYwt.setVisibility(View.GONE);

            alipay.setSelected(false);
            linepay.setSelected(true);
            payType = 4;
        }
        view.findViewById(R.id.ll_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipay.setSelected(true);
                wechat.setSelected(false);
                linepay.setSelected(false);
                yiwnagtong.setSelected(false);
                payType = 1;
            }
        });
        view.findViewById(R.id.ll_wx_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipay.setSelected(false);
                wechat.setSelected(true);
                linepay.setSelected(false);
                yiwnagtong.setSelected(false);
                payType = 2;
            }
        });
        view.findViewById(R.id.ll_yiwangtong_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipay.setSelected(false);
                wechat.setSelected(false);
                linepay.setSelected(false);
                yiwnagtong.setSelected(true);
                payType = 0;
            }
        });
        view.findViewById(R.id.ll_line_down_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipay.setSelected(false);
                wechat.setSelected(false);
                linepay.setSelected(true);
                yiwnagtong.setSelected(false);
                payType = 4;
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch clears the map and fills the shared keys plus either the company
                // fields or the consumer name and mobile; renewals choose by license presence, new
                // purchases by serviceType.
                map = new HashMap<String, Object>();
                if (fwleixing == 2) {//续费订单
                    if (orderDetailEntitys.getLicense() != null) {
                        map.clear();
                        map.put("source", PAY_SORCE);
                        // For renewals, productId is the product of the order being renewed.
                        if (orderDetailEntitys.getProductResponse() != null) {
                            map.put("productId", orderDetailEntitys.getProductResponse().getObjectId() + "");
                        }
                        map.put("invoiceId", invoice_id + "");
                        map.put("quantity", number + "");
                        if (couponId != null) {
                            map.put("couponId", couponId);//优惠券id
                        }
                        map.put("remark", CommonUtil.getEditText(remark));//备注
                        map.put("regionId", regionId);//区域id
                        map.put("serviceDate", CommonUtil.getEditText(chooseTime));//服务时间
                        map.put("companyName", CommonUtil.getEditText(companyName));//公司名称
                        map.put("companyLicense", CommonUtil.getEditText(yingyeNumber));//执照号码
                        map.put("companyMobile", CommonUtil.getEditText(companyContact));//公司联系方式
                        map.put("contractId", qianyuezhuti);
                    } else {
                        map.clear();
                        map.put("source", PAY_SORCE);
                        if (orderDetailEntitys.getProductResponse() != null) {
                            map.put("productId", orderDetailEntitys.getProductResponse().getObjectId() + "");
                        }
                        map.put("invoiceId", invoice_id + "");
                        map.put("quantity", number + "");
                        if (couponId != null) {
                            map.put("couponId", couponId);//优惠券id
                        }
                        map.put("remark", CommonUtil.getEditText(remark));//备注
                        map.put("regionId", regionId);//区域id
                        map.put("serviceDate", CommonUtil.getEditText(chooseTime));//服务时间
                        map.put("consumerName", CommonUtil.getEditText(name));//消费者名称
                        map.put("consumerMobile", CommonUtil.getEditText(phone));//消费者电话号码
                        map.put("contractId", qianyuezhuti);
                    }
                } else {//原购买订单
                    if (serviceType == 1) {//企业
                        map.clear();
                        map.put("source", PAY_SORCE);
                        map.put("productId", mProduct.getObjectId() + "");
                        map.put("invoiceId", invoice_id + "");
                        map.put("quantity", number + "");
                        if (couponId != null) {
                            map.put("couponId", couponId);//优惠券id
                        }
                        map.put("remark", CommonUtil.getEditText(remark));//备注
                        map.put("regionId", regionId);//区域id
                        map.put("serviceDate", CommonUtil.getEditText(chooseTime));//服务时间
                        map.put("companyName", CommonUtil.getEditText(companyName));//公司名称
                        map.put("companyLicense", CommonUtil.getEditText(yingyeNumber));//执照号码
                        map.put("companyMobile", CommonUtil.getEditText(companyContact));//公司联系方式
                        map.put("contractId", qianyuezhuti);
                    } else if (serviceType == 2) {//个人
                        map.clear();
                        map.put("source", PAY_SORCE);
                        map.put("productId", mProduct.getObjectId() + "");
                        map.put("invoiceId", invoice_id + "");
                        map.put("quantity", number + "");
                        if (couponId != null) {
                            map.put("couponId", couponId);//优惠券id
                        }
                        map.put("remark", CommonUtil.getEditText(remark));//备注
                        map.put("regionId", regionId);//区域id
                        map.put("serviceDate", CommonUtil.getEditText(chooseTime));//服务时间
                        map.put("consumerName", CommonUtil.getEditText(name));//消费者名称
                        map.put("consumerMobile", CommonUtil.getEditText(phone));//消费者电话号码
                        map.put("contractId", qianyuezhuti);
                    }

                }
                // companyId is added whenever the enterprise tab is selected, which is the default
                // state set in initViews.
                if (enterpriseService.isSelected()) {//选择了企业服务
                    map.put("companyId", companyId);
                }

                choosePayWayDialog.dismiss();
                showProgressDialog("请稍后...");
                // Entries with a null value, e.g. companyId before any company was picked, are
                // removed through the iterator, which avoids a ConcurrentModificationException
                // while looping.
                Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next().getKey();
                    Object value = map.get(key);
                    if (value == null){
                        iterator.remove();
                    }
                }
                // 0宜网通、1支付宝、2微信 3银联、 4线下
                switch (payType) {
                    case 0:
                        getYiwangtongParams(map);
                        break;
                    case 1:
                        getAliPay(map);
                        break;
                    case 2:
                        getWeChatOrder(map);
                        break;
                    case 3:
                        break;
                    case 4:
                        addLineDownPay(map);
                        break;
                }
            }
        });

        builder.setView(view);
        choosePayWayDialog = builder.create();
        choosePayWayDialog.show();
        // Window changes place the dialog at the bottom, full width, over a transparent
        // background.
        Window dialogWindow = choosePayWayDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM; // 底部显示
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(p); // 设置生效
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    /**
     * Redeems a coupon code; both outcomes clear the input. On success, the list is reloaded with
     * the same code, so getCouponInfo selects the redeemed coupon and its callbacks hide the new
     * progress dialog.
     */
    private void exchangeCoupon(String code) {
        showProgressDialog("正在兑换");
        ZZService.getInstance().exchangeCoupon(code)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        codeView.setText("");
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        codeView.setText("");
                        hideProgress();
                        showProgressDialog("请稍后");
                        getCouponInfo(code);
                    }
                });
    }

    /**
     * The redeem dialog and its codeView are built once and reused; confirm refuses an empty code,
     * then starts the exchange and closes the dialog.
     */
    private void showConvertCoupon() {
        if (mDialog == null) {
            mDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_convert_view, null);
            codeView = (EditText) view.findViewById(R.id.coupon_code);
            view.findViewById(R.id.coupon_tips).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCouponInfo();
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(CommonUtil.getEditText(codeView))) {
                        showToast("请输入优惠码");
                        return;
                    }
                    exchangeCoupon(CommonUtil.getEditText(codeView));
                    mDialog.dismiss();
                }
            });
            mDialog.setContentView(view);
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM; // 底部显示
            p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            dialogWindow.setAttributes(p); // 设置生效
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        mDialog.show();
    }

    /**
     * Built once and reused; it shows the coupon help layout with a single dismiss button.
     */
    private void showCouponInfo() {
        if (mInfoDialog == null) {
            mInfoDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_convert_show_message, null);
            view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInfoDialog.dismiss();
                }
            });
            mInfoDialog.setContentView(view);
            Window dialogWindow = mInfoDialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM; // 底部显示
            p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            dialogWindow.setAttributes(p); // 设置生效
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        mInfoDialog.show();
    }

    private int clickedCouponPosition;
    /**
     * Empty means no invoice; otherwise it holds the chosen invoice's object id as text and is
     * sent as invoiceId.
     */
    private String invoice_id;

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "产品支付";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_service_buy;
    }

    /*获取签约主体*/
    private void getcontractsubject(long goodsId) {
        showProgressDialog("请稍后");
        ZZService.getInstance()
                .getContracts(goodsId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GetContracts>>() {
                    @Override
                    public void onNext(List<GetContracts> entities) {
                        hideProgress();
                        if (entities.size() != 0) {
                            showChooseCompanyDialogcots(entities);

                        } else {
                            showToast("暂无可选择的签约主体");
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                });
    }


    /*获取签约主体，匹配传入的主体名称*/
    private void getcontractsubjects(long goodsId) {
        showProgressDialog("请稍后");
        ZZService.getInstance()
                .getContracts(goodsId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GetContracts>>() {
                    @Override
                    public void onNext(List<GetContracts> entities) {
                        hideProgress();
                        if (entities.size() != 0 && contract != null) {
                            for (int i = 0; i < entities.size(); i++) {
                                if (contract.equals(entities.get(i).getName())) {
                                    enterpriseContractSubject.setText(entities.get(i).getName());
                                    qianyuezhuti = entities.get(i).getObjectId();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                });
    }


    private AlertDialog chooseCompanyDialogcots;
    private GetContracts chooseCompanyDatacots;
    private MultiItemTypeAdapter<GetContracts> chooseCompanyAdaptercots;
    private int chooseCompanyPositioncots = -1;
    private OptionsPickerView mChooseTheme;
    private View linepay;


    //合同主体弹窗
    private void showChooseCompanyDialogcots(List<GetContracts> data) {
        if (mChooseTheme == null) {
            mChooseTheme = new OptionsPickerView(this);
        }
        mChooseTheme.setPicker((ArrayList) data);
        mChooseTheme.setTitle("请选择认证公司");
        mChooseTheme.setCyclic(false, false, false);
        mChooseTheme.setSelectOptions(claimOne);

        mChooseTheme.setOnoptionsSelectListener((options1, option2, options3) -> {
            chooseCompanyPositioncots = options1;
            chooseCompanyDatacots = data.get(chooseCompanyPositioncots);
            enterpriseContractSubject.setText(chooseCompanyDatacots.getName());
            qianyuezhuti = chooseCompanyDatacots.getObjectId();
        });

        mChooseTheme.show();
    }

    /**
     * Renders verified companies by name, with the check icon following each entry's select flag.
     */
    private MultiItemTypeAdapter<IdentificationListEntity> getChooseCompanyAdapter(List<IdentificationListEntity> data) {
        return new BaseAdapter<IdentificationListEntity>(this, R.layout.item_choose_district, data) {
            @Override
            protected void convert(CommonHolder holder, IdentificationListEntity data, int position) {
                holder.setText(R.id.item_district_name, data.getCompany());
                if (data.isSelect()) {
                    holder.getView(R.id.item_choose_img).setSelected(true);
                } else {
                    holder.getView(R.id.item_choose_img).setSelected(false);
                }
            }
        };
    }

    /**
     * Renders contract subjects by name, with the check icon following each entry's select flag.
     */
    private MultiItemTypeAdapter<GetContracts> getChooseCompanyAdaptercots(List<GetContracts> data) {
        return new BaseAdapter<GetContracts>(this, R.layout.item_choose_district, data) {
            @Override
            protected void convert(CommonHolder holder, GetContracts data, int position) {
                holder.setText(R.id.item_district_name, data.getName());
                if (data.isSelect()) {
                    holder.getView(R.id.item_choose_img).setSelected(true);
                } else {
                    holder.getView(R.id.item_choose_img).setSelected(false);
                }
            }
        };
    }


    /**
     * The invoice list, bound to mAdapter and mCompanyData in initCompanyRecyclerView.
     */
    @BindView(R.id.service_pay_company)
    RecyclerView mRecyclerView;
    /**
     * Every order callback re-enables this button after a request finishes or fails.
     */
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    private Integer couponIds;
    private String sources;
    private BaseAdapter<CouponEntity> mCouponAdapter;
    private MultiItemTypeAdapter<IdentificationListEntity> chooseCompanyAdapter;
    private int chooseCompanyPosition = -1;
    private String invoiceIds;
    private String orderIds;
    private int positions;
    private String recommendedPeoples;
    private Integer regionIds;
    private String remarks;

}
