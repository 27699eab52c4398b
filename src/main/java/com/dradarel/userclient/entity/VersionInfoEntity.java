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

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setForceUpate(boolean forceUpate) {
        this.forceUpate = forceUpate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean getForceUpate() {
        return forceUpate;
    }
}
