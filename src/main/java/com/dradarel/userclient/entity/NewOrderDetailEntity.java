/*
 * Carries the full detail of one order as a Parcelable bean: plain getters and setters expose each
 * field, and the Parcel constructor and writeToParcel copy a subset of the fields in one fixed
 * sequence so the object can travel between Android components. CREATOR rebuilds instances by
 * calling the Parcel constructor, which reads values back in exactly the order writeToParcel wrote
 * them. Fields typed as Object are never written, so a copy rebuilt from a Parcel has them null.
 * The three nested lists go through their own element CREATORs.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradarel.userclient.entity.tax.AttachmentEntity;

import java.util.List;

/**
 * The only declared constructor takes a Parcel and is protected, so Java supplies no public
 * no-argument constructor; outside this package and subclasses, new instances come from CREATOR.
 */
public class NewOrderDetailEntity implements Parcelable{

    private int productId;
    private int goodsId;
    private String productName;
    private String goodsName;
    /**
     * Object-typed fields such as this one are left out of both the Parcel constructor and
     * writeToParcel, so their values do not survive parcelling.
     */
    private Object billingType;
    private String productCoverUrl;
    private int renewNum;
    private int consumerId;
    private String consumerName;
    private Object realName;
    private int companyId;
    private String companyName;
    private String orderStatus;
    /**
     * The four date fields are plain longs that stay 0 until set or read from a Parcel; each is
     * moved with writeLong and readLong in its own fixed slot.
     */
    private long createdDate;
    private long startDate;
    private long endDate;
    private long payDate;
    private Object finishDate;
    private Object cancelDate;
    private Object stopDate;
    private String priceName;
    private int usageCount;
    private Object remainingUsageCount;
    private Object specName;
    private Object bankName;
    private int quantity;
    private int price;
    private Object canEnjoymentProduction;
    /**
     * total and stagePayTotal are held as strings, actualTotal as a double, and price and
     * discountPrice as ints, so arithmetic across them needs parsing or conversion first.
     */
    private String total;
    private int discountPrice;
    private double actualTotal;
    private String stagePayTotal;
    private String paymentMethod;
    private String orderId;
    private Object invoiceId;
    private Object type;
    private String mobile;
    private Object invoiceCompany;
    private Object identityNum;
    private Object bankAccount;
    private Object address;
    private String exceptStartDate;
    private String consumerEnsure;
    private Object ensureDate;
    private boolean hasReport;
    private Object stopReason;
    private Object coupons;
    private String remark;
    private boolean evaluate;
    private int grade;
    private Object evaluationontent;
    private Object unit;
    private String quantityUnit;
    private boolean renew;
    private String customer;
    private String region;
    private int regionId;
    private String contract;
    private int contractId;
    private Object changeRecordId;
    private String serviceType;
    private String serviceName;
    private String orderType;
    private int objectId;
    private String agreementPath;
    private String suffixPath;
    private String consumerMobile;
    private String feedBackTel;
    private String groupId;
    /**
     * Any of the three lists may be null: writeTypedList writes a -1 length for null and
     * createTypedArrayList turns that back into null, so a null list comes back null rather than
     * empty.
     */
    private List<StageOrderResponsesEntity> stageOrderResponses;
    private List<ServerManagerListEntity> serverManagerList;
    private List<AttachmentEntity> attachmentsList;

