package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Reply;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Accounts: register, reset a forgotten password, WeChat/QQ login and binding a phone to it, bind status,
 * push device binding. Platform bindings are the users' "_wechatOpenId" / "_qqOpenId" fields (as MineArea's
 * consumer/bindUserInfo writes them). Data: server-data/account.json.
 */
public class AccountArea extends Area {

    @Override
    public void register(Server s) {
        s.post("rest/consumer/registry", r -> {
            String mobile = mobile(r);
            if (!s.where("users", "mobile", mobile).isEmpty()) throw new Fail(400, "该手机号已注册");
            if (!s.checkCode(mobile, r.need("code"))) throw new Fail(400, "验证码错误");
            String password = password(r);
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("_password", password);
            user.addProperty("nickName", "用户" + mobile.substring(7));
            JsonObject head = new JsonObject();
            head.add("url", null);
            user.add("head", head);
            user.addProperty("bindWechat", false);
            user.addProperty("bindQQ", false);
            user.addProperty("settedSecondPassword", false);
            user.addProperty("firstShowOrderList", true);
            user.addProperty("buyService", false);
            user.addProperty("registerDate", System.currentTimeMillis());
            s.insert("users", user);
            user.addProperty("code", String.format("VIP%04d", user.get("objectId").getAsLong()));
            return "注册成功";
        });

        s.get("rest/consumer/sendResetpassCode", r -> {
            StartArea.userByMobile(s, mobile(r));
            s.sendCode(r.param("mobile"));
            return "验证码已发送";
        });

        // A right code lets that mobile set a new password once (consumer/resetPass).
        s.post("rest/consumer/checkResetpassCode", r -> {
            String mobile = mobile(r);
            StartArea.userByMobile(s, mobile);
            if (!s.checkCode(mobile, r.need("code"))) throw new Fail(400, "验证码错误");
            JsonObject reset = new JsonObject();
            reset.addProperty("mobile", mobile);
            reset.addProperty("time", System.currentTimeMillis());
            s.insert("passwordResets", reset);
            return "验证成功";
        });

        s.post("rest/consumer/resetPass", r -> {
            String mobile = mobile(r);
            List<JsonObject> resets = s.where("passwordResets", "mobile", mobile);
            if (resets.isEmpty()) throw new Fail(400, "请先验证手机号");
            String password = password(r);
            s.table("passwordResets").removeAll(resets);
            StartArea.userByMobile(s, mobile).addProperty("_password", password);
            return "密码重置成功";
        });

        // WeChat/QQ login: a bound platform account logs in; an unknown one must first bind a phone (needRegister).
        s.post("rest/consumer/loginByOther", r -> {
            String field = platformField(r.need("openType"));
            String openId = r.need("openId").trim();
            if (openId.isEmpty()) throw new Fail(400, "授权信息不完整");
            List<JsonObject> users = s.where("users", "_" + field + "OpenId", openId);
            JsonObject o = new JsonObject();
            if (users.isEmpty()) {
                o.addProperty("needRegister", true);
                return Reply.ok(o, "请绑定手机号");
            }
            return StartArea.loginResult(s, users.get(0));
        });

        s.get("rest/consumer/sendCodeByBindConsumer", r -> {
            s.sendCode(mobile(r));
            return "验证码已发送";
        });

        s.get("rest/consumer/getBindAccount", r -> {
            JsonObject user = r.user();
            JsonObject o = new JsonObject();
            o.add("objectId", user.get("objectId"));
            o.add("email", user.get("email"));
            o.add("qqName", user.get("qqName"));
            o.add("wechatName", user.get("wechatName"));
            o.addProperty("bindQQ", str(user, "_qqOpenId") != null);
            o.addProperty("bindWechat", str(user, "_wechatOpenId") != null);
            o.add("imAccount", user.get("imAccount"));
            o.addProperty("createIm", str(user, "imAccount") != null);
            return o;
        });

        // One push id per user and push type; binding again replaces it.
        s.post("rest/account/bindPushId", r -> {
            JsonObject user = r.user();
            String pushId = r.need("pushId");
            String type = r.need("pushType");
            JsonObject row = null;
            for (JsonObject b : s.where("pushBindings", "consumerId", user.get("objectId").getAsString())) {
                if (type.equals(str(b, "pushType"))) row = b;
            }
            if (row == null) {
                row = new JsonObject();
                row.add("consumerId", user.get("objectId"));
                row.addProperty("pushType", type);
                s.insert("pushBindings", row);
            }
            row.addProperty("pushId", pushId);
            row.addProperty("time", System.currentTimeMillis());
            return row;
        });
    }

    private static String mobile(Request r) {
        String mobile = r.need("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return mobile;
    }

    private static String password(Request r) {
        String password = r.need("password");
        if (password.length() < 6 || password.length() > 16) throw new Fail(400, "请输入6-16位密码");
        return password;
    }

    private static String platformField(String openType) {
        switch (openType.trim()) {
            case "WECHAT":
                return "wechat";
            case "QQ":
                return "qq";
            default:
                throw new Fail(400, "不支持的登录方式");
        }
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
