package com.dradarel.userclient.entity;

import java.io.Serializable;

/**
 * A pushed message: the web page it opens (url, title) or the course it points to (targetId).
 */
public class PushMessageEntity implements Serializable {
    /**
     * Serializable so it can go into an Intent or Bundle; any field added must be serializable
     * too.
     */
    private String title;
    private String url;
    private long targetId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A primitive, so it cannot be null; 0 is its default.
     */
    public long getTargetId() {
        return targetId;
    }
}
