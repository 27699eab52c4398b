/*
 * Plain data holder for one message record: a creation time, a title, content, a summary, type
 * fields, confirm and read flags, an id, a list of attachments and many loosely typed fields about
 * orders, items and customers. Each field has a plain getter and setter with no checks, no
 * conversion and no null substitution. As a result, every getter returns exactly what was last
 * set, or the field's default.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class MessageInfoEntity {


    /**
     * Primitive fields take their defaults when never set: createTime, pushMessageType and
     * objectId are 0, and confirm and read are false. A default therefore cannot be told apart
     * from a real zero or false.
     */
    private long createTime;
    private String title;
    /**
     * This field and the other Object-typed fields below accept any value. Readers get Object back
     * and must check the runtime type with instanceof before casting, or a ClassCastException
     * follows.
     */
    private Object customerName;
    private Object confirmName;
    private Object managerTypeName;
    private Object typeEnum;
    /**
     * needConfirm is an Object while confirm is a primitive boolean; the two are stored
     * independently, and nothing here keeps them in step.
     */
    private Object needConfirm;
    private Object itemType;
    private Object itemNum;
    private Object itemOperationCode;
    private Object orderId;
    private String content;
    private Object description;
    private Object wechatNotice;
    private Object salerOrderId;
    private Object serviceOrderSn;
    private Object serviceOrderAmount;
    private Object orderStatus;
    private Object specificationName;
    private Object customerCate;
    private Object serviceCreated;
    private Object goodsName;
    /**
     * messageType is a String and pushMessageType is an int; both are stored as given, with no
     * check of allowed values.
     */
    private String messageType;
    private int pushMessageType;
    private String summary;
    private boolean confirm;
    private boolean read;
    private int objectId;
    /**
     * Declared as List<?>, so elements can only be read as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> attachmentsUrl;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Any long is accepted, including negative values; no unit or range is checked.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getConfirmName() {
        return confirmName;
    }

    public void setConfirmName(Object confirmName) {
        this.confirmName = confirmName;
    }

    public Object getManagerTypeName() {
        return managerTypeName;
    }

    public void setManagerTypeName(Object managerTypeName) {
        this.managerTypeName = managerTypeName;
    }

    public Object getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(Object typeEnum) {
        this.typeEnum = typeEnum;
    }

    public Object getNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(Object needConfirm) {
        this.needConfirm = needConfirm;
    }

    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public Object getItemNum() {
        return itemNum;
    }

    public void setItemNum(Object itemNum) {
        this.itemNum = itemNum;
    }

    public Object getItemOperationCode() {
        return itemOperationCode;
    }

    public void setItemOperationCode(Object itemOperationCode) {
        this.itemOperationCode = itemOperationCode;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getWechatNotice() {
        return wechatNotice;
    }

    public void setWechatNotice(Object wechatNotice) {
        this.wechatNotice = wechatNotice;
    }

    public Object getSalerOrderId() {
        return salerOrderId;
    }

    public void setSalerOrderId(Object salerOrderId) {
        this.salerOrderId = salerOrderId;
    }

    public Object getServiceOrderSn() {
        return serviceOrderSn;
    }

    public void setServiceOrderSn(Object serviceOrderSn) {
        this.serviceOrderSn = serviceOrderSn;
    }

    public Object getServiceOrderAmount() {
        return serviceOrderAmount;
    }

    public void setServiceOrderAmount(Object serviceOrderAmount) {
        this.serviceOrderAmount = serviceOrderAmount;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(Object specificationName) {
        this.specificationName = specificationName;
    }

    public Object getCustomerCate() {
        return customerCate;
    }

    public void setCustomerCate(Object customerCate) {
        this.customerCate = customerCate;
    }

    public Object getServiceCreated() {
        return serviceCreated;
    }

    public void setServiceCreated(Object serviceCreated) {
        this.serviceCreated = serviceCreated;
    }

    public Object getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(Object goodsName) {
        this.goodsName = goodsName;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getPushMessageType() {
        return pushMessageType;
    }

    public void setPushMessageType(int pushMessageType) {
        this.pushMessageType = pushMessageType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Boolean getters use the is prefix, so bean-style tools see properties named confirm and
     * read.
     */
    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * objectId is an int, so it holds values up to 2147483647; larger ids cannot be stored in this
     * field.
     */
    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns the stored reference itself, or null if unset, so changes made through it affect the
     * list this entity holds.
     */
    public List<?> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public void setAttachmentsUrl(List<?> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }
}
