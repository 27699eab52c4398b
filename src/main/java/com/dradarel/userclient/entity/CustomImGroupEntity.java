/*
 * Holds one chat group entry (name, id, unread count, icon, last message time and content, plus
 * person and introduction texts) as a Serializable object. Every String getter turns a null field
 * into "", and every setter returns this so that calls can be chained.
 */
package com.dradarel.userclient.entity;

import java.io.Serializable;

public class CustomImGroupEntity implements Serializable {
    private String name;
    private String id;
    private int unRead;
    private String iconUrl;
    private long lastMessageTime;
    private String content;
    //家族群
    private String person;
    private String introDuction;

    /**
     * The null-to-empty mapping happens only on read. The field itself stays null, so a serialized
     * copy still carries null.
     */
    public String getPerson() {
        return person ==null?"":person;
    }

    public CustomImGroupEntity setPerson(String person) {
        this.person = person;
        return this;
    }

    public String getIntroDuction() {
        return introDuction==null?"":introDuction;
    }

    public CustomImGroupEntity setIntroDuction(String introDuction) {
        this.introDuction = introDuction;
        return this;
    }

    public String getName() {
        return name==null?"":name;
    }

    public CustomImGroupEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id ==null?"":id;
    }

    public CustomImGroupEntity setId(String id) {
        this.id = id;
        return this;
    }

    public int getUnRead() {
        return unRead;
    }

    /**
     * Example: new CustomImGroupEntity().setName("A").setUnRead(3) yields a group whose
     * getIconUrl() returns "", because the icon was never set.
     */
    public CustomImGroupEntity setUnRead(int unRead) {
        this.unRead = unRead;
        return this;
    }

    public String getIconUrl() {
        return iconUrl == null ? "":iconUrl;
    }

    public CustomImGroupEntity setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public CustomImGroupEntity setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
        return this;
    }

    public String getContent() {
        return content ==null?"":content;
    }

    public CustomImGroupEntity setContent(String content) {
        this.content = content;
        return this;
    }
}
