// Stand-in for the author's pay module (Alipay): no Alipay client or network here, so every payment ends unpaid (status 6001).
package com.dorrerio.paylibrary.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Like the real module, the result reaches the handler as a message with what == 1 and obj a
 * Map with "resultStatus", "result" and "memo"; only "9000" would mean paid, and it never is.
 */
public class AliPayUtils {

    public static final int SDK_PAY_FLAG = 1;
    static final String STATUS_NOT_PAID = "6001";

    private final Handler handler;

    public AliPayUtils(Context context, Handler handler) {
        this.handler = handler;
    }

    public void pay(AliPayOrder order) {
        pay(order.getOrderInfo());
    }

    public void pay(String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_PAID);
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        Message msg = Message.obtain(handler, SDK_PAY_FLAG, result);
        msg.sendToTarget();
    }
}
