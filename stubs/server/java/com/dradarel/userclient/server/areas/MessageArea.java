package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Messages and IM: the message center summary, system (pushMessageType 1) and push (2) messages with
 * their read state, service messages per company, question messages, the user's project groups and the IM
 * signature. Messages are the rows of "messages" (home.json, fields added in message.json). Data:
 * server-data/message.json.
 */
public class MessageArea extends Area {
    private static final int PAGE_SIZE = 15;
    private static final long SIGN_VALID_SECONDS = 7 * 24 * 3600;

    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;

        s.get("rest/service/message/V4.1/getTotalNotReadCount", r -> {
            List<JsonObject> mine = mine(r);
            JsonObject o = new JsonObject();
            o.add("systemMessage", latest(mine, "pushMessageType", "1"));
            o.add("pushMessage", latest(mine, "pushMessageType", "2"));
            o.add("serviceMessage", latest(mine, "type", "SERVICE"));
            o.addProperty("systemCount", String.valueOf(unread(mine, "pushMessageType", "1")));
            o.addProperty("pushCount", String.valueOf(unread(mine, "pushMessageType", "2")));
            return o;
        });

        // Service messages per company: the latest one and the unread count; outUrl shows a company's messages.
        s.get("rest/service/message/V4.1/customerList", r -> {
            Map<String, List<JsonObject>> byCompany = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(mine(r))) {
                if ("SERVICE".equals(str(m, "type"))) byCompany.computeIfAbsent(str(m, "companyId"), k -> new ArrayList<>()).add(m);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : byCompany.entrySet()) {
                JsonObject company = s.find("companies", e.getKey());
                JsonObject last = e.getValue().get(0);
                JsonObject o = new JsonObject();
                o.addProperty("customerId", Integer.parseInt(e.getKey()));
                o.add("customerName", company == null ? null : company.get("companyName"));
                o.addProperty("noReadCount", String.valueOf(unread(e.getValue(), "type", "SERVICE")));
                o.add("title", last.get("title"));
                o.addProperty("createdDate", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                        .withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(last.get("createTime").getAsLong())));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("outUrl", "http://" + r.header("Host") + "/app/h5/serviceMessages");
            o.add("list", list);
            return o;
        });

        // One 0-based page of the user's messages of the type, newest first.
        s.get("rest/service/message/V4.1/messageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(mine(r))) {
                if (r.need("pushMessageType").equals(str(m, "pushMessageType"))) rows.add(m);
            }
            int page = Math.max(0, r.intParam("page", 0));
            return rows.subList(Math.min(rows.size(), page * PAGE_SIZE), Math.min(rows.size(), (page + 1) * PAGE_SIZE));
        });

        s.get("rest/service/message/V4.1/markAllRead", r -> {
            for (JsonObject m : mine(r)) {
                if (r.need("pushMessageType").equals(str(m, "pushMessageType"))) m.addProperty("read", true);
            }
            return "操作成功";
        });

        // Reading a message marks it read.
        s.get("rest/service/message/V4.1/messageDetail", r -> {
            JsonObject m = s.find("messages", r.need("messageId"));
            if (m == null || !s.idOf(r.user()).equals(str(m, "consumerId"))) throw new Fail(404, "消息不存在");
            m.addProperty("read", true);
            return m;
        });

        s.get("rest/message/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newestFirst(mine(r))) {
                if (r.need("type").equals(str(m, "type"))) rows.add(m);
            }
            return s.page(rows, r);
        });

        s.get("rest/im/groupList", r -> {
            String account = ownImAccount(r);
            JsonArray list = new JsonArray();
            for (JsonObject g : s.table("imGroups")) {
                if (!g.getAsJsonArray("_members").contains(new com.google.gson.JsonPrimitive(account))) continue;
                JsonObject o = new JsonObject();
                o.add("id", g.get("objectId"));
                for (String f : new String[]{"name", "iconUrl", "lastMessageTime", "content", "person", "introDuction"}) o.add(f, g.get(f));
                JsonElement unread = g.getAsJsonObject("_unread").get(account);
                o.addProperty("unRead", unread == null ? 0 : unread.getAsInt());
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // The IM login signature of the user's own IM account: expiry and an HMAC of account and expiry.
        s.get("rest/consumer/getImSign", r -> {
            String account = ownImAccount(r);
            long expire = System.currentTimeMillis() / 1000 + SIGN_VALID_SECONDS;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.value("_imSignKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal((account + ":" + expire).getBytes(StandardCharsets.UTF_8));
            return expire + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        });
    }

    private String ownImAccount(Request r) {
        String account = str(r.user(), "imAccount");
        if (account == null || !account.equals(r.need("imAccount"))) throw new Fail(400, "IM账号不正确");
        return account;
    }

    private List<JsonObject> mine(Request r) {
        return s.where("messages", "consumerId", s.idOf(r.user()));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    private static JsonObject latest(List<JsonObject> rows, String field, String value) {
        for (JsonObject m : newestFirst(rows)) {
            if (value.equals(str(m, field))) return m;
        }
        return null;
    }

    private static int unread(List<JsonObject> rows, String field, String value) {
        int n = 0;
        for (JsonObject m : rows) {
            if (value.equals(str(m, field)) && !m.get("read").getAsBoolean()) n++;
        }
        return n;
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
