/*
 * Dialog that either dismisses through its cancel view or, on the clean button, posts an EventBus
 * event and opens MyLabelActivity. Its views are bound by ButterKnife, and only the one-argument
 * constructor does that setup.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.new_version.MyLabelActivity;

import org.greenrobot.eventbus.EventBus;

public class LabelLimitDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.btn_clean)
    TextView btnClean;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Only this constructor stores mContext, applies the layout and binds views, and cleanLabel
     * needs all three.
     */
    public LabelLimitDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        this.mContext = context;
        init();
    }

    public LabelLimitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LabelLimitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        setContentView(R.layout.dialog_label_limit);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because tvCancel is null until binding fills it.
        tvCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Posts the plain String "LABEL_FINISH" to the default EventBus, which reaches String
     * subscribers, then starts MyLabelActivity from the stored context. No dismiss is called here,
     * so the dialog stays open.
     */
    @OnClick(R.id.btn_clean)
    public void cleanLabel() {
        EventBus.getDefault().post("LABEL_FINISH");
        mContext.startActivity(new Intent(mContext, MyLabelActivity.class));
    }
}
