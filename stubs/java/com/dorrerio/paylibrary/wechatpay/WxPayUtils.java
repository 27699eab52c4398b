// Stand-in for the author's pay module (WeChat Pay): WeChat is not installed here, so no payment starts and none is reported paid.
package com.dorrerio.paylibrary.wechatpay;

import android.content.Context;
import android.widget.Toast;

public class WxPayUtils {

    private final Context context;

    public WxPayUtils(Context context) {
        this.context = context;
    }

    /** json: the server's prepay order. */
    public void payOrder(String json) {
        notInstalled();
    }

    /** body: the server's prepay order of a course. */
    public void payOrderCourse(String body) {
        notInstalled();
    }

    private void notInstalled() {
        Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
    }
}
