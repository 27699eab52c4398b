package com.dradarel.userclient.entity;

import java.math.BigDecimal;

/**
 * One earning (a course bought by someone) or one withdrawal. status of a withdrawal: null or 0
 * none, 1 under review, other values done.
 */
public class EarningItemEntity {
    private String title;
    private BigDecimal money;
    private String mobile;
    private String createDate;
    private Integer status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
