package com.dradarel.userclient.entity.financial;

/**
 * One line of the profit statement.
 */
public class ProfitEntity {
    private String name;
    /**
     * This is a double amount with no setter, so it reads 0.0 unless filled from outside.
     */
    private double money;

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }
}
