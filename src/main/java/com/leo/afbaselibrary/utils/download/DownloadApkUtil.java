/*
 * Runs an in-app update. Given a VersionInfo, it compares the remote version number with the
 * installed versionName and offers the update in a dialog. It then downloads the APK through
 * DownFileUtil and installs it if it is signed like the installed app. Download progress comes
 * back as EventBus events that onProgress turns into DownloadProgressDialog updates. The
 * constructor registers the instance on the bus; onDestroy unregisters it, pauses downloads and
 * drops mContext. For a forced update, closing the offer without updating finishes the current
 * activity. The static clear deletes APKs named by this class in the shared download folder and
 * reports through onClear.
 */
package com.leo.afbaselibrary.utils.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.utils.ActivityUtil;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APK下载更新工具类
 */

public class DownloadApkUtil {

    /**
     * Type tag passed to DownFileUtil for APK downloads. onProgress drops events carrying any
     * other type, such as 0 to 3 from the other download methods.
     */
    public static int DownloadApkCallBackType = 4254;
    private static final String DOWNLOAD_DIR = "/Apk/";
    /**
     * These negative status codes share the progress field with percentages 0 to 100, so
     * onProgress treats any value of 0 or more as a percent.
     */
    public static int DOWNLOAD_STARTED = -1;
    public static int DOWNLOAD_PAUSED = -2;
    public static int DOWNLOAD_ERROR = -3;
    public static int DOWNLOAD_WAIT = -4;
    /**
     * Set by every constructor, so it holds the most recently constructed instance's context.
     * installApk and getInternalDir read it, and onDestroy does not clear it.
     */
    public static Context context;
    /**
     * Shared by all instances: clear sets it and onClear calls it.
     */
    private static ApkFileClearListener mListener;
    /**
     * APK folder cached on the first getApkPath call.
     */
    private static String apkPath;
    private UpdateVersion mUpdateVersion;
    private String version;
    private Context mContext;
    /**
     * Becomes true once the user chooses to update. A forced offer's dismiss listener finishes the
     * activity only while it is false.
     */
    private boolean isUpdate;
    private String newVersion;
    private DownloadProgressDialog downloadDialog;
    /**
     * Random for each download and used as the file-name prefix, which is how isDownloadedApk
     * later recognizes files to clear.
     */
    private UUID mUUID;

    public DownloadApkUtil(Context context) {
        mContext = context;
        this.context = context;
        // Registration pairs with the unregister in onDestroy; without it onProgress and onClear
        // receive nothing.
        EventBus.getDefault().register(this);
        // If the lookup fails, getVersion returns an empty string, and isDownloadNewVersion then
        // treats this as no update.
        version = getVersion(context);
    }

    public static String getApkPath() {
        if (TextUtils.isEmpty(apkPath)) {
            apkPath = userDownloadPath() + DOWNLOAD_DIR;
        }
        return apkPath;
    }

    public String getDownloadPath() {
        // The path is the APK folder plus uuid_newVersion.apk. mUUID and newVersion must be set
        // before this is called, as downloadNewApk and isDownloadNewVersion do.
        return getApkPath() + mUUID + "_" + newVersion + ".apk";
    }

    public void setUpdateVersion(UpdateVersion updateVersion) {
        this.mUpdateVersion = updateVersion;
    }

    public void isDownloadNewVersion(VersionInfo versionInfo) {
        if (versionInfo == null) {
            showHintDialog("已是最新版本");
            return;
        }
        newVersion = versionInfo.getVersionNumber();
        // A new version is shown only when both versions and the URL are present and the new
        // version number is not the installed one, ignoring a non-numeric prefix such as "V".
        if (!TextUtils.isEmpty(newVersion) && !TextUtils.isEmpty(version) && !isSameVersion(newVersion, version)
                && !TextUtils.isEmpty(versionInfo.getUrl())) {
            showHasNewVersionDialog(versionInfo);
        } else {
            // After onDestroy mContext is null, so no dialog can be built and the call ends here.
            if (mContext == null) return;
            if (TextUtils.isEmpty(versionInfo.getUrl())) {
                showHintDialog("已是最新版本");
            } else {
                showHintDialog("已是最新版本");
            }
        }
    }

    private static boolean isSameVersion(String remote, String local) {
        if (!remote.endsWith(local)) return false;
        int i = remote.length() - local.length();
        if (i == 0) return true;
        char c = remote.charAt(i - 1);
        return !Character.isDigit(c) && c != '.';
    }

