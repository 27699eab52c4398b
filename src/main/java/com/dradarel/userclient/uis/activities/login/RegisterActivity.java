/*
 * Collects a phone number, SMS code and password, checks them locally, then submits them through
 * ZZService.register. initViews wires the get-code text to CheckCodePresenter with the REGISTER
 * type, and the register button to register(), which stops at the first failed check with a toast.
 * While the request runs the button is disabled. An error re-enables it and shows the server
 * message; success returns the phone and password to the caller in a RESULT_OK Intent and
 * finishes.
 */
package com.dradarel.userclient.uis.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.StaticResourceActivity;
import com.dradarel.userclient.utils.CheckCodePresenter;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册：手机号+短信验证码+密码，须同意注册协议。成功后把手机号和密码交回LoginActivity登录。
 */
public class RegisterActivity extends BaseSwipeBackActivity {

    /**
     * Keys under which the result Intent carries the registered phone and password; the caller
     * must read the extras with these same constants.
     */
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_PASSWORD = "password";

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private CheckBox cbAgree;
    private Button btnRegister;
    private CheckCodePresenter checkCodePresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_sms);
        etPassword = findViewById(R.id.et_password);
        cbAgree = findViewById(R.id.cb_agree);
        btnRegister = findViewById(R.id.btn_register);
        TextView tvGetCode = findViewById(R.id.tv_get_code);
        // The presenter is given the get-code view itself. On each click it is asked for a code
        // with whatever text etPhone holds at that moment, which this screen has not validated
        // yet.
        checkCodePresenter = new CheckCodePresenter(this, tvGetCode);
        tvGetCode.setOnClickListener(v -> {
            CommonUtil.hideAndShowInputMethod(this);
            checkCodePresenter.getCode(CommonUtil.getEditText(etPhone), CheckCodePresenter.VerifyCodeType.REGISTER);
        });
        // 注册协议
        findViewById(R.id.tv_agreement).setOnClickListener(v ->
                startActivity(StaticResourceActivity.navigate(this, 4)));
        btnRegister.setOnClickListener(v -> register());
    }

    private void register() {
        String phone = CommonUtil.getEditText(etPhone);
        String code = CommonUtil.getEditText(etCode);
        String password = CommonUtil.getEditText(etPassword);
        // Only the length is checked: a 10-character entry such as "1380013800" is refused, while
        // any 11-character text passes and is sent.
        if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        // Bounds are inclusive: 6 and 16 characters pass, while 5 or 17 fail.
        if (password.length() < 6 || password.length() > 16) {
            showToast("请输入6-16位密码");
            return;
        }
        // Agreement is checked last, so field errors are reported before the missing consent.
        if (!cbAgree.isChecked()) {
            showToast("请先阅读并同意用户注册协议");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("password", password);
        showProgressDialog("正在注册");
        // The button is disabled before subscribing so that a second tap cannot send a duplicate
        // request. Only the error path re-enables it, because success finishes the activity.
        btnRegister.setEnabled(false);
        ZZService.getInstance().register(params)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("注册成功");
                        // The extras hold the local values captured before the call; the response
                        // string s is not used.
                        Intent data = new Intent();
                        data.putExtra(EXTRA_PHONE, phone);
                        data.putExtra(EXTRA_PASSWORD, password);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        btnRegister.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The presenter is only created in initViews, so it may still be null here. It is released
        // before the base class runs its own onDestroy.
        if (checkCodePresenter != null) checkCodePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected String getTitleText() {
        return "注册";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
