/*
 * Mutable holder with no logic and no Parcelable support: sixteen String fields describing a
 * customer, its company, the product, service and contract times and a steward's contact details,
 * plus one int objectId. Each getter returns the stored value as is, including null, unlike
 * SignBodyEntity, which maps null to an empty string.
 */
package com.dradarel.userclient.entity;

/**
 * Current 类描述 : 服务管家
 */
public class ServiceStewardEntity {
    /**
     * companyLogoUrl : string
     * consumerName : string
     * consumerPost : string
     * companyName : string
     * productName : string
     * serviceTime : string
     * contractTime : string
     * stewardHeaderUrl : string
     * stewardName : string
     * stewardDepartment : string
     * stewardPost : string
     * stewardCompanyName : string
     * stewardPhone : string
     * stewardMobile : string
     * stewardQq : string
     * stewardEmail : string
     */

    private String companyLogoUrl;
    private String consumerName;
    private String consumerPost;
    /**
     * companyName here and stewardCompanyName below are separate fields, so one record can name
     * two different companies.
     */
    private String companyName;
    private String productName;
    /**
     * serviceTime and contractTime are Strings, so no date parsing, formatting or comparison
     * happens in this class; callers receive the text as stored.
     */
    private String serviceTime;
    private String contractTime;
    /**
     * The steward fields run from stewardHeaderUrl to stewardEmail; they are independent Strings,
     * so one contact field can be set while the others stay null.
     */
    private String stewardHeaderUrl;
    private String stewardName;
    private String stewardDepartment;
    private String stewardPost;
    private String stewardCompanyName;
    /**
     * stewardPhone and stewardMobile are separate fields with separate setters; nothing here fills
     * one from the other or checks their format.
     */
    private String stewardPhone;
    private String stewardMobile;
    private String stewardQq;
    private String stewardEmail;
    /**
     * objectId is the only non-String field; as an int it reads 0 until set, so 0 cannot be told
     * apart from never set.
     */
    private int objectId;

    /**
     * The getters and setters below form one pair per field, in declaration order, and do no more
     * than read or assign.
     */
    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerPost() {
        return consumerPost;
    }

    public void setConsumerPost(String consumerPost) {
        this.consumerPost = consumerPost;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public String getStewardHeaderUrl() {
        return stewardHeaderUrl;
    }

    public void setStewardHeaderUrl(String stewardHeaderUrl) {
        this.stewardHeaderUrl = stewardHeaderUrl;
    }

    public String getStewardName() {
        return stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public String getStewardDepartment() {
        return stewardDepartment;
    }

    public void setStewardDepartment(String stewardDepartment) {
        this.stewardDepartment = stewardDepartment;
    }

    public String getStewardPost() {
        return stewardPost;
    }

    public void setStewardPost(String stewardPost) {
        this.stewardPost = stewardPost;
    }

    public String getStewardCompanyName() {
        return stewardCompanyName;
    }

    public void setStewardCompanyName(String stewardCompanyName) {
        this.stewardCompanyName = stewardCompanyName;
    }

    public String getStewardPhone() {
        return stewardPhone;
    }

    public void setStewardPhone(String stewardPhone) {
        this.stewardPhone = stewardPhone;
    }

    public String getStewardMobile() {
        return stewardMobile;
    }

    public void setStewardMobile(String stewardMobile) {
        this.stewardMobile = stewardMobile;
    }

    public String getStewardQq() {
        return stewardQq;
    }

    public void setStewardQq(String stewardQq) {
        this.stewardQq = stewardQq;
    }

    public String getStewardEmail() {
        return stewardEmail;
    }

    public void setStewardEmail(String stewardEmail) {
        this.stewardEmail = stewardEmail;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
