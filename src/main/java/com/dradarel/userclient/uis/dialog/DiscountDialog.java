/*
 * Reads a coupon code. On exchange the text is trimmed; an empty result shows a toast and keeps
 * the dialog open. Otherwise the dialog closes, the field is cleared and the code goes to the
 * listener.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;
import com.dradarel.userclient.utils.ToastUtil;

/**
 * Takes a coupon exchange code; exchange hands it to the listener and closes.
 */
public class DiscountDialog extends Dialog {

    private final EditText etCode;
    private ChangeClickListener mListener;

    public DiscountDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_discount);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_exchange).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                // The dialog stays open so the user can type a code.
                ToastUtil.showMessage("请输入兑换码");
                return;
            }
            dismiss();
            // Clearing after dismiss makes a reopened instance start blank; the code is already
            // held in the local variable.
            etCode.setText(null);
            // Without a listener the code is dropped.
            if (mListener != null) {
                mListener.change(code);
            }
        });
    }

    public void setChangeClickListener(ChangeClickListener listener) {
        mListener = listener;
    }

    public interface ChangeClickListener {
        void change(String code);
    }
}
