package com.dradarel.userclient.entity;

import com.dradarel.userclient.uis.adapter.service.ServiceUploadRecordAdapter;
import com.dradarel.userclient.utils.TimeUtil;
import java.util.List;

/**
 * The financial materials uploaded in one month: a header row for the month and one row per upload.
 */
public class ServiceUploadRecordParentEntity extends ServiceUploadRecordAdapter.LineItem {
    // 毫秒
    private long uploadDate;
    /**
     * The uploads of the month, each shown as its own row under the header.
     */
    private List<ResourcesEntity> resources;

    public long getUploadDate() {
        return uploadDate;
    }

    public List<ResourcesEntity> getResources() {
        return resources;
    }

    /**
     * The month as the header shows it, e.g. "2017年5月".
     */
    @Override
    public String getText() {
        // Year and month are worked out from uploadDate on every call, so the header follows any
        // change to it.
        return TimeUtil.getYear(uploadDate) + "年" + TimeUtil.getMonth(uploadDate) + "月";
    }

    /**
     * 一次上传
     */
    public static class ResourcesEntity extends ServiceUploadRecordAdapter.LineItem {
        private String accountName;
        private String accountHeadUrl;
        // 毫秒
        private long updateTime;
        /**
         * The files of one upload; only their urls are kept.
         */
        private List<AttachmentsEntity> attachments;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountHeadUrl() {
            return accountHeadUrl;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        /**
         * The row shows who uploaded.
         */
        @Override
        public String getText() {
            return accountName;
        }

        /**
         * One attached file, known only by its url.
         */
        public static class AttachmentsEntity {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
