package com.dradarel.userclient.entity.financial;

/**
 * A banner or ad picture and what a tap opens: a URL, a text, or an inner page (linkedType and linkedId).
 */
public class BannerEntity {
    private String title;
    private String picUrl;
    // URL、CONTENT 或 INNER_LINK
    private String type;
    /**
     * Url goes with type URL and content with CONTENT. The link fields go with INNER_LINK.
     */
    private String url;
    private String content;
    // SUBJECT、GOODSCATEGORY、COURSE、HEADLINE，其他为商品
    private String linkedType;
    /**
     * This is an int, so a missing id reads as 0. NeedLogin likewise reads as false when missing.
     */
    private int linkedId;
    private boolean needLogin;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getLinkedType() {
        return linkedType;
    }

    public int getLinkedId() {
        return linkedId;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
