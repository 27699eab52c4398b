/*
 * Holds one tax's name and its report entries over the compared periods, both read-only through
 * getters.
 */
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

    public List<TaxReportEntity> getData() {
        return data;
    }
}
