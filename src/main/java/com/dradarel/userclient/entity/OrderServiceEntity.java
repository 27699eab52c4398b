package com.dradarel.userclient.entity;

/**
 * Order service entry of the service page: a title and the tip page it opens.
 */
public class OrderServiceEntity {
    private String name;
    private String tipUrl;
    // 打开网页时是否隐藏标题栏
    private boolean hideWebTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }

    public boolean isHideWebTitle() {
        return hideWebTitle;
    }

    public void setHideWebTitle(boolean hideWebTitle) {
        this.hideWebTitle = hideWebTitle;
    }
}
