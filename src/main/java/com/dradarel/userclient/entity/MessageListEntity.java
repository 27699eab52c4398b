/*
 * Groups unread counts per category, a ServiceNotReadEntity, an id and one page of MessageEntity
 * items wrapped in the library's PageListEntity. Each field has a plain getter and setter.
 */
package com.dradarel.userclient.entity;

import com.leo.afbaselibrary.nets.entities.PageListEntity;

public class MessageListEntity {
    /**
     * The id and all counts are boxed Integer, so each is null until set; unboxing an unset value
     * into an int throws a NullPointerException.
     */
    private Integer objectId;
    //服务
    private ServiceNotReadEntity serviceNotRead;
    //问答未读条数
    private Integer questionNotReadCount;
    //通知未读条数
    private Integer noticeNotReadCount;
    //系统未读消息
    private Integer systemNotReadCount;
    //消息列表
    private PageListEntity<MessageEntity> messageResponsePager;

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns null when no ServiceNotReadEntity was set.
     */
    public ServiceNotReadEntity getServiceNotRead() {
        return serviceNotRead;
    }

    public void setServiceNotRead(ServiceNotReadEntity serviceNotRead) {
        this.serviceNotRead = serviceNotRead;
    }

    public Integer getQuestionNotReadCount() {
        return questionNotReadCount;
    }

    public void setQuestionNotReadCount(Integer questionNotReadCount) {
        this.questionNotReadCount = questionNotReadCount;
    }

    public Integer getNoticeNotReadCount() {
        return noticeNotReadCount;
    }

    public void setNoticeNotReadCount(Integer noticeNotReadCount) {
        this.noticeNotReadCount = noticeNotReadCount;
    }

    public Integer getSystemNotReadCount() {
        return systemNotReadCount;
    }

    public void setSystemNotReadCount(Integer systemNotReadCount) {
        this.systemNotReadCount = systemNotReadCount;
    }

    /**
     * Returns the stored PageListEntity, or null when none was set, so callers must check it
     * before reading the page.
     */
    public PageListEntity<MessageEntity> getMessageResponsePager() {
        return messageResponsePager;
    }

    public void setMessageResponsePager(PageListEntity<MessageEntity> messageResponsePager) {
        this.messageResponsePager = messageResponsePager;
    }
}
