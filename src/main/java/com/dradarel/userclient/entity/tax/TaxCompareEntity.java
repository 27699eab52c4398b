package com.dradarel.userclient.entity.tax;

import java.util.List;

/**
 * One tax over the compared periods.
 */
public class TaxCompareEntity {
    private String taxName;
    private List<TaxReportEntity> data;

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
}