    /**
     * A UUID's string form is 36 characters and contains no underscore, so a name built by
     * getDownloadPath has its first underscore at index 36. The prefix must also parse as a UUID
     * and the name must end in .apk.
     */
    private static boolean isDownloadedApk(String name) {
        int sep = name.indexOf('_');
        if (sep != 36 || !name.endsWith(".apk")) return false;
        try {
            UUID.fromString(name.substring(0, sep));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Pressing the button on the failure message that onProgress shows also finishes the current
     * activity; any other message just closes.
     */
    private void showHintDialog(final String info) {
        new AlertDialog.Builder(mContext)
                .setMessage(info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if ("下载失败".equals(info)) {
                            isUpdate = false;
                            ActivityUtil.getCurActivity().finish();
                        }
                    }
                })
                .create()
                .show();
    }


    private void showHasNewVersionDialog(VersionInfo versionInfo) {
        String updateTime = "";
        String info = "";
        // An update time of 0 means no time is shown. The message is the time, a blank line, then
        // the content, and either part may be absent.
        if (versionInfo.getUpdateTime() != 0) {
            updateTime = "更新时间：\n" + getAllTimeNoSecond(versionInfo.getUpdateTime());
        }
        if (!TextUtils.isEmpty(versionInfo.getContent())) {
            info = "更新内容：\n" + versionInfo.getContent();
        }
        String message = "";
        if (!TextUtils.isEmpty(updateTime)) {
            message = updateTime + "\n\n";
        }
        message += info;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_version, null);
        TextView textView = (TextView) inflate.findViewById(R.id.version_content);
        textView.setText(message);

