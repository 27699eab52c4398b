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

    public void setType(String type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public boolean isBigProgress() {
        return bigProgress;
    }

    public void setBigProgress(boolean bigProgress) {
        this.bigProgress = bigProgress;
    }
}
