package com.dradarel.userclient.entity.tax;

import java.util.List;

/**
 * What the tax comparison screen needs: the compared taxes, or the periods and tax names to choose from.
 */
public class TaxCompareDataEntity {
    /**
     * Each list is set on its own and nothing here keeps them consistent. An unset list stays
     * null.
     */
    private List<TaxCompareEntity> compareEntities;
    private List<String> dates;
    private List<String> taxNames;

    public List<TaxCompareEntity> getCompareEntities() {
        return compareEntities;
    }

    public void setCompareEntities(List<TaxCompareEntity> compareEntities) {
        this.compareEntities = compareEntities;
    }

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public List<String> getTaxNames() {
        return taxNames;
    }

    public void setTaxNames(List<String> taxNames) {
        this.taxNames = taxNames;
    }
}
