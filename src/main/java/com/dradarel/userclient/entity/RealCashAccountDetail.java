package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Entries of one cash account in a period, with the balances and sums.
 */
public class RealCashAccountDetail {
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
     * One entry of the account: when, what and how much.
     */
    public static class DataEntity {
        /**
         * Date as text, not milliseconds like the order classes.
         */
        private String date;
        private String name;
        private double money;

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }
    }
}
