package com.dradarel.userclient.wxapi;

/**
 * WeChat callback posted on the EventBus once the user answered a one-time subscribe-message
 * request; carries the openid of that user.
 */
public class WxCallbackResponse {

    private String openid;

    public WxCallbackResponse(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
