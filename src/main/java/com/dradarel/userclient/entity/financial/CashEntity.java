package com.dradarel.userclient.entity.financial;

/**
 * One line of the cash flow statement.
 */
public class CashEntity {
    private String name;
    /**
     * This is a double, so sums of many lines can drift. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double money;

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }
}
