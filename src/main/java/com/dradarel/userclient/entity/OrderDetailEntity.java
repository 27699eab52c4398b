package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One service order of the shop with its product, price, payments, dates, invoice and review.
 */
public class OrderDetailEntity {
    private int objectId;
    // 订单号
    private String orderId;
    // UNPAID、PAID、IN_SERVER、FINISH、CANCEL
    private String orderStatus;
    // Person、Company 或 Both
    private String serviceType;
    private long goodsId;
    private String goodsName;
    private long productId;
    private String productName;
    private String productCoverUrl;
    // 可享受的服务
    private String canEnjoymentProduction;
    private String priceName;
    private String price;
    private String unit;
    private String total;
    private int quantity;
    // 为空时按时长计，可再次购买
    private Integer usageCount;
    // ALIPAY、WECHAT、LINE_DOWN、ONEPAY
    private String paymentMethod;
    // 冲正记录，线下支付时有
    private Long changeRecordId;
    private long contractId;
    private String contract;
    private String companyName;
    private String region;
    private String remark;
    private String exceptStartDate;
    // 客户确认状态，PROCESS 为进行中
    private String consumerEnsure;
    private MyOrderEntity.Coupon coupons;
    // 分期支付
    private List<StageOrderBean> stageOrderResponses;
    private Long invoiceId;
    private String invoiceCompany;
    // 发票类型，COMMON 为普通发票
    private String type;
    // 评分（星数），未评价时为空
    private Integer grade;
    // 评价内容
    private String evaluationontent;
    private long createdDate;
    private Long payDate;
    private Long cancelDate;
    private Long startDate;
    private Long endDate;
    private Long ensureDate;
    private Long stopDate;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public void setProductCoverUrl(String productCoverUrl) {
        this.productCoverUrl = productCoverUrl;
    }

    public String getCanEnjoymentProduction() {
        return canEnjoymentProduction;
    }

    public void setCanEnjoymentProduction(String canEnjoymentProduction) {
        this.canEnjoymentProduction = canEnjoymentProduction;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Long getChangeRecordId() {
        return changeRecordId;
    }

    public void setChangeRecordId(Long changeRecordId) {
        this.changeRecordId = changeRecordId;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExceptStartDate() {
        return exceptStartDate;
    }

    public void setExceptStartDate(String exceptStartDate) {
        this.exceptStartDate = exceptStartDate;
    }

    public String getConsumerEnsure() {
        return consumerEnsure;
    }

    public void setConsumerEnsure(String consumerEnsure) {
        this.consumerEnsure = consumerEnsure;
    }

    public MyOrderEntity.Coupon getCoupons() {
        return coupons;
    }

    public void setCoupons(MyOrderEntity.Coupon coupons) {
        this.coupons = coupons;
    }

    public List<StageOrderBean> getStageOrderResponses() {
        return stageOrderResponses;
    }

    public void setStageOrderResponses(List<StageOrderBean> stageOrderResponses) {
        this.stageOrderResponses = stageOrderResponses;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(String invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getEvaluationontent() {
        return evaluationontent;
    }

    public void setEvaluationontent(String evaluationontent) {
        this.evaluationontent = evaluationontent;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getPayDate() {
        return payDate;
    }

    public void setPayDate(Long payDate) {
        this.payDate = payDate;
    }

    public Long getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Long cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getEnsureDate() {
        return ensureDate;
    }

    public void setEnsureDate(Long ensureDate) {
        this.ensureDate = ensureDate;
    }

    public Long getStopDate() {
        return stopDate;
    }

    public void setStopDate(Long stopDate) {
        this.stopDate = stopDate;
    }

    /**
     * 一期支付
     */
    public static class StageOrderBean {
        private long id;
        private String name;
        private float price;
        private String paymentMethod;
        // 未支付时为空
        private String payDate;
        private Long changeRecordId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public void setPrice(float price) {
            this.price = price;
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

        public Long getChangeRecordId() {
            return changeRecordId;
        }

        public void setChangeRecordId(Long changeRecordId) {
            this.changeRecordId = changeRecordId;
        }
    }
}
