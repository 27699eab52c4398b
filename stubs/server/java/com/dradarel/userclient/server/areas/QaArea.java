package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Questions and answers: categories, the question list by category / difficulty sorted by time or
 * heat (views), ask / edit / append / delete a question, answers (all, experts only, own only), replies to an
 * answer, the asker's rating of an expert answer (which marks the question solved), praise of an answer,
 * collecting a question, my asked / joined / collected questions, a user's public profile and trends.
 * Experts are users with a "_professor" profile. A deleted question or answer is kept, flagged "_deleted",
 * so that the lists that point at it can say so. Lists of the app's paged fragments count pages from 1,
 * the answer list and the trends (paged from 0 by their screens) from 0.
 * Data: server-data/qa.json (tables qaCategories, questions, qaComments, qaPraises, qaLikes; expert users).
 */
public class QaArea extends Area {
    private static final int SIZE = 15;

    @Override
    public void register(Server s) {
        s.post("rest/question/knowledgeCategory", r -> s.table("qaCategories"));

        // ---- questions ----
        s.get("rest/question/list", r -> {
            JsonObject me = r.userOrNull();
            boolean onlyDifficult = "true".equals(r.param("onlyDifficulty"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : s.table("questions")) {
                if (flag(q, "_deleted")) continue;
                if (r.has("type") && !r.param("type").equals(str(q, "category"))) continue;
                if (onlyDifficult && !flag(q, "difficult")) continue;
                rows.add(q);
            }
            // time: by createTime, hot: by views; orderType 0 = newest / hottest first, 1 = the other way.
            String field = "hot".equals(r.param("orderCondition")) ? "viewQuantity" : "createTime";
            Comparator<JsonObject> order = Comparator.comparingLong(q -> num(q, field));
            rows.sort(r.intParam("orderType", 0) == 1 ? order : order.reversed());
            return pageFrom1(questions(s, rows, me), r);
        });

        s.get("rest/question/detail", r -> {
            JsonObject q = liveQuestion(s, r.need("id"));
            q.addProperty("viewQuantity", num(q, "viewQuantity") + 1);
            return question(s, q, r.userOrNull());
        });

        s.post("rest/question/icon_add", r -> {
            JsonObject me = r.user();
            String content = r.need("content").trim();
            if (content.isEmpty()) throw new Fail(400, "请填写问题内容");
            if (s.find("qaCategories", r.need("category")) == null) throw new Fail(400, "请选择问答领域");
            JsonObject q = new JsonObject();
            q.add("_accountId", me.get("objectId"));
            q.addProperty("category", Long.parseLong(r.param("category")));
            q.addProperty("content", content);
            q.addProperty("difficult", false);
            q.addProperty("solution", false);
            q.addProperty("contentUpdated", false);
            q.addProperty("viewQuantity", 0);
            q.addProperty("createTime", System.currentTimeMillis());
            s.insert("questions", q);
            JsonObject o = new JsonObject();
            o.add("objectId", q.get("objectId"));
            return o;
        });

        s.post("rest/question/modify", r -> {
            JsonObject q = ownQuestion(s, r);
            if (!answers(s, q).isEmpty()) throw new Fail(400, "问题已有回答，不能修改");
            if (s.find("qaCategories", r.need("category")) == null) throw new Fail(400, "请选择问答领域");
            String content = r.need("content").trim();
            if (content.isEmpty()) throw new Fail(400, "请填写问题内容");
            q.addProperty("content", content);
            q.addProperty("category", Long.parseLong(r.param("category")));
            q.addProperty("contentUpdated", true);
            return "修改成功";
        });

        s.post("rest/question/additional", r -> {
            JsonObject q = ownQuestion(s, r);
            if (str(q, "additional") != null) throw new Fail(400, "已追述过");
            String text = r.need("additional").trim();
            if (text.isEmpty()) throw new Fail(400, "请输入追述");
            q.addProperty("additional", text);
            return "追述成功";
        });

        s.post("rest/question/delete", r -> {
            ownQuestion(s, r).addProperty("_deleted", true);
            return "删除成功";
        });

        s.post("rest/question/reply", r -> {
            JsonObject q = liveQuestion(s, r.need("id"));
            return addAnswer(s, r.user(), q, r.need("comment"), 0);
        });

        s.get("rest/question/myQuestion", r -> {
            JsonObject me = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : s.where("questions", "_accountId", id(me))) {
                if (!flag(q, "_deleted")) rows.add(q);
            }
            rows.sort(Comparator.comparingLong((JsonObject q) -> num(q, "createTime")).reversed());
            return pageFrom1(questions(s, rows, me), r);
        });

        // Questions of others the user answered, latest answer first; a deleted one stays, flagged.
        s.get("rest/question/myJoin", r -> {
            JsonObject me = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : s.where("qaComments", "_accountId", id(me))) {
                if (!flag(c, "_deleted")) mine.add(c);
            }
            mine.sort(Comparator.comparingLong((JsonObject c) -> num(c, "createTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject q = s.find("questions", str(c, "questionId"));
                if (q != null && !id(me).equals(str(q, "_accountId")) && !rows.contains(q)) rows.add(q);
            }
            return pageFrom1(questions(s, rows, me), r).get("content");
        });

        // ---- answers ----
        s.get("rest/knowledge/comment/list", r -> {
            JsonObject me = r.userOrNull();
            JsonObject q = liveQuestion(s, r.need("knowledgeId"));
            int self = r.intParam("self", 0);
            if (self == 1 && me == null) throw new Fail(1000, "请先登录");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : answers(s, q)) {
                if (self == 1 && !id(me).equals(str(c, "_accountId"))) continue;
                if (self == 2 && !isProfessor(s, c)) continue;
                rows.add(answer(s, c, q, me));
            }
            return s.page(rows, r);
        });

        s.post("rest/knowledge/comment/replyComment", r -> {
            JsonObject parent = liveAnswer(s, r.need("id"));
            JsonObject q = liveQuestion(s, str(parent, "questionId"));
            return addAnswer(s, r.user(), q, r.need("content"), num(parent, "objectId"));
        });

        s.post("rest/knowledge/comment/delete", r -> {
            JsonObject c = liveAnswer(s, r.need("id"));
            if (!id(r.user()).equals(str(c, "_accountId"))) throw new Fail(400, "只能删除自己的回复");
            c.addProperty("_deleted", true);
            return "删除成功";
        });

        s.post("rest/knowledge/comment/commentScore", r -> {
            JsonObject me = r.user();
            JsonObject c = liveAnswer(s, r.need("id"));
            JsonObject q = liveQuestion(s, str(c, "questionId"));
            if (!id(me).equals(str(q, "_accountId"))) throw new Fail(400, "只有提问者可以评分");
            if (!isProfessor(s, c)) throw new Fail(400, "只能给专家的回答评分");
            if (flag(c, "scored")) throw new Fail(400, "已评过分");
            int score = r.intParam("score", 0);
            if (score < 1 || score > 5) throw new Fail(400, "请选择正确的评分");
            c.addProperty("score", score);
            c.addProperty("scored", true);
            q.addProperty("solution", true);
            return "评分成功";
        });

        // ---- praise, collect ----
        s.post("rest/socialContact/praise", r -> {
            JsonObject me = r.user();
            JsonObject c = liveAnswer(s, r.need("id"));
            if (praised(s, c, me)) throw new Fail(400, "已点过赞");
            JsonObject p = new JsonObject();
            p.add("commentId", c.get("objectId"));
            p.add("accountId", me.get("objectId"));
            s.insert("qaPraises", p);
            return "点赞成功";
        });

        s.post("rest/socialContact/like", r -> {
            JsonObject me = r.user();
            JsonObject q = liveQuestion(s, r.need("id"));
            if (likeOf(s, q, me) != null) throw new Fail(400, "已收藏");
            JsonObject like = new JsonObject();
            like.add("_accountId", me.get("objectId"));
            like.addProperty("type", "QUESTION");
            like.add("targetId", q.get("objectId"));
            like.addProperty("createTime", System.currentTimeMillis());
            s.insert("qaLikes", like);
            JsonObject o = new JsonObject();
            o.add("likeId", like.get("objectId"));
            return o;
        });

        // ids: one like id or several, comma separated; only the user's own likes go.
        s.post("rest/socialContact/removeLike", r -> {
            String me = id(r.user());
            for (String likeId : r.need("ids").split(",")) {
                JsonObject like = s.find("qaLikes", likeId.trim());
                if (like == null || !me.equals(str(like, "_accountId"))) throw new Fail(400, "收藏不存在");
            }
            for (String likeId : r.need("ids").split(",")) s.delete("qaLikes", likeId.trim());
            return "已取消收藏";
        });

        s.post("rest/socialContact/myLike", r -> {
            JsonObject me = r.user();
            String type = r.has("type") ? r.param("type") : "QUESTION";
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject like : s.where("qaLikes", "_accountId", id(me))) {
                if (type.equals(str(like, "type"))) likes.add(like);
            }
            likes.sort(Comparator.comparingLong((JsonObject l) -> num(l, "createTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject like : likes) {
                JsonObject q = s.find("questions", str(like, "targetId"));
                if (q != null) rows.add(question(s, q, me));
            }
            return pageFrom1(rows, r);
        });

        // ---- people ----
        s.get("rest/account/getAccountBaseInfo", r -> {
            JsonObject u = s.find("users", r.need("id"));
            if (u == null) throw new Fail(404, "用户不存在");
            JsonObject o = new JsonObject();
            o.addProperty("name", name(u));
            o.addProperty("headUrl", head(u));
            o.add("signature", u.get("signature"));
            o.addProperty("gender", "MALE".equals(str(u, "gender")) ? "男" : "FEMALE".equals(str(u, "gender")) ? "女" : null);
            o.addProperty("age", age(str(u, "birthday")));
            o.addProperty("address", u.has("region") && u.get("region").isJsonObject() ? str(u.getAsJsonObject("region"), "address") : null);
            JsonObject p = professor(u);
            if (p != null) {
                o.add("authCompany", p.get("company"));
                o.add("authPost", p.get("post"));
                o.add("authTitle", p.get("title"));
            }
            return o;
        });

        // The user's questions and answers, newest first.
        s.post("rest/socialContact/userBehavior", r -> {
            String user = r.need("id");
            if (s.find("users", user) == null) throw new Fail(404, "用户不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : s.where("questions", "_accountId", user)) {
                if (!flag(q, "_deleted")) rows.add(behavior(num(q, "createTime"), "发起了提问：" + str(q, "content")));
            }
            for (JsonObject c : s.where("qaComments", "_accountId", user)) {
                JsonObject q = s.find("questions", str(c, "questionId"));
                if (!flag(c, "_deleted") && q != null && !flag(q, "_deleted")) {
                    rows.add(behavior(num(c, "createTime"), "回答了问题：" + str(q, "content")));
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject b) -> num(b, "createdDate")).reversed());
            return s.page(rows, r);
        });
    }

