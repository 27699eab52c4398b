/*
 * Read-only holder of one feedback in the list, with the same reply fields as the detail view plus
 * its id and attachments.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A feedback the user sent, with the reply once it is handled. Times come as display text.
 */
public class FeedbackEntity {
    private int objectId;
    private String title;
    private String content;
    private String createTime;
    /**
     * Returned as is, not copied, so changing the list through the getter changes this entity; it
     * may be null when none were parsed.
     */
    private List<String> attachmentList;
    private boolean handled;
    private String handleMessage;
    private String handleTime;

    public int getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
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
