package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Home page: banners and ads by place, special subjects (goods of server-data/shop.json), the
 * company's to-do list, the unread message count and the goods search. Data: server-data/home.json.
 */
public class HomeArea extends Area {
    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;

        s.get("rest/index/list", r -> {
            JsonObject o = new JsonObject();
            o.add("banners", placed("banners", "INDEX"));
            o.add("questions", new JsonArray());
            return o;
        });

        // Without a place the feature banners are meant.
        s.get("rest/banner/getBanner", r -> placed("banners", r.has("whereToShow") ? r.param("whereToShow") : "FEATURE"));

        s.get("rest/ad/list", r -> placed("ads", r.need("whereToShow")));

        s.get("rest/commoditySubject/findById", r -> {
            JsonObject subject = s.find("subjects", r.need("id"));
            if (subject == null) throw new Fail(404, "专题不存在");
            JsonObject o = subject.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement e : subject.getAsJsonArray("_goods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = s.find("goods", item.get("goodsId").getAsString());
                if (g == null) continue;
                JsonObject row = new JsonObject();
                row.add("restGoodsResponse", goodsBrief(g));
                row.add("guideContent", item.get("guide"));
                list.add(row);
            }
            o.add("responselist", list);
            return o;
        });

        // The to-do items of one of the user's verified companies that are still open.
        s.post("rest/v3.5/service/companyInfoAndBacklog", r -> {
            JsonObject user = r.user();
            String companyId = r.need("companyId");
            JsonObject auth = null;
            for (JsonObject a : s.where("companyAuths", "consumerId", s.idOf(user))) {
                if (companyId.equals(str(a, "companyId")) && "SUCCESS".equals(str(a, "auditStatus"))) auth = a;
            }
            if (auth == null) throw new Fail(404, "公司不存在");
            JsonArray backlog = new JsonArray();
            for (JsonObject b : s.where("backlogs", "companyId", companyId)) {
                if (!b.has("_done") || !b.get("_done").getAsBoolean()) backlog.add(b);
            }
            JsonObject o = new JsonObject();
            o.add("objectId", auth.get("companyId"));
            o.add("companyName", auth.get("company"));
            o.addProperty("orderServiceCount", s.where("serviceOrders", "companyId", companyId).size());
            o.add("backlogList", backlog);
            return o;
        });

        s.get("rest/service/message/V4.1/notReadCount", r -> {
            int n = 0;
            for (JsonObject m : s.where("messages", "consumerId", s.idOf(r.user()))) {
                if (!m.get("read").getAsBoolean()) n++;
            }
            return String.valueOf(n);
        });

        // Goods whose name or outline holds the keyword, 0-based pages.
        s.post("rest/v3.5/goods/searchGoodsList", r -> {
            String key = r.need("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.table("goods")) {
                if (str(g, "name").contains(key) || (str(g, "outline") != null && str(g, "outline").contains(key))) {
                    out.add(goodsBrief(g));
                }
            }
            int size = r.intParam("size", 15), page = Math.max(0, r.intParam("page", 0));
            return out.subList(Math.min(out.size(), page * size), Math.min(out.size(), page * size + size));
        });
    }

    /** Rows of the table shown at the place, in their order. */
    private JsonArray placed(String table, String place) {
        List<JsonObject> rows = new ArrayList<>(s.where(table, "whereToShow", place));
        rows.sort(Comparator.comparingInt(o -> o.get("_sort").getAsInt()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject goodsBrief(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"objectId", "name", "price", "priceRemark", "coverImg", "outline"}) o.add(f, g.get(f));
        return o;
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
