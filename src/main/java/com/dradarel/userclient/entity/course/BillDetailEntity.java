/*
 * Describes the invoice of a course order: title, status code, type, content, mail address, date
 * and amount; all read-only.
 */
package com.dradarel.userclient.entity.course;

/**
 * The invoice of a course order.
 */
public class BillDetailEntity {
    private String invoiceName;
    // 0 待确认 1 待邮寄 2 已邮寄
    private int invoiceStatus;
    // 1 专用发票，其他为普通发票
    private String invoiceType;
    private String invoiceContent;
    private String email;
    private String createDate;
    /**
     * A Double wrapper, so it is null when no amount was given, and unboxing it into a double then
     * throws NullPointerException.
     */
    private Double invoiceMoney;

    public String getInvoiceName() {
        return invoiceName;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getEmail() {
        return email;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Double getInvoiceMoney() {
        return invoiceMoney;
    }
}
