/*
 * Lets a user check a phone number against an SMS code before going on to reset the password. The
 * binding class watches the phone and code fields and calls mobileChange and smsChange after each
 * edit. Those keep mobileOk and smsOk, and checkChange enables the next button only when both are
 * true. The get-code button passes the phone text to CheckCodePresenter with the reset-password
 * type. The next button checks that neither field is empty, shows a progress dialog and calls
 * checkCode, which on success opens ResetPasswordActivity with the number and closes this screen.
 */
package com.dradarel.userclient.uis.activities.login;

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
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CheckCodePresenter;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 找回密码
 */
public class FoundPasswordActivity extends BaseSwipeBackActivity {

    @BindView(R.id.password_change_two_getCode)
    TextView getCode;
    @BindView(R.id.password_change_two_next)
    Button ok;
    @BindView(R.id.password_change_two_phone)
    EditText phone;
    @BindView(R.id.password_change_two_code)
    EditText code;
    @BindView(R.id.root_head)
    View roothead;


    /**
     * Created in initViews around the getCode view and used to request the verification code, so
     * it is null until initViews has run.
     */
    private CheckCodePresenter checkCodePresenter;

    /**
     * True only while the phone field holds exactly 11 characters, and smsOk only while the code
     * field holds exactly 6. Both start false, so ok stays disabled until both watchers have fired
     * with those lengths.
     */
    private boolean mobileOk;
    private boolean smsOk;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        checkCodePresenter = new CheckCodePresenter(this, getCode);
        // Setting the text fires the phone watcher, so a saved 11-character login name already
        // sets mobileOk.
        phone.setText(ZZSharedPreferences.getLoginName());
    }

    @OnClick({R.id.password_change_two_getCode, R.id.password_change_two_next})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.password_change_two_getCode:
                CommonUtil.hideAndShowInputMethod(this);
                // The phone text is passed as typed; no length check is made here, unlike the rule
                // that enables ok.
                checkCodePresenter.getCode(CommonUtil.getEditText(phone), CheckCodePresenter.VerifyCodeType.RESET_PASSWORD);
                break;
            case R.id.password_change_two_next:
                // Only empty fields are rejected here. Each rejection shows a toast and sends
                // nothing.
                if (CommonUtil.getEditText(phone)
                        .isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }
                if (CommonUtil.getEditText(code).isEmpty()) {
                    showToast("请输入验证码");
                    return;
                }
                // The dialog is hidden again by whichever callback in checkCode runs.
                showProgressDialog("正在验证");
                checkCode(CommonUtil.getEditText(phone), CommonUtil.getEditText(code));
                break;
        }
    }

    private void checkCode(final String mobile, final String smsCode) {
        // Disabled for the length of the request so the next button cannot start a second check.
        ok.setEnabled(false);
        ZZService.getInstance().checkResetPassword(mobile, smsCode).subscribe(new AbsAPICallback<String>() {

            @Override
            public void onNext(String result) {
                ok.setEnabled(true);
                hideProgress();
                // Each setText fires a watcher that sets its flag false and disables ok again. The
                // number forwarded as the "phone" extra is the captured mobile value, not the
                // now-empty field.
                phone.setText("");
                code.setText("");
                Intent intent = new Intent(FoundPasswordActivity.this, ResetPasswordActivity.class);
                intent.putExtra("phone", mobile);
                startActivity(intent);
                finish();
            }

            @Override
            protected void onResultError(ApiException ex) {
                ok.setEnabled(true);
                hideProgress();
                // Clearing the code fires smsChange, which sets smsOk false, so ok ends disabled
                // despite the line above until a new 6-character code is typed.
                code.setText("");
                showToast(ex.getDisplayMessage());
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_found_pw;
    }

    @Override
    protected String getTitleText() {
        return "找回密码";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @OnTextChanged(value = R.id.password_change_two_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void mobileChange(Editable s) {
        // Counts characters, not digits. A 10- or 12-character entry sets false and disables ok.
        mobileOk = s.length() == 11;
        checkChange();
    }

    @OnTextChanged(value = R.id.password_change_two_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void smsChange(Editable s) {
        smsOk = s.length() == 6;
        checkChange();
    }

    private void checkChange() {
        // Called after either field changes, so the button always reflects the latest pair of
        // lengths.
        ok.setEnabled(mobileOk && smsOk);
    }
}
