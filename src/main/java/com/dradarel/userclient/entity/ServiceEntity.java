/*
 * Plain holder pairing a CompanyBaseInfo with a CompanyRightEntity; both fields start null and are
 * set independently, and nothing here checks or links them.
 */
package com.dradarel.userclient.entity;

public class ServiceEntity {

    private CompanyBaseInfo companyBaseInfo;
    private CompanyRightEntity companyRight;

    public CompanyBaseInfo getCompanyBaseInfo() {
        return companyBaseInfo;
    }

    public void setCompanyBaseInfo(CompanyBaseInfo companyBaseInfo) {
        this.companyBaseInfo = companyBaseInfo;
    }

    public CompanyRightEntity getCompanyRight() {
        return companyRight;
    }

    public void setCompanyRight(CompanyRightEntity companyRight) {
        this.companyRight = companyRight;
    }

}
