/*
 * Holds four int totals and an untyped data list, each with a plain getter and setter; the totals
 * start at 0 and the list at null.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class RealAccountDetailEntity {

    /**
     * incomeTotal : 0
     * netProfitTotal : 0
     * profitTotal : 0
     * costTotal : 0
     * data : []
     */

    private int incomeTotal;
    private int netProfitTotal;
    private int profitTotal;
    private int costTotal;
    /**
     * Declared as List<?>, so the setter accepts a list of any element type, and elements read
     * through the getter are known only as Object.
     */
    private List<?> data;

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

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
