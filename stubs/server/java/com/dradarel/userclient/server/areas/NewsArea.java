package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Articles and labels: headline feed (all / followed regions), exclusive columns, news categories,
 * article detail with votes, collection, reading time and history, related articles and tags, article search,
 * the collected articles, labels (hot, search, mine, may-like, detail, follow / unfollow, regions).
 * Data: server-data/news.json.
 * Paging: headline/article/myheadline, headline/articleList, headline/tag/articles and app/tag/hot count pages
 * from 1 (as their screens do; page 0 is empty), the others from 0.
 */
public class NewsArea extends Area {
    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;
        feeds();
        article();
        labels();
        newsNetLabels();
    }

    // ---- feeds ----

    private void feeds() {
        s.post("rest/headline/getMorningPager", r -> {
            JsonObject latest = null;
            for (JsonObject a : articles(a -> flag(a, "_morning"))) {
                if (latest == null) latest = a;
            }
            if (latest == null) throw new Fail(404, "暂无早报");
            JsonObject o = new JsonObject();
            o.add("id", latest.get("id"));
            return o;
        });

        s.post("rest/headline/recommend", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(a -> flag(a, "_recommend"))) out.add(recommendRow(a));
            JsonObject page = s.page(out, r);
            JsonObject o = new JsonObject();
            o.add("content", page.get("content"));
            return o;
        });

        s.post("rest/headline/cates", r -> s.table("newsCategories"));

        s.post("rest/headline/articleList", r -> {
            String cate = r.need("cate");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(a -> cate.equals(str(a, "cate")))) {
                JsonObject o = recommendRow(a);
                o.addProperty("type", str(a, "cate"));
                out.add(o);
            }
            return fromOne(out, r);
        });

        // "all": every article; "follow_region": the articles of the regions the user follows (or inside them).
        s.get("rest/headline/article/myheadline", r -> {
            String type = r.param("type") == null ? "all" : r.param("type");
            List<JsonObject> found;
            if ("follow_region".equals(type)) {
                Set<Long> regions = new LinkedHashSet<>();
                for (JsonObject t : followedTags(r.user())) {
                    if (t.has("_regionId")) regions.add(t.get("_regionId").getAsLong());
                }
                found = articles(a -> a.has("_regionId") && !a.get("_regionId").isJsonNull()
                        && within(a.get("_regionId").getAsLong(), regions));
            } else if ("all".equals(type)) {
                found = articles(a -> true);
            } else {
                throw new Fail(400, "参数错误");
            }
            return fromOne(briefs(found), r);
        });

        // Columns that have articles, each with its articles, newest first; ten columns a page.
        s.get("rest/headline/getWatchingList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("columns")) {
                long id = c.get("column_id").getAsLong();
                List<JsonObject> list = articles(a -> a.has("column_id") && !a.get("column_id").isJsonNull()
                        && a.get("column_id").getAsLong() == id);
                if (list.isEmpty()) continue;
                JsonObject o = c.deepCopy();
                JsonArray items = new JsonArray();
                int read = 0;
                for (JsonObject a : list) {
                    JsonObject i = new JsonObject();
                    for (String f : new String[]{"id", "title", "cover", "create_time"}) i.add(f, a.get(f));
                    items.add(i);
                    read += a.get("read_pv").getAsInt();
                }
                o.addProperty("article_count", list.size());
                o.addProperty("totalReadNum", read);
                o.add("articleList", items);
                out.add(o);
            }
            return slice(out, r.intParam("page", 0), 10);
        });

        s.get("rest/headline/getColumnList", r -> slice(new ArrayList<>(s.table("columns")), r.intParam("page", 0), 10));
    }

    // ---- one article ----

    private void article() {
        s.post("rest/headline/articleDetail", r -> {
            JsonObject a = articleOf(r.need("articleId"));
            a.addProperty("read_pv", a.get("read_pv").getAsInt() + 1);
            JsonObject user = r.userOrNull();
            JsonObject o = a.deepCopy();
            JsonObject vote = user == null ? null : vote(user, a);
            o.addProperty("isLike", vote != null && flag(vote, "like"));
            o.addProperty("dislike", vote != null && !flag(vote, "like"));
            o.addProperty("isCollect", user != null && collect(user, a) != null);
            // members-only articles ask users without a bound ERP account before sharing
            o.addProperty("valid", flag(a, "_erpOnly") && (user == null || str(user, "_erpAccount") == null) ? 2 : 1);
            return o;
        });

        s.get("rest/headline/article/tags", r -> tagRows(tagsOf(articleOf(r.need("articleId"))), r.userOrNull()));

        // Other articles sharing a tag with this one, newest first.
        s.get("rest/headline/article/relate", r -> {
            JsonObject a = articleOf(r.need("articleId"));
            Set<String> tags = new LinkedHashSet<>();
            for (JsonElement t : a.getAsJsonArray("_tags")) tags.add(t.getAsString());
            return briefs(articles(b -> b != a && shares(b, tags)));
        });

        s.post("rest/headline/dislikeReasonList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject reason : s.table("dislikeReasons")) out.add(reason.get("reason"));
            return out;
        });

        // Like or dislike (with reasons); isCancel withdraws the user's own vote. Answers both counts.
        s.post("rest/headline/isLike", r -> {
            JsonObject user = r.user();
            JsonObject a = articleOf(r.need("articleId"));
            boolean like = Boolean.parseBoolean(r.need("isLike"));
            boolean cancel = Boolean.parseBoolean(r.param("isCancel"));
            JsonObject old = vote(user, a);
            // the app joins the ticked reasons as "a,b,"
            String reason = r.param("reason") == null ? "" : r.param("reason").trim().replaceAll(",+$", "");
            if (cancel && (old == null || flag(old, "like") != like)) throw new Fail(400, "尚未" + (like ? "点赞" : "踩"));
            if (!cancel && !like && reason.isEmpty()) throw new Fail(400, "请选择原因");
            if (old != null) {
                count(a, flag(old, "like") ? "up_num" : "down_num", -1);
                s.table("articleVotes").remove(old);
            }
            if (!cancel) {
                JsonObject v = new JsonObject();
                v.add("consumerId", user.get("objectId"));
                v.add("articleId", a.get("id"));
                v.addProperty("like", like);
                v.addProperty("reason", reason);
                s.insert("articleVotes", v);
                count(a, like ? "up_num" : "down_num", 1);
            }
            JsonObject o = new JsonObject();
            o.addProperty("likeCount", a.get("up_num").getAsString());
            o.addProperty("disLikeCount", a.get("down_num").getAsString());
            return o;
        });

        s.post("rest/headline/isCollect", r -> {
            JsonObject user = r.user();
            boolean collect = Boolean.parseBoolean(r.need("isCollect"));
            for (String id : r.need("articleIds").split(",")) {
                JsonObject a = articleOf(id.trim());
                JsonObject old = collect(user, a);
                if (collect && old == null) {
                    JsonObject c = new JsonObject();
                    c.add("consumerId", user.get("objectId"));
                    c.add("articleId", a.get("id"));
                    s.insert("articleCollects", c);
                } else if (!collect && old != null) {
                    s.table("articleCollects").remove(old);
                }
            }
            return collect ? "收藏成功" : "已取消收藏";
        });

        s.post("rest/headline/user/read/head", r -> {
            JsonObject user = r.user();
            JsonObject a = articleOf(r.need("articleId"));
            long second = r.longParam("second", 0);
            if (second < 0) throw new Fail(400, "参数错误");
            JsonObject row = new JsonObject();
            row.add("consumerId", user.get("objectId"));
            row.add("articleId", a.get("id"));
            row.addProperty("second", second);
            row.addProperty("time", System.currentTimeMillis());
            s.insert("readRecords", row);
            return true;
        });

        // The user's read articles, last read first, once each; update_time is when it was last read.
        s.get("rest/headline/readList", r -> {
            JsonObject user = r.user();
            List<JsonObject> reads = new ArrayList<>(s.where("readRecords", "consumerId", s.idOf(user)));
            reads.sort(Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed());
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject read : reads) {
                JsonObject a = s.find("articles", read.get("articleId").getAsString());
                if (a == null || !seen.add(s.idOf(a))) continue;
                JsonObject b = brief(a);
                b.add("update_time", read.get("time"));
                out.add(b);
            }
            return slice(out, r.intParam("page", 0), r.intParam("size", 15));
        });

        // The user's collected articles, last collected first.
        s.get("rest/headline/collectList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("articleCollects", "consumerId", s.idOf(r.user()))) {
                JsonObject a = s.find("articles", c.get("articleId").getAsString());
                if (a != null) out.add(0, brief(a));
            }
            return slice(out, r.intParam("page", 0), r.intParam("size", 15));
        });

        s.post("rest/headline/getSearch", r -> {
            String kw = r.need("kw").trim();
            List<JsonObject> found = articles(a -> str(a, "title").contains(kw) || str(a, "content").contains(kw)
                    || tagNames(a).contains(kw));
            return slice(briefs(found), r.intParam("page", 0), r.intParam("size", 15));
        });
    }

    // ---- labels (rest/headline/...) ----

    private void labels() {
        s.get("rest/headline/tag/mine", r -> labelRows(followedTags(r.user())));

        // Interest labels the user does not follow yet, most followed first.
        s.get("rest/headline/user/tag/maylike", r -> {
            List<JsonObject> mine = followedTags(r.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : hotTags()) {
                if (!mine.contains(t)) out.add(t);
            }
            return labelRows(out.subList(0, Math.min(8, out.size())));
        });

        s.post("rest/headline/tag/follow", r -> {
            List<JsonObject> tags = new ArrayList<>();
            for (String id : r.need("tagIds").split(",")) {
                JsonObject t = s.find("tags", id.trim());
                if (t == null) throw new Fail(404, "标签不存在");
                if ("停用".equals(str(t, "status"))) throw new Fail(400, "此标签已经停用");
                tags.add(t);
            }
            return follow(r.user(), tags);
        });

        s.post("rest/headline/tag/unfollow", r -> {
            JsonObject user = r.user();
            for (String id : r.need("tagIds").split(",")) {
                for (JsonObject f : follows(user)) {
                    if (f.get("tagId").getAsString().equals(id.trim())) {
                        s.table("tagFollows").remove(f);
                        JsonObject t = s.find("tags", id.trim());
                        if (t != null) count(t, "follow_num", -1);
                    }
                }
            }
            return "true";
        });

        // A region becomes a label of type 地区 the first time someone follows it.
        s.post("rest/headline/tag/followRegion", r -> {
            List<JsonObject> tags = new ArrayList<>();
            for (String id : r.need("regionIds").split(",")) {
                JsonObject region = s.find("regions", id.trim());
                if (region == null) throw new Fail(404, "地区不存在");
                List<JsonObject> found = s.where("tags", "_regionId", id.trim());
                JsonObject t;
                if (found.isEmpty()) {
                    t = new JsonObject();
                    t.add("name", region.get("name"));
                    t.addProperty("type", "地区");
                    t.addProperty("status", "正常");
                    t.addProperty("follow_num", 0);
                    t.add("_regionId", region.get("id"));
                    s.insert("tags", t);
                } else {
                    t = found.get(0);
                }
                tags.add(t);
            }
            return follow(r.user(), tags);
        });

        s.get("rest/headline/tag/user/detail", r -> {
            JsonObject user = r.user();
            JsonObject t = tagOf(r.need("tagId"));
            JsonObject tag = new JsonObject();
            for (String f : new String[]{"id", "name", "follow_num"}) tag.add(f, t.get(f));
            // labels that share an article with this one
            Set<JsonObject> relates = new LinkedHashSet<>();
            for (JsonObject a : articles(a -> tagsOf(a).contains(t))) relates.addAll(tagsOf(a));
            relates.remove(t);
            JsonArray rel = new JsonArray();
            for (JsonObject x : relates) {
                JsonObject o = new JsonObject();
                o.add("id", x.get("id"));
                o.add("name", x.get("name"));
                rel.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("tag", tag);
            o.addProperty("followed", followedTags(user).contains(t));
            o.add("relates", rel);
            return o;
        });

        s.get("rest/headline/tag/articles", r -> {
            JsonObject t = tagOf(r.need("tagId"));
            return fromOne(briefs(articles(a -> tagsOf(a).contains(t))), r);
        });
    }

    // ---- labels on the news host (app/...): answers are {ok, data} ----

    private void newsNetLabels() {
        s.get("app/tag/hot", r -> ok(tagRows(fromOne(hotTags(), r), null)));

        s.get("app/tag/recommend", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : hotTags()) {
                if (flag(t, "_recommend")) out.add(t);
            }
            return ok(tagRows(out, r.userOrNull()));
        });

        s.get("app/tag/search", r -> {
            String kw = r.param("kw") == null ? "" : r.param("kw").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.table("tags")) {
                if (!kw.isEmpty() && "正常".equals(str(t, "status")) && str(t, "name").contains(kw)) out.add(t);
            }
            return ok(tagRows(slice(out, r.intParam("page", 0), r.intParam("size", 15)), r.userOrNull()));
        });

        s.get("app/tag/hot_search", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject w : s.table("hotSearches")) {
                JsonObject o = new JsonObject();
                o.add("kw", w.get("kw"));
                data.add(o);
            }
            return ok(data);
        });

        s.get("app/tag/followed", r -> ok(followedTags(r.user()).contains(tagOf(r.need("tagId")))));
    }

    // ---- helpers ----

    private Object follow(JsonObject user, List<JsonObject> tags) {
        List<JsonObject> mine = followedTags(user);
        List<JsonObject> add = new ArrayList<>();
        for (JsonObject t : tags) {
            if (!mine.contains(t) && !add.contains(t)) add.add(t);
        }
        // over the limit nothing is followed and the app shows its limit dialog
        if (mine.size() + add.size() > s.value("tagFollowLimit").getAsInt()) return "false";
        for (JsonObject t : add) {
            JsonObject f = new JsonObject();
            f.add("consumerId", user.get("objectId"));
            f.add("tagId", t.get("id"));
            s.insert("tagFollows", f);
            count(t, "follow_num", 1);
        }
        return "true";
    }

    private List<JsonObject> follows(JsonObject user) {
        return s.where("tagFollows", "consumerId", s.idOf(user));
    }

    private List<JsonObject> followedTags(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : follows(user)) {
            JsonObject t = s.find("tags", f.get("tagId").getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    /** Interest labels in use, most followed first. */
    private List<JsonObject> hotTags() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("tags")) {
            if ("兴趣".equals(str(t, "type")) && "正常".equals(str(t, "status"))) out.add(t);
        }
        out.sort(Comparator.comparingInt((JsonObject t) -> t.get("follow_num").getAsInt()).reversed());
        return out;
    }

    private JsonObject tagOf(String id) {
        JsonObject t = s.find("tags", id);
        if (t == null) throw new Fail(404, "标签不存在");
        return t;
    }

    private List<JsonObject> tagsOf(JsonObject article) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : article.getAsJsonArray("_tags")) {
            JsonObject t = s.find("tags", id.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    private String tagNames(JsonObject article) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : tagsOf(article)) sb.append(sb.length() == 0 ? "" : " ").append(str(t, "name"));
        return sb.toString();
    }

    /** Label rows as LabelEntity.DataBean (focus: the user follows it). */
    private JsonArray tagRows(List<JsonObject> tags, JsonObject user) {
        List<JsonObject> mine = user == null ? new ArrayList<>() : followedTags(user);
        JsonArray out = new JsonArray();
        for (JsonObject t : tags) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("name", t.get("name"));
            o.addProperty("focus", mine.contains(t));
            out.add(o);
        }
        return out;
    }

    /** Label rows as LabelDateEntity. */
    private JsonArray labelRows(List<JsonObject> tags) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tags) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "type", "status"}) o.add(f, t.get(f));
            out.add(o);
        }
        return out;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(boolean data) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        o.addProperty("data", data);
        return o;
    }

    /** Articles matching the filter, newest first. */
    private List<JsonObject> articles(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.table("articles")) {
            if (filter.test(a)) out.add(a);
        }
        out.sort(Comparator.comparingLong((JsonObject a) -> a.get("pub_time").getAsLong()).reversed());
        return out;
    }

    private JsonObject articleOf(String id) {
        JsonObject a = s.find("articles", id);
        if (a == null) throw new Fail(404, "文章不存在");
        return a;
    }

    private boolean shares(JsonObject article, Set<String> tags) {
        for (JsonElement t : article.getAsJsonArray("_tags")) {
            if (tags.contains(t.getAsString())) return true;
        }
        return false;
    }

    /** True when the region is one of the followed ones or lies inside one of them. */
    private boolean within(long region, Set<Long> followed) {
        for (int depth = 0; depth < 5 && region != 0; depth++) {
            if (followed.contains(region)) return true;
            JsonObject row = s.find("regions", region);
            region = row == null ? 0 : row.get("parentId").getAsLong();
        }
        return false;
    }

    /** ArticleBeanEntity rows. */
    private List<JsonObject> briefs(List<JsonObject> articles) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) out.add(brief(a));
        return out;
    }

    private JsonObject brief(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "cover", "cate", "create_time", "update_time"}) o.add(f, a.get(f));
        o.add("article_id", a.get("id"));
        o.addProperty("tags", tagNames(a));
        o.add("read_num", a.get("read_pv"));
        o.add("head_read_num", a.get("read_pv"));
        o.addProperty("existArticle", true);
        return o;
    }

    private JsonObject recommendRow(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "cate", "pub_time", "create_time", "cover"}) o.add(f, a.get(f));
        return o;
    }

    private JsonObject vote(JsonObject user, JsonObject article) {
        for (JsonObject v : s.where("articleVotes", "consumerId", s.idOf(user))) {
            if (v.get("articleId").getAsString().equals(s.idOf(article))) return v;
        }
        return null;
    }

    private JsonObject collect(JsonObject user, JsonObject article) {
        for (JsonObject c : s.where("articleCollects", "consumerId", s.idOf(user))) {
            if (c.get("articleId").getAsString().equals(s.idOf(article))) return c;
        }
        return null;
    }

    private static void count(JsonObject row, String field, int by) {
        row.addProperty(field, Math.max(0, row.get(field).getAsInt() + by));
    }

    /** One page counted from 1; there is nothing before page 1. */
    private static <T> List<T> fromOne(List<T> rows, Request r) {
        int page = r.intParam("page", 1);
        return page < 1 ? new ArrayList<>() : slice(rows, page - 1, r.intParam("size", 15));
    }

    private static <T> List<T> slice(List<T> rows, int page, int size) {
        if (size <= 0) size = 15;
        int from = Math.min(rows.size(), Math.max(0, page) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
