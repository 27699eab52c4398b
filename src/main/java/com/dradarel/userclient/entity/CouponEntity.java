package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A coupon of the user. Amounts are whole yuan; dates are epoch milliseconds. sendWay is LINE_DOWN,
 * ON_LINE, RECOMMEND or REGISTER; usageType GOODS_CATEGORY (goodsTypes) or GOODS (ids, comma
 * separated). objectId -1 / -2 are client-made rows ("不使用优惠券" / "使用优惠码"); choose is the
 * client's selection.
 */
public class CouponEntity {
    private long objectId;
    private long couponId;
    private String name;
    private String redeemCode;
    private int deductionMoney;
    private int limitMoney;
    private long effectiveDate;
    private long expiryDate;
    private String sendWay;
    private String usageType;
    private String goodsName;
    private String goodsTypeName;
    private List<GoodsTypesBean> goodsTypes;
    private String ids;
    private long orderId;
    private boolean used;

    private transient boolean choose;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public int getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(int deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public int getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(int limitMoney) {
        this.limitMoney = limitMoney;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSendWay() {
        return sendWay == null ? "" : sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public List<GoodsTypesBean> getGoodsTypes() {
        return goodsTypes;
    }

    public void setGoodsTypes(List<GoodsTypesBean> goodsTypes) {
        this.goodsTypes = goodsTypes;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * A goods category the coupon can be used on.
     */
    public static class GoodsTypesBean {
        private long id;
        private String name;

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
    }
}
