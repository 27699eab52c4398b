/*
 * Holds profit summary totals and a list of per-row figures in DataBean. The totals are int while
 * the row amounts are double, so the totals hold whole numbers only. Nothing here sums the rows:
 * the totals and the rows are stored independently, as they are set.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class RealGainDetailEntity {

    /**
     * incomeTotal : 100
     * netProfitTotal : 88
     * profitTotal : 200
     * costTotal : 78
     * data : [{"date":"2018-11-11","childOrganizationName":"中国联通（000555）","productName":"现金服务","customName":"","inComle":14.28,"cost":12.28,"profit":26.56,"netProfit":14}]
     */

    private int incomeTotal;
    private int netProfitTotal;
    private int profitTotal;
    private int costTotal;
    /**
     * This is null until setData is called, and the setter keeps the caller's list without copying
     * it.
     */
    private List<DataBean> data;

    public int getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(int incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public int getNetProfitTotal() {
        return netProfitTotal;
    }

    public void setNetProfitTotal(int netProfitTotal) {
        this.netProfitTotal = netProfitTotal;
    }

    public int getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(int profitTotal) {
        this.profitTotal = profitTotal;
    }

    public int getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(int costTotal) {
        this.costTotal = costTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row holds a date, an organization name, a product name and a custom name, plus four
     * money figures. It has getters only and no constructor with arguments, so its private fields
     * can be filled only by reflection.
     */
    public static class DataBean {
        /**
         * date : 2018-11-11
         * childOrganizationName : 中国联通（000555）
         * productName : 现金服务
         * customName :
         * inComle : 14.28
         * cost : 12.28
         * profit : 26.56
         * netProfit : 14
         */

        private String date;
        private String childOrganizationName;
        private String productName;
        /**
         * This may be empty, as in the sample.
         */
        private String customName;
        private double inComle;
        private double cost;
        /**
         * In the sample, profit 26.56 equals inComle 14.28 plus cost 12.28, but nothing here
         * computes or enforces that relation.
         */
        private double profit;
        private double netProfit;

        public String getDate() {
            return date;
        }

        public String getChildOrganizationName() {
            return childOrganizationName;
        }

        public String getProductName() {
            return productName;
        }

        public String getCustomName() {
            return customName;
        }

        public double getInComle() {
            return inComle;
        }

        public double getCost() {
            return cost;
        }

        public double getProfit() {
            return profit;
        }

        public double getNetProfit() {
            return netProfit;
        }

    }
}
