package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Invoices of an order with the invoice title (customer name and credit code).
 */
public class InvoiceBaseEntity {
    private String customerName;
    private String businessLicense;
    /**
     * The title fields above apply to every invoice in this list.
     */
    private List<InvoiceEntity> invoiceList;

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public List<InvoiceEntity> getInvoiceList() {
        return invoiceList;
    }
}
