/*
 * Holds the title, text, link and picture that a tool page shares; with only getters, each string
 * stays null if it was not supplied.
 */
package com.dradarel.userclient.entity;

/**
 * Share content of a tool page.
 */
public class ToolsShareEntity {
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
