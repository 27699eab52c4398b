/*
 * Holds one order's full detail as parsed. Apart from StageOrderBean, every field has only a
 * getter, so the entity is read-only for the client. Status, service type, payment method and
 * invoice type are kept as raw server text, so comparisons must use the exact strings noted on
 * each field. Dates on the order are held as long numbers, while a stage's pay date is text.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One service order of the shop with its product, price, payments, dates, invoice and review.
 */
public class OrderDetailEntity {
    /**
     * Numeric record id, kept apart from orderId, which is the order number as text.
     */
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
    /**
     * price and total are text, not numbers, so parse them before any arithmetic; a malformed
     * value will fail there, not here.
     */
    private String price;
    private String unit;
    private String total;
    /**
     * Primitive, so it reads 0 if the field is absent.
     */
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
    /**
     * Shares its coupon type with MyOrderEntity rather than CouponEntity.
     */
    private MyOrderEntity.Coupon coupons;
    // 分期支付
    private List<StageOrderBean> stageOrderResponses;
    /**
     * Boxed, so it can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long invoiceId;
    private String invoiceCompany;
    // 发票类型，COMMON 为普通发票
    private String type;
    // 评分（星数），未评价时为空
    private Integer grade;
    // 评价内容
    private String evaluationontent;
    /**
     * The only primitive date, so it reads 0 when absent. Every other date is a boxed Long that
     * stays null until set, and unboxing such a null throws.
     */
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

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public String getCanEnjoymentProduction() {
        return canEnjoymentProduction;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getTotal() {
        return total;
    }

    public int getQuantity() {
        return quantity;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Long getChangeRecordId() {
        return changeRecordId;
    }

    public long getContractId() {
        return contractId;
    }

    public String getContract() {
        return contract;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRegion() {
        return region;
    }

    public String getRemark() {
        return remark;
    }

    public String getExceptStartDate() {
        return exceptStartDate;
    }

    public String getConsumerEnsure() {
        return consumerEnsure;
    }

    public MyOrderEntity.Coupon getCoupons() {
        return coupons;
    }

    public List<StageOrderBean> getStageOrderResponses() {
        return stageOrderResponses;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public String getType() {
        return type;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getEvaluationontent() {
        return evaluationontent;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public Long getPayDate() {
        return payDate;
    }

    public Long getCancelDate() {
        return cancelDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getEnsureDate() {
        return ensureDate;
    }

    public Long getStopDate() {
        return stopDate;
    }

    /**
     * 一期支付
     */
    public static class StageOrderBean {
        /**
         * Unlike the order, a stage has setters for price, payment method, pay date and change
         * record, so the client can change a stage in place.
         */
        private long id;
        private String name;
        /**
         * A float, while the order's price and total are text, so compare them only after
         * converting both.
         */
        private float price;
        private String paymentMethod;
        // 未支付时为空
        private String payDate;
        /**
         * Boxed like the order's changeRecordId, so it may be null.
         */
        private Long changeRecordId;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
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

        /**
         * Stores the text as given; nothing here checks its format.
         */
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
