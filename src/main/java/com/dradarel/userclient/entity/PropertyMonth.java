package com.dradarel.userclient.entity;

/**
 * Total assets at the end of one month, for the trend chart.
 */
public class PropertyMonth {
    private int month;
    /**
     * A float keeps about 7 digits, so totals above 100000.00 lose their cents.
     */
    private float money;

    public int getMonth() {
        return month;
    }

    public float getMoney() {
        return money;
    }
}
