package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Debt (or creditor rights) details of a company: the total and one row per business.
 */
public class DebetDetailEntity {
    /**
     * A double: amounts such as 0.1 are not exact, so format to two decimals before display.
     */
    private double total;
    private List<DataEntity> data;

    public double getTotal() {
        return total;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One business: date, amount, description and the counterpart's name.
     */
    public static class DataEntity {
        private String date;
        private double money;
        private String businessDescribe;
        /**
         * The counterpart of the business, not the company the details belong to.
         */
        private String name;

        public String getDate() {
            return date;
        }

        public double getMoney() {
            return money;
        }

        public String getBusinessDescribe() {
            return businessDescribe;
        }

        public String getName() {
            return name;
        }
    }
}
