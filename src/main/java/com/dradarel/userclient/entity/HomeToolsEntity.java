/*
 * Describes one home tool entry: action, URLs, name, several display flags, a type, an unread
 * count and an outbound link, each with a getter and setter.
 */
package com.dradarel.userclient.entity;

public class HomeToolsEntity {

    private String action;
    private String url;
    private String name;
    /**
     * The flags use Boolean wrappers, so each can be null as well as true or false; unboxing a
     * null, as in if (getInside()), throws NullPointerException.
     */
    private Boolean inside;
    private Boolean appRefreshPage;
    private Boolean hideWebTitle;
    private Boolean needLogin;
    private String toolsType;
    /**
     * Integer, so an absent count is null rather than 0; check for null before arithmetic such as
     * unreadCount + 1.
     */
    private Integer unreadCount;
    /**
     * Kept apart from url; nothing in this class chooses between the two.
     */
    private String outLinkUrl;

    public Boolean getAppRefreshPage() {
        return appRefreshPage;
    }

    public void setAppRefreshPage(Boolean appRefreshPage) {
        this.appRefreshPage = appRefreshPage;
    }

    public Boolean getHideWebTitle() {
        return hideWebTitle;
    }

    public void setHideWebTitle(Boolean hideWebTitle) {
        this.hideWebTitle = hideWebTitle;
    }

    public Boolean getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(Boolean needLogin) {
        this.needLogin = needLogin;
    }

    public String getToolsType() {
        return toolsType;
    }

    public void setToolsType(String toolsType) {
        this.toolsType = toolsType;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getOutLinkUrl() {
        return outLinkUrl;
    }

    public void setOutLinkUrl(String outLinkUrl) {
        this.outLinkUrl = outLinkUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getInside() {
        return inside;
    }

    public void setInside(Boolean inside) {
        this.inside = inside;
    }
}
