/*
 * Signs a user in either with phone and password or through QQ or WeChat authorization, then
 * stores the token and profile and closes with RESULT_OK. Both paths end in saveLogin, which hands
 * the token to ZZNet, saves it with the login result, and then fetches the profile and the bind
 * status in turn before loginFinish saves everything and posts events. Authorization results
 * arrive over EventBus, so the activity registers in init and unregisters in onDestroy. A finished
 * registration comes back through onActivityResult and logs in with the new account at once.
 */
package com.dradarel.userclient.uis.activities.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.BindStatusEntity;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.PlatFormLoginEntity;
import com.dradarel.userclient.entity.PlatformRequst;
import com.dradarel.userclient.entity.PushMessageEntity;
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MobLoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录：手机号+密码（可勾选记住密码）；QQ/微信授权后走第三方登录，未绑定手机号时去绑定。
 * 登录成功后保存token和用户信息，以RESULT_OK回到打开它的页面。
 */
public class LoginActivity extends BaseSwipeBackActivity {

    /**
     * Key under which the push-message navigate stores the message; init reads it back.
     */
    private static final String EXTRA_MESSAGE = "extra_message";
    /**
     * Request code for the register screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_REGISTER = 1;

    EditText edPhone;
    EditText edPwd;
    CheckedTextView tvNotePwd;
    LinearLayout ll;
    TextView tvLogin;
    View roothead;
    ImageView pwClose;
    ImageView phoneClose;

    /**
     * Created on the first QQ or WeChat tap and reused after that.
     */
    private MobLoginUtils mobLoginUtils;
    /**
     * 登录后要打开的推送页面，可为空
     */
    private PushMessageEntity pushMessage;

