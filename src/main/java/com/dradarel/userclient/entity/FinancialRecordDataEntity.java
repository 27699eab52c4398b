/*
 * Groups a list of ResourcesEntity finance records under one upload date string. Each record
 * carries text fields, a double amount, a long updateTime, an objectId, a selfUpload flag and a
 * list of AttachmentsEntity items, and records sort ascending by updateTime through compareTo.
 * FinanciaDataslEntity reuses the AttachmentsEntity type declared here.
 */
package com.dradarel.userclient.entity;

import androidx.annotation.NonNull;

import java.util.List;

public class FinancialRecordDataEntity {
    /**
     * Null until setResources runs; the list is stored by reference, so later changes by the
     * caller show through here.
     */
    private List<ResourcesEntity> resources;

    private String uploadDate;

    public List<ResourcesEntity> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesEntity> resources) {
        this.resources = resources;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    /**
     * Unlike the wrapper in FinanciaDataslEntity, this record compares itself directly, so sorting
     * the resources list needs no wrapper.
     */
    public static class ResourcesEntity implements Comparable<ResourcesEntity>{

        private String reason;
        private String businessType;
        private String businessNumber;
        private String financeCheckType;
        private String accountName;
        private String accountHeadUrl;
        /**
         * Stored as a double, so decimal amounts such as 0.1 are held only approximately.
         */
        private double money;
        private long updateTime;
        private long objectId;
        /**
         * Defaults to false until setSelfUpload runs.
         */
        private boolean selfUpload;

        private List<AttachmentsEntity> attachments;

        public boolean isSelfUpload() {
            return selfUpload;
        }

        /**
         * Returns this instead of void, so the call can be chained inside an expression, unlike
         * the other setters here.
         */
        public ResourcesEntity setSelfUpload(boolean selfUpload) {
            this.selfUpload = selfUpload;
            return this;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public void setAccountHeadUrl(String accountHeadUrl) {
            this.accountHeadUrl = accountHeadUrl;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBusinessNumber(String businessNumber) {
            this.businessNumber = businessNumber;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setFinanceCheckType(String financeCheckType) {
            this.financeCheckType = financeCheckType;
        }

        public String getReason() {
            return reason;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessNumber() {
            return businessNumber;
        }


        public double getMoney() {
            return money;
        }

        public String getFinanceCheckType() {
            return financeCheckType;
        }

        public String getAccountHeadUrl() {
            return accountHeadUrl;
        }

        public String getAccountName() {
            return accountName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getObjectId() {
            return objectId;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsEntity> attachments) {
            this.attachments = attachments;
        }

        /**
         * Orders by updateTime only: with values 100 and 200 the first returns -1 and the second
         * 1, and any two records with the same updateTime return 0 regardless of their other
         * fields.
         */
        @Override
        public int compareTo(@NonNull ResourcesEntity o) {

            if (this.getUpdateTime() > o.getUpdateTime()) {
                return 1;
            }
            return this.getUpdateTime() == o.getUpdateTime() ? 0 : -1;
        }

        /**
         * Holds one attachment URL and its int objectId; they read null and 0 until set.
         */
        public static class AttachmentsEntity {
            private String url;

            private int objectId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getObjectId() {
                return objectId;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }
        }
    }
}
