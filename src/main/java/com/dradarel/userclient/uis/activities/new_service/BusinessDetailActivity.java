/*
 * Shows one business manager's profile, passed in as a parcelable extra, and offers call, text and
 * save-to-contacts buttons for that manager's phone. Callers build the start intent with navegate.
 * initViews reads the extra once and fills in the views, and the click handler reads the same
 * mData. With no extra, initViews stops early, leaving the views empty and creating no permission
 * helper.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ServiceManagerAdapter;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.utils.ToastUtil;

public class BusinessDetailActivity extends BaseHeaderActivity {
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.fl_call)
    FrameLayout flCall;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;
    @BindView(R.id.fl_save_phone)
    FrameLayout flSavePhone;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;

    /**
     * Key shared by navegate and initViews; both must use it for the profile to arrive.
     */
    private final static String EXTRA_DATA = "extra_data";
    private BusniessAndServiceEntity mData;
    private RxPermissions mRxPermissions;

    /**
     * Puts data into the intent under EXTRA_DATA. A null data gives an intent that initViews
     * treats as having no profile.
     */
    public static Intent navegate(Context context, BusniessAndServiceEntity data) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_business_manager_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        mData = getIntent().getParcelableExtra(EXTRA_DATA);
        // Without a profile there is nothing to show, so setup ends before the list and
        // mRxPermissions are created.
        if (mData == null) {
            return;
        }
        GlideUtils.loadCircleImage(mData.getSignPhoto(), R.mipmap.wdgj_nonehead, imgHead);
        tvName.setText(mData.getName());
        tvType.setText(mData.getTypeName());
        // Phone, wx and email each show a label followed by the value, or a fixed placeholder when
        // the value is null or empty.
        tvPhone.setText("电话:" + (TextUtils.isEmpty(mData.getMobilePhone()) ? "未设置" : mData.getMobilePhone()));
        tvWx.setText("微信:" + (TextUtils.isEmpty(mData.getWx()) ? "未设置" : mData.getWx()));
        tvEmail.setText("邮箱:" + (TextUtils.isEmpty(mData.getMail()) ? "未设置" : mData.getMail()));
        tvResume.setText(mData.getResume());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new ServiceManagerAdapter(false));
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        // Created only when a profile was read; the save-to-contacts button depends on it.
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected String getTitleText() {
        return "商务管家";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.fl_call, R.id.fl_message, R.id.fl_save_phone})
    public void click(View view) {
        // Call and message pass the phone number straight to AFUtil, while saving first requests
        // both contact permissions.
        switch (view.getId()) {
            case R.id.fl_call:
                AFUtil.toCall(this, mData.getMobilePhone());
                break;
            case R.id.fl_message:
                AFUtil.sendMessage(this, mData.getMobilePhone());
                break;
            case R.id.fl_save_phone:
                mRxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).subscribe(granted -> {
                    // RxPermissions emits true only when both contact permissions are granted.
                    // Otherwise a toast says that permission is needed to store the number.
                    if (granted) {
                        AFUtil.savePhone(this, mData.getName(), mData.getMobilePhone());
                    } else {
                        ToastUtil.showMessage("存储号码需要权限");
                    }
                });
                break;
        }
    }
}
