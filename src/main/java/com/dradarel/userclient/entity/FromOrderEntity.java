package com.dradarel.userclient.entity;

import java.util.List;

/**
 * An offline payment record of a stage order: payer name, bank and account numbers, amount,
 * remark, voucher image urls and the review state (e.g. "待审核").
 */
public class FromOrderEntity {
    private String name;
    private String bankNumber;
    private String changeNumber;
    private Double money;
    private String remark;
    private List<String> urls;
    private String changeRecordState;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public void setChangeNumber(String changeNumber) {
        this.changeNumber = changeNumber;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getChangeRecordState() {
        return changeRecordState;
    }

    public void setChangeRecordState(String changeRecordState) {
        this.changeRecordState = changeRecordState;
    }
}
