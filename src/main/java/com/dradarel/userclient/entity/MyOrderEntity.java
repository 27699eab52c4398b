/*
 * Data holder for one order: product and goods details, price and total as strings, quantity,
 * dates, payment and billing details, company and consumer ids, an evaluation state, an optional
 * Coupon and a list of StageOrderBean stages. Most accessors are plain. However, setContractId,
 * setEndDate, setBillingType, setRecommendGoodsIdList and setSalerId return this for chaining, and
 * getEndDate, getBillingType, getRecommendGoodsIdList and getSalerId return an empty string in
 * place of null. The two nested types carry the coupon and stage data, which are read through
 * getCoupons and getStageOrderResponses.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class MyOrderEntity {
    private String quantityUnit;
    private String unit;
    private String orderId;
    /**
     * payDate, usageCount and grade are boxed, so they stay null until set, while primitive fields
     * such as objectId, quantity and createdDate default to 0.
     */
    private Long payDate;
    private Integer usageCount;
    private Integer grade;
    private String evaluationontent;
    /**
     * A single Coupon object, null until setCoupons is called.
     */
    private Coupon coupons;

    private String productCoverUrl;
    private long objectId;
    private String specName;
    private int quantity;
    /**
     * price and total are strings, so no arithmetic or rounding happens here and callers parse
     * them if needed; StageOrderBean keeps its price as a float instead.
     */
    private String price;
    private String total;
    private int productId;
    private String productName;
    private String contract;
    private String goodsName;
    private Long goodsId;
    /**
     * Entries of the inner class StageOrderBean; the getter returns the stored list, or null if
     * none was set.
     */
    private List<StageOrderBean> stageOrderResponses;
    private String consumerEnsure;


    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 付款方式
     */
    private String paymentMethod;
    /**
     * 评价状态 true：已评论，false：未评论
     */
    private boolean evaluate;
    private String priceName;
    /**
     * 服务名称
     */
    private String serviceName;
    /**
     * 预计开始日期
     */
    private String exceptStartDate;

    /**
     * createdDate is a long while exceptStartDate and endDate are strings, so dates arrive in two
     * forms and none are converted here.
     */
    private long createdDate;

    private String companyName;
    private String consumerName;
    private String orderStatus;

    private String endDate;
    private String salerId;

    /**
     * Holds the ids as one string; this class does no splitting or parsing.
     */
    private String recommendGoodsIdList;

    private String billingType;
    private int renewNum;//续费次数
    private int contractId;
    private int companyId;
    private int consumerId;
    /**
     * changeRecordId is a boxed Long, so unlike the primitive objectId it can be null.
     */
    private Long changeRecordId;

    public Long getChangeRecordId() {
        return changeRecordId;
    }

    public void setChangeRecordId(Long changeRecordId) {
        this.changeRecordId = changeRecordId;
    }

    public int getContractId() {
        return contractId;
    }

    /**
     * Returns this so calls can be chained, for example new
     * MyOrderEntity().setContractId(5).setEndDate(...); the void setters in this class cannot
     * appear in such a chain.
     */
    public MyOrderEntity setContractId(int contractId) {
        this.contractId = contractId;
        return this;
    }

    /**
     * A null endDate is returned as an empty string, so an unset date and an empty date look the
     * same to callers.
     */
    public String getEndDate() {
        return endDate== null?"":endDate;
    }

    public MyOrderEntity setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getBillingType() {
        return billingType == null?"":billingType;
    }

    public MyOrderEntity setBillingType(String billingType) {
        this.billingType = billingType;
        return this;
    }

    public String getRecommendGoodsIdList() {
        return recommendGoodsIdList== null?"":recommendGoodsIdList;
    }

    public MyOrderEntity setRecommendGoodsIdList(String recommendGoodsIdList) {
        this.recommendGoodsIdList = recommendGoodsIdList;
        return this;
    }

    public String getSalerId() {
        return salerId== null?"":salerId;
    }

    public MyOrderEntity setSalerId(String salerId) {
        this.salerId = salerId;
        return this;
    }

    /**
     * Unlike getEndDate and getSalerId, this getter and the remaining plain String getters return
     * null when the field is unset.
     */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getExceptStartDate() {
        return exceptStartDate;
    }

    public void setExceptStartDate(String exceptStartDate) {
        this.exceptStartDate = exceptStartDate;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }


    /**
     * evaluate is a primitive boolean, so an order whose value was never set reads as false.
     */
    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * The setters from here down return void, so they cannot be chained with the fluent setters
     * above.
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPayDate(Long payDate) {
        this.payDate = payDate;
    }

    public void setUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setEvaluationontent(String evaluationontent) {
        this.evaluationontent = evaluationontent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public void setCoupons(Coupon coupons) {
        this.coupons = coupons;
    }

    public void setStageOrderResponses(List<StageOrderBean> stageOrderResponses) {
        this.stageOrderResponses = stageOrderResponses;
    }

    public void setConsumerEnsure(String consumerEnsure) {
        this.consumerEnsure = consumerEnsure;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public String getUnit() {
        return unit;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getEvaluationontent() {
        return evaluationontent;
    }

    public Coupon getCoupons() {
        return coupons;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public Long getPayDate() {
        return payDate;
    }

    public List<StageOrderBean> getStageOrderResponses() {
        return stageOrderResponses;
    }

    public String getConsumerEnsure() {
        return consumerEnsure;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public void setProductCoverUrl(String productCoverUrl) {
        this.productCoverUrl = productCoverUrl;
    }

    /**
     * Returns 0 when createdDate was never set; no unit is applied or checked here.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getRenewNum() {
        return renewNum;
    }

    public void setRenewNum(int renewNum) {
        this.renewNum = renewNum;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * objectId is a long, while productId, contractId, companyId and consumerId are int and are
     * limited to 2147483647.
     */
    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing MyOrderEntity, so
     * creating one with new needs an outer instance, as in order.new StageOrderBean().
     */
    public class StageOrderBean {

        private String contract;
        /**
         * id and price are exposed through getters only; they start at 0 and 0.0f.
         */
        private long id;
        private String name;
        private String paymentMethod;
        /**
         * payDate here is a String, unlike the outer class's Long payDate.
         */
        private String payDate;
        private float price;

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPrice() {
            return price;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }

    /**
     * Static nested class, so it can be created without an order instance, e.g. new
     * MyOrderEntity.Coupon().
     */
    public static class Coupon {
        private Long couponId;
        /**
         * deductionMoney has a getter but no setter here and stays 0.0 until assigned; couponId is
         * a boxed Long and is null until setCouponId is called.
         */
        private double deductionMoney;

        public Long getCouponId() {
            return couponId;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public double getDeductionMoney() {
            return deductionMoney;
        }
    }


}
