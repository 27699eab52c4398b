package com.dradarel.userclient.entity;

/**
 * A static rich-text page of the server: title, summary and HTML content.
 */
public class RichTextEntity {
    private String title;
    private String remark;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * HTML markup, to be rendered as HTML rather than shown as plain text.
     */
    public String getContent() {
        return content;
    }
}
