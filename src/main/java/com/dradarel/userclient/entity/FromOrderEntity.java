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
    /**
     * Double, so a missing amount stays null; check for null before unboxing.
     */
    private Double money;
    private String remark;
    /**
     * Voucher image urls; null when none were sent.
     */
    private List<String> urls;
    private String changeRecordState;

    public String getName() {
        return name;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public Double getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getChangeRecordState() {
        return changeRecordState;
    }
}
