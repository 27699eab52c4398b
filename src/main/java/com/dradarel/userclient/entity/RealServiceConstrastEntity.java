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

    public RealServiceConstrastEntity(String date, double money, float ratio) {
        this.date = date;
        this.money = money;
        this.ratio = ratio;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
