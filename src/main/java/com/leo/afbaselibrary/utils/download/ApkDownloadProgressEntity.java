package com.leo.afbaselibrary.utils.download;

/**
 * A download state posted on the EventBus: the caller's type tag and a percent (0 to 100) or one of
 * the negative DownloadApkUtil.DOWNLOAD_ state codes.
 */
public class ApkDownloadProgressEntity {
    private final int type;
    /**
     * 0 to 100 while downloading. A negative value is a state code, not a percent, so check the
     * sign before showing it.
     */
    private final int progress;

    public ApkDownloadProgressEntity(int type, int progress) {
        this.type = type;
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
