package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Reply;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the bank's pay gateway (PayNet, plain text answers): nothing is ever paid here, so every request is
 * answered unpaid, echoing the order number it was asked about.
 */
public class PayGatewayArea extends Area {
    @Override
    public void register(Server s) {
        s.post("netPayment/BaseHttp.dll", r -> {
            JsonObject rsp = new JsonObject();
            rsp.addProperty("rspCode", "UNPAID");
            rsp.addProperty("rspMsg", "未支付");
            try {
                JsonObject req = JsonParser.parseString(r.need("jsonRequestData")).getAsJsonObject();
                JsonObject data = req.has("reqData") ? req.getAsJsonObject("reqData") : req;
                if (data.has("orderNo")) rsp.add("orderNo", data.get("orderNo"));
            } catch (RuntimeException bad) {
                rsp.addProperty("rspCode", "BAD_REQUEST");
                rsp.addProperty("rspMsg", "请求数据无效");
            }
            JsonObject o = new JsonObject();
            o.add("rspData", rsp);
            return Reply.raw("application/json;charset=UTF-8", o.toString());
        });
    }
}
