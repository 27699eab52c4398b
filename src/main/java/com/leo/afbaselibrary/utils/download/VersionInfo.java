package com.leo.afbaselibrary.utils.download;

/**
 * Describes an available app version that DownloadApkUtil compares, shows and downloads.
 */
public interface VersionInfo {
    int getObjectId();

    String getVersionNumber();

    boolean getForceUpate();

    String getContent();

    long getUpdateTime();

    String getUrl();
}
