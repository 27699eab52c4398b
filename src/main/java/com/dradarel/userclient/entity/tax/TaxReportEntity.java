/*
 * Models one node of a tax report response, as the sample JSON shows: the outer object carries the
 * before-period totals and a list of detail rows, and each detail row, typed as this same class,
 * carries a tax's name, type code, payTaxes, paidTaxes, unpaidTaxes and lastUnpaidTaxes amounts
 * with its year, month and sort order. Every field is a plain property with a getter and setter
 * and no derived logic.
 */
package com.dradarel.userclient.entity.tax;

import java.util.List;

public class TaxReportEntity {

    /**
     * "unpaidTaxesBefore": 9000,
     * "payTaxesBefore": 10000,
     * "detailTaxResponse": [
     * {
     * "taxName": "企业所得税",
     * "taxType": "0",
     * "payTaxes": 14000.00,
     * "paidTaxes": 5000.00,
     * "unpaidTaxes": 9000.00,
     * "lastUnpaidTaxes": 18000.00,
     * "year": 2018,
     * "month": 6,
     * "sortType": 1
     * }
     * ]
     */
    private float unpaidTaxesBefore;
    private float payTaxesBefore;
    /**
     * Rows nest as the same type; the list is null until set, as nothing here creates an empty
     * one.
     */
    private List<TaxReportEntity> detailTaxResponse;
    private int sortType;
    private int year;
    private int month;
    /**
     * Kept as a String rather than an int, matching the quoted code in the sample.
     */
    private String taxType;
    private String taxName;
    /**
     * In the sample unpaidTaxes 9000 equals payTaxes 14000 minus paidTaxes 5000, yet no code here
     * computes or checks that relation; TaxCompareHelpEntity.getTotal sums this field's absolute
     * value when its type is 1.
     */
    private float payTaxes;
    private float paidTaxes;
    private float unpaidTaxes;
    /**
     * Summed as an absolute value by TaxCompareHelpEntity.getTotal when its type is 4.
     */
    private float lastUnpaidTaxes;

    public float getUnpaidTaxesBefore() {
        return unpaidTaxesBefore;
    }

    public void setUnpaidTaxesBefore(float unpaidTaxesBefore) {
        this.unpaidTaxesBefore = unpaidTaxesBefore;
    }

    public float getPayTaxesBefore() {
        return payTaxesBefore;
    }

    public void setPayTaxesBefore(float payTaxesBefore) {
        this.payTaxesBefore = payTaxesBefore;
    }

    public List<TaxReportEntity> getDetailTaxResponse() {
        return detailTaxResponse;
    }

    public void setDetailTaxResponse(List<TaxReportEntity> detailTaxResponse) {
        this.detailTaxResponse = detailTaxResponse;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public float getPayTaxes() {
        return payTaxes;
    }

    public void setPayTaxes(float payTaxes) {
        this.payTaxes = payTaxes;
    }

    public float getPaidTaxes() {
        return paidTaxes;
    }

    public void setPaidTaxes(float paidTaxes) {
        this.paidTaxes = paidTaxes;
    }

    public float getUnpaidTaxes() {
        return unpaidTaxes;
    }

    public void setUnpaidTaxes(float unpaidTaxes) {
        this.unpaidTaxes = unpaidTaxes;
    }

    public float getLastUnpaidTaxes() {
        return lastUnpaidTaxes;
    }

    public void setLastUnpaidTaxes(float lastUnpaidTaxes) {
        this.lastUnpaidTaxes = lastUnpaidTaxes;
    }
}
