/*
 * Shows a service agreement document in an embedded DocFileFragment and lets the user phone a
 * number passed in with the intent. navegate builds the launch Intent, and initViews reads its
 * three extras back, handing url and base to the fragment. An email path also exists:
 * modifyPersonalInfo saves a new address through the profile API and, on success, calls sendEmail.
 * sendEmail asks the server to email the document at url and closes the screen.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.uis.fragments.service.DocFileFragment;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务协议文档预览
 */
public class ServiceAgreementActivity extends BaseHeaderActivity {
    /**
     * Extra keys shared by navegate and initViews; both sides must use the same constants.
     */
    public static final String EXTRA_BASE = "extra_base";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_MOBILE = "extra_mobile";
    @BindView(R.id.fl_content)
    ViewGroup flContent;
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_down_email)
    TextView tvDownEmail;
    private String url;
    private TbsReaderView mTbsReaderView;
    private UserEntity mUserEntity;
    private BindEmailDialog mBindEmailDialog;
    private String fileType;
    private String savePath;
    private String name;
    private String baseUrl;
    private String mobile;

    /**
     * Any of the three values may be null. initViews passes url and base straight to the fragment,
     * and click treats an empty mobile as having no number.
     */
    public static Intent navegate(Context context, String url, String base, String mobile) {
        return new Intent(context, ServiceAgreementActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_BASE, base)
                .putExtra(EXTRA_MOBILE, mobile);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        url = getIntent().getStringExtra(EXTRA_URL);
        baseUrl = getIntent().getStringExtra(EXTRA_BASE);
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        // replace swaps out whatever occupies fl_content. commitAllowingStateLoss lets the commit
        // run even after state has been saved, at the cost of the transaction not being restored
        // with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, DocFileFragment.navegate(url, baseUrl)).commitAllowingStateLoss();
        mUserEntity=ZZSharedPreferences.getUserBean();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "服务协议";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop is called only when a reader view was assigned.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    @OnClick(R.id.tv_down_email)
    public void click() {
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.showMessage("暂无管家电话");
            return;
        }
        AFUtil.toCall(this, mobile);
    }

    /**
     * Runs in order: validate the address, update the profile, then call sendEmail. The document
     * is requested only after the email update succeeds.
     */
    private void modifyPersonalInfo(final String email) {
        showProgressDialog("");
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(this, "邮箱不能为空", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        ZZService.getInstance().modifyProfileInfo(params)
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("邮箱输入有误，请重新输入");
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        hideProgress();
                        showToast("绑定成功");
                        if (mBindEmailDialog != null && mBindEmailDialog.isShowing()) {
                            mBindEmailDialog.dismiss();
                        }
                        mUserEntity.setEmail(email);
                        // Saves the server's returned entity, while mUserEntity gets only the new
                        // email.
                        ZZSharedPreferences.saveUserBean(entity);
                        sendEmail();
                    }
                });

    }

    /**
     * Asks the server to send the document at url. finish runs only on success, so on error the
     * screen stays open and the message is toasted. bindLifeCycle ties the request to the
     * activity's lifecycle.
     */
    public void sendEmail() {
        showProgressDialog(null);
        ZZService.getInstance().sendEmail(url)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        ToastUtil.showMessage("发送成功");
                        finish();
                    }
                });
    }
}
