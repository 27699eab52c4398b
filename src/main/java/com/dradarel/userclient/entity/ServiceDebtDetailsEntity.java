/*
 * Holds a debt detail row: a time, three amounts (should-pay, actual-pay and end balance), a
 * description, a log text and a money value. It has no logic. Each constructor fills a different
 * subset of fields and leaves the rest at null or 0.
 */
package com.dradarel.userclient.entity;

public class ServiceDebtDetailsEntity {
    private long time;
    private double shouldPay;
    private double actualPay;
    private double endBalance;
    private String desc;
    private String log;
    /**
     * Set only by the two-argument constructor or by setMoney; the other constructors leave it at
     * 0.
     */
    private double money;

    public ServiceDebtDetailsEntity() {}

    /**
     * Leaves log null and money at 0.
     */
    public ServiceDebtDetailsEntity(long time, double shouldPay, double actualPay, double endBalance, String desc) {
        this.time = time;
        this.shouldPay = shouldPay;
        this.actualPay = actualPay;
        this.endBalance = endBalance;
        this.desc = desc;
    }

    /**
     * Works like the five-argument constructor but also sets log; money stays 0.
     */
    public ServiceDebtDetailsEntity(long time, double shouldPay, double actualPay, double endBalance, String desc, String log) {
        this.time = time;
        this.shouldPay = shouldPay;
        this.actualPay = actualPay;
        this.endBalance = endBalance;
        this.desc = desc;
        this.log = log;
    }

    /**
     * Sets only log, so time and the amounts are 0 and desc is null.
     */
    public ServiceDebtDetailsEntity(String log) {
        this.log = log;
    }

    /**
     * Sets only log and money, so time and the balance fields stay 0 and desc stays null.
     */
    public ServiceDebtDetailsEntity(String log, double money) {
        this.log = log;
        this.money = money;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(double shouldPay) {
        this.shouldPay = shouldPay;
    }

    public double getActualPay() {
        return actualPay;
    }

    public void setActualPay(double actualPay) {
        this.actualPay = actualPay;
    }

    public double getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(double endBalance) {
        this.endBalance = endBalance;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
