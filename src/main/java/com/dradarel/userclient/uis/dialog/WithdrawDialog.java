/*
 * Lets the user request a cash withdrawal confirmed by an SMS code sent to the stored mobile
 * number. The constructor masks that number for display and prepares enabled and disabled
 * backgrounds for the ensure button. It also keeps the context as a BaseActivity for toasts and
 * request lifecycles. The code button sends the code and starts a 60-second countdown, and editing
 * the code field switches the ensure button between its two looks. Ensure submits phone, amount
 * and code; a successful reply dismisses the dialog and is emitted on successCallback, so callers
 * set the amount with setMoney and subscribe to getSuccessCallback first.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.nets.ZZService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 提现弹窗
 */
public class WithdrawDialog extends Dialog {

    /**
     * Restored as the code button's text when the countdown ends.
     */
    private final String codeHint = "获取验证码";
    BaseActivity mBaseActivity;
    private String phone;
    private Drawable unableBg;
    private Drawable ableBg;
    public WithdrawDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_withdraw);
        ButterKnife.bind(this);

        // A stored user with a mobile number is required; a null number would throw on the next
        // line.
        phone = ZZSharedPreferences.getUserBean().getMobile();
        // The pattern replaces each digit that has at least three digits before it and four after
        // it, so 12345678901 becomes 123****8901.
        tvMobile.setText("请输入" + phone.replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*") + "接收到的验证码");

         // Both drawables use the same corner radius and differ only in solid color; the disabled
         // one is applied at once.
         unableBg =new DrawableCreator.Builder()
                .setCornersRadius(2.1314275E09F)
                .setSolidColor(Color.parseColor("#DDDDDD"))
                .build();

        ableBg =new DrawableCreator.Builder()
                .setCornersRadius(2.1314275E09F)
                .setSolidColor(Color.parseColor("#4D8FFE"))
                .build();

        tvEnsure.setBackground(unableBg);
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        mBaseActivity = (BaseActivity) context;
    }

    /**
     * The text set here is what applyFinanceCash later reads back, trims and submits as the
     * amount.
     */
    public void setMoney(String money) {
        tvMoney.setText(money);
    }

    @OnClick({R.id.tv_code, R.id.img_close, R.id.tv_ensure})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_ensure:
                applyFinanceCash();

                break;
            case R.id.tv_code:
                getCode();
                break;
        }
    }

    private void getCode() {
        sendVerifyCode();
    }

    private void sendVerifyCode() {
        ZZService.getInstance().sendVerifyCode(phone)
                .compose(mBaseActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        mBaseActivity.showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // interval emits 0, 1, 2 … once a second and take(60) stops it after tick
                        // 59. Each tick shows 60 minus the tick, so the label counts from 60s down
                        // to 1s, and on tick 59 the hint text and clickability are restored at
                        // once. Ticks are observed on the main thread because they change the
                        // view.
                        Observable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(l -> {
                                    tvCode.setClickable(false);
                                    tvCode.setText((60 - l) + "s");
                                    if (l == 59) {
                                        tvCode.setClickable(true);
                                        tvCode.setText(codeHint);
                                    }
                                });
                    }
                });
    }

    private void applyFinanceCash() {
        // The button is disabled while the request is pending and re-enabled only on error; on
        // success the dialog closes instead.
        tvEnsure.setEnabled(false);
        ZZService.getInstance().applyFinanceCash(
                phone,
                tvMoney.getText().toString().trim(),
                etCode.getText().toString().trim()
        )
                .compose(mBaseActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        tvEnsure.setEnabled(true);
                        mBaseActivity.showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        dismiss();
                        // Dismissing happens before emitting, so subscribers see the dialog
                        // already closed.
                        successCallback.onNext(s);
                    }
                });
    }

    /**
     * An empty code field makes the ensure button non-clickable with the disabled background, and
     * any text restores clickability and the enabled background. This toggles clickable, which is
     * separate from the enabled flag that applyFinanceCash uses.
     */
    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etMoney(Editable s) {
        if (TextUtils.isEmpty(s)) {
            tvEnsure.setClickable(false);
            tvEnsure.setBackground(unableBg);
        } else {
            tvEnsure.setClickable(true);
            tvEnsure.setBackground(ableBg);
        }
    }

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    /**
     * A PublishSubject, so only subscribers present when the withdrawal succeeds receive the
     * server's reply string.
     */
    private PublishSubject<String> successCallback = PublishSubject.create();

    public PublishSubject<String> getSuccessCallback() {
        return successCallback;
    }
}
