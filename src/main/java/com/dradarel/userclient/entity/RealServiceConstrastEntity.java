package com.dradarel.userclient.entity;

/**
 * One period of a service comparison: the period, its amount and its share.
 */
public class RealServiceConstrastEntity {
    private String date;
    private double money;
    // 占比，小数
    private float ratio;

    public RealServiceConstrastEntity() {
    }

    /**
     * For building periods by hand; date stays text.
     */
    public RealServiceConstrastEntity(String date, double money, float ratio) {
        this.date = date;
        this.money = money;
        this.ratio = ratio;
    }

    public String getDate() {
        return date;
    }

    public double getMoney() {
        return money;
    }

    /**
     * A decimal share: 0.25 means 25%, so multiply by 100 before showing a percent.
     */
    public float getRatio() {
        return ratio;
    }
}
