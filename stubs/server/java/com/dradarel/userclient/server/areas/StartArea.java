package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Reply;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Start path: boot ad, static texts, statistics, login by password, SMS code, own profile, update check.
 * Data: server-data/start.json.
 */
public class StartArea extends Area {
    @Override
    public void register(Server s) {
        s.get("rest/bootPage/getBootPage", r -> {
            long now = System.currentTimeMillis();
            for (JsonObject b : s.table("bootPages")) {
                if (flag(b, "_enabled", true) && num(b, "_startTime", 0) <= now && num(b, "_endTime", Long.MAX_VALUE) >= now) {
                    return b;
                }
            }
            throw new Fail(404, "暂无启动页");
        });

        s.get("rest/static/getStaticResource", r -> {
            List<JsonObject> found = s.where("staticResources", "type", r.need("type"));
            if (found.isEmpty()) throw new Fail(404, "资源不存在");
            return found.get(0);
        });

        for (String event : new String[]{"activeApp", "firstStartApp", "startInitPage", "closePage", "clickEvent"}) {
            s.post("rest/statistics/" + event, r -> {
                JsonObject row = new JsonObject();
                row.addProperty("event", event);
                JsonObject user = r.userOrNull();
                if (user != null) row.add("consumerId", user.get("objectId"));
                for (Map.Entry<String, String> p : r.params().entrySet()) {
                    if (!p.getKey().equals("token")) row.addProperty(p.getKey(), p.getValue());
                }
                row.addProperty("time", System.currentTimeMillis());
                return s.idOf(s.insert("statistics", row));
            });
        }

        s.post("rest/consumer/login", r -> {
            if (!r.has("loginname") || !r.has("password")) throw new Fail(400, "请输入手机号和密码");
            JsonObject user = userByMobile(s, r.param("loginname"));
            if (!r.param("password").equals(str(user, "_password"))) throw new Fail(400, "密码错误");
            return loginResult(s, user);
        });

        s.get("rest/consumer/sendRegistCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
            s.sendCode(mobile);
            return "验证码已发送";
        });

        s.get("rest/consumer/myInfo", Request::user);

        s.get("rest/version/getUpdateVersion1", r -> {
            JsonObject latest = null;
            for (JsonObject v : s.where("versions", "type", r.need("type"))) {
                if (latest == null || compare(str(v, "versionNumber"), str(latest, "versionNumber")) > 0) latest = v;
            }
            if (latest == null) throw new Fail(404, "暂无版本信息");
            // Only a newer version than the app's is offered; otherwise no content.
            if (r.has("versionNumber") && compare(str(latest, "versionNumber"), r.param("versionNumber")) <= 0) {
                return Reply.ok(null, "已是最新版本");
            }
            // The stored url is a path on this server; the answer gives it on the address the app reached.
            JsonObject answer = latest.deepCopy();
            answer.addProperty("url", "http://" + r.header("Host") + "/" + str(latest, "url"));
            return answer;
        });

        // The package of a version (a short text here), downloaded by the update dialog.
        s.get("download/{name}", r -> {
            List<JsonObject> found = s.where("versions", "url", "download/" + r.path("name"));
            if (found.isEmpty()) throw new Fail(404, "文件不存在");
            JsonObject v = found.get(0);
            return Reply.raw("application/vnd.android.package-archive", "userclient " + str(v, "versionNumber")
                    + "\n" + str(v, "type") + "\n" + str(v, "content") + "\n");
        });
    }

    static JsonObject userByMobile(Server s, String mobile) {
        List<JsonObject> users = s.where("users", "mobile", mobile);
        if (users.isEmpty()) throw new Fail(400, "该手机号未注册");
        return users.get(0);
    }

    /** Opens a session for the user and answers as a login does. */
    static Reply loginResult(Server s, JsonObject user) {
        return Reply.ok(loginResult(user, s.login(user), str(user, "mobile")), "登录成功");
    }

    /** The LoginResultEntity of the user (also the answer of platform logins and bindings). */
    static JsonObject loginResult(JsonObject user, String token, String accountName) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("objectId", user.get("objectId"));
        o.addProperty("accountName", accountName);
        o.add("code", user.get("code"));
        o.addProperty("buyService", flag(user, "buyService", false));
        o.add("auditStatus", user.get("auditStatus"));
        o.addProperty("needRegister", false);
        return o;
    }

    /** Compares dotted version numbers part by part ("4.10.0" > "4.9.1"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String f, boolean def) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    private static long num(JsonObject o, String f, long def) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }
}
