package com.dradarel.userclient.entity.course;

/**
 * One saved invoice title the user can pick when asking an invoice for a course order.
 */
public class CourseBillEntity {
    private int invoiceId;
    // 个人姓名或公司名称
    private String invoiceName;
    // 1 公司 2 个人
    private int invoiceTitleType;
    // 1 纸质 2 电子
    private String invoiceType;
    private String taxNumber;
    // 是否选中，只在本地用
    private boolean select;

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
