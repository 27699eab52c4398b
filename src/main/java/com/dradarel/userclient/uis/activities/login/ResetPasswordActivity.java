/*
 * Lets the user set a new password for the phone number passed in the starting Intent's "phone"
 * extra. submit() requires 6–16 characters and an exact match with the second field, then calls
 * ZZService.resetPassword with that phone and password. The confirm button stays disabled while
 * the request runs. An error re-enables it and shows the server message; success shows a toast and
 * finishes.
 */
package com.dradarel.userclient.uis.activities.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 重置密码：FoundPasswordActivity验证过短信后打开，手机号在"phone"里
 */
public class ResetPasswordActivity extends BaseSwipeBackActivity {

    private EditText etPassword;
    private EditText etPasswordAgain;
    private Button btnEnsure;
    private String phone;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        // Read once here and never edited; it is only forwarded to resetPassword.
        phone = getIntent().getStringExtra("phone");
        etPassword = findViewById(R.id.et_password);
        etPasswordAgain = findViewById(R.id.et_password_again);
        btnEnsure = findViewById(R.id.btn_ensure);
        btnEnsure.setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = CommonUtil.getEditText(etPassword);
        // Bounds are inclusive (6 and 16 pass). Length is checked before the match, so two short
        // entries report the length problem first.
        if (password.length() < 6 || password.length() > 16) {
            showToast("请输入6-16位新密码");
            return;
        }
        // The comparison uses equals, so case counts: "Abc123" and "abc123" do not match.
        if (!password.equals(CommonUtil.getEditText(etPasswordAgain))) {
            showToast("两次输入的密码不一致");
            return;
        }
        showProgressDialog("正在提交");
        // Disabled so that repeated taps cannot send duplicate requests; only the error callback
        // turns it back on.
        btnEnsure.setEnabled(false);
        ZZService.getInstance().resetPassword(phone, password)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("密码重置成功，请重新登录");
                        // No setResult is called, so the caller receives the default
                        // RESULT_CANCELED even after a successful reset.
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        btnEnsure.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected String getTitleText() {
        return "重置密码";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
