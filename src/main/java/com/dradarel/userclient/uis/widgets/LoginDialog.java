/*
 * Dialog asking a yes-or-no question that emits true or false on a PublishSubject, then dismisses.
 * Callers subscribe through getButtonClick.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

public class LoginDialog extends Dialog {
    @BindView(R.id.tv_have)
    TextView tvHave;
    @BindView(R.id.tv_not)
    TextView tvNot;

    /**
     * A PublishSubject replays nothing, so a caller must subscribe before the user taps or the
     * answer is lost.
     */
    private PublishSubject<Boolean> buttonClick = PublishSubject.create();

    public PublishSubject<Boolean> getButtonClick() {
        return buttonClick;
    }

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_platform_login);
        ButterKnife.bind(this);

        // tvHave emits true and tvNot emits false; each emits first and then dismisses.
        tvHave.setOnClickListener(view -> {
            buttonClick.onNext(true);
            dismiss();
        });
        tvNot.setOnClickListener(view -> {
            buttonClick.onNext(false);
            dismiss();
        });
    }
}
