/*
 * Holds one message of the list; all fields except read and select have only getters.
 */
package com.dradarel.userclient.entity;

/**
 * One message of the message list.
 */
public class MessageEntity {
    private int objectId;
    private String title;
    private String content;
    // 毫秒
    private long createTime;
    private boolean read;
    // 未读条数
    private int noReadCount;
    // 编辑模式下是否选中，只在本地用
    private boolean select;

    public int getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Changes the read state in place; nothing is sent to the server from here.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Read-only; setRead does not change it, so it stays as parsed.
     */
    public int getNoReadCount() {
        return noReadCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
