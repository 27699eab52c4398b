/*
 * Shows a one-button message dialog whose title, body and button label come from the constructor
 * arguments. ButterKnife binds the three text views before they are filled.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;

public class SimpleTxtDialog extends Dialog {
    public SimpleTxtDialog(@NonNull Context context, String title, String content, String btn) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_simple_txt);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtn.setText(btn);

        // The button only dismisses; callers get no callback from it.
        tvBtn.setOnClickListener(view -> {
            dismiss();
        });
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
}
