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

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityAttachUrl() {
        return identityAttachUrl;
    }

    public void setIdentityAttachUrl(String identityAttachUrl) {
        this.identityAttachUrl = identityAttachUrl;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
