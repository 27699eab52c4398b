/*
 * Describes one course order as its detail page needs it: order number and status, the course and
 * its type, the amounts, the payment method, the dates, the buyer's review and the invoice link.
 * Every field has only a getter, so the object is read as received. Amounts and dates are strings,
 * while status, stars and ids are ints that default to 0 when they are not sent.
 */
package com.dradarel.userclient.entity.course;

/**
 * One course order with its course, payment, review and invoice.
 */
public class CourseDetailEntity {
    private int orderId;
    private String orderSn;
    // 0 待支付 1 已支付 2 已取消
    private int orderStatus;
    private int courseId;
    private String courseName;
    // SERIES 为系列课
    private String courseType;
    /**
     * Number of chapters; 0 when it was not sent.
     */
    private int chapterCount;
    // 封面图
    private String surfacePath;
    /**
     * Both amounts are text; parse them before subtracting the discount or summing.
     */
    private String payTotal;
    private String discountPrice;
    // WECHAT、ALIPAY 或其他
    private String payMethod;
    /**
     * The three dates are strings in whatever form they were received; nothing here parses or
     * compares them.
     */
    private String createDate;
    private String payDate;
    private String cancelDate;
    // 是否已评价
    private boolean evaluate;
    // 星数
    private int evaluateStar;
    private String evaluateContent;
    private String evaluateDate;
    // 0 表示还没有发票
    private int invoiceId;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getSurfacePath() {
        return surfacePath;
    }

    public String getPayTotal() {
        return payTotal;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public int getEvaluateStar() {
        return evaluateStar;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public int getInvoiceId() {
        return invoiceId;
    }
}
