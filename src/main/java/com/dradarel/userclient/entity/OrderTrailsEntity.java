package com.dradarel.userclient.entity;

/**
 * One step of an order's trail.
 */
public class OrderTrailsEntity {
    private String type;
    private String detail;
    // 毫秒
    private long date;
    // UNPAID、PAID、UN_SERVER、IN_SERVER、FINISH
    private String progress;
    // 是否为主要节点
    private boolean bigProgress;

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public long getDate() {
        return date;
    }

    /**
     * A plain string holding one of the progress names above, so a misspelt value still compiles.
     */
    public String getProgress() {
        return progress;
    }

    /**
     * Separates main steps from the minor ones between them.
     */
    public boolean isBigProgress() {
        return bigProgress;
    }
}
