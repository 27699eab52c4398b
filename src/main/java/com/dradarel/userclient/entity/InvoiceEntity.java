/*
 * Holds an invoice's id, serial, path, price description and integer price, through plain getters
 * and setters. Unlike the chaining entities nearby, its String getters return the raw field and
 * can return null. priceDesc is stored separately and is not derived from price in this class.
 */
package com.dradarel.userclient.entity;

public class InvoiceEntity {

    private int invoiceId;
    private String invoiceSn;
    private String invoicePath;
    private String priceDesc;
    private int price;

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceSn() {
        return invoiceSn;
    }

    public void setInvoiceSn(String invoiceSn) {
        this.invoiceSn = invoiceSn;
    }

    public String getInvoicePath() {
        return invoicePath;
    }

    public void setInvoicePath(String invoicePath) {
        this.invoicePath = invoicePath;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
