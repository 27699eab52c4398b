package com.dradarel.userclient.entity.new_service;

/**
 * One sub-row of a financial statement or comparison: amount, share of its row (0-1) and name.
 */
public class NewServiceEntity2 {
    private double money;
    /**
     * This is a fraction, not a percent. For example, 0.25 means 25%, so multiply by 100 before
     * showing it.
     */
    private double percent;
    private String name;

    public NewServiceEntity2(double money, double percent, String name) {
        this.money = money;
        this.percent = percent;
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public double getPercent() {
        return percent;
    }

    public String getName() {
        return name;
    }
}
