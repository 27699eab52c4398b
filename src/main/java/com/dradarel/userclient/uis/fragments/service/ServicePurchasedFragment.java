package com.dradarel.userclient.uis.fragments.service;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.ServiceEntity;
import com.dradarel.userclient.entity.ServiceMsgNumEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.IdentificationActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashActivity;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainActivity;
import com.dradarel.userclient.uis.activities.service.CompanyCompetitionActivity;
import com.dradarel.userclient.uis.activities.service.ServiceChooseCompanyActivity;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.dradarel.userclient.uis.activities.service.ServiceProductActivity;
import com.dradarel.userclient.uis.activities.service.ServiceStewardActivity;
import com.dradarel.userclient.uis.activities.service.ServiceUploadActivity;
import com.dradarel.userclient.uis.activities.service.taxwarn.TaxWarnActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the service page in one of two modes fixed at creation by the "value_1" argument. With
 * real data it loads the company's contract, rights and unread count; otherwise it shows a demo
 * layout whose report entries open the demo activities.
 */
public class ServicePurchasedFragment extends BaseStateLoadingFragment {

    public boolean isRealData;

    @BindView(R.id.img_company)
    ImageView imgCompany;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.ll_resources)
    LinearLayout llResources;
    @BindView(R.id.ll_gain)
    LinearLayout llGain;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.ll_creditor)
    LinearLayout llCreditor;
    @BindView(R.id.ll_debt)
    LinearLayout llDebt;
    @BindView(R.id.other_line)
    View otherLine;
    @BindView(R.id.debt_line)
    View debtLine;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_warning)
    TextView warnView;
    @BindView(R.id.tv_competition)
    TextView competitiongView;
    @BindView(R.id.service_need_hide_layout)
    LinearLayout hide_layout;

    private boolean isHidden;

    /**
     * The flag travels in the arguments bundle rather than a constructor, so it survives the
     * fragment being recreated by the system. init reads it back under the same "value_1" key.
     */
    public static ServicePurchasedFragment newInstance(boolean isRealData){
        Bundle bundle=new Bundle();
        bundle.putBoolean("value_1",isRealData);
        ServicePurchasedFragment fragment = new ServicePurchasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registration must be paired with the unregister in onDestroy. Registering twice for one
        // instance would make EventBus throw, so init must run once per instance.
        EventBus.getDefault().register(this);
        // getArguments() is only set by newInstance. A fragment built any other way has null
        // arguments and fails here.
        isRealData=getArguments().getBoolean("value_1");
        // The badge starts hidden and is only shown by showMessageNum once a positive count
        // arrives.
        tvMessageNum.setVisibility(View.GONE);
        initIsRealData();
        if(isRealData){
            //如果是真实数据，则隐藏头部显示营销资讯和财务预警
            divider.setVisibility(View.GONE);
            warnView.setVisibility(View.GONE);
            competitiongView.setVisibility(View.GONE);

        }else{
            //隐藏不显示的区域
            hide_layout.setVisibility(View.GONE);
        }

    }

    /**
     * tvDetail stays INVISIBLE rather than GONE in demo mode, so it keeps its space in the layout.
     * Its click is also ignored when not in real mode.
     */
    private void initIsRealData(){
        if(isRealData){
            tvDetail.setVisibility(View.VISIBLE);
        }else{
            tvDetail.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_purchased;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracked so that load errors do not show a toast while the fragment is hidden behind
        // another tab.
        isHidden = hidden;
    }

    /**
     * In demo mode nothing is fetched and the page is marked loaded at once. In real mode two
     * independent requests run, bound to the lifecycle, and only the company info request decides
     * the loading state. The contract end time fills tvIntroduce on its own and its errors are
     * ignored.
     */
    @Override
    protected void loadData() {
        if(isRealData){
            ZZService.getInstance()
                    .getEndTime(ZZSharedPreferences.getCompanyId())
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            // The server value is a Long passed to TimeUtil.getYMdTime. A null
                            // body would fail on unboxing.
                            tvIntroduce.setText("合约截止："+TimeUtil.getYMdTime(aLong));
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            //空不处理
                        }
                    });

            ZZService.getInstance()
                    .loadCompanyBaseInfoWithRight()
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<ServiceEntity>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            if(!isHidden) showToast(ex.getDisplayMessage());
                            // 3 is passed on error and 0 on success. The same 3 is used when the
                            // body or either nested part is null, so a partial response counts as
                            // a failed load.
                            loadingComplete(STATE_ERROR);
                        }

                        @Override
                        public void onNext(ServiceEntity serviceEntity) {
                            if(serviceEntity == null || serviceEntity.getCompanyBaseInfo() == null || serviceEntity.getCompanyRight() == null){
                                loadingComplete(STATE_ERROR);
                            }else {
                                CompanyBaseInfo companyBaseInfo = serviceEntity.getCompanyBaseInfo();
                                GlideUtils.loadImage(getContext(), companyBaseInfo.getCompanyLogoUrl(), imgCompany);
                                tvTitle.setText(companyBaseInfo.getCompanyName());

                                CompanyRightEntity companyRight = serviceEntity.getCompanyRight();
                                setReportShow(llResources, companyRight.isProperty());//固定资产报表
                                setReportShow(llGain, companyRight.isHowabundance());
                                setReportShow(llCash, companyRight.isCashKing());//现金为王报表
                                setReportShow(llInventory, companyRight.isCompanyStock());//存货报表
                                setReportShow(llCreditor, companyRight.isCompanyCreditorRight());//应收账款报表
                                setReportShow(llDebt, companyRight.isCompanyDebt());//偿债分析

                                // Each separator shows only if at least one report in its group is
                                // visible. otherLine covers property, gain, cash and stock.
                                // debtLine covers creditor and debt. If every report in a group is
                                // hidden, no orphan line is left.
                                setReportShow(otherLine, companyRight.isProperty() || companyRight.isHowabundance() || companyRight.isCashKing() || companyRight.isCompanyStock());
                                setReportShow(debtLine, companyRight.isCompanyCreditorRight() || companyRight.isCompanyDebt());


                                // This is reached only after every view has been filled, so the
                                // content never shows half-populated.
                                loadingComplete(STATE_CONTENT);
                            }
                        }
                    });
        }else{
            loadingComplete(STATE_CONTENT);
        }
    }

    /**
     * Uses GONE, not INVISIBLE, so hidden reports take no space and the rest close up.
     */
    private void setReportShow(View view,boolean isShow){
        if(isShow){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is requested on every resume, even before the token check, because
        // getServiceMsgNum does its own login check. It hides the badge when logged out.
        getServiceMsgNum();
        //没有登录，不加载数据
        if(TextUtils.isEmpty(ZZNet.getInstance().getToken())){
            return;
        }
        // loadData runs on every resume while logged in, so returning to the page refreshes the
        // contract and rights.
        loadData();
    }

    @OnClick({R.id.tv_detail, R.id.tv_upload, R.id.tv_resources, R.id.tv_gain,
            R.id.tv_cash, R.id.tv_inventory, R.id.tv_creditor, R.id.tv_debt,
            R.id.tv_warning,R.id.tv_competition, R.id.tv_steward, R.id.rl_message})
    public void onItemClick(View view){
        switch (view.getId()){
            case R.id.tv_detail:
                // Real mode opens the real_service activities. Demo mode opens the same-named
                // classes in the service package.
                if(isRealData) startActivity(ServiceProductActivity.class);
                break;
            case R.id.tv_steward:
                if(isRealData){
                    clickServiceManager();
                }else{
                    showToast("您需要购买服务后才能使用");
                }
                break;
            case R.id.tv_upload:
                if(isRealData) startActivity(ServiceUploadActivity.class);
                else showToast("您需要购买服务后才能使用");
                break;
            case R.id.tv_resources:
                if(isRealData) startActivity(ServiceResourcesActivity.class);
                else startActivity(com.dradarel.userclient.uis.activities.service.Resources.ServiceResourcesActivity.class);

                break;
            case R.id.tv_gain:
                if(isRealData) startActivity(ServiceGainActivity.class);
                else startActivity(com.dradarel.userclient.uis.activities.service.gain.ServiceGainActivity.class);

                break;
            case R.id.tv_cash:
                if(isRealData) startActivity(ServiceCashActivity.class);
                else startActivity(com.dradarel.userclient.uis.activities.service.cash.ServiceCashActivity.class);

                break;
            case R.id.tv_inventory:
                if(isRealData) startActivity(CompanyStockActivity.class);
                else startActivity(com.dradarel.userclient.uis.activities.service.CompanyStockActivity.class);
                break;
            case R.id.tv_creditor:
                if(isRealData) startActivity(CompanyDebtActivity.class);
                else startActivity(com.dradarel.userclient.uis.activities.service.CompanyDebtActivity.class);

                break;
            case R.id.tv_debt:
                // The debt entry and the creditor entry open the same activity. Only the debt
                // entry passes "value_1" true, so the flag selects the debt view.
                Bundle bundle=new Bundle();
                bundle.putBoolean("value_1",true);

                if(isRealData) startActivity(CompanyDebtActivity.class,bundle);
                else startActivity(com.dradarel.userclient.uis.activities.service.CompanyDebtActivity.class,bundle);

                break;
            // In real mode these entries are hidden in init, so the empty branches are not reached
            // through the visible UI.
            case R.id.tv_warning:
                if(isRealData){

                }else{
                    startActivity(TaxWarnActivity.class);

                }
                break;
            case R.id.tv_competition:
                if(isRealData){

                }else{
                    startActivity(CompanyCompetitionActivity.class);
                }
                break;
            case R.id.rl_message:
                if(isRealData) startActivity(ServiceMessageActivity.class);
                else showToast("您需要购买服务后才能使用");
                break;
        }
    }

    /**
     * A cached true skips the network check. The cache is set true only when the server confirms a
     * steward exists, and set false on any error or a false answer. So a missing steward is
     * checked again on the next tap.
     */
    private void clickServiceManager() {
        if (!ZZSharedPreferences.isHasServiceManager()) {
            ZZService.getInstance()
                    .isHasServiceManager()
                    .subscribe(new AbsAPICallback<Boolean>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            ZZSharedPreferences.saveIsHasServiceManager(false);
                            // Error code 1008 makes the user confirm going to identification. Any
                            // other error only shows the server message.
                            if (ex.getCode() == 1008) {
                                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                        .setTitle("提示")
                                        .setMessage("您还没有进行认证，现在查看？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(IdentificationActivity.class);
                                            }
                                        })
                                        .setNegativeButton("取消", null).create();
                                alertDialog.show();
                            } else {
                                showToast(ex.getDisplayMessage());
                            }
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                ZZSharedPreferences.saveIsHasServiceManager(true);
                                startActivity(ServiceStewardActivity.class);
                            } else {
                                ZZSharedPreferences.saveIsHasServiceManager(false);
                                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                        .setTitle("提示")
                                        .setMessage("系统暂时还没有为您分配服务管家！")
                                        .setPositiveButton("确定",null).create();
                                alertDialog.show();
                            }
                        }
                    });
        } else {
            startActivity(ServiceStewardActivity.class);
        }
    }

    public void jumpToChooseCompany() {
        startActivity(ServiceChooseCompanyActivity.class);
    }

    /**
     * 获取消息数量
     */
    private void getServiceMsgNum(){
        // The demo mode has no messages, so nothing is fetched and the badge stays hidden from
        // init.
        if(!isRealData)return;
        //没有登录，不加载数据
        if(TextUtils.isEmpty(ZZNet.getInstance().getToken())){
            tvMessageNum.setVisibility(View.GONE);
            return;
        }

        ZZService.getInstance()
                .getNotMessage("SERVICE")
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String str) {
                        // The count arrives as a String. A non-numeric or null value is logged and
                        // the badge keeps its previous state.
                        try {
                            int result = Integer.parseInt(str);
                            showMessageNum(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("ServicePurchasedFrag...", "消息数量解析为整数出错");
                        }
                    }
                });
    }

    /**
     * Other screens can post a new count. It is delivered on the main thread because it touches
     * the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceMsgNumChange(ServiceMsgNumEntity entity) {
        if(entity != null) {
            showMessageNum(entity.getMsgNumber());
        }
    }

    /**
     * 1 to 9 shows the number, 10 and above show "9+", and 0 or negative clears and hides the
     * badge. For example, 12 shows "9+" and 0 hides it.
     */
    private void showMessageNum(int result) {
        if (result > 0 && result < 10) {
            tvMessageNum.setText(result + "");
            tvMessageNum.setVisibility(View.VISIBLE);
        } else if (result > 9) {
            tvMessageNum.setText("9+");
            tvMessageNum.setVisibility(View.VISIBLE);
        } else {
            tvMessageNum.setText("");
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered while the fragment is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public String getPageName() {
        return "fragment-众智服务页面";
    }
}
