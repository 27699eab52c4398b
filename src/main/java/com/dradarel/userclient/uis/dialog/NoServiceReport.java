/*
 * Shows a full-screen, centred dialog whose detail and approve actions are exposed as
 * PublishSubject streams, while the close icon dismisses it. Callers subscribe through the
 * getters. init inflates the layout and binds the views with ButterKnife, then attaches click
 * handlers that push events into the subjects.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

public class NoServiceReport extends Dialog {

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_approve)
    TextView tvApprove;
    @BindView(R.id.img_close)
    ImageView imgClose;


    private Context mContext;

    /**
     * A PublishSubject delivers only the clicks made after a subscriber joins, and each click
     * emits an empty string as a bare signal.
     */
    private PublishSubject<String> detailClick = PublishSubject.create();
    private PublishSubject<String> approveClick = PublishSubject.create();

    public PublishSubject<String> getDetailClick() {
        return detailClick;
    }

    public PublishSubject<String> getApproveClick() {
        return approveClick;
    }

    public NoServiceReport(@NonNull Context context) {
        super(context, R.style.normal_dialog);
        mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        init();
    }

    private void init() {
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // in the dialog's window.
        setContentView(R.layout.dialog_boss_report_noservice);
        ButterKnife.bind(this);
        imgClose.setOnClickListener(view -> dismiss());
        tvDetail.setOnClickListener(view -> detailClick.onNext(""));
        tvApprove.setOnClickListener(view -> approveClick.onNext(""));
    }
}
