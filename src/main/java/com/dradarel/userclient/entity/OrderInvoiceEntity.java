package com.dradarel.userclient.entity;

/**
 * The invoice of a shop order.
 */
public class OrderInvoiceEntity {
    // 发票抬头
    private String company;
    // 发票类型
    private String type;
    /**
     * Held as text, not a number; parse it before any sum or comparison.
     */
    private String amount;
    private String email;
    // 毫秒
    private long createdDate;
    // WAIT_REVIEW、ALREADY_REVIEW、ALREADY_SEND
    private String status;

    public String getCompany() {
        return company;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    /**
     * A plain string, so a misspelt status still compiles.
     */
    public String getStatus() {
        return status;
    }
}
