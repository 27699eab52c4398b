/*
 * Wraps one tax's name and report rows, taken from a TaxCompareEntity, with a numeric type that
 * chooses which amount getTotal adds up: 1 for payTaxes, 2 for paidTaxes, 3 for unpaidTaxes and 4
 * for lastUnpaidTaxes.
 */
package com.dradarel.userclient.entity.tax;

import java.util.List;

public class TaxCompareHelpEntity
{
    private int type;
    private String taxName;
    private List<TaxReportEntity> data;

    public int getType() {
        return type;
    }
    /**
     * Reads the name and rows from the given entity once, so it must not be null; later setters
     * change only this wrapper.
     */
    public TaxCompareHelpEntity(int dataType,TaxCompareEntity taxCompareEntity)
    {
        type = dataType;
        taxName = taxCompareEntity.getTaxName();
        data = taxCompareEntity.getData();
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public List<TaxReportEntity> getData() {
        return data;
    }

    public void setData(List<TaxReportEntity> data) {
        this.data = data;
    }
    /**
     * Sums absolute values, so rows of -300 and 200 give 500; returns 0 for null or empty data, or
     * for any type outside 1 to 4.
     */
    public double getTotal()
    {
        double result = 0;
        if(data!=null) {
            for (TaxReportEntity entity : data) {
                switch (type) {
                    case 3:
                        result += Math.abs(entity.getUnpaidTaxes());
                        break;
                    case 2:
                        result += Math.abs(entity.getPaidTaxes());
                        break;
                    case 1:
                        result += Math.abs(entity.getPayTaxes());
                        break;
                    case 4:
                        result += Math.abs(entity.getLastUnpaidTaxes());
                        break;
                }
            }
        }
        return result;
    }
}
