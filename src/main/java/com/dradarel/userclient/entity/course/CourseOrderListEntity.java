/*
 * Carries one order row as a bean whose getters and setters store and return values unchanged. It
 * holds the order id, number and status, the course id, name, type, surface path and chapter
 * count, amounts, evaluation data and dates. Several fields are typed Object, so each holds
 * whatever its setter received, and readers must check for null and the runtime type before use.
 * No amount or date is parsed or computed here.
 */
package com.dradarel.userclient.entity.course;

public class CourseOrderListEntity {

    private int orderId;
    private String orderSn;
    /**
     * A bare int with no named constants or range check in this class.
     */
    private int orderStatus;
    private String surfacePath;
    private int courseId;
    private String courseName;
    private String courseType;
    private int chapterCount;
    /**
     * total and price are Strings, not numbers, so any arithmetic needs parsing by the caller, and
     * a malformed value is stored without complaint.
     */
    private String total;
    private String price;
    /**
     * payTotal and discountPrice are Object, so unlike total and price their type is not fixed,
     * and they stay null until set.
     */
    private Object payTotal;
    private Object discountPrice;
    /**
     * Defaults to false until setEvaluate is called. The evaluation star, content and date below
     * are not tied to this flag, so they may be set while it is false or be null while it is true.
     */
    private boolean evaluate;
    private Object evaluateStar;
    private Object evaluateContent;
    private Object evaluateDate;
    private String createDate;
    /**
     * payDate, cancelDate, payMethod and invoiceId are Object as well and stay null until their
     * setters are called.
     */
    private Object payDate;
    private Object cancelDate;
    private Object payMethod;
    private Object invoiceId;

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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSurfacePath() {
        return surfacePath;
    }

    public void setSurfacePath(String surfacePath) {
        this.surfacePath = surfacePath;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(Object payTotal) {
        this.payTotal = payTotal;
    }

    public Object getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Object discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public Object getEvaluateStar() {
        return evaluateStar;
    }

    public void setEvaluateStar(Object evaluateStar) {
        this.evaluateStar = evaluateStar;
    }

    public Object getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(Object evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public Object getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(Object evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Object getPayDate() {
        return payDate;
    }

    public void setPayDate(Object payDate) {
        this.payDate = payDate;
    }

    public Object getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Object getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Object payMethod) {
        this.payMethod = payMethod;
    }

    public Object getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Object invoiceId) {
        this.invoiceId = invoiceId;
    }
}
