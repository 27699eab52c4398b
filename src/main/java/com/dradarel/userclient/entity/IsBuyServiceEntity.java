/*
 * Carries a buyService flag, a nested company record and a set of Double financial figures. The
 * figures are boxed Doubles, so an absent value is null rather than 0. Only the first four figures
 * have setters; the remaining eight expose getters alone. getCompanyResponse never returns null,
 * but the object it substitutes is not kept.
 */
package com.dradarel.userclient.entity;

/**
 * 判断用户是否购买
 */

public class IsBuyServiceEntity {

    private CompanyResponseEntity companyResponse;

    /**
     * A Double can be null; assigning a getter's result to a primitive double unboxes it and
     * throws NullPointerException when the value is null.
     */
    private Double financeAssetTotal;
    private Double financeDebtTotal;
    private Double financeOperatingCosts;
    private Double financeCashTotal;
    private Double shouldPayTax;
    private Double notPayTax;
    private Double totalAssets;
    private Double totalLiabilities;
    private Double netAssets;
    private Double movableFund;
    private Double gapFund;
    private Double inventory;
    /**
     * Defaults to false when unset, since it is a primitive boolean.
     */
    private boolean buyService;

    public Double getFinanceAssetTotal() {
        return financeAssetTotal;
    }

    public void setFinanceAssetTotal(Double financeAssetTotal) {
        this.financeAssetTotal = financeAssetTotal;
    }

    public Double getFinanceDebtTotal() {
        return financeDebtTotal;
    }

    public void setFinanceDebtTotal(Double financeDebtTotal) {
        this.financeDebtTotal = financeDebtTotal;
    }

    public Double getFinanceOperatingCosts() {
        return financeOperatingCosts;
    }

    public void setFinanceOperatingCosts(Double financeOperatingCosts) {
        this.financeOperatingCosts = financeOperatingCosts;
    }

    public Double getFinanceCashTotal() {
        return financeCashTotal;
    }

    public void setFinanceCashTotal(Double financeCashTotal) {
        this.financeCashTotal = financeCashTotal;
    }

    /**
     * From shouldPayTax onward, the figures have no setter in this class, so they cannot be
     * assigned through its methods.
     */
    public Double getShouldPayTax() {
        return shouldPayTax;
    }

    public Double getNotPayTax() {
        return notPayTax;
    }

    public Double getTotalAssets() {
        return totalAssets;
    }

    public Double getTotalLiabilities() {
        return totalLiabilities;
    }

    public Double getNetAssets() {
        return netAssets;
    }

    public Double getMovableFund() {
        return movableFund;
    }

    public Double getGapFund() {
        return gapFund;
    }

    public Double getInventory() {
        return inventory;
    }

    /**
     * When companyResponse is null, this returns a new empty object each call without storing it,
     * so setters on the result are lost. For example, getCompanyResponse().setCompanyName("x")
     * followed by getCompanyResponse().getCompanyName() yields null.
     */
    public CompanyResponseEntity getCompanyResponse() {
        return companyResponse == null ? new CompanyResponseEntity() : companyResponse;
    }

    public void setCompanyResponse(CompanyResponseEntity companyResponse) {
        this.companyResponse = companyResponse;
    }

    public boolean isBuyService() {
        return buyService;
    }

    public void setBuyService(boolean buyService) {
        this.buyService = buyService;
    }

    /**
     * Nested company record whose getters return raw fields: Strings may be null, and objectId
     * reads 0 when unset.
     */
    public static class CompanyResponseEntity {

        private String companyName;
        private String license;
        private String companyCategory;
        private String licenseAttachmentUrl;
        private int objectId;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getCompanyCategory() {
            return companyCategory;
        }

        public void setCompanyCategory(String companyCategory) {
            this.companyCategory = companyCategory;
        }

        public String getLicenseAttachmentUrl() {
            return licenseAttachmentUrl;
        }

        public void setLicenseAttachmentUrl(String licenseAttachmentUrl) {
            this.licenseAttachmentUrl = licenseAttachmentUrl;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }
    }
}
