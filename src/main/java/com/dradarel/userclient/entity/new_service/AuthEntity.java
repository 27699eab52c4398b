package com.dradarel.userclient.entity.new_service;

/**
 * A request to be bound to a company as its staff, waiting for the manager's audit.
 */
public class AuthEntity {
    private long objectId;
    private String name;
    private String mobile;
    private String post;
    // 身份证号
    private String identity;
    private String identityAttachUrl;
    // SUCCESS、PROGRESS 或拒绝
    private String auditStatus;

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPost() {
        return post;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityAttachUrl() {
        return identityAttachUrl;
    }

    /**
     * Compare the status as text, for example "SUCCESS".equals(getAuditStatus()), which stays
     * false when the status is null.
     */
    public String getAuditStatus() {
        return auditStatus;
    }
}
