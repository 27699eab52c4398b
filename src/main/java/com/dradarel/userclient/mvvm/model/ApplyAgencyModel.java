/*
 * Passes the parameter map straight to the ZZService singleton's method of the same name and
 * returns its Observable; subscribing is left to the caller.
 */
package com.dradarel.userclient.mvvm.model;

import com.leo.afbaselibrary.mvvm.model.BaseModel;
import com.dradarel.userclient.nets.ZZService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 申请代理
 */
public class ApplyAgencyModel extends BaseModel {

    public Observable<String> sendWechatMessageByOnce(Map<String, Object> params) {
        return ZZService.getInstance().sendWechatMessageByOnce(params);
    }
}
