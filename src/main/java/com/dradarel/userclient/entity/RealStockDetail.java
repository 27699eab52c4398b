package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Entries of one stock kind or account in a period, with the balances and sums.
 */
public class RealStockDetail {
    /**
     * The balances and sums are kept as given; nothing here checks that they add up.
     */
    private double total;
    // 期初余额
    private double initialBalance;
    // 期末余额
    private double endingBalance;
    private double increase;
    private double decrease;
    /**
     * Entries extend the shared item type and add a date.
     */
    private List<DataEntity> data;

    public double getTotal() {
        return total;
    }

    public double getInitialBalance() {
        return initialBalance;
    }

    public double getEndingBalance() {
        return endingBalance;
    }

    public double getIncrease() {
        return increase;
    }

    public double getDecrease() {
        return decrease;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一条明细；date 不随 Parcel 传递
     */
    public static class DataEntity extends RealServiceItemEntity {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
