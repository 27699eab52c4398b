/*
 * Adds four independent boolean display flags to a tax entry built from a tax name; each flag
 * starts false and changes only through its own setter.
 */
package com.dradarel.userclient.entity.tax;

public class TaxClassifyEntity extends TaxChoosedEntity {

    private boolean showPay;
    private boolean showPaid;
    private boolean showUnpaid;
    private boolean showLast;

    /**
     * Passes the name to the superclass; all four flags stay false until set, so an entry shows
     * nothing flagged by default.
     */
    public TaxClassifyEntity(String taxName) {
        super(taxName);
    }

    public boolean isShowPay() {
        return showPay;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }

    public boolean isShowPaid() {
        return showPaid;
    }

    public void setShowPaid(boolean showPaid) {
        this.showPaid = showPaid;
    }

    public boolean isShowUnpaid() {
        return showUnpaid;
    }

    public void setShowUnpaid(boolean showUnpaid) {
        this.showUnpaid = showUnpaid;
    }

    public boolean isShowLast() {
        return showLast;
    }

    public void setShowLast(boolean showLast) {
        this.showLast = showLast;
    }
}
