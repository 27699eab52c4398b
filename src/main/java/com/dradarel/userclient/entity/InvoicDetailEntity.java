package com.dradarel.userclient.entity;

/**
 * Invoice title of an order: customer name and credit code.
 */
public class InvoicDetailEntity {
    private String customerName;
    /**
     * Credit code of the invoice title, sent under the key businessLicense.
     */
    private String businessLicense;

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }
}
