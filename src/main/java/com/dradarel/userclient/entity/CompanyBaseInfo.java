/*
 * Bean describing one company entry: long ids, a name, a logo URL, a contract time string, an
 * address, a category name, a default flag, and a separate sample company id and name. isDefault,
 * address and categoryName have getters but no setters, so they stay false or null unless filled
 * from outside this class.
 */
package com.dradarel.userclient.entity;

public class CompanyBaseInfo {

    /**
     * companyId : 10
     * objectId : 1
     * contractTime : 2017-09-14 17:30:00
     * companyName : 上市公司测试企业
     */

    private long companyId;
    /**
     * Both ids are long, so values beyond the int range fit without overflow.
     */
    private long objectId;

    public boolean isDefault() {
        return isDefault;
    }

    private boolean isDefault;

    public String getCategoryName() {
        return categoryName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 地址
     */
    private String address;
    /**
     * 类别
     */
    private String categoryName;

    /**
     * Kept apart from companyId, so setting one leaves the other unchanged; nothing here relates
     * the two.
     */
    private long sampleCompanyId;

    public long getSampleCompanyId() {
        return sampleCompanyId;
    }

    public void setSampleCompanyId(long sampleCompanyId) {
        this.sampleCompanyId = sampleCompanyId;
    }

    public String getSampleCompanyName() {
        return sampleCompanyName;
    }

    public void setSampleCompanyName(String sampleCompanyName) {
        this.sampleCompanyName = sampleCompanyName;
    }

    private String sampleCompanyName;

    /**
     * A preformatted time string; nothing here parses it or checks its format.
     */
    private String contractTime;
    private String companyLogoUrl;
    private String companyName;

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
}