    /**
     * Reads the fields in exactly the sequence writeToParcel writes them, which is neither
     * declaration order nor alphabetical; for example stageOrderResponses sits between
     * exceptStartDate and consumerEnsure. Parcel values carry no field names, so inserting,
     * removing or reordering a read here without the matching change in writeToParcel shifts later
     * values into the wrong fields, such as a string being read where an int was written.
     */
    protected NewOrderDetailEntity(Parcel in) {
        productId = in.readInt();
        goodsId = in.readInt();
        productName = in.readString();
        goodsName = in.readString();
        productCoverUrl = in.readString();
        renewNum = in.readInt();
        consumerId = in.readInt();
        consumerName = in.readString();
        companyId = in.readInt();
        companyName = in.readString();
        orderStatus = in.readString();
        createdDate = in.readLong();
        startDate = in.readLong();
        endDate = in.readLong();
        payDate = in.readLong();
        priceName = in.readString();
        usageCount = in.readInt();
        quantity = in.readInt();
        price = in.readInt();
        total = in.readString();
        discountPrice = in.readInt();
        actualTotal = in.readDouble();
        stagePayTotal = in.readString();
        paymentMethod = in.readString();
        orderId = in.readString();
        mobile = in.readString();
        exceptStartDate = in.readString();
        // Rebuilds the list element by element with StageOrderResponsesEntity.CREATOR; a -1 length
        // yields null here.
        stageOrderResponses = in.createTypedArrayList(StageOrderResponsesEntity.CREATOR);
        consumerEnsure = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so hasReport true is
        // written as 1 and read back as true.
        hasReport = in.readByte() != 0;
        remark = in.readString();
        evaluate = in.readByte() != 0;
        grade = in.readInt();
        quantityUnit = in.readString();
        renew = in.readByte() != 0;
        customer = in.readString();
        region = in.readString();
        regionId = in.readInt();
        contract = in.readString();
        contractId = in.readInt();
        serviceType = in.readString();
        serviceName = in.readString();
        orderType = in.readString();
        // The two lists are read back to back, so serverManagerList must stay before
        // attachmentsList to match the write side.
        serverManagerList = in.createTypedArrayList(ServerManagerListEntity.CREATOR);
        attachmentsList = in.createTypedArrayList(AttachmentEntity.CREATOR);
        objectId = in.readInt();
        agreementPath = in.readString();
        suffixPath = in.readString();
        consumerMobile = in.readString();
        feedBackTel = in.readString();
        groupId = in.readString();
    }

    /**
     * Rebuilds instances for Parcel readers; createFromParcel delegates entirely to the Parcel
     * constructor.
     */
    public static final Creator<NewOrderDetailEntity> CREATOR = new Creator<NewOrderDetailEntity>() {
        @Override
        public NewOrderDetailEntity createFromParcel(Parcel in) {
            return new NewOrderDetailEntity(in);
        }

        @Override
        public NewOrderDetailEntity[] newArray(int size) {
            return new NewOrderDetailEntity[size];
        }
    };

    /**
     * Returns an empty string instead of null, so an unset groupId gives "". Only this getter and
     * getFeedBackTel make that substitution; the other String getters can return null.
     */
    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    /**
     * Unlike most setters here, returns this so calls can be chained, e.g.
     * entity.setGroupId(g).setFeedBackTel(t).
     */
    public NewOrderDetailEntity setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Returns the stored value unchanged, so it can be null even though the similar getFeedBackTel
     * never returns null.
     */
    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    /**
     * Null-safe like getGroupId: a missing value comes back as "".
     */
    public String getFeedBackTel() {
        return feedBackTel == null ? "" : feedBackTel;
    }

