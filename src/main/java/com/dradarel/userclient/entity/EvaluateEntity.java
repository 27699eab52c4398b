package com.dradarel.userclient.entity;

/**
 * A user's evaluation of a course. createDate is epoch milliseconds as text.
 */
public class EvaluateEntity {
    private String headUrl;
    private String name;
    /**
     * Epoch milliseconds kept as text, so parse it to a long before formatting.
     */
    private String createDate;
    private String content;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }
}
