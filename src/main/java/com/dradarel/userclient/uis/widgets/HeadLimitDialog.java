/*
 * Shows a full-screen, centred dialog asking the user to log in. Tapping login opens LoginActivity
 * from the stored context and dismisses. Tapping close only dismisses.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.login.LoginActivity;

public class HeadLimitDialog extends Dialog {
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_close)
    ImageView imgClose;
    private Context mContext;

    public HeadLimitDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        this.mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Matching the parent in both directions makes the dialog cover the screen and lets the
        // layout position its own content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        init();
    }

    private void init() {
        // ButterKnife binding must follow setContentView, since it searches the window's views for
        // the ids.
        setContentView(R.layout.dialog_head_login);
        ButterKnife.bind(this);
        tvLogin.setOnClickListener(view -> {
            // No new-task flag is added, so the context is expected to be an Activity.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            dismiss();
        });
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
    }
}
