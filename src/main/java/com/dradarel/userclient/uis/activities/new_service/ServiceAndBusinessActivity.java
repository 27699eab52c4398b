/*
 * Shows the manager for a company returned with status SUCCESS, or a variant of the same screen
 * with fixed behaviour, with the mode chosen from the launching intent. getTitleText derives
 * isBusiness, and initViews then reads it to pick the artwork and decide whether to load anything.
 * In the loading mode, loadDate fetches the companies, stores the first one's id in companyId and
 * calls getServers. getServers stores its result in mServiceManagerEntity, and getManger draws it.
 * The company dialog later changes companyId and repeats getServers, and doClick reads the stored
 * entity for the call and message buttons.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ServiceManagerAdapter;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.ServiceManagerEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;

import java.util.List;

import mlxy.utils.Lists;

/**
 * 客满管家，商务管家
 */
public class ServiceAndBusinessActivity extends BaseSwipeBackActivity {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.pre_tv_operate)
    TextView tvTitleRight;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    /**
     * Assigned only in getTitleText and read by initViews and doClick, so getTitleText must run
     * before initViews for the right branch to be taken.
     */
    private boolean isBusiness;

    private ServiceManagerAdapter mServiceManagerAdapter;
    private static final String EXTRA_IS_BUSINESS = "extra_is_Business";
    /**
     * Latest manager from getServers; it is null until a non-null result arrives, and the call and
     * message buttons check it before use.
     */
    private ServiceManagerEntity mServiceManagerEntity;

    private CompanyListsDialog mCompanyListsDialog;
    /**
     * Set by loadDate with the first entry marked selected; while null or empty, the switch button
     * does nothing.
     */
    private List<IdentificationListEntity> companys;
    /**
     * Starts at 0, which is the id getServers sends if loadDate got no companies.
     */
    private int companyId;//选择的企业的Id

    /**
     * Passing false gives the isBusiness mode traced in getTitleText; passing true gives the
     * loading mode.
     */
    public static Intent navigaTo(Context context, boolean isBusiness) {
        Intent intent = new Intent(context, ServiceAndBusinessActivity.class);
        intent.putExtra(EXTRA_IS_BUSINESS, isBusiness);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_both;
    }

    /**
     * Delegates to getTitleText, which also re-evaluates isBusiness from the intent as a side
     * effect.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        // Example: navigaTo(context, false) sets the extra to false and leaves the action null, so
        // both tests pass, isBusiness becomes true and the first title is returned; an extra of
        // true or the action "BUSINESS_SERVICE" makes it false.
        isBusiness = !getIntent().getBooleanExtra(EXTRA_IS_BUSINESS, false) && !"BUSINESS_SERVICE".equals(getIntent().getAction());
        return isBusiness ? "客满管家" : "商务管家";
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // Pads rootHead below the status bar and requests dark status-bar icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // In isBusiness mode only the artwork and caption change; no manager is fetched, and
        // doClick gives the phone and message buttons fixed behaviour.
        if (isBusiness) {
            imgBg.setImageResource(R.mipmap.imag_service_orange);
            tvContent.setText("专业客服实时为您服务");
            imgPhone.setImageResource(R.mipmap.icon_call_yellow);
            imgMessage.setImageResource(R.mipmap.icon_message_yellow);
        }
        // The adapter receives the inverse flag, so it gets true in the loading mode.
        mServiceManagerAdapter = new ServiceManagerAdapter(!isBusiness);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mServiceManagerAdapter);
        // Only the non-isBusiness mode loads companies and then a manager.
        if (!isBusiness) {
            loadDate();
        }

    }

    /**
     * 获得管家
     */
    private void getServers(boolean isShow) {
        // isShow is false when loadDate calls this, because loadDate's own dialog is still
        // showing, and true after a company switch.
        if (isShow) {
            showProgressDialog("正在加载...");
        }
        // Requests the manager for the current companyId; both an error and a null result fall
        // back to the empty state through getManger(false).
        ZZService.getInstance().getBusinessManagerList(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ServiceManagerEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        getManger(false);
                    }

                    @Override
                    public void onNext(ServiceManagerEntity entity) {
                        hideProgress();
                        if (entity == null) {
                            getManger(false);
                        } else {
                            // Stored before getManger(true) because that method reads the avatar
                            // URL from this field.
                            mServiceManagerEntity = entity;
                            getManger(true);
                        }
                    }
                });
    }

    //改变有无管家状态
    private void getManger(boolean isHas) {
        // With a manager, the contact controls and avatar are shown; otherwise the empty hint and
        // the placeholder head appear, and INVISIBLE keeps the hidden views' layout space.
        if (isHas) {
            imgPhone.setVisibility(View.VISIBLE);
            imgMessage.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvEmptyHint.setVisibility(View.INVISIBLE);
            GlideUtils.loadImage(mServiceManagerEntity.getSignPhoto(), R.mipmap.pic_touxiang, imgHead);
        } else {
            tvEmptyHint.setVisibility(View.VISIBLE);
            imgPhone.setVisibility(View.INVISIBLE);
            imgMessage.setVisibility(View.INVISIBLE);
            tvContent.setVisibility(View.INVISIBLE);
            imgHead.setImageResource(R.mipmap.imag_head_empty);
        }
    }

    @OnClick({R.id.pre_tv_operate, R.id.tv_empty_hint, R.id.img_message, R.id.img_phone})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.pre_tv_operate:
                // With no company list (not yet loaded, failed or empty), the switch button does
                // nothing.
                if (Lists.isEmpty(companys)) {
                    return;
                }
                // The dialog and its single subscription are created once and reused, so each
                // later selection sets companyId and reloads the manager with a progress dialog.
                if (mCompanyListsDialog == null) {
                    mCompanyListsDialog = new CompanyListsDialog(ServiceAndBusinessActivity.this, companys);
                    mCompanyListsDialog.HindTop();
                    mCompanyListsDialog.getItemClick().subscribe(integer -> {
                        companyId = integer;
                        getServers(true);
                    });
                }
                mCompanyListsDialog.show();
                break;
            case R.id.img_phone:
                // In isBusiness mode the phone button dials a fixed number and the message button
                // only shows a toast; neither needs a loaded manager.
                if (isBusiness) {
                    AFUtil.toCall(this, "01012345678");
                    return;
                }
                // Until getServers succeeds, mServiceManagerEntity is null, so a toast shows
                // instead of a call.
                if (mServiceManagerEntity == null) {
                    showToast("暂无商务管家");
                    return;
                }
                AFUtil.toCall(this, mServiceManagerEntity.getMobilePhone());
                break;
            case R.id.img_message:
                if (isBusiness) {
                    showToast("功能开发中...");
                    return;
                }
                if (mServiceManagerEntity == null) {
                    showToast("暂无商务管家");
                    return;
                }
                AFUtil.sendMessage(this, mServiceManagerEntity.getMobilePhone());
                break;
            case R.id.tv_empty_hint:
                // Opens a new instance with the extra false and no action, which by getTitleText
                // always starts in isBusiness mode.
                startActivity(ServiceAndBusinessActivity.navigaTo(this, false));
                break;
        }
    }

    private void loadDate() {
        // onNext does not hide this dialog; the getServers call made from onNext hides it, and
        // onResultError hides it directly.
        showProgressDialog("正在加载...");
        //审核过的企业
        ZZService.getInstance().getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> entitys) {

                        // For a null or empty list, companyId keeps its current value (0 on first
                        // load) and companys stays unset, yet getServers still runs.
                        if (Lists.notEmpty(entitys)) {
                            // Example: companies with ids 7, 9 and 12 give companyId 7, mark the
                            // first as selected and show the blue switch label because the size 3
                            // is above 1; a single company shows no switch label.
                            companyId = entitys.get(0).getCompanyId();
                            companys = entitys;
                            companys.get(0).setSelect(true);
                            if (entitys.size() > 1) {
                                tvTitleRight.setText("切换企业");
                                tvTitleRight.setTextColor(ContextCompat.getColor(ServiceAndBusinessActivity.this, R.color.blue_4d8ffe));
                            }
                        }
                        getServers(false);
                    }
                });

    }
}
