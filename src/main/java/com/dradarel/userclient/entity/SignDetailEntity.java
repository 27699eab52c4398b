/*
 * Holds the signing details of one shop order: the buyer and its contact, the person who started
 * the order, the goods and service bought, the price with its cost lines, and the electronic
 * agreement. Most fields have only getters, so they come in filled with the object. Remark, the
 * paper-contract and invoice flags, advice and recommendId can be set by the caller. Because the
 * class is Serializable, the whole object can be passed as one value. Serializing it then needs
 * the cost list and CostListBean to be serializable too, or Java throws NotSerializableException.
 */
package com.dradarel.userclient.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A signed (or being signed) shop order: buyer, goods, spec, costs and agreement.
 */
public class SignDetailEntity implements Serializable {
    /**
     * orderId is the numeric key. orderSn is the order number as text, kept beside it for display.
     */
    private int orderId;
    private String orderSn;
    // 2 表示签约主体为第二家
    private int contractId;
    // 购买企业（或个人）
    private String customerName;
    private String businessLicense;
    /**
     * The buyer's contact person and mobile number, separate from the consumer who started the
     * order below.
     */
    private String customerContacterName;
    private String customerContacterMobile;
    // 发起人
    private String consumerName;
    private String consumerMobile;
    private String goodsName;
    private String goodsPicture;
    private String productName;
    /**
     * The quantity is kept as text, so it is shown as received and is not used in any sums here.
     */
    private String quantity;
    private String region;
    private String serviceType;
    private String serviceTime;
    /**
     * The total is a string as received; parse it before doing any arithmetic.
     */
    private String totalPrice;
    /**
     * Not initialised here, so it is null until filled; check it before iterating.
     */
    private List<CostListBean> costList;
    private String remark;
    /**
     * isPaperContract, makeInvoice and needInvoice are int flags with setters and no getters in
     * this class.
     */
    private int isPaperContract;
    private int makeInvoice;
    private int needInvoice;
    private String advice;
    private String recommendId;
    // 电子协议
    private String agreementPath;
    /**
     * A plain string kept beside agreementPath; this class does not join the two.
     */
    private String suffixPath;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getContractId() {
        return contractId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCustomerContacterName() {
        return customerContacterName;
    }

    public String getCustomerContacterMobile() {
        return customerContacterMobile;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRegion() {
        return region;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<CostListBean> getCostList() {
        return costList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAgreementPath() {
        return agreementPath;
    }

    public String getSuffixPath() {
        return suffixPath;
    }

    public void setIsPaperContract(int isPaperContract) {
        this.isPaperContract = isPaperContract;
    }

    public void setMakeInvoice(int makeInvoice) {
        this.makeInvoice = makeInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
