/*
 * Lists the services one company has bought, with one nested row per order. Each row carries its
 * ids, the goods, the report flag, and usage by count or by time. A null usageCount marks a
 * time-based service, which ends at endDate.
 */
package com.dradarel.userclient.entity.new_service;

import java.util.List;

/**
 * The services a company has bought, one row per order.
 */
public class MyServiceEntity {
    private String companyName;
    /**
     * Null if it was not sent; check it before iterating.
     */
    private List<RestOrderResponsesBean> restOrderResponses;

    public String getCompanyName() {
        return companyName;
    }

    public List<RestOrderResponsesBean> getRestOrderResponses() {
        return restOrderResponses;
    }

    /**
     * objectId is the order id; companyId and goodsId link the row to its company and goods.
     */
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
        /**
         * Meaningful when usageCount is set; for time-based services endDate applies instead.
         */
        private int remainingUsageCount;
        // 到期时间，毫秒
        private long endDate;

        public long getObjectId() {
            return objectId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public boolean isHasReport() {
            return hasReport;
        }

        /**
         * Returns an Integer that can be null, and unboxing it to int without a null check throws
         * NullPointerException.
         */
        public Integer getUsageCount() {
            return usageCount;
        }

        public int getRemainingUsageCount() {
            return remainingUsageCount;
        }

        public long getEndDate() {
            return endDate;
        }
    }
}
