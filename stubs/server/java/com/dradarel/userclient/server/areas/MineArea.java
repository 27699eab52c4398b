package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Reply;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Mine tab: service tool grid, distribution statistics and agency application, profile and avatar,
 * passwords, platform / ERP binding, log out and close account, help videos and feedback, invitations, share
 * texts, WeChat one-time subscriptions. Data: server-data/mine.json.
 */
public class MineArea extends Area {
    /** Users whose SMS code for changing the second password was checked; one change each. */
    private final Set<String> secondPasswordVerified = new HashSet<>();

    @Override
    public void register(Server s) {
        // ---- tool grid: groups -> tabs -> tools, in data order ----
        s.get("rest/tools/getServiceTools", r -> {
            Map<String, Map<String, JsonArray>> groups = new LinkedHashMap<>();
            for (JsonObject t : s.table("serviceTools")) {
                if (!flag(t, "_online", true)) continue;
                groups.computeIfAbsent(str(t, "_group"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(t, "_tab"), k -> new JsonArray()).add(t);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> g : groups.entrySet()) {
                JsonArray tabs = new JsonArray();
                for (Map.Entry<String, JsonArray> tab : g.getValue().entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", tab.getKey());
                    o.add("toolsResponseList", tab.getValue());
                    tabs.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", g.getKey());
                o.add("smallTabList", tabs);
                out.add(o);
            }
            return out;
        });

        // ---- distribution (sale center) ----
        s.get("rest/v4.2/distribution/getStatistics", r -> {
            appCredentials(r);
            JsonObject user = r.user();
            String id = s.idOf(user);
            JsonObject agent = agentOf(s, id);
            int agents = 0;
            for (JsonObject a : s.table("agents")) {
                if (id.equals(str(a, "parentId"))) agents++;
            }
            int orders = 0;
            double earnings = 0;
            for (JsonObject o : s.where("distributionOrders", "agentId", id)) {
                orders++;
                earnings += o.get("commission").getAsDouble();
            }
            JsonObject o = new JsonObject();
            o.addProperty("objectId", agent == null ? null : s.idOf(agent));
            o.addProperty("hasAgent", agent != null);
            o.addProperty("recommendCount", s.where("users", "_invitedBy", id).size());
            o.addProperty("orderCount", orders);
            o.addProperty("agentCount", agents);
            o.addProperty("totalEarnings", Math.round(earnings * 100) / 100.0);
            return o;
        });

        s.post("rest/v4.2/distribution/authorizeApplication", r -> {
            appCredentials(r);
            JsonObject user = r.user();
            if (agentOf(s, s.idOf(user)) != null) throw new Fail(400, "您已是分销代理");
            JsonObject a = new JsonObject();
            a.add("consumerId", user.get("objectId"));
            a.add("mobile", user.get("mobile"));
            a.add("parentId", user.get("_invitedBy"));
            a.addProperty("applyTime", System.currentTimeMillis());
            s.insert("agents", a);
            return Reply.ok("申请成功", "申请成功");
        });

        s.post("rest/api/weixin/sendWechatMessageByOnce", r -> {
            JsonObject user = r.user();
            JsonObject row = new JsonObject();
            row.add("consumerId", user.get("objectId"));
            row.addProperty("openid", r.need("openid"));
            row.addProperty("templateId", r.need("template_id"));
            row.addProperty("scene", r.need("scene"));
            row.addProperty("type", r.param("type"));
            row.addProperty("time", System.currentTimeMillis());
            s.insert("wechatSubscriptions", row);
            return "订阅成功";
        });

        // ---- files and profile ----
        s.post("rest/attachment/upload/files", r -> {
            JsonObject user = r.user();
            List<String> names = r.fileNames();
            if (names.isEmpty()) throw new Fail(400, "请选择文件");
            JsonArray out = new JsonArray();
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                String key = UUID.randomUUID().toString().replace("-", "") + extension(name);
                JsonObject row = new JsonObject();
                row.addProperty("key", key);
                row.addProperty("path", "http://" + r.header("Host") + "/files/" + key);
                row.addProperty("_name", name);
                row.addProperty("_bytes", Base64.getEncoder().encodeToString(r.fileBytes().get(i)));
                row.add("_consumerId", user.get("objectId"));
                s.insert("attachments", row);
                JsonObject e = new JsonObject();
                e.add("key", row.get("key"));
                e.add("path", row.get("path"));
                out.add(e);
            }
            return out;
        });

        // An uploaded file's bytes, at the path its upload answered.
        s.get("files/{key}", r -> s.storedFile("attachments", r.path("key")));

        s.post("rest/account/updateAccountHead", r -> {
            JsonObject user = r.user();
            JsonObject file = attachment(s, r.need("key"));
            JsonObject head = new JsonObject();
            head.add("url", file.get("path"));
            user.add("head", head);
            return str(file, "path");
        });

        s.post("rest/consumer/updateMyinfo", r -> {
            JsonObject user = r.user();
            if (r.sent("nickName")) {
                String nick = r.param("nickName").trim();
                if (nick.isEmpty() || nick.length() > 10) throw new Fail(400, "昵称须为1-10个字");
                user.addProperty("nickName", nick);
            }
            if (r.sent("email")) {
                String email = r.param("email").trim();
                if (!email.isEmpty() && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new Fail(400, "邮箱格式不正确");
                user.addProperty("email", email.isEmpty() ? null : email);
            }
            if (r.sent("gender")) {
                String gender = r.param("gender");
                if (!gender.equals("MALE") && !gender.equals("FEMALE")) throw new Fail(400, "性别不正确");
                user.addProperty("gender", gender);
            }
            if (r.sent("birthday")) user.addProperty("birthday", birthday(r.param("birthday")));
            if (r.sent("signature")) {
                if (r.param("signature").length() > 200) throw new Fail(400, "个人签名不能超过200字");
                user.addProperty("signature", r.param("signature"));
            }
            if (r.sent("districtId")) {
                JsonObject d = s.find("districts", r.param("districtId"));
                if (d == null) throw new Fail(400, "地区不存在");
                JsonObject region = new JsonObject();
                region.add("address", d.get("address"));
                user.add("region", region);
            }
            return user;
        });

        // ---- passwords ----
        s.post("rest/consumer/changePassword", r -> {
            JsonObject user = r.user();
            if (!r.need("oldPassword").equals(str(user, "_password"))) throw new Fail(400, "原密码错误");
            String password = r.need("password");
            if (password.length() < 6 || password.length() > 16) throw new Fail(400, "密码须为6-16位");
            user.addProperty("_password", password);
            return "修改成功";
        });

        s.get("rest/consumer/sendChangeSecondPasswordCode", r -> {
            JsonObject user = r.user();
            if (!r.need("mobile").equals(str(user, "mobile"))) throw new Fail(400, "请使用本账号绑定的手机号");
            s.sendCode(r.param("mobile"));
            return "验证码已发送";
        });

        s.post("rest/consumer/checkChangeSecondPasswordCode", r -> {
            JsonObject user = r.user();
            if (!r.need("mobile").equals(str(user, "mobile")) || !s.checkCode(r.param("mobile"), r.need("code"))) {
                throw new Fail(400, "验证码错误");
            }
            secondPasswordVerified.add(s.idOf(user));
            return "验证通过";
        });

        s.post("rest/consumer/changeSecondPassword", r -> {
            JsonObject user = r.user();
            if (!secondPasswordVerified.contains(s.idOf(user))) throw new Fail(400, "请先验证手机号");
            String password = r.need("password");
            if (!password.matches("\\d{6}")) throw new Fail(400, "服务密码须为6位数字");
            secondPasswordVerified.remove(s.idOf(user));
            user.addProperty("_secondPassword", password);
            user.addProperty("settedSecondPassword", true);
            return "设置成功";
        });

        // ---- account: log out, close ----
        // Ends the session of the token the app sent.
        s.post("rest/consumer/logout", r -> {
            r.user();
            s.logout(r.token());
            return null;
        });

        // Closing deletes the user, so its token no longer logs anyone in.
        s.get("rest/consumer/closeConsumer", r -> {
            JsonObject user = r.user();
            s.delete("users", s.idOf(user));
            return "账号已注销";
        });

        // ---- platform and ERP binding ----
        s.post("rest/consumer/bindUserInfo", r -> {
            String type = r.need("openType").trim();
            if (type.equals("ERP_ACCOUNT") || type.equals("ERP_JYS")) {
                JsonObject user = r.user();
                List<JsonObject> found = s.where("erpAccounts", "mobile", str(user, "mobile"));
                JsonObject account = null;
                for (JsonObject a : found) {
                    if (type.equals(str(a, "system"))) account = a;
                }
                if (account == null) throw new Fail(400, "未找到与本手机号对应的" + (type.equals("ERP_JYS") ? "JYS" : "ERP") + "账号");
                user.add(type.equals("ERP_JYS") ? "_jysAccount" : "_erpAccount", account.get("accountName"));
                return StartArea.loginResult(user, null, str(account, "accountName"));
            }
            String field = platformField(type);
            String openId = r.need("openId").trim();
            if (openId.isEmpty()) throw new Fail(400, "授权信息不完整");
            JsonObject user;
            String token = null;
            if (r.userOrNull() != null) {
                user = r.user();
            } else {
                // Binding a new platform login to an account: the mobile is proven by its SMS code.
                String mobile = r.need("loginname").trim();
                if (!s.checkCode(mobile, r.need("validateCode").trim())) throw new Fail(400, "验证码错误");
                List<JsonObject> users = s.where("users", "mobile", mobile);
                if (users.isEmpty()) throw new Fail(400, "该手机号未注册");
                user = users.get(0);
                token = s.login(user);
            }
            for (JsonObject other : s.where("users", "_" + field + "OpenId", openId)) {
                if (other != user) throw new Fail(400, "该账号已绑定其他用户");
            }
            user.addProperty("_" + field + "OpenId", openId);
            user.addProperty("bind" + (field.equals("wechat") ? "Wechat" : "QQ"), true);
            String nick = r.param("nickname") == null ? "" : r.param("nickname").trim();
            user.addProperty(field + "Name", nick.isEmpty() ? null : nick);
            return StartArea.loginResult(user, token, str(user, "mobile"));
        });

        s.post("rest/consumer/unbindUserInfo", r -> {
            JsonObject user = r.user();
            String type = r.need("openType");
            if (type.equals("ERP_ACCOUNT") || type.equals("ERP_JYS")) {
                String f = type.equals("ERP_JYS") ? "_jysAccount" : "_erpAccount";
                if (str(user, f) == null) throw new Fail(400, "尚未绑定");
                user.remove(f);
                return true;
            }
            String field = platformField(type);
            if (str(user, "_" + field + "OpenId") == null) throw new Fail(400, "尚未绑定");
            user.remove("_" + field + "OpenId");
            user.addProperty("bind" + (field.equals("wechat") ? "Wechat" : "QQ"), false);
            user.add(field + "Name", null);
            return true;
        });

        s.get("rest/consumer/getBindErpAccount", r -> {
            JsonObject user = r.user();
            JsonObject o = new JsonObject();
            o.add("objectId", user.get("objectId"));
            o.addProperty("openErpRight", flag(user, "_openErpRight", false));
            o.addProperty("bindERP", str(user, "_erpAccount") != null);
            o.addProperty("erpName", str(user, "_erpAccount"));
            o.addProperty("bindERPJYS", str(user, "_jysAccount") != null);
            o.addProperty("jysName", str(user, "_jysAccount"));
            return o;
        });

        s.post("rest/consumer/openErpRight", r -> {
            JsonObject user = r.user();
            String open = r.need("openErpRight");
            if (!open.equals("0") && !open.equals("1")) throw new Fail(400, "参数错误");
            user.addProperty("_openErpRight", open.equals("1"));
            return open.equals("1") ? "已开启" : "已关闭";
        });

        // ---- help and feedback ----
        s.get("rest/operation/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.table("operations")) {
                if (flag(o, "_online", true)) out.add(o);
            }
            return out;
        });

        s.get("rest/feedback/getFeedbackList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject f : s.where("feedbacks", "consumerId", s.idOf(r.user()))) mine.add(0, feedback(s, f));
            return s.page(mine, r);
        });

