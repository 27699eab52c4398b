package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One uploaded financial record (business number, amount, company, upload date, businessType
 * INCOME / EXPEND / ELSE) with its pictures.
 */
public class FinancialEntity {
    private String businessNumber;
    /**
     * A double, so most cent amounts are not exact; format to two decimals before display.
     */
    private double money;
    private long companyId;
    private String companyName;
    private String uploadDate;
    /**
     * INCOME, EXPEND or ELSE as plain text; compare with equals.
     */
    private String businessType;
    private List<AttachmentsBean> attachments;

    public String getBusinessNumber() {
        return businessNumber;
    }

    public double getMoney() {
        return money;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    /**
     * A picture of the record. isNew marks a picture picked on the client and not uploaded yet
     * (its url is then a local path).
     */
    public static class AttachmentsBean {
        /**
         * No setter, so a picture made on the client keeps objectId 0.
         */
        private long objectId;
        private String pictureName;
        private String url;
        /**
         * When true, url is a local path on the device rather than a server address.
         */
        private boolean isNew;

        public long getObjectId() {
            return objectId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isNew() {
            return isNew;
        }

        /**
         * Bean naming pairs isNew() with setNew(), so the field keeps its isNew name for the JSON
         * key.
         */
        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }
    }
}
