package com.dradarel.userclient.entity.new_service;

import java.util.List;

/**
 * The services a company has bought, one row per order.
 */
public class MyServiceEntity {
    private String companyName;
    private List<RestOrderResponsesBean> restOrderResponses;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<RestOrderResponsesBean> getRestOrderResponses() {
        return restOrderResponses;
    }

    public void setRestOrderResponses(List<RestOrderResponsesBean> restOrderResponses) {
        this.restOrderResponses = restOrderResponses;
    }

    public static class RestOrderResponsesBean {
        // 订单 id
        private long objectId;
        private long companyId;
        private long goodsId;
        private String goodsName;
        private String productCoverUrl;
        // 是否有老板报表
        private boolean hasReport;
        // 为空时按时长计
        private Integer usageCount;
        private int remainingUsageCount;
        // 到期时间，毫秒
        private long endDate;

        public long getObjectId() {
            return objectId;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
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

        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public Integer getUsageCount() {
            return usageCount;
        }

        public void setUsageCount(Integer usageCount) {
            this.usageCount = usageCount;
        }

        public int getRemainingUsageCount() {
            return remainingUsageCount;
        }

        public void setRemainingUsageCount(int remainingUsageCount) {
            this.remainingUsageCount = remainingUsageCount;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
