/*
 * Requests a verification code for a phone number, disables the button TextView, and asks
 * ZZService to send the code. On success or failure it posts to a WeakHandler, whose handleMessage
 * counts down once per second by reposting itself and re-enables the button when the count reaches
 * 0. A failure sets the count to 0 so the button comes back at once, and onDestroy removes pending
 * messages so the countdown stops.
 */
package com.dradarel.userclient.utils;

import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.leo.afbaselibrary.listeners.IWeakHandler;
import com.leo.afbaselibrary.mvp.presenters.BasePresenter;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.utils.WeakHandler;
import com.dradarel.userclient.nets.ZZService;

public class CheckCodePresenter extends BasePresenter implements IWeakHandler {

    /**
     * Seconds left in the countdown; set back to 60 each time it reaches 0.
     */
    private int maxCount = 60;

    private TextView tvGetCode;
    private WeakHandler mHandler;

    private String verifyCode;

    public CheckCodePresenter(FragmentActivity activity, TextView tvGetCode) {
        super(activity);
        this.tvGetCode = tvGetCode;
        mHandler = new WeakHandler(this);
    }

    public void getCode(String phone, VerifyCodeType type) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请先输入手机号");
            return;
        }
        // Only the length is checked: fewer than 11 characters is rejected, and anything longer
        // passes.
        if (phone.length() < 11) {
            showToast("手机号格式不正确");
            return;
        }
        tvGetCode.setHint("获取验证码中...");
        tvGetCode.setText("");
        tvGetCode.setEnabled(false);
        ZZService.getInstance().sendVerifyCode(phone, type)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        maxCount = 0;
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onNext(String s) {
                        showToast("验证码发送成功");
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    @Override
    public void handleMessage(Message msg) {
        if (maxCount == 0) {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
            maxCount = 60;
            return;
        }
        // The post-decrement shows the current value and then lowers it. Starting from 60 the hint
        // reads 60, 59 and so on down to 1, and the next message restores the button. getCode
        // cleared the text, so the hint is what shows.
        tvGetCode.setHint(maxCount-- + "秒后重新获取");
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Each constant carries a string equal to its own name, returned by getValue.
     */
    public enum VerifyCodeType{
        REGISTER("REGISTER"),
        RESET_PASSWORD("RESET_PASSWORD"),
        MODIFY_PASSWORD("MODIFY_PASSWORD"),
        WITHDRAW("WITHDRAW"),
        MODIEFYSECOND("MODIEFYSECOND");
        private VerifyCodeType(String value){
            this.value = value;
        }
        private final String value;
        public String getValue(){
            return this.value;
        }
    }
}
