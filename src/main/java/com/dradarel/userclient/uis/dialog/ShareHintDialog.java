package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Asked before sharing a members-only article: emits true to share anyway, false to contact the
 * account manager instead.
 */
public class ShareHintDialog extends Dialog {

    /**
     * Taps made before a subscriber exists are lost.
     */
    private final PublishSubject<Boolean> clickSubject = PublishSubject.create();

    public ShareHintDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_share_hint);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Neither choice dismisses the dialog; the subscriber decides. Only the close icon
        // dismisses it.
        findViewById(R.id.tv_share).setOnClickListener(v -> clickSubject.onNext(true));
        findViewById(R.id.tv_contact).setOnClickListener(v -> clickSubject.onNext(false));
    }

    public PublishSubject<Boolean> getClickSubject() {
        return clickSubject;
    }
}
