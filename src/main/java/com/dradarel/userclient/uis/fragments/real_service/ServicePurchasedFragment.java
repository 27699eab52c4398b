/*
 * Deprecated purchased-service screen that runs in one of two modes, chosen by the boolean
 * argument "value_1". In real mode it loads the company's base info and the unread service-message
 * count from the server. In the other mode it shows the layout's static content, and several
 * entries only show a toast asking the user to buy the service. init registers on EventBus and
 * hides views by mode. onResume refreshes the count and, when a token exists, reloads data. Count
 * updates also arrive through EventBus, and every badge change goes through showMessageNum.
 */
package com.dradarel.userclient.uis.fragments.real_service;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.ServiceCompanyEntity;
import com.dradarel.userclient.entity.ServiceMsgNumEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.IdentificationActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.service.CompanyCompetitionActivity;
import com.dradarel.userclient.uis.activities.service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.service.Resources.ServiceResourcesActivity;
import com.dradarel.userclient.uis.activities.service.ServiceChooseCompanyActivity;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.dradarel.userclient.uis.activities.service.ServiceProductActivity;
import com.dradarel.userclient.uis.activities.service.ServiceStewardActivity;
import com.dradarel.userclient.uis.activities.service.ServiceUploadActivity;
import com.dradarel.userclient.uis.activities.service.cash.ServiceCashActivity;
import com.dradarel.userclient.uis.activities.service.gain.ServiceGainActivity;
import com.dradarel.userclient.uis.activities.service.taxwarn.TaxWarnActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已购买的服务界面
 */
