package com.dradarel.userclient.entity;

/**
 * One row of the sample service screens: a title, an amount and its percent.
 */
public class ServiceItemEntity {
    private String title;
    private double money;
    /**
     * A float, so fractional percents such as 12.5 fit, unlike ServiceConstrastEntity's int
     * percent.
     */
    private float percent;

    public ServiceItemEntity() {
    }

    /**
     * For building sample rows in code.
     */
    public ServiceItemEntity(String title, double money, float percent) {
        this.title = title;
        this.money = money;
        this.percent = percent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
