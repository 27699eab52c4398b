/*
 * Modal dialog that shows a 0 to 100 progress ring and a status tip for one FileDownloader task.
 * DownloadApkUtil sends it percentages through setProgress and status text through setTip. It also
 * hands over the task so the download can be paused on dismissal. When force is set, the back key
 * is ignored.
 */
package com.leo.afbaselibrary.utils.download;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.leo.afbaselibrary.R;
import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * 下载弹框
 */
public class DownloadProgressDialog extends Dialog implements DialogInterface.OnDismissListener {
    private TextView tvTips;
    private com.leo.afbaselibrary.utils.download.RoundProgressBar progressBar;

    private BaseDownloadTask downloadTask;
    private boolean force;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.download_dialog_progress);
        ButterKnife.bind(this);
        tvTips = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.progress_bar);
        // A maximum of 100 matches the percent values posted by DownFileUtil.
        progressBar.setMax(100);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
    }

    public void setProgress(int progress) {
        // Any progress value hides the tip, so a status such as paused stays visible only until
        // the next percentage arrives.
        if (tvTips.getVisibility() == View.VISIBLE) {
            tvTips.setVisibility(View.GONE);
        }
        progressBar.setProgress(progress);
    }

    public void setTip(String tip) {
        if (TextUtils.isEmpty(tip)) return;
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tip);
    }

    public BaseDownloadTask getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(BaseDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs only while the dialog is still its own dismiss listener; DownloadApkUtil
        // replaces it with one that calls onDestroy.
        if (downloadTask != null) downloadTask.pause();
    }


    public void setForce(boolean force) {
        this.force = force;
    }

    @Override
    public void onBackPressed() {
        // A forced update cannot be backed out of.
        if (force) return;
        super.onBackPressed();
    }
}
