/*
 * Lets a signed-in user change their login password by entering the old one and the new one twice.
 * Clicks on the confirm button reach onClick through the base class listener, and onClick calls
 * submit. submit checks the input locally, stopping at the first failed check with a toast. Only
 * then does it call modifyPassword. Success closes the screen; an error shows the server message
 * and lets the user try again.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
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
 * 修改登录密码：原密码 + 新密码（两次）
 */
public class PasswordChangeActivity extends BaseSwipeBackActivity {

    private EditText etOldPassword;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private Button btnEnsure;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status bar is laid out over the root_head title view and given dark icons.
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        etOldPassword = findViewById(R.id.password_change_old);
        etPassword = findViewById(R.id.password_change_new);
        etPasswordAgain = findViewById(R.id.password_change_new_again);
        btnEnsure = findViewById(R.id.password_change_ok);
        // The activity itself is the listener, so every click arrives in onClick below.
        btnEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; only the confirm id leads on to submit.
        super.onClick(v);
        if (v.getId() == R.id.password_change_ok) {
            submit();
        }
    }

    /**
     * The order of checks sets which toast the user sees: old password, then new length, then
     * match. With an empty old password, only the first message appears, whatever the other fields
     * hold.
     */
    private void submit() {
        String oldPassword = CommonUtil.getEditText(etOldPassword);
        String password = CommonUtil.getEditText(etPassword);
        if (oldPassword.isEmpty()) {
            showToast("请输入原密码");
            return;
        }
        // Only length is checked, not content: "abc12" (5) and a 17-character entry are rejected,
        // while "123456" and a 16-character entry pass.
        if (password.length() < 6 || password.length() > 16) {
            showToast("请输入6-16位新密码");
            return;
        }
        // The repeat field is read only here. It must equal the new password exactly, so "abc123"
        // against "abc1234" fails.
        if (!password.equals(CommonUtil.getEditText(etPasswordAgain))) {
            showToast("两次输入的密码不一致");
            return;
        }
        showProgressDialog("正在提交");
        // The button stays disabled while the request runs so that a second tap cannot send a
        // duplicate change.
        btnEnsure.setEnabled(false);
        ZZService.getInstance().modifyPassword(oldPassword, password)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("密码修改成功");
                        // There is nothing to re-enable on success, because the screen closes.
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // On failure, the button is re-enabled so the user can correct the input
                        // and submit again.
                        btnEnsure.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_password_change;
    }

    @Override
    protected String getTitleText() {
        return "修改登录密码";
    }

    @Override
    public String getPageName() {
        // The page name used by the base class is the same as the title.
        return getTitleText();
    }
}
