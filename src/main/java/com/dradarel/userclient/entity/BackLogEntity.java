package com.dradarel.userclient.entity;

/**
 * A to-do item of the user. type is one of {@link com.dradarel.userclient.entity.annotation.BackLogType};
 * tipUrl is the page that handles it.
 */
public class BackLogEntity {
    /**
     * Compare with the BackLogType constants, not with literals.
     */
    private int type;
    private String name;
    private String tipUrl;
    /**
     * Read together with tipUrl when the page for this item is opened.
     */
    private boolean hideWebTitle;

    public int getType() {
        return type;
    }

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