    public NewOrderDetailEntity setFeedBackTel(String feedBackTel) {
        this.feedBackTel = feedBackTel;
        return this;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Object-typed values like this one are returned as stored; callers must check and cast the
     * runtime type themselves, and after a Parcel round trip the value is null.
     */
    public Object getBillingType() {
        return billingType;
    }

    public void setBillingType(Object billingType) {
        this.billingType = billingType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public void setProductCoverUrl(String productCoverUrl) {
        this.productCoverUrl = productCoverUrl;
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

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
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

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public Object getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Object finishDate) {
        this.finishDate = finishDate;
    }

    public Object getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Object getStopDate() {
        return stopDate;
    }

    public void setStopDate(Object stopDate) {
        this.stopDate = stopDate;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public Object getRemainingUsageCount() {
        return remainingUsageCount;
    }

    public void setRemainingUsageCount(Object remainingUsageCount) {
        this.remainingUsageCount = remainingUsageCount;
    }

    public Object getSpecName() {
        return specName;
    }

    public void setSpecName(Object specName) {
        this.specName = specName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * actualTotal is the only double in the class and is moved with writeDouble and readDouble, so
     * fractional amounts survive a round trip.
     */
    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getStagePayTotal() {
        return stagePayTotal;
    }

    public void setStagePayTotal(String stagePayTotal) {
        this.stagePayTotal = stagePayTotal;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Object getCanEnjoymentProduction() {
        return canEnjoymentProduction;
    }

    public void setCanEnjoymentProduction(Object canEnjoymentProduction) {
        this.canEnjoymentProduction = canEnjoymentProduction;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Object invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(Object invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public Object getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(Object identityNum) {
        this.identityNum = identityNum;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getExceptStartDate() {
        return exceptStartDate;
    }

    public void setExceptStartDate(String exceptStartDate) {
        this.exceptStartDate = exceptStartDate;
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect this object and
     * what writeToParcel later writes.
     */
    public List<StageOrderResponsesEntity> getStageOrderResponses() {
        return stageOrderResponses;
    }

    /**
     * Stores the given reference as is; a null list is allowed and is parcelled as null.
     */
    public void setStageOrderResponses(List<StageOrderResponsesEntity> stageOrderResponses) {
        this.stageOrderResponses = stageOrderResponses;
    }

    public String getConsumerEnsure() {
        return consumerEnsure;
    }

    public void setConsumerEnsure(String consumerEnsure) {
        this.consumerEnsure = consumerEnsure;
    }

    public Object getEnsureDate() {
        return ensureDate;
    }

    public void setEnsureDate(Object ensureDate) {
        this.ensureDate = ensureDate;
    }

    public boolean isHasReport() {
        return hasReport;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public Object getStopReason() {
        return stopReason;
    }

    public void setStopReason(Object stopReason) {
        this.stopReason = stopReason;
    }

    public Object getCoupons() {
        return coupons;
    }

    public void setCoupons(Object coupons) {
        this.coupons = coupons;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public Object getEvaluationontent() {
        return evaluationontent;
    }

    public void setEvaluationontent(Object evaluationontent) {
        this.evaluationontent = evaluationontent;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public Object getChangeRecordId() {
        return changeRecordId;
    }

    public void setChangeRecordId(Object changeRecordId) {
        this.changeRecordId = changeRecordId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Like the other list getters, returns the stored reference, which may be null.
     */
    public List<ServerManagerListEntity> getServerManagerList() {
        return serverManagerList;
    }

    public void setServerManagerList(List<ServerManagerListEntity> serverManagerList) {
        this.serverManagerList = serverManagerList;
    }

    public List<AttachmentEntity> getAttachmentsList() {
        return attachmentsList;
    }

    public void setAttachmentsList(List<AttachmentEntity> attachmentsList) {
        this.attachmentsList = attachmentsList;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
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

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeInt(goodsId);
        dest.writeString(productName);
        dest.writeString(goodsName);
        dest.writeString(productCoverUrl);
        dest.writeInt(renewNum);
        dest.writeInt(consumerId);
        dest.writeString(consumerName);
        dest.writeInt(companyId);
        dest.writeString(companyName);
        dest.writeString(orderStatus);
        dest.writeLong(createdDate);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(payDate);
        dest.writeString(priceName);
        dest.writeInt(usageCount);
        dest.writeInt(quantity);
        dest.writeInt(price);
        dest.writeString(total);
        dest.writeInt(discountPrice);
        dest.writeDouble(actualTotal);
        dest.writeString(stagePayTotal);
        dest.writeString(paymentMethod);
        dest.writeString(orderId);
        dest.writeString(mobile);
        dest.writeString(exceptStartDate);
        // Writes a length followed by each element through its own writeToParcel, or -1 when the
        // list is null.
        dest.writeTypedList(stageOrderResponses);
        dest.writeString(consumerEnsure);
        dest.writeByte((byte) (hasReport ? 1 : 0));
        dest.writeString(remark);
        dest.writeByte((byte) (evaluate ? 1 : 0));
        dest.writeInt(grade);
        dest.writeString(quantityUnit);
        dest.writeByte((byte) (renew ? 1 : 0));
        dest.writeString(customer);
        dest.writeString(region);
        dest.writeInt(regionId);
        dest.writeString(contract);
        dest.writeInt(contractId);
        dest.writeString(serviceType);
        dest.writeString(serviceName);
        dest.writeString(orderType);
        dest.writeTypedList(serverManagerList);
        dest.writeTypedList(attachmentsList);
        dest.writeInt(objectId);
        dest.writeString(agreementPath);
        dest.writeString(suffixPath);
        dest.writeString(consumerMobile);
        dest.writeString(feedBackTel);
        // groupId is both the last value written and the last one read; new fields appended after
        // it on both sides leave every earlier slot in place.
        dest.writeString(groupId);
    }
}
