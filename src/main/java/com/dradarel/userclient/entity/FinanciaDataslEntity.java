/*
 * Wraps one ResourcesEntity record with an upload date string and orders such wrappers by the
 * record's updateTime. compareTo reaches through resources on both sides, so sorting a list of
 * these, for example with Collections.sort, puts the oldest updateTime first. The nested record
 * reuses FinancialRecordDataEntity's attachment type for its attachments list.
 */
package com.dradarel.userclient.entity;

import androidx.annotation.NonNull;

import java.util.List;

public class FinanciaDataslEntity implements Comparable<FinanciaDataslEntity>{
    private ResourcesEntity resources;

    private String uploadDate;

    public ResourcesEntity getResources() {
        return resources;
    }

    public void setResources(ResourcesEntity resources) {
        this.resources = resources;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    /**
     * Returns 1, 0 or -1 by comparing updateTime values: 200 against 100 gives 1, and equal values
     * give 0. A null resources on either side throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull FinanciaDataslEntity o) {
        if (this.resources.getUpdateTime() > o.getResources().getUpdateTime()) {
            return 1;
        }
        if (this.resources.getUpdateTime() == o.getResources().getUpdateTime()) {
            return 0;
        }
        return -1;
    }

    /**
     * Only updateTime and attachments have setters here; the other fields are read-only through
     * this class.
     */
    public static class ResourcesEntity {
        private String reason;
        private String businessType;
        private String businessNumber;
        private String financeCheckType;
        private String accountName;
        /**
         * Money is a double, so decimal amounts such as 0.1 are not held exactly and sums can
         * drift slightly.
         */
        private double money;
        private String accountHeadUrl;
        private long updateTime;
        private long objectId;

        /**
         * Elements use the attachment type nested in FinancialRecordDataEntity.ResourcesEntity, so
         * a list can move between the two record classes without conversion.
         */
        private List<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> attachments;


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

        public List<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> attachments) {
            this.attachments = attachments;
        }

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
