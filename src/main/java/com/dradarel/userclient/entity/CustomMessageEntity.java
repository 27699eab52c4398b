package com.dradarel.userclient.entity;

/**
 * The latest message of one kind (system, push or service) in the message center summary.
 */
public class CustomMessageEntity {
    private String title;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
