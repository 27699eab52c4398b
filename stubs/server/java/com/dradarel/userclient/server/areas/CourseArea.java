package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Courses and what hangs off them: catalogue, collections, chapters and learn progress with the trial
 * cut-off, reviews, course and membership orders (never paid here: the pay gateways answer unpaid), invoices,
 * course vouchers and goods coupons, and the course sales (distribution) center. Data: server-data/course.json.
 */
public class CourseArea extends Area {
    private static final BigDecimal ZERO = BigDecimal.ZERO;

    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;
        catalogue();
        orders();
        invoices();
        membership();
        vouchers();
        coupons();
        sales();
    }

    // ---- catalogue, collections, chapters, reviews ----

    private void catalogue() {
        // sortType: 0 all, 1 series, 2 single, 3 free; courseIds: only these (a voucher's courses).
        s.post("rest/course/courseList", r -> {
            JsonObject user = r.userOrNull();
            int sort = r.intParam("sortType", 0);
            List<String> ids = r.has("courseIds") ? Arrays.asList(r.param("courseIds").split(",")) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("courses")) {
                if (ids != null && !ids.contains(str(c, "courseId"))) continue;
                if (sort == 1 && !"SERIES".equals(str(c, "type"))) continue;
                if (sort == 2 && !"SINGLE".equals(str(c, "type"))) continue;
                if (sort == 3 && num(c, "priceType") != 0) continue;
                out.add(courseRow(c, user));
            }
            return content(out, r);
        });

        s.post("rest/course/courseDetail", r -> courseDetail(course(r.need("courseId")), r.userOrNull()));

        s.post("rest/course/collect", r -> {
            JsonObject user = r.user();
            JsonObject c = course(r.need("courseId"));
            JsonObject old = collectOf(user, c);
            if (Boolean.parseBoolean(r.need("collect"))) {
                if (old == null) {
                    JsonObject row = new JsonObject();
                    row.add("consumerId", user.get("objectId"));
                    row.add("courseId", c.get("courseId"));
                    row.addProperty("createDate", now());
                    s.insert("courseCollects", row);
                }
                return "收藏成功";
            }
            if (old != null) s.table("courseCollects").remove(old);
            return "已取消收藏";
        });

        s.post("rest/course/collectList", r -> {
            JsonObject user = r.user();
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> mine = s.where("courseCollects", "consumerId", id(user));
            Collections.reverse(mine);
            for (JsonObject row : mine) {
                JsonObject c = first("courses", "courseId", str(row, "courseId"));
                if (c != null) out.add(courseRow(c, user));
            }
            return content(out, r);
        });

        s.post("rest/course/cancelCollectList", r -> {
            JsonObject user = r.user();
            List<String> ids = Arrays.asList(r.need("ids").split(","));
            int n = 0;
            for (JsonObject row : s.where("courseCollects", "consumerId", id(user))) {
                if (ids.contains(str(row, "courseId")) && s.table("courseCollects").remove(row)) n++;
            }
            if (n == 0) throw new Fail(400, "没有可取消的收藏");
            return "已取消" + n + "门课程的收藏";
        });

        s.post("rest/course/chapterDetail", r -> {
            JsonObject user = r.userOrNull();
            JsonObject ch = first("courseChapters", "chapterId", r.need("chapterId"));
            if (ch == null) throw new Fail(404, "章节不存在");
            JsonObject c = course(str(ch, "courseId"));
            JsonObject o = chapterRow(ch, c, user);
            if (num(o, "hasLearnChapter") == 2) throw new Fail(400, "该章节尚未更新");
            if (num(o, "chapterStatus") == 7) throw new Fail(400, "该课程需要购买方可学习");
            o.add("courseName", c.get("courseName"));
            o.add("lastUpdateChapterDate", c.get("lastUpdateChapterDate"));
            o.add("summary", c.get("summary"));
            // 1: only the trial part may be watched (a paid course not bought, chapter not free).
            o.addProperty("chapterStatus", num(o, "chapterStatus") == 1 ? 1 : 0);
            o.addProperty("currentChapter", true);
            o.add("chapterList", arr(chapters(c, user)));
            return o;
        });

        s.post("rest/course/learnChapter", r -> {
            JsonObject user = r.user();
            JsonObject ch = first("courseChapters", "chapterId", r.need("chapterId"));
            if (ch == null) throw new Fail(404, "章节不存在");
            JsonObject c = course(str(ch, "courseId"));
            JsonObject row = chapterRow(ch, c, user);
            if (num(row, "hasLearnChapter") == 2 || num(row, "chapterStatus") == 7) throw new Fail(400, "该章节不可学习");
            int time = Math.max(0, r.intParam("learnTime", 0));
            // A trial viewer gets no further than the trial part.
            if (num(row, "chapterStatus") == 1) time = Math.min(time, (int) num(c, "tryLearnTime"));
            JsonObject rec = learnRecord(user, ch);
            if (rec == null) {
                rec = new JsonObject();
                rec.add("consumerId", user.get("objectId"));
                rec.add("chapterId", ch.get("chapterId"));
                rec.addProperty("learnTime", 0);
                s.insert("courseLearnRecords", rec);
            }
            rec.addProperty("learnTime", Math.max(num(rec, "learnTime"), time));
            rec.addProperty("updateDate", now());
            return "学习进度已保存";
        });

        s.post("rest/course/evaluateList", r -> {
            course(r.need("courseId"));
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> rows = s.where("courseEvaluates", "courseId", r.param("courseId"));
            Collections.reverse(rows);
            for (JsonObject e : rows) {
                JsonObject u = s.find("users", str(e, "consumerId"));
                JsonObject o = new JsonObject();
                o.addProperty("name", u == null ? "匿名用户" : str(u, "nickName"));
                o.add("headUrl", u == null || !u.has("head") ? null : u.getAsJsonObject("head").get("url"));
                o.add("createDate", e.get("createDate"));
                o.add("content", e.get("content"));
                out.add(o);
            }
            return content(out, r);
        });

        // type 0: labels for a low rating, 1: for a good one; any other type: all labels.
        s.post("rest/course/evaluateLabels", r -> {
            String type = r.need("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("courseEvaluateLabels")) {
                if ("0".equals(type) || "1".equals(type)) {
                    if (!type.equals(str(l, "type"))) continue;
                }
                out.add(l);
            }
            return out;
        });

        s.post("rest/course/addCourseEvaluate", r -> {
            JsonObject user = r.user();
            JsonObject c = course(r.need("courseId"));
            int grade = Integer.parseInt(r.need("grade"));
            String content = r.need("content").trim();
            if (grade < 1 || grade > 5) throw new Fail(400, "评分应为1-5星");
            if (!canLearn(c, user)) throw new Fail(400, "购买课程后才能评价");
            if (evaluation(c, user) != null) throw new Fail(400, "您已评价过该课程");
            JsonObject e = new JsonObject();
            e.add("courseId", c.get("courseId"));
            e.add("consumerId", user.get("objectId"));
            e.addProperty("grade", grade);
            e.addProperty("content", content);
            e.addProperty("labels", r.has("labels") ? r.param("labels") : "");
            // The app reads a review's date as epoch milliseconds.
            e.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            s.insert("courseEvaluates", e);
            JsonObject order = paidOrder(c, user);
            if (order != null) {
                order.addProperty("evaluate", true);
                order.addProperty("evaluateStar", grade);
                order.addProperty("evaluateContent", content);
                order.addProperty("evaluateDate", now());
            }
            return "评价成功";
        });
    }

    private JsonObject courseRow(JsonObject c, JsonObject user) {
        JsonObject o = c.deepCopy();
        o.addProperty("collect", user != null && collectOf(user, c) != null);
        o.addProperty("chapterCount", s.where("courseChapters", "courseId", str(c, "courseId")).size());
        o.addProperty("learnMemberCount", num(c, "learnMemberCount") + distinctLearners(c));
        return o;
    }

    private JsonObject courseDetail(JsonObject c, JsonObject user) {
        JsonObject o = courseRow(c, user);
        List<JsonObject> list = chapters(c, user);
        o.add("chapterList", arr(list));
        o.addProperty("hasMember", user != null && membership(user) != null);
        o.addProperty("evaluate", user != null && evaluation(c, user) != null);
        // The chapter the learn button opens: the first released one not yet learned to its end, else the first.
        JsonObject next = null, firstReleased = null;
        int learned = 0, finished = 0, released = 0;
        for (JsonObject ch : list) {
            if (num(ch, "hasLearnChapter") == 2) continue;
            released++;
            if (firstReleased == null) firstReleased = ch;
            if (num(ch, "beforeLearnTime") > 0) learned++;
            if (num(ch, "beforeLearnTime") >= num(ch, "completedTime")) finished++;
            else if (next == null) next = ch;
        }
        if (next == null) next = firstReleased;
        o.addProperty("chapterId", next == null ? 0 : num(next, "chapterId"));
        int status;
        if (released == 0) status = 6;
        else if (!canLearn(c, user)) status = 1;
        else if (learned == 0) status = 4;
        else if (finished == released) status = 5;
        else status = 3;
        o.addProperty("courseStatus", status);
        JsonObject d = user == null ? null : first("courseDistributors", "consumerId", id(user));
        o.add("distributionInfo", d == null ? null : d.get("code"));
        return o;
    }

    private List<JsonObject> chapters(JsonObject c, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : s.where("courseChapters", "courseId", str(c, "courseId"))) out.add(chapterRow(ch, c, user));
        return out;
    }

    /**
     * A chapter as the user sees it. chapterStatus: 1 trial, 2 start, 3 go on, 4 update date announced, 5 coming
     * soon, 6 free, 7 buy first; hasLearnChapter 2 = not released yet.
     */
    private JsonObject chapterRow(JsonObject ch, JsonObject c, JsonObject user) {
        JsonObject o = ch.deepCopy();
        JsonObject rec = user == null ? null : learnRecord(user, ch);
        int before = rec == null ? 0 : (int) num(rec, "learnTime");
        boolean released = !isNull(ch, "actualUpdateDate");
        boolean free = num(ch, "freeChapter") == 1;
        o.addProperty("beforeLearnTime", before);
        o.addProperty("hasLearnChapter", !released ? 2 : before > 0 ? 1 : 0);
        o.addProperty("tryLearnTime", num(c, "tryLearnTime"));
        int status;
        if (!released) status = isNull(ch, "predictUpdateDate") ? 5 : 4;
        else if (canLearn(c, user)) status = before > 0 ? 3 : num(c, "priceType") == 0 ? 6 : 2;
        else if (free) status = 6;
        else status = num(c, "tryLearn") == 1 ? 1 : 7;
        o.addProperty("chapterStatus", status);
        return o;
    }

    /** Free courses are open to all; a paid one only to whoever holds a paid order of it. */
    private boolean canLearn(JsonObject c, JsonObject user) {
        return num(c, "priceType") == 0 || (user != null && paidOrder(c, user) != null);
    }

    private JsonObject paidOrder(JsonObject c, JsonObject user) {
        for (JsonObject o : ordersOf(user)) {
            if (str(c, "courseId").equals(str(o, "courseId")) && num(o, "orderStatus") == 1) return o;
        }
        return null;
    }

    private JsonObject evaluation(JsonObject c, JsonObject user) {
        for (JsonObject e : s.where("courseEvaluates", "consumerId", id(user))) {
            if (str(c, "courseId").equals(str(e, "courseId"))) return e;
        }
        return null;
    }

    private JsonObject learnRecord(JsonObject user, JsonObject ch) {
        for (JsonObject rec : s.where("courseLearnRecords", "consumerId", id(user))) {
            if (str(ch, "chapterId").equals(str(rec, "chapterId"))) return rec;
        }
        return null;
    }

    private int distinctLearners(JsonObject c) {
        java.util.Set<String> who = new java.util.HashSet<>();
        for (JsonObject ch : s.where("courseChapters", "courseId", str(c, "courseId"))) {
            for (JsonObject rec : s.where("courseLearnRecords", "chapterId", str(ch, "chapterId"))) who.add(str(rec, "consumerId"));
        }
        return who.size();
    }

    private JsonObject collectOf(JsonObject user, JsonObject c) {
        for (JsonObject row : s.where("courseCollects", "consumerId", id(user))) {
            if (str(c, "courseId").equals(str(row, "courseId"))) return row;
        }
        return null;
    }

    private JsonObject course(String courseId) {
        JsonObject c = first("courses", "courseId", courseId);
        if (c == null) throw new Fail(404, "课程不存在");
        if (num(c, "pullOff") == 1) throw new Fail(400, "课程已下架");
        return c;
    }

    // ---- course and membership orders ----

    private void orders() {
        // An unpaid or paid order of the course; none: status 1001, which the app takes as "go and buy".
        s.post("rest/course/order/hasCreateOrder", r -> {
            JsonObject user = r.user();
            JsonObject c = course(r.need("courseId"));
            for (JsonObject o : ordersOf(user)) {
                if (str(c, "courseId").equals(str(o, "courseId")) && num(o, "orderStatus") != 2) return createResult(o, false);
            }
            throw new Fail(1001, "尚未创建订单");
        });

        // orderType 0: a course (courseId, discountId, discountPrice, total, payTotal); 1: a membership (productId,
        // payTotal). The order is created unpaid; only a pay gateway could mark it paid.
        s.post("rest/course/order/createOrder", r -> {
            JsonObject user = r.user();
            String method = payMethod(r.need("paymentMethod"));
            JsonObject o = new JsonObject();
            o.add("consumerId", user.get("objectId"));
            BigDecimal payTotal = money(r.need("payTotal"));
            if ("1".equals(r.need("orderType"))) {
                JsonObject plan = first("courseMemberPlans", "productId", r.need("productId"));
                if (plan == null) throw new Fail(404, "会员套餐不存在");
                if (payTotal.compareTo(money(str(plan, "price"))) != 0) throw new Fail(400, "支付金额有误");
                o.addProperty("orderType", 1);
                o.add("productId", plan.get("productId"));
                o.add("courseName", plan.get("productName"));
                o.addProperty("total", str(plan, "price"));
            } else {
                JsonObject c = course(r.need("courseId"));
                if (num(c, "priceType") == 0) throw new Fail(400, "免费课程无需购买");
                for (JsonObject old : ordersOf(user)) {
                    if (str(c, "courseId").equals(str(old, "courseId")) && num(old, "orderStatus") != 2) {
                        throw new Fail(400, num(old, "orderStatus") == 1 ? "您已购买该课程" : "该课程已有待支付订单");
                    }
                }
                BigDecimal price = money(str(c, "price"));
                BigDecimal off = ZERO;
                if (r.has("discountId")) {
                    JsonObject d = voucher(user, r.param("discountId"));
                    if (!usable(d, c, price)) throw new Fail(400, "该优惠券不可用于此课程");
                    off = BigDecimal.valueOf(num(d, "money"));
                    if (r.has("discountPrice") && money(r.param("discountPrice")).compareTo(off) != 0) throw new Fail(400, "优惠金额有误");
                    o.add("discountId", d.get("discountId"));
                    o.addProperty("discountPrice", off.stripTrailingZeros().toPlainString() + "元");
                }
                BigDecimal due = price.subtract(off).max(ZERO);
                if (payTotal.compareTo(due) != 0) throw new Fail(400, "支付金额有误");
                o.addProperty("orderType", 0);
                o.add("courseId", c.get("courseId"));
                o.add("courseName", c.get("courseName"));
                o.addProperty("courseType", str(c, "type"));
                o.add("surfacePath", c.get("surfacePath"));
                o.addProperty("total", str(c, "price"));
                o.addProperty("price", str(c, "price"));
            }
            o.addProperty("payTotal", payTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            o.addProperty("orderStatus", 0);
            o.addProperty("payMethod", method);
            o.addProperty("evaluate", false);
            o.addProperty("invoiceId", 0);
            o.addProperty("createDate", now());
            s.insert("courseOrders", o);
            o.addProperty("orderId", num(o, "objectId"));
            o.addProperty("orderSn", "KC" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%06d", num(o, "objectId")));
            return createResult(o, true);
        });

        // Pays an unpaid order again, maybe by another method.
        s.post("rest/course/order/createAdvanceOrder", r -> {
            JsonObject o = order(r.user(), r.need("orderId"));
            if (num(o, "orderStatus") != 0) throw new Fail(400, num(o, "orderStatus") == 1 ? "订单已支付" : "订单已取消");
            o.addProperty("payMethod", payMethod(r.need("payMethod")));
            return createResult(o, true);
        });

        // orderStatus: 0 unpaid, 1 paid, 2 cancelled; none: all.
        s.post("rest/course/order/orderList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : ordersOf(r.user())) {
                if (num(o, "orderType") != 0) continue;
                if (r.has("orderStatus") && !r.param("orderStatus").equals(str(o, "orderStatus"))) continue;
                out.add(orderRow(o));
            }
            Collections.reverse(out);
            return content(out, r);
        });

        s.post("rest/course/order/orderDetail", r -> orderRow(order(r.user(), r.need("orderId"))));

        s.post("rest/course/order/cancelOrder", r -> {
            JsonObject o = order(r.user(), r.need("orderId"));
            if (num(o, "orderStatus") != 0) throw new Fail(400, "只有待支付订单可以取消");
            o.addProperty("orderStatus", 2);
            o.addProperty("cancelDate", now());
            return "订单已取消";
        });
    }

    private JsonObject orderRow(JsonObject o) {
        JsonObject row = o.deepCopy();
        JsonObject c = first("courses", "courseId", str(o, "courseId"));
        if (c != null) row.addProperty("chapterCount", s.where("courseChapters", "courseId", str(c, "courseId")).size());
        return row;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        return s.where("courseOrders", "consumerId", id(user));
    }

    private JsonObject order(JsonObject user, String orderId) {
        JsonObject o = first("courseOrders", "orderId", orderId);
        if (o == null || !id(user).equals(str(o, "consumerId"))) throw new Fail(404, "订单不存在");
        return o;
    }

    /** What the app hands to the pay SDKs; the order itself stays as it is (paid only by a gateway's notice). */
    private JsonObject createResult(JsonObject o, boolean bodies) {
        JsonObject res = new JsonObject();
        res.add("orderId", o.get("orderId"));
        res.add("orderSn", o.get("orderSn"));
        res.addProperty("paid", num(o, "orderStatus") == 1);
        if (bodies && num(o, "orderStatus") == 0) {
            String amount = str(o, "payTotal"), sn = str(o, "orderSn"), subject = str(o, "courseName");
            switch (str(o, "payMethod")) {
                case "ALIPAY":
                    res.addProperty("alipayBody", "out_trade_no=" + sn + "&total_amount=" + amount + "&subject=" + subject);
                    break;
                case "WECHAT":
                    JsonObject wx = new JsonObject();
                    wx.addProperty("out_trade_no", sn);
                    wx.addProperty("total_fee", money(amount).movePointRight(2).intValue());
                    wx.addProperty("body", subject);
                    res.addProperty("weixinBody", wx.toString());
                    break;
                default:
                    JsonObject req = new JsonObject();
                    req.addProperty("orderNo", sn);
                    req.addProperty("amount", amount);
                    req.addProperty("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
                    JsonObject one = new JsonObject();
                    one.add("id", o.get("orderId"));
                    one.addProperty("orderId", sn);
                    one.add("requestData", req);
                    res.addProperty("onePayBody", one.toString());
            }
        }
        return res;
    }

    private static String payMethod(String m) {
        if (!Arrays.asList("ALIPAY", "WECHAT", "ONEPAY").contains(m)) throw new Fail(400, "不支持的支付方式");
        return m;
    }

    // ---- invoices of course orders ----

    private void invoices() {
        s.post("rest/course/order/invoiceList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("courseInvoiceTitles", "consumerId", id(r.user()))) out.add(t);
            return out;
        });

        // invoiceTitleType 1 company / 2 person; makeInvoiceType 1 special / 2 ordinary; invoiceType 1 paper / 2 e-mail.
        s.post("rest/course/order/addInvoice", r -> {
            JsonObject user = r.user();
            JsonObject t = new JsonObject();
            t.add("consumerId", user.get("objectId"));
            int title = Integer.parseInt(r.need("invoiceTitleType"));
            t.addProperty("invoiceTitleType", title);
            t.addProperty("makeInvoiceType", Integer.parseInt(r.need("makeInvoiceType")));
            t.addProperty("invoiceType", r.need("invoiceType"));
            t.addProperty("invoiceName", r.need("invoiceName"));
            if (title == 1) {
                for (String f : new String[]{"taxNumber", "bankName", "bankNumber"}) t.addProperty(f, r.need(f));
            }
            if ("1".equals(r.param("invoiceType"))) {
                for (String f : new String[]{"contactsName", "contactsMobile", "address"}) t.addProperty(f, r.need(f));
            } else {
                String mail = r.need("email");
                if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式不正确");
                t.addProperty("email", mail);
            }
            s.insert("courseInvoiceTitles", t);
            t.addProperty("invoiceId", num(t, "objectId"));
            return "添加成功";
        });

        s.post("rest/course/order/applyInvoice", r -> {
            JsonObject user = r.user();
            JsonObject o = order(user, r.need("orderId"));
            if (num(o, "orderStatus") != 1) throw new Fail(400, "订单支付后才能申请发票");
            if (num(o, "invoiceId") != 0) throw new Fail(400, "该订单已申请发票");
            JsonObject t = first("courseInvoiceTitles", "invoiceId", r.need("invoiceId"));
            if (t == null || !id(user).equals(str(t, "consumerId"))) throw new Fail(404, "开票信息不存在");
            JsonObject a = new JsonObject();
            a.add("orderId", o.get("orderId"));
            a.add("invoiceId", t.get("invoiceId"));
            a.addProperty("invoiceStatus", 0);
            a.addProperty("invoiceMoney", money(str(o, "payTotal")).doubleValue());
            a.addProperty("createDate", now());
            s.insert("courseInvoiceApplies", a);
            o.add("invoiceId", t.get("invoiceId"));
            return "申请成功";
        });

        s.post("rest/course/order/invoiceDetail", r -> {
            JsonObject o = order(r.user(), r.need("orderId"));
            for (JsonObject a : s.where("courseInvoiceApplies", "orderId", str(o, "orderId"))) {
                if (!r.need("invoiceId").equals(str(a, "invoiceId"))) continue;
                JsonObject t = first("courseInvoiceTitles", "invoiceId", str(a, "invoiceId"));
                JsonObject d = new JsonObject();
                d.add("invoiceName", t.get("invoiceName"));
                d.add("invoiceStatus", a.get("invoiceStatus"));
                d.addProperty("invoiceType", str(t, "makeInvoiceType"));
                d.addProperty("invoiceContent", "培训费");
                d.add("email", t.get("email"));
                d.add("createDate", a.get("createDate"));
                d.add("invoiceMoney", a.get("invoiceMoney"));
                return d;
            }
            throw new Fail(404, "发票不存在");
        });
    }

    // ---- membership ----

    private void membership() {
        s.post("rest/member/memberList", r -> {
            JsonObject user = r.userOrNull();
            JsonObject m = user == null ? null : membership(user);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.table("courseMemberPlans")) out.add(memberRow(p, m));
            return out;
        });

        s.post("rest/member/getMemberInfo", r -> {
            JsonObject m = membership(r.user());
            if (m == null) throw new Fail(404, "您还不是会员");
            return memberRow(first("courseMemberPlans", "productId", str(m, "productId")), m);
        });
    }

    private JsonObject memberRow(JsonObject plan, JsonObject m) {
        JsonObject o = plan.deepCopy();
        o.addProperty("member", m != null);
        if (m != null) {
            o.add("memberEndDate", m.get("endDate"));
            o.addProperty("leftServiceDay", daysUntil(str(m, "endDate")));
        }
        return o;
    }

    /** The user's membership still in force, or null. */
    private JsonObject membership(JsonObject user) {
        for (JsonObject m : s.where("courseMemberships", "consumerId", id(user))) {
            if (daysUntil(str(m, "endDate")) >= 0) return m;
        }
        return null;
    }

    // ---- course vouchers (member/getDiscount*) ----

    private void vouchers() {
        // discountStatus 0 unused / 1 used / 2 expired (the voucher pages); or courseId + orderTotal + canUse
        // (the buy screen): the unused vouchers that do (1) or do not (0) apply.
        s.post("rest/member/getDiscountList", r -> {
            JsonObject user = r.user();
            List<JsonObject> out = new ArrayList<>();
            if (r.has("discountStatus")) {
                int want = Integer.parseInt(r.param("discountStatus"));
                for (JsonObject d : s.where("courseDiscounts", "consumerId", id(user))) {
                    if (status(d) == want) out.add(voucherRow(d));
                }
                return content(out, r);
            }
            JsonObject c = course(r.need("courseId"));
            BigDecimal total = money(r.need("orderTotal"));
            boolean canUse = "1".equals(r.need("canUse"));
            for (JsonObject d : s.where("courseDiscounts", "consumerId", id(user))) {
                if (status(d) == 0 && usable(d, c, total) == canUse) out.add(voucherRow(d));
            }
            return out;
        });

        // Exchanges a serial number for a voucher; an unknown or used-up number answers "false".
        s.post("rest/member/getDiscount", r -> {
            JsonObject user = r.user();
            JsonObject code = first("courseDiscountCodes", "serialNumber", r.need("serialNumber").trim());
            if (code == null || code.has("_usedBy")) return "false";
            JsonObject d = new JsonObject();
            d.add("consumerId", user.get("objectId"));
            for (String f : new String[]{"couponName", "money", "useLowerMoney", "courseIds", "useCourseDesc", "discountType", "discountUseDate"}) {
                d.add(f, code.get(f));
            }
            d.addProperty("useStatus", 0);
            s.insert("courseDiscounts", d);
            d.addProperty("discountId", num(d, "objectId"));
            code.add("_usedBy", user.get("objectId"));
            return "兑换成功";
        });
    }

    /** 0 unused, 1 used (on a paid order), 2 expired. */
    private int status(JsonObject d) {
        for (JsonObject o : s.where("courseOrders", "discountId", str(d, "discountId"))) {
            if (num(o, "orderStatus") == 1) return 1;
        }
        if (num(d, "useStatus") == 1) return 1;
        return daysUntil(str(d, "discountUseDate")) < 0 ? 2 : 0;
    }

    private boolean usable(JsonObject d, JsonObject c, BigDecimal total) {
        if (status(d) != 0) return false;
        String ids = str(d, "courseIds");
        if (ids != null && !ids.isEmpty() && !Arrays.asList(ids.split(",")).contains(str(c, "courseId"))) return false;
        return total.compareTo(BigDecimal.valueOf(num(d, "useLowerMoney"))) >= 0;
    }

    private JsonObject voucherRow(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("useStatus", status(d));
        for (JsonObject ord : s.where("courseOrders", "discountId", str(d, "discountId"))) {
            if (num(ord, "orderStatus") == 1) {
                o.add("orderId", ord.get("orderId"));
                o.add("orderSn", ord.get("orderSn"));
            }
        }
        return o;
    }

    private JsonObject voucher(JsonObject user, String discountId) {
        JsonObject d = first("courseDiscounts", "discountId", discountId);
        if (d == null || !id(user).equals(str(d, "consumerId"))) throw new Fail(404, "优惠券不存在");
        return d;
    }

    // ---- goods coupons (coupon/*) ----

    private void coupons() {
        // state NO unused, YES used, PAST expired.
        s.get("rest/coupon/getCouponList", r -> {
            JsonObject user = r.user();
            String state = r.need("state");
            long now = System.currentTimeMillis();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("userCoupons", "consumerId", id(user))) {
                boolean used = c.has("used") && c.get("used").getAsBoolean();
                boolean past = !used && num(c, "expiryDate") < now;
                String st = used ? "YES" : past ? "PAST" : "NO";
                if (st.equals(state)) out.add(c);
            }
            // This list is asked for from page 1 (the app's refresh-list base).
            int size = r.intParam("size", 15), page = Math.max(1, r.intParam("page", 1));
            JsonObject o = new JsonObject();
            o.add("content", arr(out.subList(Math.min(out.size(), (page - 1) * size), Math.min(out.size(), page * size))));
            o.addProperty("totalElements", out.size());
            o.addProperty("totalPages", (out.size() + size - 1) / size);
            o.addProperty("number", page);
            o.addProperty("size", size);
            return o;
        });

        s.post("rest/coupon/exchangeCoupon", r -> {
            JsonObject user = r.user();
            JsonObject code = first("couponRedeemCodes", "redeemCode", r.need("redeemCode").trim());
            if (code == null) throw new Fail(400, "兑换码无效");
            if (code.has("_usedBy")) throw new Fail(400, "兑换码已被使用");
            JsonObject c = code.deepCopy();
            c.remove("objectId");
            c.add("consumerId", user.get("objectId"));
            c.addProperty("used", false);
            c.addProperty("effectiveDate", System.currentTimeMillis());
            c.addProperty("expiryDate", System.currentTimeMillis() + num(code, "validDays") * 86_400_000L);
            s.insert("userCoupons", c);
            c.add("couponId", code.get("objectId"));
            code.add("_usedBy", user.get("objectId"));
            return "兑换成功";
        });

        // The goods a coupon is good for (ids: goods ids of the shop's table), as list rows.
        s.get("rest/order/getGoods", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.need("ids").split(",")) {
                JsonObject g = s.find("goods", id.trim());
                if (g == null) continue;
                JsonObject o = g.deepCopy();
                JsonObject type = s.find("goodsCategories", str(g, "categoryId"));
                o.addProperty("goodsType", type == null ? null : str(type, "name"));
                o.add("goodsTypeId", g.get("categoryId"));
                o.addProperty("usageCount", 1);
                out.add(o);
            }
            return out;
        });
    }

    // ---- course sales center ----

    private void sales() {
        s.post("rest/member/getDistributionInfo", r -> {
            JsonObject user = r.user();
            JsonObject d = distributor(user);
            JsonObject o = new JsonObject();
            BigDecimal total = sum(user, 1, null), taking = sum(user, 2, 0), taked = sum(user, 2, 1);
            o.addProperty("total", fmt(total));
            o.addProperty("takingMoney", fmt(taking));
            o.addProperty("takedMoney", fmt(taked));
            o.addProperty("availableMoney", fmt(total.subtract(taking).subtract(taked)));
            o.addProperty("bindBank", first("distributionBanks", "consumerId", id(user)) != null);
            o.add("specification", s.value("distributionSpecification"));
            o.addProperty("distributionUrl", str(d, "distributionUrl"));
            o.addProperty("distribution", true);
            o.addProperty("consumerName", str(user, "nickName"));
            o.add("headUrl", user.has("head") ? user.getAsJsonObject("head").get("url") : null);
            o.add("teamPermission", d.get("teamPermission"));
            o.addProperty("memberCount", s.where("distributionTeam", "leaderId", id(user)).size());
            return o;
        });

        // type 1: earnings, 2: withdrawals.
        s.post("rest/member/getFinanceRecordList", r -> {
            JsonObject user = r.user();
            distributor(user);
            int type = Integer.parseInt(r.need("type"));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal sales = ZERO, direct = ZERO, team = ZERO;
            for (JsonObject f : s.where("distributionFinance", "consumerId", id(user))) {
                if (num(f, "type") == 1) {
                    sales = sales.add(money(str(f, "salesMoney")));
                    if ("TEAM".equals(str(f, "source"))) team = team.add(money(str(f, "money")));
                    else direct = direct.add(money(str(f, "money")));
                }
                if (num(f, "type") == type) rows.add(f);
            }
            Collections.reverse(rows);
            BigDecimal total = sum(user, 1, null), taking = sum(user, 2, 0), taked = sum(user, 2, 1);
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.addProperty("takingMoney", taking);
            o.addProperty("takedMoney", taked);
            o.addProperty("availableMoney", total.subtract(taking).subtract(taked));
            o.addProperty("salesTotal", sales);
            o.addProperty("directTotal", direct);
            o.addProperty("teamTotal", team);
            o.add("list", s.page(rows, r).get("content"));
            return o;
        });

        // type 5: withdrawal; the code goes to the user's own mobile only.
        s.post("rest/member/sendVerifyCode", r -> {
            JsonObject user = r.user();
            if (!r.need("mobile").equals(str(user, "mobile"))) throw new Fail(400, "只能向本人手机号发送验证码");
            s.sendCode(r.param("mobile"));
            return "验证码已发送";
        });

        s.post("rest/member/applyFinanceCash", r -> {
            JsonObject user = r.user();
            distributor(user);
            BigDecimal amount;
            try {
                amount = money(r.need("money"));
            } catch (NumberFormatException e) {
                throw new Fail(400, "请输入正确金额");
            }
            if (first("distributionBanks", "consumerId", id(user)) == null) throw new Fail(400, "请先绑定银行账户");
            if (!r.need("mobile").equals(str(user, "mobile")) || !s.checkCode(r.param("mobile"), r.need("verifyCode"))) {
                throw new Fail(400, "验证码错误");
            }
            BigDecimal available = sum(user, 1, null).subtract(sum(user, 2, 0)).subtract(sum(user, 2, 1));
            if (amount.signum() <= 0 || amount.compareTo(available) > 0) throw new Fail(400, "提现金额超出可提现余额");
            JsonObject f = new JsonObject();
            f.add("consumerId", user.get("objectId"));
            f.addProperty("type", 2);
            f.addProperty("title", "提现到银行卡");
            f.addProperty("money", fmt(amount));
            f.addProperty("status", 0);
            f.addProperty("createDate", now());
            s.insert("distributionFinance", f);
            return "提现申请已提交";
        });

        s.post("rest/member/bindConsumerBank", r -> {
            JsonObject user = r.user();
            String idNo = r.need("identityNumber");
            if (idNo.length() != 15 && idNo.length() != 18) throw new Fail(400, "身份证号15或18位");
            if (!r.need("bankNumber").matches("\\d{12,19}")) throw new Fail(400, "银行卡号格式不正确");
            JsonObject b = first("distributionBanks", "consumerId", id(user));
            if (r.has("bankId") && (b == null || !r.param("bankId").equals(str(b, "bankId")))) throw new Fail(404, "银行账户不存在");
            if (b == null) {
                b = new JsonObject();
                b.add("consumerId", user.get("objectId"));
                s.insert("distributionBanks", b);
                b.addProperty("bankId", num(b, "objectId"));
            }
            for (String f : new String[]{"consumerName", "identityNumber", "bankNumber", "bankName"}) b.addProperty(f, r.need(f));
            return "绑定成功";
        });

        s.post("rest/member/getConsumerBankInfo", r -> {
            JsonObject b = first("distributionBanks", "consumerId", id(r.user()));
            if (b == null) throw new Fail(404, "尚未绑定银行账户");
            return b;
        });

        s.post("rest/member/teamDistributionList", r -> {
            JsonObject user = r.user();
            distributor(user);
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = ZERO;
            long count = 0;
            for (JsonObject m : s.where("distributionTeam", "leaderId", id(user))) {
                total = total.add(money(str(m, "salesMoney")));
                count += num(m, "_orderCount");
                rows.add(m);
            }
            BigDecimal commission = ZERO;
            for (JsonObject f : s.where("distributionFinance", "consumerId", id(user))) {
                if (num(f, "type") == 1 && "TEAM".equals(str(f, "source"))) commission = commission.add(money(str(f, "money")));
            }
            JsonObject o = new JsonObject();
            o.addProperty("memberCount", String.valueOf(rows.size()));
            o.addProperty("total", fmt(total));
            o.addProperty("totalPayMoney", fmt(commission));
            o.addProperty("totalCount", String.valueOf(count));
            o.add("list", s.page(rows, r).get("content"));
            return o;
        });

        s.post("rest/member/addTeamMemberInfo", r -> {
            JsonObject user = r.user();
            if (!"true".equals(str(distributor(user), "teamPermission"))) throw new Fail(400, "您没有管理团队的权限");
            String mobile = r.need("mobile").trim();
            List<JsonObject> found = s.where("users", "mobile", mobile);
            if (found.isEmpty()) throw new Fail(400, "该手机号未注册");
            JsonObject who = found.get(0);
            if (id(who).equals(id(user))) throw new Fail(400, "不能添加自己");
            if (first("distributionTeam", "consumerId", id(who)) != null) throw new Fail(400, "该用户已加入分销团队");
            JsonObject m = new JsonObject();
            m.add("leaderId", user.get("objectId"));
            m.add("consumerId", who.get("objectId"));
            m.addProperty("remarkName", r.has("remarkName") ? r.param("remarkName") : str(who, "nickName"));
            m.addProperty("mobile", mobile);
            m.add("headUrl", who.has("head") ? who.getAsJsonObject("head").get("url") : null);
            m.addProperty("createDate", now().substring(0, 10));
            m.addProperty("salesMoney", "0.00");
            m.addProperty("teamPermission", false);
            s.insert("distributionTeam", m);
            m.addProperty("distributionId", num(m, "objectId"));
            return "添加成功";
        });

        s.post("rest/member/updateTeamMemberInfo", r -> {
            JsonObject user = r.user();
            JsonObject m = first("distributionTeam", "distributionId", r.need("distributionId"));
            if (m == null || !id(user).equals(str(m, "leaderId"))) throw new Fail(404, "团队成员不存在");
            if (r.has("remarkName")) m.addProperty("remarkName", r.param("remarkName").trim());
            if (r.has("teamPermission")) m.addProperty("teamPermission", "1".equals(r.param("teamPermission")));
            return "修改成功";
        });
    }

    private JsonObject distributor(JsonObject user) {
        JsonObject d = first("courseDistributors", "consumerId", id(user));
        if (d == null) throw new Fail(400, "您还不是课程推广员");
        return d;
    }

    /** Sum of the user's finance records of a type (1 earning, 2 withdrawal), of one status when given. */
    private BigDecimal sum(JsonObject user, int type, Integer status) {
        BigDecimal t = ZERO;
        for (JsonObject f : s.where("distributionFinance", "consumerId", id(user))) {
            if (num(f, "type") != type || (status != null && num(f, "status") != status)) continue;
            t = t.add(money(str(f, "money")));
        }
        return t;
    }

    // ---- helpers ----

    /** One page (params page, size) of rows, as the bare list the app's List endpoints read. */
    private JsonElement content(List<JsonObject> rows, Request r) {
        return s.page(rows, r).get("content");
    }

    private JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = s.where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static String id(JsonObject user) {
        return user.get("objectId").getAsString();
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isNull(JsonObject o, String f) {
        return str(o, f) == null;
    }

    private static long num(JsonObject o, String f) {
        String v = str(o, f);
        return v == null || v.isEmpty() ? 0 : new BigDecimal(v).longValue();
    }

    private static BigDecimal money(String v) {
        return v == null || v.isEmpty() ? ZERO : new BigDecimal(v.trim());
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Whole days from today to a "yyyy-MM-dd" date; negative once it has passed. */
    private static long daysUntil(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date today = f.parse(f.format(new Date()));
            return (f.parse(date.substring(0, 10)).getTime() - today.getTime()) / 86_400_000L;
        } catch (Exception e) {
            return -1;
        }
    }
}
