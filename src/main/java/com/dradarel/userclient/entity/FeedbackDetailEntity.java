/*
 * Read-only holder of one feedback's detail; every getter returns its field unchanged.
 */
package com.dradarel.userclient.entity;

/**
 * Detail of a feedback record and its reply. Times come as display text.
 */
public class FeedbackDetailEntity {
    private String title;
    private String content;
    private String createTime;
    private boolean handled;
    /**
     * The reply text and its time. Nothing here gives them a default, so check for null before
     * showing them.
     */
    private String handleMessage;
    private String handleTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isHandled() {
        return handled;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public String getHandleTime() {
        return handleTime;
    }
}
