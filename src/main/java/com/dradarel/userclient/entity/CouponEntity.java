/*
 * Holds one coupon as the server sends it, plus one flag the client keeps for itself. Most fields
 * have only getters, so they are filled by reflection when the entity is parsed. objectId, name
 * and choose have setters so the coupon list can build its own placeholder rows and mark which row
 * is picked.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A coupon of the user. Amounts are whole yuan; dates are epoch milliseconds. sendWay is LINE_DOWN,
 * ON_LINE, RECOMMEND or REGISTER; usageType GOODS_CATEGORY (goodsTypes) or GOODS (ids, comma
 * separated). objectId -1 / -2 are client-made rows ("不使用优惠券" / "使用优惠码"); choose is the
 * client's selection.
 */
public class CouponEntity {
    /**
     * Either the server's id of this coupon record or -1 / -2 for a client-made row, so treat
     * those negative values as placeholders before using it as a real id.
     */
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

    /**
     * Being transient, Java serialization skips it, and Gson under its default settings neither
     * reads nor writes it. It starts false on every parsed coupon.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public int getDeductionMoney() {
        return deductionMoney;
    }

    public int getLimitMoney() {
        return limitMoney;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    /**
     * Returns "" instead of null so callers can compare it with the sendWay names without a null
     * check.
     */
    public String getSendWay() {
        return sendWay == null ? "" : sendWay;
    }

    public String getUsageType() {
        return usageType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public List<GoodsTypesBean> getGoodsTypes() {
        return goodsTypes;
    }

    public String getIds() {
        return ids;
    }

    public long getOrderId() {
        return orderId;
    }

    public boolean isUsed() {
        return used;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
