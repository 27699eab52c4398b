/*
 * Mutable holder for one int message count, which must be given at construction and can be changed
 * later.
 */
package com.dradarel.userclient.entity;

/**
 * Current 类描述 : 服务消息数量
 */
public class ServiceMsgNumEntity {

    private int msgNumber;

    public ServiceMsgNumEntity(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }
}
