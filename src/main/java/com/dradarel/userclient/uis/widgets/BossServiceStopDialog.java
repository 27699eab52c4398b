/*
 * Shows a centred, full-width dialog with a close icon and a button. The button closes the dialog
 * and then pushes an empty string through a subject that callers subscribe to.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Tells that the boss report service is not running for the company; the button emits on
 * backClick to open the sample report instead.
 */
public class BossServiceStopDialog extends Dialog {

    private final PublishSubject<String> backClick = PublishSubject.create();

    public BossServiceStopDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_boss_service_stop);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_experience).setOnClickListener(v -> {
            dismiss();
            // The emitted value carries no data; only the event matters. A PublishSubject delivers
            // only to observers already subscribed, so callers must subscribe before the user
            // taps.
            backClick.onNext("");
        });
    }

    public PublishSubject<String> getBackClick() {
        return backClick;
    }
}
