package com.dradarel.userclient.entity.financial;

/**
 * One line of the profit statement.
 */
public class ProfitEntity {
    private String name;
    private double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
