package com.dradarel.userclient.entity;

/**
 * Order service entry of the service page: a title and the tip page it opens.
 */
public class OrderServiceEntity {
    private String name;
    /**
     * Opened as a web page; hideWebTitle says whether that page hides its title bar.
     */
    private String tipUrl;
    // 打开网页时是否隐藏标题栏
    private boolean hideWebTitle;

    public String getName() {
        return name;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public boolean isHideWebTitle() {
        return hideWebTitle;
    }
}
