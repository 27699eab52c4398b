package com.dradarel.userclient.entity;

import java.math.BigDecimal;

/**
 * One earning (a course bought by someone) or one withdrawal. status of a withdrawal: null or 0
 * none, 1 under review, other values done.
 */
public class EarningItemEntity {
    private String title;
    /**
     * BigDecimal keeps the amount exact.
     */
    private BigDecimal money;
    private String mobile;
    private String createDate;
    /**
     * Integer, not int, so a missing status stays null; null and 0 both mean no withdrawal state.
     */
    private Integer status;

    public String getTitle() {
        return title;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getStatus() {
        return status;
    }
}
