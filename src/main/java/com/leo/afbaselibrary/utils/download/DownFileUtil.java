/*
 * Starts FileDownloader tasks and reports each listener callback as an ApkDownloadProgressEntity
 * on the default EventBus. Each entity is tagged with a type code. A callback carries either a
 * percentage from 0 to 100 or one of the negative status codes defined in DownloadApkUtil.
 * Subscribers such as DownloadApkUtil.onProgress pick their own downloads out by that type. The
 * returned task lets callers pause the download later.
 */
package com.leo.afbaselibrary.utils.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.greenrobot.eventbus.EventBus;

public class DownFileUtil {

    /**
     * Type codes 0 to 3 only label the posted events. DownloadApkUtil.onProgress ignores every
     * type but its APK type.
     */
    public static void downloadPDFFile(final String url, final String downPath) {
        downloadFile(url, downPath, 0);
    }

    public static void downloadWordFile(final String url, final String downPath) {
        downloadFile(url, downPath, 1);
    }

    public static void downloadPPTFile(final String url, final String downPath) {
        downloadFile(url, downPath, 2);
    }

    public static void downloadIMAGEFile(final String url, final String downPath) {
        downloadFile(url, downPath, 3);
    }

    public static BaseDownloadTask downloadAPKFile(final String url, final String downLoadPath) {
        return downloadFile(url, downLoadPath, DownloadApkUtil.DownloadApkCallBackType);
    }

    /**
     * The task is started before it is returned, so a caller can only pause or inspect it. Every
     * event from this task carries the given type.
     */
    public static BaseDownloadTask downloadFile(final String url, final String downloadPath, final int type) {

        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(downloadPath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, DownloadApkUtil.DOWNLOAD_STARTED);
                EventBus.getDefault().post(entity);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //doing
                int percent = (int) (soFarBytes * 100L / totalBytes);
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, percent);
                EventBus.getDefault().post(entity);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                //complete
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, 100);
                EventBus.getDefault().post(entity);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // pause
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, DownloadApkUtil.DOWNLOAD_PAUSED);
                EventBus.getDefault().post(entity);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                //error
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, DownloadApkUtil.DOWNLOAD_ERROR);
                EventBus.getDefault().post(entity);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // A warn callback is reported with the wait status, which the dialog shows as a
                // tip.
                ApkDownloadProgressEntity entity = new ApkDownloadProgressEntity(type, DownloadApkUtil.DOWNLOAD_WAIT);
                EventBus.getDefault().post(entity);
            }
        }).start();
        return task;
    }

}
