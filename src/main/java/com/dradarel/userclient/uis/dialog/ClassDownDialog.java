/*
 * A centred dialog stretched to full width, with a close icon and a login button. Login starts
 * LoginActivity from the context given to the constructor and then dismisses.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.login.LoginActivity;

/**
 * Shown when a course page needs a logged-in user: login opens the login screen.
 */
public class ClassDownDialog extends Dialog {

    public ClassDownDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT replaces the width from the dialog style, so the dialog spans the screen
        // horizontally.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_class_down);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            // Started before dismiss, using the context captured from the constructor.
            context.startActivity(new Intent(context, LoginActivity.class));
            dismiss();
        });
    }
}
