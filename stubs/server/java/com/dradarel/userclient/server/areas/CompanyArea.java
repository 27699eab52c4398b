package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * My companies: purchased services per company and an order's origin, company verification (add,
 * resubmit, cancel, default), company administration (staff, bind requests, company data, member report rights)
 * and the managers who serve a company. Verifications are the rows of "companyAuths" (shop.json; status
 * PROGRESS / SUCCESS / FAIL); a company's administrator is its "companyRights" row with admin true (report.json).
 * Data: server-data/company.json.
 */
public class CompanyArea extends Area {
    /** Dates the app sends as text are read in the server's own zone. */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Order states of a paid service. */
    private static final Set<String> PURCHASED = new LinkedHashSet<>(Arrays.asList("IN_SERVER", "UN_SERVER", "UN_COMMENT", "FINISH"));
    private static final Set<String> SERVING = new LinkedHashSet<>(Arrays.asList("IN_SERVER", "UN_SERVER"));
    private static final String[] RIGHTS = {"taxReport", "property", "howabundance", "cashKing", "companyStock",
            "companyCreditorRight", "companyDebt", "balanceSheet", "profitReport", "cashFlow"};

    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;
        services();
        verification();
        administration();
        managers();
    }

    // ---- my services ----

    private void services() {
        // The user's paid orders, one group per company.
        s.get("rest/order/myService", r -> {
            String uid = s.idOf(r.user());
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject o : s.where("serviceOrders", "consumerId", uid)) {
                if (!PURCHASED.contains(str(o, "orderStatus"))) continue;
                JsonObject g = groups.computeIfAbsent(str(o, "companyId"), k -> {
                    JsonObject n = new JsonObject();
                    n.add("companyName", o.get("companyName"));
                    n.add("restOrderResponses", new JsonArray());
                    return n;
                });
                JsonObject item = new JsonObject();
                for (String f : new String[]{"objectId", "companyId", "goodsId", "goodsName", "productCoverUrl", "usageCount", "endDate"}) {
                    item.add(f, o.get(f));
                }
                if (o.has("usageCount") && !o.get("usageCount").isJsonNull()) {
                    item.addProperty("remainingUsageCount", num(o, "usageCount") * num(o, "quantity") - num(o, "usedCount"));
                }
                item.addProperty("hasReport", reportRunning(num(o, "companyId")));
                g.getAsJsonArray("restOrderResponses").add(item);
            }
            return new ArrayList<>(groups.values());
        });

        // The order as first bought, followed by the orders that renewed it.
        s.get("rest/order/origin", r -> {
            JsonObject user = r.user();
            JsonObject order = s.find("serviceOrders", r.need("orderId"));
            if (order == null || !s.idOf(user).equals(str(order, "consumerId"))) throw new Fail(404, "订单不存在");
            List<JsonObject> out = new ArrayList<>();
            out.add(originRow(order, user));
            for (JsonObject o : s.where("serviceOrders", "originOrderId", s.idOf(order))) out.add(originRow(o, user));
            return out;
        });
    }

    private JsonObject originRow(JsonObject o, JsonObject user) {
        JsonObject row = new JsonObject();
        row.add("realName", user.get("realName"));
        row.add("mobile", o.get("consumerMobile"));
        for (String f : new String[]{"createdDate", "goodsName", "productName", "productCoverUrl", "quantityUnit", "quantity",
                "usageCount", "orderStatus"}) {
            row.add(f, o.get(f));
        }
        double total = Double.parseDouble(str(o, "total"));
        long quantity = Math.max(1, num(o, "quantity"));
        String each = money(total / quantity);
        row.addProperty("total", total);
        row.addProperty("price", each);
        // "12月" -> "元/月"
        String unit = str(o, "quantityUnit") == null ? "" : str(o, "quantityUnit").replaceAll("^\\d+", "");
        row.addProperty("unit", each + "元/" + unit);
        if (o.has("couponDeduction")) {
            JsonObject coupon = new JsonObject();
            coupon.add("deductionMoney", o.get("couponDeduction"));
            row.add("coupons", coupon);
        }
        return row;
    }

    private boolean reportRunning(long companyId) {
        for (JsonObject c : s.table("reportContracts")) {
            if (num(c, "companyId") == companyId && num(c, "serverType") == 1 && num(c, "endTime") >= System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    // ---- verify a company, default company ----

    private void verification() {
        s.get("rest/consumer/auth/getPost", r -> s.page(s.table("posts"), r));

        // A verification the user sent, or one of the company the user administers.
        s.get("rest/consumer/auth/myAuthInfo", r -> {
            JsonObject user = r.user();
            JsonObject auth = s.find("companyAuths", r.need("authId"));
            if (auth == null || !s.idOf(user).equals(str(auth, "consumerId")) && !isAdmin(num(auth, "companyId"), s.idOf(user))) {
                throw new Fail(404, "认证信息不存在");
            }
            return auth;
        });

        s.post("rest/consumer/auth/addAuth", r -> {
            JsonObject user = r.user();
            String uid = s.idOf(user);
            String license = r.need("license").trim();
            String categoryId = r.need("categoryId"), regionId = r.need("regionId");
            JsonObject row = null;
            for (JsonObject a : s.where("companyAuths", "consumerId", uid)) {
                if (!license.equalsIgnoreCase(str(a, "license"))) continue;
                if (!"FAIL".equals(str(a, "auditStatus"))) throw new Fail(400, "该单位已提交认证，请勿重复提交");
                row = a;
            }
            List<String> category = path(s.table("companyCategories"), categoryId);
            List<String> region = path(s.table("authRegions"), regionId);
            if (category == null) throw new Fail(400, "请选择所在行业");
            if (region == null) throw new Fail(400, "请选择所在地区");
            String licenseUrl = r.has("licenseAttachKey") ? attachment(r.param("licenseAttachKey"), uid)
                    : row == null ? null : str(row, "licenseAttachUrl");
            if (licenseUrl == null) throw new Fail(400, "请上传营业执照");

            boolean resubmit = row != null;
            if (!resubmit) row = new JsonObject();
            JsonObject company = null;
            for (JsonObject c : s.table("companies")) {
                if (license.equalsIgnoreCase(str(c, "license"))) company = c;
            }
            row.addProperty("consumerId", Long.parseLong(uid));
            row.addProperty("companyId", company != null ? num(company, "objectId")
                    : resubmit ? num(row, "companyId") : nextCompanyId());
            row.addProperty("company", r.need("company").trim());
            row.addProperty("license", license);
            row.addProperty("name", r.need("name").trim());
            row.addProperty("identity", r.param("identity"));
            row.add("mobile", user.get("mobile"));
            row.addProperty("post", r.need("post"));
            row.addProperty("categoryId", Integer.parseInt(categoryId));
            row.addProperty("category", String.join("-", category));
            row.addProperty("regionId", Long.parseLong(regionId));
            row.addProperty("regionName", region.get(region.size() - 1));
            row.addProperty("address", String.join("", new LinkedHashSet<>(region)));
            row.addProperty("detailAddress", r.param("detailAddress"));
            row.addProperty("licenseAttachUrl", licenseUrl);
            for (String f : new String[]{"identity", "logo", "entrusted"}) {
                if (r.has(f + "AttachKey")) row.addProperty(f + "AttachUrl", attachment(r.param(f + "AttachKey"), uid));
            }
            row.addProperty("auditStatus", "PROGRESS");
            row.add("failReason", null);
            row.addProperty("auditStartTime", LocalDateTime.now(ZONE).format(MINUTE));
            row.addProperty("defaultSetting", false);
            // A company that already has an administrator is verified by that administrator.
            JsonObject admin = company == null ? null : adminOf(num(company, "objectId"));
            row.addProperty("managerId", admin == null ? 0 : num(admin, "objectId"));
            row.add("managerName", admin == null ? null : admin.get("realName"));
            row.add("managerPhone", admin == null ? null : admin.get("mobile"));
            if (!resubmit) s.insert("companyAuths", row);
            return resubmit ? "已重新提交认证" : "已提交认证";
        });

        // Ends the user's own verification (or withdraws a request); the default passes to another company.
        s.post("rest/consumer/auth/cancelAuth", r -> {
            String uid = s.idOf(r.user());
            JsonObject auth = ownAuth(uid, r.need("authId"));
            s.table("companyAuths").remove(auth);
            JsonObject rights = rightsOf(num(auth, "companyId"), uid);
            if (rights != null) s.table("companyRights").remove(rights);
            if (bool(auth, "defaultSetting")) {
                for (JsonObject a : s.where("companyAuths", "consumerId", uid)) {
                    if ("SUCCESS".equals(str(a, "auditStatus"))) {
                        a.addProperty("defaultSetting", true);
                        break;
                    }
                }
            }
            return "注销成功";
        });

        s.post("rest/service/changeDefault", r -> {
            String uid = s.idOf(r.user());
            JsonObject auth = ownAuth(uid, r.need("authId"));
            if (!"SUCCESS".equals(str(auth, "auditStatus"))) throw new Fail(400, "请选择已认证的企业");
            for (JsonObject a : s.where("companyAuths", "consumerId", uid)) a.addProperty("defaultSetting", a == auth);
            return "设置成功";
        });
    }

    private JsonObject ownAuth(String uid, String authId) {
        JsonObject auth = s.find("companyAuths", authId);
        if (auth == null || !uid.equals(str(auth, "consumerId"))) throw new Fail(404, "认证信息不存在");
        return auth;
    }

    /** Names from the root of the tree down to the node with the id; null when there is none. */
    private static List<String> path(List<? extends JsonElement> nodes, String id) {
        if (nodes == null) return null;
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (id.equals(str(n, "objectId"))) return new ArrayList<>(Arrays.asList(str(n, "name")));
            JsonElement children = n.get("children");
            List<JsonElement> list = new ArrayList<>();
            if (children != null && children.isJsonArray()) children.getAsJsonArray().forEach(list::add);
            List<String> below = path(list, id);
            if (below != null) {
                below.add(0, str(n, "name"));
                return below;
            }
        }
        return null;
    }

    private String attachment(String key, String uid) {
        for (JsonObject a : s.where("attachments", "key", key)) {
            if (uid.equals(str(a, "_consumerId"))) return str(a, "path");
        }
        throw new Fail(400, "附件不存在，请重新上传");
    }

    private long nextCompanyId() {
        long max = 0;
        for (JsonObject c : s.table("companies")) max = Math.max(max, num(c, "objectId"));
        for (JsonObject a : s.table("companyAuths")) max = Math.max(max, num(a, "companyId"));
        return max + 1;
    }

    // ---- staff, bind requests, company data, member rights ----

    private void administration() {
        s.get("rest/company/consumer/list", r -> {
            long companyId = r.longParam("id", 0);
            member(companyId, s.idOf(r.user()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : members(companyId)) {
                JsonObject u = s.find("users", str(a, "consumerId"));
                JsonObject o = new JsonObject();
                o.add("consumerId", a.get("consumerId"));
                o.add("headUrl", u != null && u.has("head") && u.get("head").isJsonObject() ? u.getAsJsonObject("head").get("url") : null);
                o.add("name", a.get("name"));
                o.add("post", a.get("post"));
                o.addProperty("manager", isAdmin(companyId, str(a, "consumerId")));
                out.add(o);
            }
            return s.page(out, r);
        });

        s.get("rest/company/{companyId}/consumer/unbind/{consumerId}", r -> {
            long companyId = Long.parseLong(r.path("companyId").trim());
            String target = r.path("consumerId").trim();
            admin(companyId, r);
            if (isAdmin(companyId, target)) throw new Fail(400, "不能踢出单位管理员");
            JsonObject auth = member(companyId, target);
            s.table("companyAuths").remove(auth);
            JsonObject rights = rightsOf(companyId, target);
            if (rights != null) s.table("companyRights").remove(rights);
            return "操作成功";
        });

        // Requests to join the company, for its administrator.
        s.get("rest/consumer/auth/company/{companyId}/auth", r -> {
            long companyId = Long.parseLong(r.path("companyId").trim());
            String uid = admin(companyId, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.table("companyAuths")) {
                if (num(a, "companyId") != companyId || uid.equals(str(a, "consumerId"))) continue;
                JsonObject o = new JsonObject();
                for (String f : new String[]{"objectId", "name", "mobile", "post", "identity", "identityAttachUrl", "auditStatus"}) {
                    o.add(f, a.get(f));
                }
                out.add(o);
            }
            return s.page(out, r);
        });

        // status 1 passes the request, 0 rejects it with a reason.
        s.get("rest/consumer/auth/audit/{authId}/{status}", r -> {
            JsonObject auth = s.find("companyAuths", r.path("authId").trim());
            if (auth == null) throw new Fail(404, "申请不存在");
            admin(num(auth, "companyId"), r);
            if (!"PROGRESS".equals(str(auth, "auditStatus"))) throw new Fail(400, "该申请已处理");
            String status = r.path("status").trim();
            if ("1".equals(status)) {
                boolean hasDefault = false;
                for (JsonObject a : s.where("companyAuths", "consumerId", str(auth, "consumerId"))) {
                    hasDefault |= "SUCCESS".equals(str(a, "auditStatus")) && bool(a, "defaultSetting");
                }
                auth.addProperty("auditStatus", "SUCCESS");
                auth.addProperty("defaultSetting", !hasDefault);
            } else if ("0".equals(status)) {
                auth.addProperty("auditStatus", "FAIL");
                auth.addProperty("failReason", r.need("failReason"));
            } else {
                throw new Fail(400, "审核状态不正确");
            }
            auth.addProperty("auditTime", LocalDateTime.now(ZONE).format(MINUTE));
            return "操作成功";
        });

        s.get("rest/company/findByCompanyId", r -> {
            long companyId = r.longParam("companyId", 0);
            member(companyId, s.idOf(r.user()));
            JsonObject c = s.find("companies", companyId);
            if (c == null) throw new Fail(404, "单位不存在");
            JsonObject o = new JsonObject();
            o.add("objectId", c.get("objectId"));
            o.add("logoUrl", c.get("companyLogoUrl"));
            o.add("companyCategory", c.get("categoryName"));
            for (String f : new String[]{"companyShort", "companyName", "license", "companyType", "legalName", "contactName",
                    "contactMobile", "registrationAddress", "businessScope", "registrationTime", "companyCategoryId",
                    "licenseAttachmentUrl", "legalIdentityAttachmentUrl", "money", "address", "detailAddress", "companyNumber"}) {
                o.add(f, c.get(f));
            }
            boolean bought = false;
            for (JsonObject order : s.where("serviceOrders", "companyId", companyId)) bought |= PURCHASED.contains(str(order, "orderStatus"));
            o.addProperty("alreadyBuyProduct", bought);
            return o;
        });

        s.post("rest/company/editCompany", r -> {
            long companyId = r.longParam("companyId", 0);
            String uid = admin(companyId, r);
            JsonObject c = s.find("companies", companyId);
            if (c == null) throw new Fail(404, "单位不存在");
            String mobile = r.param("contactMobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new Fail(400, "联系电话格式不正确");
            JsonObject next = c.deepCopy();
            try {
                next.addProperty("money", r.has("money") ? Double.parseDouble(r.param("money")) : 0);
                next.addProperty("companyNumber", r.has("companyNumber") ? Integer.parseInt(r.param("companyNumber")) : 0);
            } catch (NumberFormatException e) {
                throw new Fail(400, "注册资本和员工人数请填写数字");
            }
            if (r.has("registrationTime")) {
                next.addProperty("registrationTime", LocalDate.parse(r.param("registrationTime").trim())
                        .atStartOfDay(ZONE).toInstant().toEpochMilli());
            }
            next.addProperty("companyType", r.param("companyType"));
            for (String f : new String[]{"contactName", "contactMobile", "detailAddress", "companyShort", "legalName",
                    "registrationAddress", "businessScope"}) {
                next.addProperty(f, r.param(f));
            }
            String[][] files = {{"licenseAttachmentKey", "licenseAttachmentUrl"}, {"logoAttachmentKey", "companyLogoUrl"},
                    {"legalIdentityAttachmentKey", "legalIdentityAttachmentUrl"}};
            for (String[] f : files) {
                if (r.has(f[0])) next.addProperty(f[1], attachment(r.param(f[0]), uid));
            }
            for (Map.Entry<String, JsonElement> e : next.entrySet()) c.add(e.getKey(), e.getValue());
            return "保存成功";
        });

        // Matched before ReportArea's "right/{consumerId}": routes are tried in registration order (areas by name).
        s.post("rest/company/{companyId}/consumer/right/set", r -> {
            long companyId = Long.parseLong(r.path("companyId").trim());
            admin(companyId, r);
            String target = r.need("consumerId");
            member(companyId, target);
            JsonObject row = rightsOf(companyId, target);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("companyId", companyId);
                row.addProperty("consumerId", Long.parseLong(target));
                row.addProperty("admin", false);
                s.table("companyRights").add(row);
            }
            for (String right : RIGHTS) row.addProperty(right, Boolean.parseBoolean(r.param(right)));
            return "设置成功";
        });
    }

    /** The verified members' rows of the company. */
    private List<JsonObject> members(long companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("companyAuths", "companyId", companyId)) {
            if ("SUCCESS".equals(str(a, "auditStatus"))) out.add(a);
        }
        return out;
    }

    /** The consumer's verified row in the company, or Fail. */
    private JsonObject member(long companyId, String consumerId) {
        for (JsonObject a : members(companyId)) {
            if (consumerId.equals(str(a, "consumerId"))) return a;
        }
        throw new Fail(400, "您不是该单位的成员");
    }

    /** The id of the user, who must administer the company. */
    private String admin(long companyId, Request r) {
        String uid = s.idOf(r.user());
        if (!isAdmin(companyId, uid)) throw new Fail(400, "仅单位管理员可以操作");
        return uid;
    }

    private boolean isAdmin(long companyId, String consumerId) {
        JsonObject rights = rightsOf(companyId, consumerId);
        return rights != null && bool(rights, "admin");
    }

    private JsonObject adminOf(long companyId) {
        for (JsonObject row : s.where("companyRights", "companyId", companyId)) {
            if (bool(row, "admin")) return s.find("users", str(row, "consumerId"));
        }
        return null;
    }

    private JsonObject rightsOf(long companyId, String consumerId) {
        for (JsonObject row : s.where("companyRights", "companyId", companyId)) {
            if (consumerId.equals(str(row, "consumerId"))) return row;
        }
        return null;
    }

    // ---- the managers who serve a company ----

    private void managers() {
        s.post("rest/server/v3.5/getManagerList", r -> {
            JsonObject auth = verified(r, r.need("companyId"));
            String companyId = str(auth, "companyId");
            JsonObject o = new JsonObject();
            o.add("companyName", auth.get("company"));
            JsonArray business = new JsonArray();
            for (String id : salers(r, companyId)) {
                JsonObject saler = s.find("salers", id);
                if (saler != null) business.add(saler);
            }
            o.add("businessManagerList", business);
            JsonArray servers = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject order : serving(r, companyId)) {
                for (JsonObject m : serverManagers(order)) {
                    if (seen.add(str(m, "objectId"))) servers.add(m);
                }
            }
            o.add("serverManagerList", servers);
            JsonObject customer = null;
            for (JsonObject c : s.table("customerManagers")) {
                if (companyId.equals(str(c, "companyId")) || customer == null && !c.has("companyId")) customer = c;
            }
            o.add("customerManager", customer);
            return o;
        });

        // Per order in service, the managers serving it; without a company, the orders of all the user's companies.
        s.post("rest/server/getServerManagerList", r -> {
            String companyId = r.has("companyId") ? str(verified(r, r.param("companyId")), "companyId") : null;
            JsonArray content = new JsonArray();
            for (JsonObject order : serving(r, companyId)) {
                JsonObject o = new JsonObject();
                o.add("companyName", order.get("companyName"));
                o.add("goodsName", order.get("goodsName"));
                o.addProperty("orderId", str(order, "objectId"));
                JsonArray list = new JsonArray();
                serverManagers(order).forEach(list::add);
                o.add("serviceManagerModelList", list);
                content.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("content", content);
            return out;
        });

        // The business manager of the company's latest order; none: no content.
        s.post("rest/server/getBusinessManagerList", r -> {
            JsonObject auth = verified(r, r.param("companyId"));
            List<String> salers = salers(r, str(auth, "companyId"));
            JsonObject saler = salers.isEmpty() ? null : s.find("salers", salers.get(0));
            if (saler == null) throw new Fail(404, "暂无商务管家");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"name", "mobilePhone", "signPhoto", "companyName"}) o.add(f, saler.get(f));
            return o;
        });
    }

    /** The user's verified row of the company; without a company id, that of the default company. */
    private JsonObject verified(Request r, String companyId) {
        JsonObject found = null;
        for (JsonObject a : s.where("companyAuths", "consumerId", s.idOf(r.user()))) {
            if (!"SUCCESS".equals(str(a, "auditStatus"))) continue;
            if (companyId == null ? found == null || bool(a, "defaultSetting") : companyId.trim().equals(str(a, "companyId"))) found = a;
        }
        if (found == null) throw new Fail(404, "未找到已认证的企业");
        return found;
    }

    /** Saler ids of the user's orders of the company, the latest order first. */
    private List<String> salers(Request r, String companyId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : s.where("serviceOrders", "consumerId", s.idOf(r.user()))) {
            if (companyId.equals(str(o, "companyId")) && str(o, "salerId") != null) orders.add(o);
        }
        orders.sort((a, b) -> Long.compare(num(b, "createdDate"), num(a, "createdDate")));
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject o : orders) ids.add(str(o, "salerId"));
        return new ArrayList<>(ids);
    }

    private List<JsonObject> serving(Request r, String companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("serviceOrders", "consumerId", s.idOf(r.user()))) {
            if (SERVING.contains(str(o, "orderStatus")) && (companyId == null || companyId.equals(str(o, "companyId")))) out.add(o);
        }
        return out;
    }

    private List<JsonObject> serverManagers(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = order.get("serverManagerList");
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = s.find("serviceManagers", str(e.getAsJsonObject(), "serverManagerId"));
            if (m != null) out.add(m);
        }
        return out;
    }

    // ---- helpers ----

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
