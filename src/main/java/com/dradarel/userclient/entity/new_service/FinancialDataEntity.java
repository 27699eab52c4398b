/*
 * Describes one company's uploaded financial materials for the current period: the company, the
 * upload count, the file count and the picture URLs. attachmentNum is held apart from attachments,
 * so the count is not taken from the list size here.
 */
package com.dradarel.userclient.entity.new_service;

import java.util.List;

/**
 * A company's uploaded financial materials of this period.
 */
public class FinancialDataEntity {
    private long companyId;
    private String companyName;
    private String logoUrl;
    // 上传次数
    private int batch;
    // 资料份数
    private int attachmentNum;
    // 图片地址
    private List<String> attachments;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getBatch() {
        return batch;
    }

    public int getAttachmentNum() {
        return attachmentNum;
    }

    public List<String> getAttachments() {
        return attachments;
    }
}