        String title = "检测到新版本 V" + versionInfo.getVersionNumber();
        SpannableString ss = new SpannableString(title);
        // The title is drawn at 18sp in normal weight over its whole length.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(ScreenUtil.sp2px(18));
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        ss.setSpan(ass, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(styleSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(ss)
                .setNegativeButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The forced dialog's dismiss listener reads this flag to tell an update
                        // choice apart from closing the offer.
                        isUpdate = true;
                        downloadNewApk(versionInfo.getUrl(), versionInfo.getForceUpate());
                    }
                });
        // For a forced update the second button quits the current activity instead of postponing.
        if (versionInfo.getForceUpate()) {
            builder.setPositiveButton("退出App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isUpdate = false;
                    ActivityUtil.getCurActivity().finish();
                }
            });
        } else {
            builder.setPositiveButton("暂不更新", null);
        }
        AlertDialog dialog = builder.setView(inflate).create();
        // A forced offer cannot be closed by touching outside it, and any other dismissal without
        // choosing to update finishes the current activity.
        if (versionInfo.getForceUpate()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (isUpdate) return;
                    ActivityUtil.getCurActivity().finish();
                }
            });
        }
        dialog.show();
    }

    private void downloadNewApk(String url, boolean force) {
        // One dialog per instance; onDestroy nulls it, so a later call builds a new one.
        if (downloadDialog == null) downloadDialog = new DownloadProgressDialog(mContext);
        downloadDialog.show();
        // A fresh UUID must be set before getDownloadPath below, so each download gets its own
        // file name.
        mUUID = UUID.randomUUID();
        downloadDialog.setForce(force);
        downloadDialog.setDownloadTask(DownFileUtil.downloadAPKFile(url, getDownloadPath()));
        // This replaces the dialog's own pause-on-dismiss listener. onDestroy pauses the task
        // instead, then the UpdateVersion callback runs.
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onDestroy();
                if (mUpdateVersion != null) mUpdateVersion.onUpdate();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClear(ApkDownloadClearEntity progress) {
        // Runs on the main thread for the event that clear posts from its worker thread. Nothing
        // happens if clear has not set a listener.
        if (mListener == null || progress == null) {
            return;
        }
        mListener.deleted(progress.isSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ApkDownloadProgressEntity progress) {
        // Events for other download types share the bus and are skipped here.
        if (progress.getType() != DownloadApkCallBackType) return;
        if (downloadDialog == null) return;
        int percent = progress.getProgress();
        if (percent == DOWNLOAD_STARTED) downloadDialog.setTip("开始下载");
        // An error is acted on only while the progress dialog is visible. The failure message that
        // follows lets the user finish the activity.
        if (percent == DOWNLOAD_ERROR && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
            showHintDialog("下载失败");
        }
        if (percent == DOWNLOAD_PAUSED) downloadDialog.setTip("已暂停");
        if (percent == DOWNLOAD_WAIT) downloadDialog.setTip("等待中");
        if (percent >= 0) {
            downloadDialog.setProgress(percent);
        }
        // Completion arrives as exactly 100. The file is installed from the path getDownloadPath
        // rebuilds from the same mUUID and newVersion used to start the download.
        if (percent >= 100) {
            if (downloadDialog.isShowing()) downloadDialog.dismiss();
            installApk(getDownloadPath());
        }
    }


    public void onDestroy() {
        // After this the instance gets no more events and mContext is null, so it cannot show
        // dialogs again.
        EventBus.getDefault().unregister(this);
        if (downloadDialog != null) {
            if (downloadDialog.getDownloadTask() != null) {
                downloadDialog.getDownloadTask().pause();
            }
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        mContext = null;
        // pauseAll stops every FileDownloader task, including any started through DownFileUtil for
        // other types.
        FileDownloader.getImpl().pauseAll();
    }

    private void installApk(String apkPath) {
        // An APK whose package name or signer set differs from the installed app's is deleted, and
        // nothing is installed or shown.
        if (!isSignedLikeInstalledApp(apkPath)) {
            new File(apkPath).delete();
            return;
        }
        Uri uri = null;
        // From Android 7.0 a file Uri cannot be handed to another app, so a FileProvider content
        // Uri is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//适配安卓7.0
            uri = Uri.fromFile(new File(apkPath));
        } else {
            // Uses the static context, which onDestroy does not clear, unlike mContext.
            uri = getUriForFile(context, new File(apkPath));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context need not be an Activity; the read grant lets the
        // installer open the content Uri.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Signers are compared as sets, so their order is ignored. Missing package info, empty archive
     * signatures, a different package name or any exception all count as a mismatch.
     */
    private boolean isSignedLikeInstalledApp(String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || installed == null || archive.signatures == null
                    || installed.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            if (!context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //解决谷歌7.0问题 通过FileProvider创建一个content类型的Uri
    public static Uri getUriForFile(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths; otherwise FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.dradarel.userclient.takephoto.fileprovider", file);
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + getDownloadPath()), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Deletion runs on a new thread. The result reaches the listener only through onClear, so a
     * DownloadApkUtil instance must be registered with EventBus when the result is posted.
     */
    public static void clear(final Context context, final ApkFileClearListener listener) {
        mListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = true;
                File fileDirectory = new File(getApkPath());
                if (fileDirectory.exists() && fileDirectory.isDirectory()) {
                    File[] files = fileDirectory.listFiles();
                    // An empty or unlistable folder returns without posting, so the listener is
                    // never called.
                    if (files == null || files.length < 1) return;
                    success = true;
                    for (File f : files) {
                        // 是否为本类下载的APK文件
                        if (isDownloadedApk(f.getName())) {
                            // success turns false if any matching file fails to delete. Files not
                            // named by this class are left alone.
                            if (!f.delete()) { // 删除文件
                                success = false;
                            }
                        }
                    }
                }
                // A missing folder still posts success as true.
                if (listener != null) {
                    EventBus.getDefault().post(new ApkDownloadClearEntity(success));
                }
            }
        }).start();

    }

    protected static String getVersion(Context context) {
        String appVersionName = "";
        try {
            // If the lookup throws, the empty string from above is returned.
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    protected static String getApplicationName(Context context) {
        String applicationName;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the current time in milliseconds as text, so the method always returns
            // a string.
            applicationName = System.currentTimeMillis() + "";
        }
        return applicationName;
    }

    /**
     * 获取SDCard目录
     */
    protected static String getEnvironmentDir() {
        // Returns an empty string when external storage is not mounted.
        return
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }

    /**
     * 获取APP安装后的 files 目录
     */
    protected static String getInternalDir() {
        return context != null ? context.getFilesDir().getAbsolutePath() : "";
    }

    /**
     * 用户下载文件保存的路径
     */
    public static String userDownloadPath() {
        // Uses the public Downloads folder and creates it if missing. dirPath returns the path
        // whether or not mkdirs succeeds.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return dirPath(new File(downloadDir.getAbsolutePath()));
    }

    private static String dirPath(File dirPath) {
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        return dirPath.getAbsolutePath();
    }

    /**
     * 获取格式化时间
     */
    public static String getAllTimeNoSecond(long timeInMillis) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // The output is to the minute in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(timeInMillis));
    }


    /**
     * success is false if any APK named by this class could not be deleted.
     */
    public interface ApkFileClearListener {
        void deleted(boolean success);
    }

    /**
     * Called after the download dialog is dismissed and onDestroy has run.
     */
    public interface UpdateVersion {
        void onUpdate();
    }

}
