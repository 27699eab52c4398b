package com.dradarel.userclient.entity;

/**
 * Invoice title of an order: customer name and credit code.
 */
public class InvoicDetailEntity {
    private String customerName;
    private String businessLicense;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }
}
