package com.dradarel.userclient.entity;

/**
 * A user's evaluation of a course. createDate is epoch milliseconds as text.
 */
public class EvaluateEntity {
    private String headUrl;
    private String name;
    private String createDate;
    private String content;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
