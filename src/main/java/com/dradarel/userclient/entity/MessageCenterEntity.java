/*
 * Holds message-center data: three CustomMessageEntity slots, three strings and a list of
 * MessageServiceEntity. Every setter returns this so calls can be chained. The string getters and
 * the list getter turn null into an empty value, so callers need no null checks for those.
 */
package com.dradarel.userclient.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterEntity {
    /**
     * pushCount and systemCount are kept as strings rather than numbers, so any parsing is left to
     * the caller.
     */
    private String outUrl,pushCount,systemCount;
    private CustomMessageEntity systemMessage,pushMessage,serviceMessage;
    private List<MessageServiceEntity> list;

    /**
     * The accessors for serviceMessage are named getServiceMessageEntity and
     * setServiceMessageEntity, unlike the accessors for the other two message fields.
     */
    public CustomMessageEntity getServiceMessageEntity() {
        return serviceMessage;
    }

    public MessageCenterEntity setServiceMessageEntity(CustomMessageEntity serviceMessage) {
        this.serviceMessage = serviceMessage;
        return this;
    }

    public CustomMessageEntity getSystemMessage() {
        return systemMessage;
    }

    public MessageCenterEntity setSystemMessage(CustomMessageEntity systemMessage) {
        this.systemMessage = systemMessage;
        return this;
    }

    public CustomMessageEntity getPushMessage() {
        return pushMessage;
    }

    public MessageCenterEntity setPushMessage(CustomMessageEntity pushMessage) {
        this.pushMessage = pushMessage;
        return this;
    }

    public String getOutUrl() {
        return outUrl== null?"":outUrl;
    }

    public MessageCenterEntity setOutUrl(String outUrl) {
        this.outUrl = outUrl;
        return this;
    }

    public String getSystemCount() {
        return systemCount== null?"":systemCount;
    }

    public MessageCenterEntity setSystemCount(String systemCount) {
        this.systemCount = systemCount;
        return this;
    }

    public String getPushCount() {
        return pushCount== null?"":pushCount;
    }

    public MessageCenterEntity setPushCount(String pushCount) {
        this.pushCount = pushCount;
        return this;
    }

    public List<MessageServiceEntity> getList() {
        // When no list was set, a new empty ArrayList is returned on each call and is not stored,
        // so items added to it are lost.
        if(list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public MessageCenterEntity setList(List<MessageServiceEntity> list) {
        this.list = list;
        return this;
    }
}
