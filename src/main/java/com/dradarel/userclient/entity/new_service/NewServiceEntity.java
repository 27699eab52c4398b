/*
 * Carries eight financial figures as doubles plus an untyped companyResponse, all exposed through
 * getters only. No constructor or setter in the class assigns any field, so unless they are filled
 * by some means outside these methods, each numeric getter returns 0.0 and getCompanyResponse
 * returns null.
 */
package com.dradarel.userclient.entity.new_service;

public class NewServiceEntity {

    private double totalAssets;                 // 资产总额
    private double totalLiabilities;            // 负债总额
    private double netAssets;                   // 净资产
    private double movableFund;                 // 流动资金
    private double gapFund;                     // 缺口资金
    private double inventory;                   // 存货
    private double profitmargin;                // 利润率
    private double companyCreditorRight;        // 企业债权

    /**
     * Typed as Object, so callers must check or cast it before using anything specific to its
     * runtime type.
     */
    private Object companyResponse;

    public double getTotalAssets() {
        return totalAssets;
    }


    public double getTotalLiabilities() {
        return totalLiabilities;
    }


    public double getNetAssets() {
        return netAssets;
    }


    public double getMovableFund() {
        return movableFund;
    }


    public double getGapFund() {
        return gapFund;
    }


    public double getInventory() {
        return inventory;
    }


    public double getProfitmargin() {
        return profitmargin;
    }


    public double getCompanyCreditorRight() {
        return companyCreditorRight;
    }


    public Object getCompanyResponse() {
        return companyResponse;
    }

}
