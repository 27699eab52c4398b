/*
 * Holds one live banner: display text, type and link fields, an image URL, a placement string, a
 * login flag and a nested JumpBean. All accessors are plain. Strings and jump may be null, and int
 * fields read 0 when absent. JumpBean keeps separate switch values for iPhone and Android
 * alongside price and view-count data.
 */
package com.dradarel.userclient.entity;

public class LiveBannerEntity {

    /**
     * content       广告描述
     */

    private String title;
    private String content;
    private String type;
    private String linkedType;
    /**
     * Reads 0 when no link id was set, since it is a primitive int.
     */
    private int linkedId;
    private String url;
    private String picUrl;
    private String whereToShow;
    private String linkedName;
    private int catId;
    /**
     * Defaults to false, so a banner is treated as not requiring login unless this is set.
     */
    private boolean needLogin;
    /**
     * May be null; getJump returns the field without a fallback.
     */
    private JumpBean jump;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLinkedType() {
        return linkedType;
    }

    public void setLinkedType(String linkedType) {
        this.linkedType = linkedType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWhereToShow() {
        return whereToShow;
    }

    public void setWhereToShow(String whereToShow) {
        this.whereToShow = whereToShow;
    }

    public String getLinkedName() {
        return linkedName;
    }

    public void setLinkedName(String linkedName) {
        this.linkedName = linkedName;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(int linkedId) {
        this.linkedId = linkedId;
    }

    /**
     * Jump settings. The field names use underscores, and their getters and setters keep those
     * exact names, for example getSwitch_type.
     */
    public static class JumpBean {

        private String switch_type;
        /**
         * The iPhone and Android values are independent fields; nothing here copies one into the
         * other.
         */
        private String switch_value_iphone;
        private String switch_value_android;
        /**
         * free and livePrice are stored separately, so this class does not enforce a zero price
         * when free is true.
         */
        private boolean free;
        private int livePrice;
        private int lookCount; //多少人观课过

        public String getSwitch_type() {
            return switch_type;
        }

        public void setSwitch_type(String switch_type) {
            this.switch_type = switch_type;
        }

        public String getSwitch_value_iphone() {
            return switch_value_iphone;
        }

        public void setSwitch_value_iphone(String switch_value_iphone) {
            this.switch_value_iphone = switch_value_iphone;
        }

        public String getSwitch_value_android() {
            return switch_value_android;
        }

        public void setSwitch_value_android(String switch_value_android) {
            this.switch_value_android = switch_value_android;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public int getLivePrice() {
            return livePrice;
        }

        public void setLivePrice(int livePrice) {
            this.livePrice = livePrice;
        }

        public int getLookCount() {
            return lookCount;
        }

        public void setLookCount(int lookCount) {
            this.lookCount = lookCount;
        }
    }
}
