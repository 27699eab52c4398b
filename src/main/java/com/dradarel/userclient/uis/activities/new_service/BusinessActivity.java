/*
 * Shows the business manager assigned to one of the user's companies and lets the user call or
 * text that manager or switch companies. Start-up runs loadCompany, which asks for companies with
 * status SUCCESS. It picks the first one, or falls back to the stored company id on an error, and
 * then calls loadData for that id. loadData fills in the name, phone, photo and company text, or
 * shows the empty view. mCompanyId is the state shared by loadCompany, loadData and the company
 * dialog, and every change to it is followed by a loadData call.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.ServiceManagerEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;
import com.dradarel.userclient.utils.StringPlaceUtils;

import java.util.List;

import mlxy.utils.Lists;

public class BusinessActivity extends BaseSwipeBackActivity {
    @BindView(R.id.pre_tv_operate)
    TextView tvTitleRight;
    @BindView(top.zibin.luban.R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;

    /**
     * Holds the last loadData reply, which the phone and message clicks read. companys is the list
     * from loadCompany and is set only when that list is non-empty.
     */
    private ServiceManagerEntity mServiceManagerEntity;
    private CompanyListsDialog mCompanyListsDialog;
    /**
     * Stays 0 when the company list comes back empty, and loadData then asks for id 0.
     */
    private int mCompanyId;
    private List<IdentificationListEntity> companys;

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_manager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        // Retrying from the error or empty view reloads only the manager and keeps the company
        // already chosen.
        mStateLayout.setErrorAndEmptyAction(view -> loadData());
        loadCompany();
    }
    /**
     * Has no progress dialog of its own; both callbacks hide the one that loadCompany opened. An
     * error or a null reply shows the empty view. Otherwise each text value passes through
     * StringPlaceUtils.emptyPlace with "--" as the fallback.
     */
    public void loadData() {
        ZZService.getInstance().getBusinessManagerList(mCompanyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ServiceManagerEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        mStateLayout.showEmptyView();
                    }

                    @Override
                    public void onNext(ServiceManagerEntity response) {
                        hideProgress();
                        // The reply is stored before the null check, so a null reply also replaces
                        // the entity that the phone and message clicks read.
                        mServiceManagerEntity = response;
                        if (response == null) {
                            mStateLayout.showEmptyView();
                        } else {
                            mStateLayout.showContentView();
                            // business_service_company is a format string, and the company name
                            // (or "--") fills its placeholder.
                            tvCompanyName.setText(String.format(getString(R.string.business_service_company), StringPlaceUtils.emptyPlace(mServiceManagerEntity.getCompanyName(), "--")));
                            tvPhone.setText(StringPlaceUtils.emptyPlace(mServiceManagerEntity.getMobilePhone(), "--"));
                            GlideUtils.loadImage(mServiceManagerEntity.getSignPhoto(), R.mipmap.default_photo, imgHead);
                            tvName.setText(StringPlaceUtils.emptyPlace(mServiceManagerEntity.getName(), "--"));
                        }
                    }
                });
    }

    private void loadCompany() {
        showProgressDialog("加载中...");
        // Only companies with status SUCCESS are requested, and null is passed as the second
        // argument.
        ZZService.getInstance().getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // On an error, the company id from ZZSharedPreferences, cast to int, is
                        // used instead of a choice from the list.
                        mCompanyId = (int) ZZSharedPreferences.getCompanyId();
                        loadData();
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> response) {
                        // For a non-empty list, the first company becomes current and is flagged
                        // as selected. The switch label appears only when there is something to
                        // switch to; for example, with two companies the title's right text reads
                        // the switch label in blue, while with one it is left untouched.
                        if (Lists.notEmpty(response)) {
                            mCompanyId = response.get(0).getCompanyId();
                            companys = response;
                            companys.get(0).setSelect(true);
                            if (response.size() > 1) {
                                tvTitleRight.setText("切换企业");
                                tvTitleRight.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.blue_4d8ffe));
                            }
                        }
                        // Runs whether or not the list had entries, so the manager is always
                        // requested after loadCompany succeeds.
                        loadData();
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "商务管家";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.pre_tv_operate, R.id.ll_phone, R.id.ll_message})
    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pre_tv_operate:
                // With no loaded list the switch button does nothing; this covers both an empty
                // list and a failed loadCompany.
                if (Lists.isEmpty(companys)) {
                    return;
                }
                // The dialog and its item-click subscription are created once and reused, so
                // reopening it adds no extra subscriber. Each emitted integer becomes mCompanyId
                // and triggers loadData.
                if (mCompanyListsDialog == null) {
                    mCompanyListsDialog = new CompanyListsDialog(this, companys);
                    mCompanyListsDialog.HindTop();
                    mCompanyListsDialog.getItemClick().subscribe(integer -> {
                        mCompanyId = integer;
                        loadData();
                    });
                }
                mCompanyListsDialog.show();
                break;
            case R.id.ll_phone:
                // Calling and messaging both use the phone number from the last loaded manager
                // reply.
                AFUtil.toCall(this, mServiceManagerEntity.getMobilePhone());
                break;
            case R.id.ll_message:
                AFUtil.sendMessage(this, mServiceManagerEntity.getMobilePhone());
                break;
        }

    }
}
