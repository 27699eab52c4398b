package com.dradarel.userclient.entity;

/**
 * One point of a comparison: the period (date), the amount and its ratio to the reference amount.
 */
public class ContrastEntity {
    /**
     * A period label shown as sent, not a parsed date.
     */
    private String date;
    private double money;
    /**
     * The amount over the reference amount, e.g. 800 against 1000 gives 0.8.
     */
    private float ratio;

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