        s.get("rest/feedback/getFeedbackInfo", r -> {
            JsonObject f = s.find("feedbacks", r.need("feedbackId"));
            if (f == null || !s.idOf(r.user()).equals(str(f, "consumerId"))) throw new Fail(404, "反馈不存在");
            return feedback(s, f);
        });

        s.post("rest/feedback/addFeedback", r -> {
            JsonObject user = r.user();
            String content = r.need("content").trim();
            if (content.isEmpty()) throw new Fail(400, "请填写反馈内容");
            JsonArray keys = new JsonArray();
            if (r.has("attachmentKeys")) {
                for (String key : r.param("attachmentKeys").split(",")) {
                    if (!key.trim().isEmpty()) keys.add(str(attachment(s, key.trim()), "key"));
                }
            }
            JsonObject f = new JsonObject();
            f.add("consumerId", user.get("objectId"));
            f.addProperty("title", r.has("title") ? r.param("title") : "反馈");
            f.addProperty("content", content);
            f.add("_attachmentKeys", keys);
            f.addProperty("createTime", time(System.currentTimeMillis()));
            f.addProperty("handled", false);
            s.insert("feedbacks", f);
            return "提交成功";
        });

        // ---- invitations and sharing ----
        s.get("rest/consumer/inviteConsumer", r -> {
            JsonObject user = r.user();
            if (str(user, "inviteCode") == null) {
                user.addProperty("inviteCode", Long.toString(36L * 36 * 36 * 36 + Long.parseLong(s.idOf(user)) * 7919, 36).toUpperCase(Locale.ROOT));
            }
            return str(user, "inviteCode");
        });