    // ---- shapes ----

    private static List<JsonObject> questions(Server s, List<JsonObject> rows, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : rows) out.add(question(s, q, me));
        return out;
    }

    /** A question as the app reads it (list, detail, my lists, collection), counts and rights for `me`. */
    private static JsonObject question(Server s, JsonObject q, JsonObject me) {
        JsonObject o = s.strip(q).getAsJsonObject();
        List<JsonObject> answers = answers(s, q);
        boolean mine = me != null && id(me).equals(str(q, "_accountId"));
        boolean deleted = flag(q, "_deleted");
        o.add("accountResponse", account(s.find("users", str(q, "_accountId"))));
        o.add("categoryResponse", s.find("qaCategories", str(q, "category")));
        o.addProperty("commentQuantity", answers.size());
        o.addProperty("likeQuantity", s.where("qaLikes", "targetId", str(q, "objectId")).size());
        JsonObject first = null;
        int experts = 0;
        for (JsonObject c : answers) {
            if (!isProfessor(s, c)) continue;
            experts++;
            if (first == null) first = c;
        }
        o.addProperty("professorCommentNum", experts);
        if (first != null) {
            JsonObject f = new JsonObject();
            f.add("objectId", first.get("objectId"));
            f.add("comment", first.get("comment"));
            f.add("professorResponse", professor(s.find("users", str(first, "_accountId"))));
            o.add("fristProfessorComment", f);
        }
        o.addProperty("canModify", mine && !deleted);
        // modify while nobody has answered; after that one additional description.
        o.addProperty("opration", answers.isEmpty() ? "modify" : str(q, "additional") == null ? "additional" : "");
        JsonObject like = likeOf(s, q, me);
        o.addProperty("alreadyLike", like != null);
        if (like != null) o.add("likedId", like.get("objectId"));
        o.addProperty("shareLink", "http://qa.taxclient.example/question/" + str(q, "objectId"));
        o.addProperty("delete", deleted);
        return o;
    }

    private static JsonObject answer(Server s, JsonObject c, JsonObject q, JsonObject me) {
        JsonObject o = s.strip(c).getAsJsonObject();
        JsonObject author = s.find("users", str(c, "_accountId"));
        boolean mine = me != null && id(me).equals(str(c, "_accountId"));
        boolean expert = isProfessor(s, c);
        o.add("accountResponse", account(author));
        o.addProperty("professor", expert);
        if (expert) o.add("professorResponse", professor(author));
        if (num(c, "parentId") > 0) {
            JsonObject parent = s.find("qaComments", str(c, "parentId"));
            boolean gone = parent == null || flag(parent, "_deleted");
            o.addProperty("parentDelete", gone);
            if (!gone) {
                o.addProperty("parentAccountName", name(s.find("users", str(parent, "_accountId"))));
                o.add("parentComment", parent.get("comment"));
            }
        }
        o.addProperty("fabulous", s.where("qaPraises", "commentId", str(c, "objectId")).size());
        o.addProperty("alreadyPraise", me != null && praised(s, c, me));
        o.addProperty("canComment", me != null && !mine);
        o.addProperty("canDelete", mine);
        o.addProperty("commentScore", flag(c, "scored"));
        o.addProperty("canScore", expert && !flag(c, "scored") && me != null && id(me).equals(str(q, "_accountId")));
        return o;
    }

    private static JsonObject account(JsonObject u) {
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.add("objectId", u.get("objectId"));
        o.addProperty("accountName", name(u));
        o.addProperty("headUrl", head(u));
        return o;
    }

    private static JsonObject professor(JsonObject u) {
        if (u == null || !u.has("_professor")) return null;
        JsonObject p = u.getAsJsonObject("_professor").deepCopy();
        p.add("objectId", u.get("objectId"));
        if (!p.has("nickname")) p.addProperty("nickname", name(u));
        return p;
    }

    private static JsonObject behavior(long time, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("createdDate", time);
        o.addProperty("content", content);
        return o;
    }

    // ---- rules ----

    private static JsonObject addAnswer(Server s, JsonObject me, JsonObject q, String text, long parentId) {
        if (text.trim().isEmpty()) throw new Fail(400, "请输入回复");
        JsonObject c = new JsonObject();
        c.add("questionId", q.get("objectId"));
        c.add("_accountId", me.get("objectId"));
        c.addProperty("comment", text.trim());
        c.addProperty("parentId", parentId);
        c.addProperty("score", 0);
        c.addProperty("scored", false);
        c.addProperty("createTime", System.currentTimeMillis());
        s.insert("qaComments", c);
        JsonObject o = new JsonObject();
        o.add("objectId", c.get("objectId"));
        return o;
    }

    /** Live answers of the question, oldest first. */
    private static List<JsonObject> answers(Server s, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("qaComments", "questionId", str(q, "objectId"))) {
            if (!flag(c, "_deleted")) out.add(c);
        }
        out.sort(Comparator.comparingLong(c -> num(c, "createTime")));
        return out;
    }

    private static JsonObject liveQuestion(Server s, String id) {
        JsonObject q = s.find("questions", id);
        if (q == null || flag(q, "_deleted")) throw new Fail(404, "该问答已被删除");
        return q;
    }

    private static JsonObject ownQuestion(Server s, Request r) {
        JsonObject me = r.user();
        JsonObject q = liveQuestion(s, r.need("id"));
        if (!id(me).equals(str(q, "_accountId"))) throw new Fail(400, "只能操作自己的提问");
        return q;
    }

    private static JsonObject liveAnswer(Server s, String id) {
        JsonObject c = s.find("qaComments", id);
        if (c == null || flag(c, "_deleted")) throw new Fail(404, "该回复已被删除");
        return c;
    }

    private static boolean isProfessor(Server s, JsonObject c) {
        JsonObject u = s.find("users", str(c, "_accountId"));
        return u != null && u.has("_professor");
    }

    private static boolean praised(Server s, JsonObject c, JsonObject me) {
        for (JsonObject p : s.where("qaPraises", "commentId", str(c, "objectId"))) {
            if (id(me).equals(str(p, "accountId"))) return true;
        }
        return false;
    }

    private static JsonObject likeOf(Server s, JsonObject q, JsonObject me) {
        if (me == null) return null;
        for (JsonObject like : s.where("qaLikes", "targetId", str(q, "objectId"))) {
            if (id(me).equals(str(like, "_accountId")) && "QUESTION".equals(str(like, "type"))) return like;
        }
        return null;
    }

    /** One page counted from 1, in the shape of s.page; there is nothing before page 1. */
    private static JsonObject pageFrom1(List<JsonObject> rows, Request r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("size", SIZE) > 0 ? r.intParam("size", SIZE) : SIZE;
        int from = page < 1 ? rows.size() : Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonArray content = new JsonArray();
        for (JsonObject o : rows.subList(from, to)) content.add(o);
        int pages = (rows.size() + size - 1) / size;
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalElements", rows.size());
        o.addProperty("totalPages", pages);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", to - from);
        o.addProperty("first", page == 1);
        o.addProperty("last", page >= pages);
        return o;
    }

    // ---- fields ----

    private static String name(JsonObject u) {
        if (u == null) return null;
        String n = str(u, "nickName");
        return n != null ? n : str(u, "realName") != null ? str(u, "realName") : str(u, "mobile");
    }

    private static String head(JsonObject u) {
        return u.has("head") && u.get("head").isJsonObject() ? str(u.getAsJsonObject("head"), "url") : null;
    }

    /** Full years since the birthday (epoch ms), or null without one. */
    private static String age(String birthday) {
        if (birthday == null) return null;
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(Long.parseLong(birthday));
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) years--;
        return String.valueOf(years);
    }

    private static String id(JsonObject row) {
        return str(row, "objectId");
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean flag(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
