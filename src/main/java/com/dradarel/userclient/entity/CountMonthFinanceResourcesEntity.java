package com.dradarel.userclient.entity;

/**
 * Numbers of a month's uploaded financial records by review state.
 */
public class CountMonthFinanceResourcesEntity {
    /**
     * Primitive ints, so a state missing from the JSON reads as 0.
     */
    private int pass;
    private int wait;
    private int fail;

    public int getPass() {
        return pass;
    }

    public int getWait() {
        return wait;
    }

    public int getFail() {
        return fail;
    }
}
