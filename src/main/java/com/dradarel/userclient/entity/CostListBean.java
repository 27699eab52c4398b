/*
 * Holds the text of one fee line (description, amount and a paid-in-full description) as a
 * Serializable bean whose setters store values unchanged.
 */
package com.dradarel.userclient.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it and makes older serialized copies unreadable.
 */
public class CostListBean implements Serializable{
    //费用描述
    private String costDescription;
    //费用金额
    private String costMoney;
    //完成缴费描述
    private String completePaidDesc;

    public String getCostDescription() {
        return costDescription;
    }

    public void setCostDescription(String costDescription) {
        this.costDescription = costDescription;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getCompletePaidDesc() {
        return completePaidDesc;
    }

    public void setCompletePaidDesc(String completePaidDesc) {
        this.completePaidDesc = completePaidDesc;
    }
}
