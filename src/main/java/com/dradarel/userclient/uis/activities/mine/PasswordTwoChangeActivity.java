/*
 * Sets or changes the six-digit service password after an SMS code has been checked. initViews
 * fills the phone field from the stored user and creates a CheckCodePresenter tied to the get-code
 * text view. onClick either asks the presenter for a code or calls submit. submit validates the
 * fields locally, then chains the code check and the password change into one request. On success,
 * it marks the stored user as having a service password.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CheckCodePresenter;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 设置/修改服务密码（二级密码，6位数字）：短信验证码校验通过后提交新密码
 */
public class PasswordTwoChangeActivity extends BaseSwipeBackActivity {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private Button btnEnsure;

    /**
     * Created in initViews and released in onDestroy, so it exists for the whole life of the
     * screen.
     */
    private CheckCodePresenter checkCodePresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        etPhone = findViewById(R.id.password_change_two_phone);
        etCode = findViewById(R.id.password_change_two_code);
        tvGetCode = findViewById(R.id.password_change_two_getCode);
        etPassword = findViewById(R.id.password_change_two_pw);
        etPasswordAgain = findViewById(R.id.password_change_two_pw_again);
        btnEnsure = findViewById(R.id.password_change_two_next);
        tvGetCode.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        checkCodePresenter = new CheckCodePresenter(this, tvGetCode);
        // The code goes to the account's own mobile.
        UserEntity user = ZZSharedPreferences.getUserBean();
        // With no stored user, or one without a mobile, the field stays editable and the user
        // types the number instead.
        if (user != null && !TextUtils.isEmpty(user.getMobile())) {
            etPhone.setText(user.getMobile());
            // Locking the field keeps the code and the later checkSecondPassword call on the same
            // number.
            etPhone.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.password_change_two_getCode:
                // The keyboard state is changed before the request so it does not stay over the
                // screen while the code is sent.
                CommonUtil.hideAndShowInputMethod(this);
                // The number is read from the field at click time, so with an editable field it is
                // whatever the user has typed.
                checkCodePresenter.getCode(CommonUtil.getEditText(etPhone), CheckCodePresenter.VerifyCodeType.MODIEFYSECOND);
                break;
            case R.id.password_change_two_next:
                submit();
                break;
        }
    }

    private void submit() {
        String mobile = CommonUtil.getEditText(etPhone);
        String code = CommonUtil.getEditText(etCode);
        String password = CommonUtil.getEditText(etPassword);
        // The fields are checked in screen order and the first failure stops the submit, so only
        // one toast appears at a time.
        if (mobile.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (code.isEmpty()) {
            showToast("请输入验证码");
            return;
        }
        // The pattern must match the whole string: "123456" passes, while "12345", "1234567" and
        // "12345a" fail.
        if (!password.matches("\\d{6}")) {
            showToast("请输入6位数字服务密码");
            return;
        }
        // This is checked only after the format check, so a mismatch message means the first entry
        // was already six digits.
        if (!password.equals(CommonUtil.getEditText(etPasswordAgain))) {
            showToast("两次输入的密码不一致");
            return;
        }
        showProgressDialog("正在提交");
        // Disabled for both requests in the chain. It is re-enabled only on error, because success
        // closes the screen.
        btnEnsure.setEnabled(false);
        // The code is checked first; the new password is sent only after it passes.
        ZZService.getInstance().checkSecondPassword(mobile, code)
                .flatMap(s -> ZZService.getInstance().modifySeconedPassword(password))
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // The user is read again from preferences and saved back with the flag
                        // set, so code that later reads the stored user sees that a service
                        // password exists.
                        UserEntity user = ZZSharedPreferences.getUserBean();
                        if (user != null) {
                            user.setSettedSecondPassword(true);
                            ZZSharedPreferences.saveUserBean(user);
                        }
                        showToast("服务密码设置成功");
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // An error from either the code check or the password change ends up here,
                        // because the chained request fails as a whole.
                        hideProgress();
                        btnEnsure.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is released while the activity it was
        // given is still in place.
        checkCodePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_password_change_two;
    }

    @Override
    protected String getTitleText() {
        return "服务密码";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
