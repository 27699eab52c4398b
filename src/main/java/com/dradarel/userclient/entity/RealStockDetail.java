package com.dradarel.userclient.entity;

import android.os.Parcel;
import java.util.List;

/**
 * Entries of one stock kind or account in a period, with the balances and sums.
 */
public class RealStockDetail {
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

    public void setTotal(double total) {
        this.total = total;
    }

    public double getInitialBalance() {
        return initialBalance;
    }

    public void setInitialBalance(double initialBalance) {
        this.initialBalance = initialBalance;
    }

    public double getEndingBalance() {
        return endingBalance;
    }

    public void setEndingBalance(double endingBalance) {
        this.endingBalance = endingBalance;
    }

    public double getIncrease() {
        return increase;
    }

    public void setIncrease(double increase) {
        this.increase = increase;
    }

    public double getDecrease() {
        return decrease;
    }

    public void setDecrease(double decrease) {
        this.decrease = decrease;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * 一条明细；date 不随 Parcel 传递
     */
    public static class DataEntity extends RealServiceItemEntity {
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
