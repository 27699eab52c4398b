/*
 * Data holder for a per-customer message entry. Each setter returns this for chaining, and each
 * String getter returns an empty string in place of null.
 */
package com.dradarel.userclient.entity;

public class MessageServiceEntity {
    /**
     * noReadCount and createdDate are strings, so callers parse them if they need numbers or
     * dates.
     */
    private String customerName,noReadCount,title,createdDate;
    private int customerId;

    /**
     * customerId is a primitive int, so it reads 0 when never set.
     */
    public int getCustomerId() {
        return customerId;
    }

    public MessageServiceEntity setCustomerId(int customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getCustomerName() {
        return customerName == null?"":customerName;
    }

    public MessageServiceEntity setCustomerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    public String getNoReadCount() {
        return noReadCount== null?"":noReadCount;
    }

    public MessageServiceEntity setNoReadCount(String noReadCount) {
        this.noReadCount = noReadCount;
        return this;
    }

    public String getTitle() {
        return title == null?"":title;
    }

    public MessageServiceEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCreatedDate() {
        return createdDate == null?"":createdDate;
    }

    public MessageServiceEntity setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }
}
