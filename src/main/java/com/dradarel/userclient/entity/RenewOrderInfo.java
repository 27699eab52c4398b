package com.dradarel.userclient.entity;

/**
 * What a renewal order starts from: the earlier order's buyer, region, goods, spec and contract party.
 */
public class RenewOrderInfo {
    private long companyId;
    // 企业名称，个人服务时为消费者姓名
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

    public String getName() {
        return name;
    }

    public String getLicense() {
        return license;
    }

    public String getMobile() {
        return mobile;
    }

    public long getRegionId() {
        return regionId;
    }

    public String getRegion() {
        return region;
    }

    public GoodsResponseBean getGoodsResponse() {
        return goodsResponse;
    }

    public ProductResponseBean getProductResponse() {
        return productResponse;
    }

    public ContractResponseBean getContractResponse() {
        return contractResponse;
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

        public String getBillingType() {
            return billingType;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPrice() {
            return price;
        }

        public int getUsageCount() {
            return usageCount;
        }

        public String getContent() {
            return content;
        }

        public String getOutline() {
            return outline;
        }

        public String getShareLink() {
            return shareLink;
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
