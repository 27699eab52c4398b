/*
 * Holds a shop goods as its detail page receives it together with the order being built from it,
 * and implements Parcelable so the whole object can be written to a Parcel and rebuilt. The goods
 * fields (id, name, texts, pictures, price, pricing method, limit, sales phone, share data) have
 * getters only. The order fields (goods id and name, quantity, spec, region, prices, other costs,
 * amount, contract and buyer) are filled step by step through setters. writeToParcel and the
 * Parcel constructor must list all fields in the same order, and getAddress joins the chosen
 * region names.
 */
package com.dradarel.userclient.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A goods of the shop as shown on its detail page, and the order being made of it: the chosen spec, region, quantity, price and buyer travel with it through the order steps and are sent to preorder it.
 */
public class GoodsDetailNewEntity implements Parcelable {
    private long objectId;
    private String name;
    // 产品版本号
    private String versionNum;
    private String outline;
    // HTML
    private String description;
    private String coverImg;
    private List<String> imgList;
    // Person、Company 或 Both
    private String servicePrincipalType;
    private String price;
    private String priceRemark;
    // 2 表示不能在线购买
    private int pricingMethod;
    private String units;
    // 最大购买数量
    private int upperLimit;
    private String salesPhone;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String sharePicture;
    /**
     * The order's goods id and name are set separately from objectId and name above.
     */
    private String goodsId;
    private String goodsName;
    /**
     * Quantity is text while upperLimit is an int, so comparing the two needs parsing.
     */
    private String quantity;
    private String size;
    // 所选规格，逗号分隔
    private String productIds;
    private String productName;
    /**
     * Province, city and region each have an id and a name; only the three names feed getAddress,
     * and regionId is the only id with a getter.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String regionId;
    private String regionName;
    /**
     * Every order-side money value is a string: goods price, buy price, both other-cost totals and
     * the order amount.
     */
    private String goodsPrice;
    private String buyPrice;
    // 按数量计的其他费用
    private String totalOtherCost;
    // 一次性其他费用
    private String onceTotalOtherCost;
    private String orderAmount;
    /**
     * Boxed so it can stay null; it goes through writeValue and readValue, which keep a null,
     * where writeInt could not.
     */
    private Integer contractId;
    /**
     * Buyer of the order, written as a nested Parcelable.
     */
    private CompanySignEntity company;

    /**
     * Empty constructor; object fields start null and the numbers at 0, so an unfilled object
     * reports pricingMethod 0 and upperLimit 0.
     */
    public GoodsDetailNewEntity() {
    }

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getOutline() {
        return outline;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getServicePrincipalType() {
        return servicePrincipalType;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public int getPricingMethod() {
        return pricingMethod;
    }

    public String getUnits() {
        return units;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public String getSalesPhone() {
        return salesPhone;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getTotalOtherCost() {
        return totalOtherCost;
    }

    public void setTotalOtherCost(String totalOtherCost) {
        this.totalOtherCost = totalOtherCost;
    }

    public String getOnceTotalOtherCost() {
        return onceTotalOtherCost;
    }

    public void setOnceTotalOtherCost(String onceTotalOtherCost) {
        this.onceTotalOtherCost = onceTotalOtherCost;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public CompanySignEntity getCompany() {
        return company;
    }

    public void setCompany(CompanySignEntity company) {
        this.company = company;
    }

    /**
     * Reads in the order writeToParcel writes: a long, then strings with a string list and two
     * ints between them, then the boxed contract id and the buyer. Changing one side alone
     * misreads every field after the change.
     */
    protected GoodsDetailNewEntity(Parcel in) {
        objectId = in.readLong();
        name = in.readString();
        versionNum = in.readString();
        outline = in.readString();
        description = in.readString();
        coverImg = in.readString();
        // Pairs with writeStringList; a list written as null comes back as null.
        imgList = in.createStringArrayList();
        servicePrincipalType = in.readString();
        price = in.readString();
        priceRemark = in.readString();
        pricingMethod = in.readInt();
        units = in.readString();
        upperLimit = in.readInt();
        salesPhone = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareUrl = in.readString();
        sharePicture = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        quantity = in.readString();
        size = in.readString();
        productIds = in.readString();
        productName = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        regionId = in.readString();
        regionName = in.readString();
        goodsPrice = in.readString();
        buyPrice = in.readString();
        totalOtherCost = in.readString();
        onceTotalOtherCost = in.readString();
        orderAmount = in.readString();
        // Pairs with writeValue, which stores a type tag, so a null contract id comes back as
        // null.
        contractId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses CompanySignEntity's class loader so its CREATOR can be found; a buyer written as
        // null is read back as null.
        company = in.readParcelable(CompanySignEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are part of this object, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor follows; a field added here must be read
        // at the same spot there.
        dest.writeLong(objectId);
        dest.writeString(name);
        dest.writeString(versionNum);
        dest.writeString(outline);
        dest.writeString(description);
        dest.writeString(coverImg);
        dest.writeStringList(imgList);
        dest.writeString(servicePrincipalType);
        dest.writeString(price);
        dest.writeString(priceRemark);
        dest.writeInt(pricingMethod);
        dest.writeString(units);
        dest.writeInt(upperLimit);
        dest.writeString(salesPhone);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareUrl);
        dest.writeString(sharePicture);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(quantity);
        dest.writeString(size);
        dest.writeString(productIds);
        dest.writeString(productName);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(regionId);
        dest.writeString(regionName);
        dest.writeString(goodsPrice);
        dest.writeString(buyPrice);
        dest.writeString(totalOtherCost);
        dest.writeString(onceTotalOtherCost);
        dest.writeString(orderAmount);
        dest.writeValue(contractId);
        // The flags are passed on so the buyer is written under the same conditions as this
        // object.
        dest.writeParcelable(company, flags);
    }

    /**
     * Rebuilds objects through the protected Parcel constructor; newArray returns an array of
     * nulls of the asked size.
     */
    public static final Creator<GoodsDetailNewEntity> CREATOR = new Creator<GoodsDetailNewEntity>() {
        @Override
        public GoodsDetailNewEntity createFromParcel(Parcel in) {
            return new GoodsDetailNewEntity(in);
        }

        @Override
        public GoodsDetailNewEntity[] newArray(int size) {
            return new GoodsDetailNewEntity[size];
        }
    };

    /**
     * The chosen service region as one text, e.g. "浙江省杭州市西湖区"; null parts are left out.
     */
    public String getAddress() {
        // Example: province 江苏省, city null, region 鼓楼区 give 江苏省鼓楼区; all three null give an empty
        // string.
        StringBuilder sb = new StringBuilder();
        // Order is fixed as province, city, region, with no separator between the parts.
        for (String part : new String[]{provinceName, cityName, regionName}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
