package com.dradarel.userclient.entity;

/**
 * One period of a sample service comparison: the period, its amount and its percent (0-100).
 */
public class ServiceConstrastEntity {
    private String time;
    private double money;
    /**
     * A whole percent from 0 to 100, unlike the decimal ratio of RealServiceConstrastEntity: 25
     * here is 0.25 there.
     */
    private int percent;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
