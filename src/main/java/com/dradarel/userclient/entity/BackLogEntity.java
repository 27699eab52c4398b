package com.dradarel.userclient.entity;

/**
 * A to-do item of the user. type is one of {@link com.dradarel.userclient.entity.annotation.BackLogType};
 * tipUrl is the page that handles it.
 */
public class BackLogEntity {
    private int type;
    private String name;
    private String tipUrl;
    private boolean hideWebTitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
