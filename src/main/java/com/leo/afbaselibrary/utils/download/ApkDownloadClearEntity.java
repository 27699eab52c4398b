package com.leo.afbaselibrary.utils.download;

/**
 * Result of clearing the downloaded APK files, posted on the EventBus.
 */
public class ApkDownloadClearEntity {
    /**
     * Set once in the constructor; receivers only read it.
     */
    private final boolean success;

    public ApkDownloadClearEntity(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
