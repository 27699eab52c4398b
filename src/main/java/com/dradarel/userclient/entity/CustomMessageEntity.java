package com.dradarel.userclient.entity;

/**
 * The latest message of one kind (system, push or service) in the message center summary.
 */
public class CustomMessageEntity {
    private String title;
    /**
     * Left at 0 when the JSON has no createTime.
     */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }
}
