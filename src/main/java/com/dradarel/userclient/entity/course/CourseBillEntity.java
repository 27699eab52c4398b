package com.dradarel.userclient.entity.course;

/**
 * One saved invoice title the user can pick when asking an invoice for a course order.
 */
public class CourseBillEntity {
    private int invoiceId;
    // 个人姓名或公司名称
    private String invoiceName;
    private String taxNumber;
    // 是否选中，只在本地用
    private boolean select;

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
