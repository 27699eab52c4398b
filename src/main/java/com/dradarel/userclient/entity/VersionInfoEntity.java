/*
 * Carries the latest app version as reported and exposes it to the base library's download code
 * through VersionInfo; only getForceUpate is marked as an override of that interface.
 */
package com.dradarel.userclient.entity;

import com.leo.afbaselibrary.utils.download.VersionInfo;

/**
 * Latest app version as the server reports it.
 */
public class VersionInfoEntity implements VersionInfo {
    private int objectId;
    private String versionNumber;
    // 是否强制更新
    private boolean forceUpate;
    private String content;
    // 毫秒
    private long updateTime;
    private String url;

    public int getObjectId() {
        return objectId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getContent() {
        return content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the forced-update flag as it was received; false when it was not sent.
     */
    @Override
    public boolean getForceUpate() {
        return forceUpate;
    }
}
