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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
