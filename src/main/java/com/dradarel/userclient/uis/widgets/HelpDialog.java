/*
 * Shows a centred, full-width help dialog on a transparent window. Cancel dismisses it, and
 * tapping the content calls the registered SubScribeListener without dismissing.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;

public class HelpDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClipboardManager mClipboardManager;

    public HelpDialog(Context context) {
        super(context, R.style.normal_dialog);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears both the window and decor backgrounds so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Wrapping the content height keeps the dialog sized to its layout while spanning the full
        // width.
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(mLayoutParams);
        setContentView(R.layout.dialog_help);
        ButterKnife.bind(this);
        tvCancle.setOnClickListener(view -> {
            dismiss();
        });
        tvContent.setOnClickListener(view -> {
            // setSubScribeListener must be called before the content is tapped, or this throws
            // NullPointerException.
            mSubScribeListener.subscribe();
        });
    }


    private SubScribeListener mSubScribeListener;

    public void setSubScribeListener(SubScribeListener mSubScribeListener) {
        this.mSubScribeListener = mSubScribeListener;
    }

    public interface SubScribeListener {
        void subscribe();
    }
}
