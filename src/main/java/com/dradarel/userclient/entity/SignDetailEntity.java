package com.dradarel.userclient.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A signed (or being signed) shop order: buyer, goods, spec, costs and agreement.
 */
public class SignDetailEntity implements Serializable {
    private int orderId;
    private String orderSn;
    // 2 表示签约主体为第二家
    private int contractId;
    // 购买企业（或个人）
    private String customerName;
    private String businessLicense;
    private String customerContacterName;
    private String customerContacterMobile;
    // 发起人
    private String consumerName;
    private String consumerMobile;
    private String goodsName;
    private String goodsPicture;
    private String productName;
    private String quantity;
    private String region;
    private String serviceType;
    private String serviceTime;
    private String totalPrice;
    private List<CostListBean> costList;
    private String remark;
    private int isPaperContract;
    private int makeInvoice;
    private int needInvoice;
    private String advice;
    private String recommendId;
    // 电子协议
    private String agreementPath;
    private String suffixPath;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCustomerContacterName() {
        return customerContacterName;
    }

    public void setCustomerContacterName(String customerContacterName) {
        this.customerContacterName = customerContacterName;
    }

    public String getCustomerContacterMobile() {
        return customerContacterMobile;
    }

    public void setCustomerContacterMobile(String customerContacterMobile) {
        this.customerContacterMobile = customerContacterMobile;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<CostListBean> getCostList() {
        return costList;
    }

    public void setCostList(List<CostListBean> costList) {
        this.costList = costList;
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

    public void setAgreementPath(String agreementPath) {
        this.agreementPath = agreementPath;
    }

    public String getSuffixPath() {
        return suffixPath;
    }

    public void setSuffixPath(String suffixPath) {
        this.suffixPath = suffixPath;
    }

    public int getIsPaperContract() {
        return isPaperContract;
    }

    public void setIsPaperContract(int isPaperContract) {
        this.isPaperContract = isPaperContract;
    }

    public int getMakeInvoice() {
        return makeInvoice;
    }

    public void setMakeInvoice(int makeInvoice) {
        this.makeInvoice = makeInvoice;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
