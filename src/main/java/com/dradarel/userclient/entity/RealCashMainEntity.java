/*
 * Holds a cash summary: two double totals, a pay and receipt pair in FundingGapEntity, and a list
 * of CapitalEntity entries. Each getter returns the stored field and each setter replaces it, with
 * no checks and no copies. The field names mirror the keys of the sample payload in the comment
 * above the fields, so keep them matched when renaming.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class RealCashMainEntity {

    /**
     * capitalMoney : 20000
     * fundingGapMoney : 50000
     * fundingGap : {"majorPay":{"name":"本金","money":20000},"majorReceipt":{"name":"剩余提成期望","money":50000,"ratio":80303.3}}
     * capital : [{"name":"穿山甲期金服务","money":45000,"detailList":[{"name":"入金","money":100000,"ratio":7}]},{"name":"穿山甲现金服务","money":45000,"detailList":[{"name":"入金","money":100000,"ratio":7}]}]
     */

    private double capitalMoney;
    /**
     * This is a primitive double, so it reads 0.0 until set. The sample values are whole numbers,
     * but fractions are allowed.
     */
    private double fundingGapMoney;
    /**
     * This is null until setFundingGap is called, so callers that read its items must handle null.
     */
    private FundingGapEntity fundingGap;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getCapital.
     */
    private List<CapitalEntity> capital;

    public double getCapitalMoney() {
        return capitalMoney;
    }

    public void setCapitalMoney(double capitalMoney) {
        this.capitalMoney = capitalMoney;
    }

    public double getFundingGapMoney() {
        return fundingGapMoney;
    }

    public void setFundingGapMoney(double fundingGapMoney) {
        this.fundingGapMoney = fundingGapMoney;
    }

    public FundingGapEntity getFundingGap() {
        return fundingGap;
    }

    public void setFundingGap(FundingGapEntity fundingGap) {
        this.fundingGap = fundingGap;
    }

    public List<CapitalEntity> getCapital() {
        return capital;
    }

    public void setCapital(List<CapitalEntity> capital) {
        this.capital = capital;
    }

    /**
     * Pairs a pay item and a receipt item, both of type RealServiceItemEntity; either one stays
     * null until it is set.
     */
    public static class FundingGapEntity {
        /**
         * majorPay : {"name":"本金","money":20000}
         * majorReceipt : {"name":"剩余提成期望","money":50000,"ratio":80303.3}
         */

        private RealServiceItemEntity majorPay;
        private RealServiceItemEntity majorReceipt;

        public RealServiceItemEntity getMajorPay() {
            return majorPay;
        }

        public void setMajorPay(RealServiceItemEntity majorPay) {
            this.majorPay = majorPay;
        }

        public RealServiceItemEntity getMajorReceipt() {
            return majorReceipt;
        }

        public void setMajorReceipt(RealServiceItemEntity majorReceipt) {
            this.majorReceipt = majorReceipt;
        }
    }
}
