package com.dradarel.userclient.entity;

/**
 * Answer of a login (same fields as a platform login). Kept in ZZSharedPreferences as JSON; code is
 * the member number and may be null.
 */
public class LoginResultEntity {
    /**
     * Replaced through setToken; the whole object is stored as JSON, so every field here is saved.
     */
    private String token;
    /**
     * buyService, auditStatus and accountName have only setters; they are written into the stored
     * JSON.
     */
    private boolean buyService;
    private String auditStatus;
    /**
     * The member number may be null, so check before showing it.
     */
    private String code;
    private int objectId;
    private String accountName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBuyService(boolean buyService) {
        this.buyService = buyService;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
