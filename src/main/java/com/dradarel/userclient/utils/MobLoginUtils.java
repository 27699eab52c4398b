/*
 * Runs a third-party login through ShareSDK for either WeChat or QQ and reports success by posting
 * a PlatformRequst on the default EventBus. Errors and cancellation are shown as toasts and are
 * not posted. The listener must be attached before showUser starts the flow, because the outcome
 * only reaches callers through it.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dradarel.userclient.entity.PlatformRequst;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * MobSDK第三方登陆工具类
 */

public class MobLoginUtils {

    public Context context;

    public MobLoginUtils(Context context) {
        this.context = context;
    }

    public void login(Platform platform) {
        Platform p;
        // Only a Wechat instance selects WeChat; any other argument, including null, falls back to
        // QQ, and the passed object is used only for this check.
        if (platform instanceof Wechat) {
            p = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            p = ShareSDK.getPlatform(QQ.NAME);
        }
        p.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformRequst requst = new PlatformRequst();
                requst.setAvatar(platform.getDb().getUserIcon());
                requst.setNickname(platform.getDb().getUserName());
                requst.setOpenId(platform.getDb().getUserId());
                requst.setOpenType(platform.getDb().getPlatformNname().toUpperCase());
                // If the callback map has no "unionid" entry, String.valueOf turns the null into
                // the text "null" rather than leaving the field empty.
                requst.setUnionid(String.valueOf(hashMap.get("unionid")));
                EventBus.getDefault().post(requst);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast("第三方授权未知错误，请确认是否有安装该应用？如有安装可联系客服000-12345678进行反馈！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast("取消登录");
            }
        });
        p.showUser("");
    }

    private void toast(String msg) {
        // The message is moved to the main thread before Toast.makeText runs, so the listener
        // callbacks can call this from any thread.
        Single.just(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                });
    }
}
