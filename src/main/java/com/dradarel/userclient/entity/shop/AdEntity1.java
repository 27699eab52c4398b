/*
 * Holds the same advertisement fields as AdEntity, exposed through getters only; with no setters
 * or constructor, outside code can read the values but cannot change them.
 */
package com.dradarel.userclient.entity.shop;

public class AdEntity1 {

    private String title;
    private String content;
    private String type;
    private String linkedType;
    /**
     * Being a primitive long, this id is 0 when unset instead of null.
     */
    private long linkedId;
    private String linkedName;
    private String url;
    private String picUrl;

    public String getLinkedName() {
        return linkedName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getLinkedType() {
        return linkedType;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getLinkedId() {
        return linkedId;
    }
}
