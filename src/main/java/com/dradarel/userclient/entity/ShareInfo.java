package com.dradarel.userclient.entity;

/**
 * What the invite-a-friend share sends: title, text, link and picture.
 */
public class ShareInfo {
    /**
     * There are no setters, so each getter returns null until something outside this class fills
     * the field.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String sharePicture;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharePicture() {
        return sharePicture;
    }
}
