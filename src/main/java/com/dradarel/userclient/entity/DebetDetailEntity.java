package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Debt (or creditor rights) details of a company: the total and one row per business.
 */
public class DebetDetailEntity {
    private double total;
    private List<DataEntity> data;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One business: date, amount, description and the counterpart's name.
     */
    public static class DataEntity {
        private String date;
        private double money;
        private String businessDescribe;
        private String name;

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

        public String getBusinessDescribe() {
            return businessDescribe;
        }

        public void setBusinessDescribe(String businessDescribe) {
            this.businessDescribe = businessDescribe;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
