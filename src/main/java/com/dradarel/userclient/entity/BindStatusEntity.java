/*
 * Bean describing account binding state: an email, QQ and WeChat display names with their bound
 * flags, an object id, and two instant-messaging fields. Only the two IM setters return this, so
 * they are the only ones that can be chained.
 */
package com.dradarel.userclient.entity;

public class BindStatusEntity {

    /**
     * qqName : 123
     * wechatName : 456
     * bindQQ : true
     * bindWechat : true
     * objectId : 123
     */

    private String email;
    private String qqName;
    private String wechatName;
    private boolean bindQQ;
    private boolean bindWechat;
    private int objectId;

    private boolean createIm;

    public boolean isCreateIm() {
        return createIm;
    }

    /**
     * Returns this, so a call such as setCreateIm(true).setImAccount(id) can be written as one
     * chain.
     */
    public BindStatusEntity setCreateIm(boolean createIm) {
        this.createIm = createIm;
        return this;
    }

    private String imAccount;

    /**
     * Null becomes an empty string, so callers can test with isEmpty without a null check. The
     * other string getters here return null as stored.
     */
    public String getImAccount() {
        return imAccount == null ? "" : imAccount;
    }

    public BindStatusEntity setImAccount(String imAccount) {
        this.imAccount = imAccount;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public boolean isBindQQ() {
        return bindQQ;
    }

    public void setBindQQ(boolean bindQQ) {
        this.bindQQ = bindQQ;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
