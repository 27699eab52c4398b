/*
 * Both buttons dismiss the dialog first. Then confirm calls cancelClick and back calls back on the
 * listener, if one is set; with no listener, each button only closes the dialog.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;

/**
 * Warns before the account is closed: confirm closes it, back keeps it.
 */
public class CancelHintDialog extends Dialog {

    private CancelClickListener mListener;

    public CancelHintDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_cancel_hint);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.cancelClick();
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.back();
            }
        });
    }

    /**
     * May be set any time before a tap; null turns the callbacks off.
     */
    public void setCancelClickListener(CancelClickListener listener) {
        mListener = listener;
    }

    public interface CancelClickListener {
        void cancelClick();

        void back();
    }
}
