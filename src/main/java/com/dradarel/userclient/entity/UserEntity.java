/*
 * Keeps the signed-in user's profile: identity data, the avatar and region as nested beans, the IM
 * account, and which social accounts are bound. Most fields are read-only here. Email, avatar, the
 * binding flags and names, the second-password flag and the order-list guide flag can be changed
 * in place. That lets the stored profile be updated after an action without rebuilding it. The two
 * binding flags are read through getBindWechat and getBindQQ, not through is-style getters.
 */
package com.dradarel.userclient.entity;

/**
 * The signed-in user's profile, also kept in the preferences as JSON.
 */
public class UserEntity {
    private long objectId;
    private String mobile;
    private String nickName;
    private String realName;
    // 身份证号
    private String identity;
    // MALE 或 FEMALE
    private String gender;
    // 毫秒数的字符串
    private String birthday;
    private String email;
    private String signature;
    /**
     * Not initialised, so it can be null; check it before calling getUrl.
     */
    private HeadBean head;
    private RegionBean region;
    private String imAccount;
    private boolean bindWechat;
    private boolean bindQQ;
    private String wechatName;
    private String qqName;
    // 是否已设二级密码
    private boolean settedSecondPassword;
    // 订单列表的引导是否已显示过
    private boolean firstShowOrderList;

    public long getObjectId() {
        return objectId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSignature() {
        return signature;
    }

    public HeadBean getHead() {
        return head;
    }

    /**
     * Replaces the whole avatar bean; setUrl on HeadBean changes only the URL inside it.
     */
    public void setHead(HeadBean head) {
        this.head = head;
    }

    public RegionBean getRegion() {
        return region;
    }

    public String getImAccount() {
        return imAccount;
    }

    /**
     * The binding flag and its name field (wechatName, qqName) are set separately, so callers must
     * update both to keep them consistent.
     */
    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public void setBindQQ(boolean bindQQ) {
        this.bindQQ = bindQQ;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public boolean isSettedSecondPassword() {
        return settedSecondPassword;
    }

    public void setSettedSecondPassword(boolean settedSecondPassword) {
        this.settedSecondPassword = settedSecondPassword;
    }

    public boolean isFirstShowOrderList() {
        return firstShowOrderList;
    }

    public void setFirstShowOrderList(boolean firstShowOrderList) {
        this.firstShowOrderList = firstShowOrderList;
    }

    /**
     * Reads bindWechat; together with getBindQQ these are the only readers of the two binding
     * flags.
     */
    public boolean getBindWechat() {
        return bindWechat;
    }

    public boolean getBindQQ() {
        return bindQQ;
    }

    /**
     * 头像
     */
    public static class HeadBean {
        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * Changes the avatar URL inside the existing head bean without replacing the bean.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 所在地区
     */
    public static class RegionBean {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
