package com.dradarel.userclient.entity;

/**
 * What a renewal order starts from: the earlier order's buyer, region, goods, spec and contract party.
 */
public class RenewOrderInfo {
    private long companyId;
    // 企业名称
    private String name;
    // 营业执照号，个人服务时为空
    private String license;
    private String mobile;
    private long regionId;
    private String region;
    private GoodsResponseBean goodsResponse;
    private ProductResponseBean productResponse;
    private ContractResponseBean contractResponse;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public GoodsResponseBean getGoodsResponse() {
        return goodsResponse;
    }

    public void setGoodsResponse(GoodsResponseBean goodsResponse) {
        this.goodsResponse = goodsResponse;
    }

    public ProductResponseBean getProductResponse() {
        return productResponse;
    }

    public void setProductResponse(ProductResponseBean productResponse) {
        this.productResponse = productResponse;
    }

    public ContractResponseBean getContractResponse() {
        return contractResponse;
    }

    public void setContractResponse(ContractResponseBean contractResponse) {
        this.contractResponse = contractResponse;
    }

    public static class GoodsResponseBean {
        private String name;
        private String coverImg;
        // ANNUALLY 按年
        private String billingType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getBillingType() {
            return billingType;
        }

        public void setBillingType(String billingType) {
            this.billingType = billingType;
        }
    }

    public static class ProductResponseBean {
        private int objectId;
        private String name;
        private float price;
        private int usageCount;
        // 使用说明
        private String content;
        private String outline;
        private String shareLink;

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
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

        public int getUsageCount() {
            return usageCount;
        }

        public void setUsageCount(int usageCount) {
            this.usageCount = usageCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }
    }

    /**
     * 签约主体
     */
    public static class ContractResponseBean {
        private long objectId;
        private String name;

        public long getObjectId() {
            return objectId;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