    /**
     * value_1：从某个页面要求登录；登录后总是回到打开它的页面
     */
    public static Intent navigate(Context context, boolean back) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("value_1", back);
        return intent;
    }

    /**
     * 推送的网页需要登录：登录成功后再打开它
     */
    public static Intent navigate(Context context, PushMessageEntity message) {
        Intent intent = new Intent(context, LoginActivity.class);
        // init reads this back with getSerializableExtra, so the message must be Serializable.
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Null when the screen was opened by the other navigate or without this extra.
        pushMessage = (PushMessageEntity) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        // Registered before any authorization can start, so onPlatformAuthorized receives the
        // result; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pads the roothead title bar below the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // 记住了密码：填好账号和密码，勾选保持选中
        if (!TextUtils.isEmpty(ZZSharedPreferences.getLoginPwd())) {
            // An empty saved password means nothing was remembered, and both boxes then stay
            // empty.
            edPhone.setText(ZZSharedPreferences.getLoginName());
            edPwd.setText(ZZSharedPreferences.getLoginPwd());
            tvNotePwd.setChecked(true);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return "登录";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Dispatches every button of the screen by view id; an id that is not listed does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_note_pwd:
                // Only flips the box; the choice takes effect when a login succeeds.
                tvNotePwd.setChecked(!tvNotePwd.isChecked());
                break;
            case R.id.img_phone_close:
                edPhone.setText("");
                break;
            case R.id.img_pw_close:
                edPwd.setText("");
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_pwd:
                startActivity(FoundPasswordActivity.class);
                break;
            case R.id.tv_register:
                // Started for a result so a successful registration can log in straight away.
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.tv_qq:
                platformAuthorize(new QQ());
                break;
            case R.id.tv_wechart:
                platformAuthorize(new Wechat());
                break;
        }
    }

    /**
     * Handles a change of the phone text: shows the clear icon while there is text and rechecks
     * the login button.
     */
    void mobileChange(Editable s) {
        phoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        checkLoginEnable();
    }

    /**
     * Handles a change of the password text in the same way as the phone box.
     */
    void smsChange(Editable s) {
        pwClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        checkLoginEnable();
    }

    private void checkLoginEnable() {
        // Returns early while either box is still null.
        if (edPhone == null || edPwd == null) {
            return;
        }
        // Example: an 11-character phone and any non-empty password enable the button; 10
        // characters keep it disabled.
        tvLogin.setEnabled(edPhone.getText().length() == 11 && edPwd.getText().length() > 0);
    }

    private void login() {
        String phone = CommonUtil.getEditText(edPhone);
        String pwd = CommonUtil.getEditText(edPwd);
        // These checks still matter because onActivityResult calls login directly, bypassing the
        // button's enabled state.
        if (phone.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (pwd.isEmpty()) {
            showToast("请输入密码");
            return;
        }
        CommonUtil.hideAndShowInputMethod(this);
        showProgressDialog("正在登录...");
        ZZService.getInstance().login(phone, pwd)
                .compose(this.<LoginResultEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<LoginResultEntity>() {
                    @Override
                    public void onNext(LoginResultEntity entity) {
                        // The phone is saved on every successful login, but initViews fills the
                        // boxes only when a password was also remembered.
                        ZZSharedPreferences.saveLoginName(phone);
                        // 勾选了记住密码才保存，否则清掉之前记住的
                        ZZSharedPreferences.saveLoginPwd(tvNotePwd.isChecked() ? pwd : "");
                        saveLogin(entity);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure nothing is saved and the screen stays open.
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    private void platformAuthorize(Platform platform) {
        if (mobLoginUtils == null) mobLoginUtils = new MobLoginUtils(this);
        mobLoginUtils.login(platform);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data must be non-null, since the new phone and password are read from it.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            // 注册成功：用新账号的密码直接登录
            edPhone.setText(data.getStringExtra(RegisterActivity.EXTRA_PHONE));
            edPwd.setText(data.getStringExtra(RegisterActivity.EXTRA_PASSWORD));
            // Reuses the normal login path, so the remember-password choice and all the saving
            // steps apply.
            login();
        }
    }

    /**
     * QQ/微信授权成功（MobLoginUtils通过EventBus发出）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlatformAuthorized(PlatformRequst requst) {
        // The dialog stays up until saveLogin finishes, or until an error or the binding branch
        // hides it.
        showProgressDialog("正在登录...");
        ZZService.getInstance()
                .platformLogin(requst)
                .compose(this.<PlatFormLoginEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<PlatFormLoginEntity>() {
                    @Override
                    public void onNext(PlatFormLoginEntity platFormLoginEntity) {
                        if (platFormLoginEntity.isNeedRegister()) {
                            // 该第三方账号还没有绑定手机号
                            hideProgress();
                            // The binding screen takes over with the same authorization request
                            // and this screen closes without setting a result.
                            BindingAccountActivity.navigeteBindingAccount(LoginActivity.this, requst);
                            finish();
                            return;
                        }
                        // The third-party result is copied field by field into a LoginResultEntity
                        // so saveLogin handles both paths the same way.
                        LoginResultEntity entity = new LoginResultEntity();
                        entity.setToken(platFormLoginEntity.getToken());
                        entity.setObjectId(platFormLoginEntity.getObjectId());
                        entity.setCode(platFormLoginEntity.getCode());
                        entity.setBuyService(platFormLoginEntity.isBuyService());
                        entity.setAuditStatus(platFormLoginEntity.getAuditStatus());
                        entity.setAccountName(platFormLoginEntity.getAccountName());
                        saveLogin(entity);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * token先交给网络层再保存，之后的请求都带上它；再取用户信息和绑定状态
     */
    private void saveLogin(LoginResultEntity entity) {
        // Saving ZZNet's getToken rather than entity.getToken stores the value exactly as the
        // network layer holds it.
        ZZNet.getInstance().setToken(entity.getToken());
        ZZSharedPreferences.saveToken(ZZNet.getInstance().getToken());
        // The login result is saved before the profile fetch, so a failed fetch has to undo it in
        // onResultError.
        ZZSharedPreferences.saveLoginResultBean(entity);
        ZZService.getInstance()
                .getMyProfileInfo()
                .compose(this.<UserEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        // The bind status is fetched only after the profile arrives, because its
                        // values are copied into that profile.
                        ZZService.getInstance()
                                .getBindAccount()
                                .compose(LoginActivity.this.<BindStatusEntity>bindLifeCycle())
                                .subscribe(new AbsAPICallback<BindStatusEntity>() {
                                    @Override
                                    public void onNext(BindStatusEntity bindStatusEntity) {
                                        userEntity.setEmail(bindStatusEntity.getEmail());
                                        userEntity.setQqName(bindStatusEntity.getQqName());
                                        userEntity.setWechatName(bindStatusEntity.getWechatName());
                                        userEntity.setBindQQ(bindStatusEntity.isBindQQ());
                                        userEntity.setBindWechat(bindStatusEntity.isBindWechat());
                                        loginFinish(userEntity);
                                    }

                                    @Override
                                    protected void onResultError(ApiException ex) {
                                        // A bind-status failure still completes the login, only
                                        // without the email and the QQ and WeChat binding data.
                                        loginFinish(userEntity);
                                    }
                                });
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // 没有用户信息就不算登录成功
                        ZZSharedPreferences.clearLoginInfoNoPwd();
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    private void loginFinish(UserEntity userEntity) {
        // Runs only after the profile has been fetched, whichever way the bind status ended.
        hideProgress();
        ZZSharedPreferences.saveUserBean(userEntity);
        ZZSharedPreferences.saveDeviceId(ZZNet.getInstance().getDeviceId());
        // The avatar is saved only when the profile has a head picture.
        if (userEntity.getHead() != null)
            ZZSharedPreferences.saveAvatar(userEntity.getHead().getUrl());
        // Posted after the user data is saved, so anything reacting to these events runs once the
        // new login is stored.
        EventBus.getDefault().post(new RegisterIdEntity());
        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
        showToast("登录成功");
        // Set only when the screen was opened through the push-message navigate.
        if (pushMessage != null) {
            // MainActivity.pushWeb 打开推送的网页
            EventBus.getDefault().post(pushMessage);
        }
        // RESULT_OK is set whichever way the user signed in.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