        s.get("rest/consumer/total", r -> String.valueOf(s.where("users", "_invitedBy", s.idOf(r.user())).size()));

        s.get("rest/consumer/findAllConsumer", r -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject u : s.where("users", "_invitedBy", s.idOf(r.user()))) {
                JsonObject p = new JsonObject();
                p.add("mobile", u.get("mobile"));
                p.add("nickName", u.get("nickName"));
                p.add("birthday", u.get("birthday"));
                p.add("registerDate", u.get("registerDate"));
                people.add(0, p);
            }
            return s.page(people, r);
        });

        s.get("rest/downLoad/shareInfo", r -> {
            JsonObject info = s.value("shareInfo").getAsJsonObject().deepCopy();
            JsonObject user = r.userOrNull();
            if (user != null && str(user, "inviteCode") != null) {
                info.addProperty("shareUrl", str(info, "shareUrl") + "?inviteCode=" + str(user, "inviteCode"));
            }
            return info;
        });

        s.post("rest/queryTool/getShareContent", r -> {
            JsonObject t = s.find("shareTemplates", r.need("categoryId"));
            if (t == null) throw new Fail(404, "模板不存在");
            JsonObject o = new JsonObject();
            o.add("shareTitle", t.get("shareTitle"));
            o.add("shareContent", t.get("shareContent"));
            o.add("sharePicture", t.get("sharePicture"));
            o.addProperty("shareUrl", r.has("loadingUrl") ? r.param("loadingUrl") : str(t, "url"));
            return o;
        });
    }

    /** The distribution platform answers only calls that name an app. */
    private static void appCredentials(Request r) {
        if (r.need("appId").trim().isEmpty() || r.need("appSecret").trim().isEmpty()) throw new Fail(400, "应用信息不完整");
    }

    private static JsonObject agentOf(Server s, String consumerId) {
        List<JsonObject> found = s.where("agents", "consumerId", consumerId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject attachment(Server s, String key) {
        List<JsonObject> found = s.where("attachments", "key", key);
        if (found.isEmpty()) throw new Fail(400, "文件不存在");
        return found.get(0);
    }

    private static JsonObject feedback(Server s, JsonObject f) {
        JsonObject o = f.deepCopy();
        JsonArray urls = new JsonArray();
        JsonElement keys = f.get("_attachmentKeys");
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement k : keys.getAsJsonArray()) urls.add(str(attachment(s, k.getAsString()), "path"));
        }
        o.add("attachmentList", urls);
        return o;
    }

    private static String platformField(String openType) {
        if (openType.equals("WECHAT")) return "wechat";
        if (openType.equals("QQ")) return "qq";
        throw new Fail(400, "不支持的绑定类型");
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /** The app sends "yyyy-MM-dd" and reads back epoch milliseconds as text (both in local time); empty clears it. */
    private static String birthday(String value) {
        String v = value.trim();
        if (v.isEmpty()) return null;
        if (v.matches("\\d{9,}")) return v;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        f.setLenient(false);
        try {
            return String.valueOf(f.parse(v).getTime());
        } catch (ParseException e) {
            throw new Fail(400, "生日格式不正确");
        }
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return f.format(millis);
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String f, boolean def) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }
}
