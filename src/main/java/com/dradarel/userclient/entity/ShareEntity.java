package com.dradarel.userclient.entity;

/**
 * What to share and where: title, text, link, picture and the platform (QQ, QZOne, Web, WeChat, WeChatMoment).
 */
public class ShareEntity {
    private String title;
    private String content;
    private String shareUrl;
    private String shareImg;
    /**
     * Not set by the constructor, so it stays null until setShareType names the platform.
     */
    private String shareType;

    public ShareEntity(String title, String content, String shareUrl, String shareImg) {
        this.title = title;
        this.content = content;
        this.shareUrl = shareUrl;
        this.shareImg = shareImg;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareType() {
        return shareType;
    }

    /**
     * Takes one of the platform names in the class comment, as a plain string.
     */
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