@Deprecated
public class ServicePurchasedFragment extends BaseStateLoadingFragment {
    @BindView(R.id.img_company)
    ImageView imgCompany;//公司logo
    @BindView(R.id.tv_title)
    TextView tvTitle;//公司标题
    @BindView(R.id.tv_detail)
    TextView tvDetail;//公司详情
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;//公司简介
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_warning)
    TextView warnView;
    @BindView(R.id.tv_competition)
    TextView competitiongView;
    /**
     * Null means no company is chosen; jumpToChooseCompany sends -1 in that case.
     */
    private Integer objectId;//公司id
    /**
     * Read once from the arguments in init; it decides which views show and what each tap does.
     */
    public boolean isRealData;
    /**
     * Mirrors onHiddenChanged so that load errors are not toasted while the fragment is hidden.
     */
    private boolean isHidden;

    /**
     * The factory that sets the "value_1" argument init reads; without arguments, getArguments()
     * in init would be null and throw.
     */
    public static ServicePurchasedFragment newInstance(boolean isRealData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("value_1", isRealData);
        ServicePurchasedFragment fragment = new ServicePurchasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Paired with the unregister call in onDestroy; EventBus accepts the registration because
        // this class has @Subscribe methods.
        EventBus.getDefault().register(this);
        isRealData = getArguments().getBoolean("value_1");
        // The badge starts hidden until showMessageNum receives a positive count.
        tvMessageNum.setVisibility(View.GONE);
        initIsRealData();
        // In real mode the tax-warning entry, the competition entry and the divider are removed;
        // in the other mode they stay visible.
        if(isRealData) {
            divider.setVisibility(View.GONE);
            warnView.setVisibility(View.GONE);
            competitiongView.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps tvDetail's space in the layout so neighbouring views do not shift, and an
     * invisible view also takes no taps.
     */
    private void initIsRealData() {
        if (isRealData) {
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    /**
     * In real mode it fetches the company base info, fills the logo, name and contract end date,
     * then sets the page state to content or error. In the other mode it shows content at once.
     */
    @Override
    protected void loadData() {
        if (isRealData) {
            ZZService.getInstance().loadCompanyBaseInfo()
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<CompanyBaseInfo>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            // Only the toast is suppressed while hidden; the error state is still
                            // set.
                            if (!isHidden) {
                                showToast(ex.getDisplayMessage());
                            }
                            loadingComplete(STATE_ERROR);
                        }

                        @Override
                        public void onNext(CompanyBaseInfo companyBaseInfo) {
                            GlideUtils.loadImage(
                                    getContext(),
                                    companyBaseInfo.getCompanyLogoUrl(),
                                    imgCompany);

                            tvTitle.setText(companyBaseInfo.getCompanyName());
                            // The label prefix means contract end; the server's value is shown as
                            // returned, without formatting.
                            tvIntroduce.setText("合约截止：" + companyBaseInfo.getContractTime());

                            loadingComplete(STATE_CONTENT);
                        }
                    });
        } else {
            loadingComplete(STATE_CONTENT);
        }
    }

    /**
     * getServiceMsgNum runs before the token check because it checks the token itself and hides
     * the badge when logged out. loadData runs on every resume, but only with a non-empty token,
     * so without a login the page state is not changed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getServiceMsgNum();
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            return;
        }
        loadData();
    }

    /**
     * Real mode only: message, upload and steward; the other mode shows a buy-first toast. Other
     * mode only: resources, gain, cash and inventory; real mode shows a not-yet-available toast.
     * Both modes: creditor and debt, each picking one of two CompanyDebtActivity classes by mode.
     * Detail opens the product page in real mode only. Warning and competition have no mode check.
     */
    @OnClick({R.id.tv_detail, R.id.tv_upload, R.id.tv_resources, R.id.tv_gain, R.id.tv_cash, R.id.tv_inventory, R.id.tv_creditor, R.id.tv_debt, R.id.rl_message, R.id.tv_steward, R.id.tv_warning, R.id.tv_competition})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.rl_message://消息
                if (isRealData) {
                    startActivity(ServiceMessageActivity.class);
                } else {
                    showToast("您需要购买服务后才能使用");
                }
                break;
            case R.id.tv_upload://上传文档
                if (isRealData) {
                    startActivity(ServiceUploadActivity.class);
                } else {
                    showToast("您需要购买服务后才能使用");
                }
                break;
            case R.id.tv_resources://资源池
                if (isRealData) {
                    showToast("暂未开通该服务");
                } else {
                    startActivity(ServiceResourcesActivity.class);
                }
                break;
            case R.id.tv_gain://盈利
                if (isRealData) {
                    showToast("暂未开通该服务");
                } else {
                    startActivity(ServiceGainActivity.class);
                }
                break;
            case R.id.tv_cash://现金
                if (isRealData) {
                    showToast("暂未开通该服务");
                } else {
                    startActivity(ServiceCashActivity.class);
                }
                break;
            case R.id.tv_inventory://库存
                if (isRealData) {
                    showToast("暂未开通该服务");
                } else {
                    startActivity(CompanyStockActivity.class);
                }
                break;
            // The unqualified CompanyDebtActivity is the real_service class imported above; the
            // other branch names the service package class in full.
            case R.id.tv_creditor://债权
                if (isRealData) {
                    startActivity(CompanyDebtActivity.class);
                } else {
                    startActivity(com.dradarel.userclient.uis.activities.service.CompanyDebtActivity.class);
                }
                break;
            case R.id.tv_debt://债务
                if (isRealData) {
                    // Debt opens the same screen as creditor but adds "value_1" set to true; the
                    // creditor entry passes no bundle.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(CompanyDebtActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(com.dradarel.userclient.uis.activities.service.CompanyDebtActivity.class, bundle);
                }
                break;
            case R.id.tv_detail:
                if (isRealData) {
                    startActivity(ServiceProductActivity.class);
                }
                break;
            case R.id.tv_steward:
                if (isRealData) {
                    clickServiceManager();
                } else {
                    showToast("您需要购买服务后才能使用");
                }
                break;
            // No mode check is needed, because init removes these two entries in real mode, so
            // they can only be tapped in the other mode.
            case R.id.tv_warning://税务预警
                startActivity(TaxWarnActivity.class);
                break;
            case R.id.tv_competition:
                startActivity(CompanyCompetitionActivity.class);
                break;
        }
    }

    /**
     * A cached true opens the steward screen directly. Otherwise the server is asked and its
     * answer is cached: true opens the screen, false shows a dialog saying no steward is assigned
     * yet. Only a cached true skips the request, so a cached false means the next tap asks again.
     */
    private void clickServiceManager() {
        if (!ZZSharedPreferences.isHasServiceManager()) {
            ZZService.getInstance().isHasServiceManager()
                    .subscribe(new AbsAPICallback<Boolean>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            // On any error the flag is cached as false. Code 1008 offers to open
                            // the identification screen; any other error shows its message.
                            ZZSharedPreferences.saveIsHasServiceManager(false);
                            if(ex.getCode() == 1008) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("提示")
                                        .setMessage("您还没有进行认证，现在查看？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(IdentificationActivity.class);
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .create().show();
                            } else {
                                showToast(ex.getDisplayMessage());
                            }
                        }

                        @Override
                        public void onNext(Boolean booResult) {
                            if (booResult) {
                                ZZSharedPreferences.saveIsHasServiceManager(true);
                                startActivity(ServiceStewardActivity.class);
                            } else {
                                ZZSharedPreferences.saveIsHasServiceManager(false);
                                new AlertDialog.Builder(getContext())
                                        .setTitle("提示")
                                        .setMessage("系统暂时还没有为您分配服务管家！")
                                        .setPositiveButton("确定", null)
                                        .create().show();
                            }
                        }
                    });
        } else {
            startActivity(ServiceStewardActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceCompanyChange(ServiceCompanyEntity entity) {
    }

    /**
     * Sends the current company id under "value_1", or -1 when it is null, because unboxing a null
     * Integer into putInt would throw.
     */
    public void jumpToChooseCompany() {
        Bundle bundle = new Bundle();
        if (objectId == null) {
            bundle.putInt("value_1", -1);
        } else {
            bundle.putInt("value_1", objectId);
        }
        startActivity(ServiceChooseCompanyActivity.class, bundle);
    }

    /**
     * 获取消息数量
     */
    private void getServiceMsgNum() {
        // The other mode never requests the count. Without a token the badge is hidden and no
        // request is made.
        if (!isRealData) return;
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            tvMessageNum.setVisibility(View.GONE);
            return;
        }
        ZZService.getInstance().getNotMessage("SERVICE")
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // The server sends the count as a string; a non-numeric value is logged
                        // and leaves the badge as it was.
                        try {
                            showMessageNum(Integer.parseInt(s));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("ServicePurchasedFrag...", "消息数量解析为整数出错");
                        }
                    }
                });
    }

    /**
     * 服务更新消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceMsgNumChange(ServiceMsgNumEntity entity) {
        // Null events are ignored. The badge is updated here in either mode, since showMessageNum
        // has no mode check.
        if (entity != null) {
            showMessageNum(entity.getMsgNumber());
        }
    }

    /**
     * Counts 1 to 9 show the digit and 10 or more show "9+"; zero or a negative count clears the
     * text and hides the badge. For example, 12 shows "9+" and 0 hides the badge.
     */
    private void showMessageNum(int msgNum) {
        if (msgNum > 0 && msgNum < 10) {
            tvMessageNum.setText(msgNum + "");
            tvMessageNum.setVisibility(View.VISIBLE);
        } else if (msgNum > 9) {
            tvMessageNum.setText("9+");
            tvMessageNum.setVisibility(View.VISIBLE);
        } else {
            tvMessageNum.setText("");
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init; without it EventBus would keep a reference to the
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_purchased;
    }

    @Override
    public String getPageName() {
        return "fragment-众智服务页面";
    }
}
