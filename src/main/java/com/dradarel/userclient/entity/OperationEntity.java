/*
 * Read-only holder of a video's title, its video address in path and a separate url.
 */
package com.dradarel.userclient.entity;

/**
 * A function introduction video.
 */
public class OperationEntity {
    private String title;
    // 视频地址
    private String path;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
