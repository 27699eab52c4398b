/*
 * Links a third-party platform login, passed in as a PlatformRequst extra, to a phone number. Text
 * watchers keep isPHone and isSms current and enable the confirm button only when both hold.
 * getSms requests a code and runs a 60-second countdown on the SMS button. bindAccount sends the
 * platform ids, phone and code, then stores the returned token and login result. getBindAccount
 * then fetches bind status and profile, merges them, saves the user and opens MainActivity.
 */
package com.dradarel.userclient.uis.activities.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindingAccountActivity extends BaseSwipeBackActivity {

    private Disposable aliveDisposable;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;

    @BindView(R.id.pre_tv_title)
    TextView title;
    @BindView(R.id.cl_title)
    View roothead;

    /**
     * Set only by the text watchers: isPHone is true when the phone field holds exactly 11
     * characters, and isSms when the code field holds exactly 6.
     */
    private boolean isPHone;
    private boolean isSms;

    //获取验证码时间
    private final long limitTime = 60;
    private static final String EXTRA_REQUST = "extra_requst";

    /**
     * Holds the SMS countdown subscription and is disposed in onDestroy.
     */
    Disposable disposable;
    private PlatformRequst requst;

    /**
     * requst is put as an intent extra and read back in init with getParcelableExtra.
     */
    public static void navigeteBindingAccount(Context context, PlatformRequst requst) {
        Intent intent = new Intent(context, BindingAccountActivity.class);
        intent.putExtra(EXTRA_REQUST, requst);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "绑定手机号";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Null when the activity was started without the extra. bindAccount then returns without
        // doing anything.
        requst = getIntent().getParcelableExtra(EXTRA_REQUST);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Applies the immersive status bar with roothead as the title bar and dark status-bar
        // text.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_binding;
    }

    /**
     * 获取短信
     */
    @OnClick(R.id.btn_sms)
    public void getSms() {
        // Only length is checked, so any 11-character input is accepted here.
        if (!isPHone) {
            showToast("请输入手机号码");
            return;
        }

        //防止重复点击
        btnSms.setClickable(false);

        ZZService.getInstance()
                .getPlatformSms(etPhone.getText().toString().trim())
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        // interval emits 0, 1, 2… once a second, and take(limitTime) stops after
                        // 60 ticks. time = 60 - aLong, so the label counts from 60 down to 2. On
                        // the last tick (aLong 59, time 1) the button is re-enabled and reset,
                        // about 60 seconds after the code was sent. Ticks are observed on the main
                        // thread so btnSms can be updated.
                        disposable = Observable.interval(1, TimeUnit.SECONDS)
                                .take(limitTime)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).subscribe(aLong -> {
                                    long time = limitTime - aLong;
                                    if (time > 1) {
                                        btnSms.setText(time + "秒后重新获取");
                                    } else {
                                        btnSms.setClickable(true);
                                        btnSms.setText("获取验证码");
                                    }
                                });

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        // Re-enabled immediately here, because no countdown starts when the
                        // request fails.
                        btnSms.setClickable(true);
                    }
                });
    }

    /**
     * Runs after a successful bind. The profile request is nested inside the bind-status onNext,
     * so it starts only once the status arrives. The status's email, QQ and WeChat fields are then
     * copied into the profile before it is saved.
     */
    private void getBindAccount() {
        ZZService.getInstance()
                .getBindAccount()
                .compose(this.<BindStatusEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<BindStatusEntity>() {
                    @Override
                    public void onNext(BindStatusEntity bindStatusEntity) {
                        ZZService.getInstance()
                                .getMyProfileInfo()
                                .compose(bindLifeCycle())
                                .subscribe(new AbsAPICallback<UserEntity>() {
                                    @Override
                                    protected void onResultError(ApiException ex) {
                                        hideProgress();
                                        showToast(ex.getDisplayMessage());
                                    }

                                    @Override
                                    public void onNext(UserEntity userEntity) {
                                        hideProgress();
                                        userEntity.setEmail(bindStatusEntity.getEmail());
                                        userEntity.setQqName(bindStatusEntity.getQqName());
                                        userEntity.setWechatName(bindStatusEntity.getWechatName());
                                        userEntity.setBindQQ(bindStatusEntity.isBindQQ());
                                        userEntity.setBindWechat(bindStatusEntity.isBindWechat());
                                        ZZSharedPreferences.saveUserBean(userEntity);
                                        // After the user is saved, the device id is stored and
                                        // RegisterIdEntity and a "cancel_order" event are posted.
                                        // Then MainActivity is opened and this screen is finished.
                                        ZZSharedPreferences.saveDeviceId(ZZNet.getInstance().getDeviceId());
                                        EventBus.getDefault().post(new RegisterIdEntity());
                                        // The avatar is saved only when the profile has a head
                                        // image.
                                        if (userEntity.getHead() != null)
                                            ZZSharedPreferences.saveAvatar(userEntity.getHead().getUrl());
                                        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
                                        startActivity(MainActivity.class);
                                        BindingAccountActivity.this.finish();
                                    }
                                });
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Both error paths hide the progress dialog that bindAccount showed.
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 绑定信息
     */
    @OnClick(R.id.btn_ensure)
    public void bindAccount() {
        // Without a platform request there is nothing to bind.
        if (requst == null) {
            return;
        }
        showProgressDialog("正在绑定请稍后...");
        ZZService.getInstance()
                .bindUserInfo(requst.getOpenId()
                        , requst.getOpenType()
                        , etPhone.getText().toString().trim()
                        , etSms.getText().toString().trim()
                        , requst.getNickname(), requst.getUnionid())
                .compose(this.<PlatFormLoginEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<PlatFormLoginEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(PlatFormLoginEntity platFormLoginEntity) {
                        // The token is set on ZZNet first and then saved from ZZNet, so both hold
                        // the same value before getBindAccount runs.
                        ZZNet.getInstance().setToken(platFormLoginEntity.getToken());
                        ZZSharedPreferences.saveToken(ZZNet.getInstance().getToken());
                        LoginResultEntity entity = new LoginResultEntity();
                        entity.setObjectId(platFormLoginEntity.getObjectId());
                        entity.setCode(platFormLoginEntity.getCode());
                        ZZSharedPreferences.saveLoginResultBean(entity);
                        getBindAccount();
                        // The dialog is hidden as soon as getBindAccount is started, not when its
                        // two requests finish.
                        hideProgress();
                    }
                });
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneChange(Editable s) {
        // Length must be exactly 11. Example: 10 or 12 characters clear the flag and disable the
        // confirm button.
        isPHone = s.length() == 11;
        checkClickEnable();
    }

    @OnTextChanged(value = R.id.et_sms, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void smsChange(Editable s) {
        // Exactly 6 characters are required. Example: 5 characters clear the flag and
        // checkClickEnable disables the confirm button.
        isSms = s.length() == 6;
        checkClickEnable();
    }

    private void checkClickEnable() {
        btnEnsure.setEnabled(isPHone && isSms);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aliveDisposable != null && !aliveDisposable.isDisposed())
            aliveDisposable.dispose();

    }

    @Override
    protected void onDestroy() {
        //关闭定时器
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        // The countdown is disposed before this call, so no further tick reaches btnSms after
        // destruction.
        super.onDestroy();
    }
}
