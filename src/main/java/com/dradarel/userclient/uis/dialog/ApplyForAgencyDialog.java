/*
 * Shows the mobile number under an application label, a close icon that just dismisses, and an
 * apply button that dismisses and then calls the OnApplyClick listener if one is set.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

/**
 * Confirms the agency application for the logged-in mobile number.
 */
public class ApplyForAgencyDialog extends Dialog {

    private OnApplyClick mOnApplyClick;

    public ApplyForAgencyDialog(@NonNull Context context, String mobile) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_apply_for_agency);
        TextView tvMobile = findViewById(R.id.tv_mobile);
        TextView tvApply = findViewById(R.id.tv_apply);
        ImageView imgClose = findViewById(R.id.img_close);
        // A null mobile shows the label with nothing after it.
        tvMobile.setText("申请账号：" + (mobile == null ? "" : mobile));
        imgClose.setOnClickListener(v -> dismiss());
        tvApply.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs with the dialog already closed;
            // without a listener, apply only closes it.
            dismiss();
            if (mOnApplyClick != null) {
                mOnApplyClick.onApply();
            }
        });
    }

    public void setOnApplyClick(OnApplyClick onApplyClick) {
        mOnApplyClick = onApplyClick;
    }

    public interface OnApplyClick {
        void onApply();
    }
}
