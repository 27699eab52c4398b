package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Boss reports hub: the service password, the contract end, a member's report rights,
 * the company header and the sample company of the experience mode; the financial statements with
 * their periods, contrast and e-mail; the tax report and its comparison; uploaded bills and their
 * audit. Data: server-data/report.json (books: see ReportBase).
 */
public class ReportArea extends ReportBase {
    private static final String[] RIGHTS = {"taxReport", "property", "howabundance", "cashKing", "companyStock",
            "companyCreditorRight", "companyDebt", "balanceSheet", "profitReport", "cashFlow"};
    private static final String[] STATEMENT_RIGHTS = {"", "balanceSheet", "profitReport", "cashFlow"};

    @Override
    public void register(Server s) {
        this.s = s;
        access();
        statements();
        taxes();
        bills();
    }

    // ---- the hub: password, contract, rights, company ----

    private void access() {
        s.post("rest/consumer/checkSecondPasswordStatus", r -> str(r.user(), "_secondPassword") != null);

        s.post("rest/consumer/checkSecondPassword", r -> {
            String set = str(r.user(), "_secondPassword");
            if (set == null) throw new Fail(400, "请先设置服务密码");
            return set.equals(r.need("password"));
        });

        // The end of the company's contract for the service type (1 = boss reports); none: no content.
        s.get("rest/server/endTime/{serverId}", r -> endTime(r.longParam("companyId", 0), Integer.parseInt(r.path("serverId"))));

        // A member's rights in the company, asked by that member or by the company's administrator.
        s.post("rest/company/{companyId}/consumer/right/{consumerId}", r -> {
            long companyId = Long.parseLong(r.path("companyId").trim());
            String consumerId = r.path("consumerId").trim();
            String me = s.idOf(r.user());
            JsonObject mine = rights(companyId, me);
            if (!me.equals(consumerId) && (mine == null || !bool(mine, "admin"))) throw new Fail(400, "仅企业管理员可查看成员权限");
            JsonObject row = rights(companyId, consumerId);
            if (row == null && !member(companyId, consumerId)) throw new Fail(404, "该用户不是企业成员");
            JsonObject out = new JsonObject();
            for (String right : RIGHTS) out.addProperty(right, row != null && bool(row, right));
            return out;
        });

        s.get("rest/service/loadCompanyBaseInfo", r -> {
            JsonObject user = r.user();
            for (JsonObject a : auths(user)) {
                if (bool(a, "defaultSetting")) return baseInfo(num(a, "companyId"), a);
            }
            throw new Fail(404, "暂无认证企业");
        });

        s.get("rest/service/loadCompanyBaseInfoByCompanyId", r -> {
            long id = r.longParam("companyId", 0);
            JsonObject user = r.userOrNull();
            if (user != null) {
                for (JsonObject a : auths(user)) {
                    if (num(a, "companyId") == id) return baseInfo(id, a);
                }
            }
            if (isSample(company(id))) return baseInfo(id, null);
            throw new Fail(404, "公司不存在");
        });

        s.post("rest/service/changeDefaultByCompanyId", r -> {
            long id = r.longParam("companyId", 0);
            List<JsonObject> auths = auths(r.user());
            boolean found = false;
            for (JsonObject a : auths) found |= num(a, "companyId") == id;
            if (!found) throw new Fail(400, "请选择已认证的企业");
            for (JsonObject a : auths) a.addProperty("defaultSetting", num(a, "companyId") == id);
            return "设置成功";
        });

        // Looks a company up by its name; the sample company also answers a name that contains its own.
        s.get("rest/consumer/auth/getCompanyWithName", r -> {
            String name = r.need("companyName");
            for (JsonObject c : s.table("companies")) {
                String own = str(c, "companyName");
                if (name.equals(own) || isSample(c) && own != null && name.contains(own)) {
                    JsonObject o = new JsonObject();
                    o.add("objectId", c.get("objectId"));
                    o.add("companyName", c.get("companyName"));
                    o.add("companyShort", c.get("companyShort"));
                    o.add("license", c.get("license"));
                    o.add("logoUrl", c.get("companyLogoUrl"));
                    o.add("companyCategoryId", c.get("companyCategoryId"));
                    o.add("companyCategory", c.get("categoryName"));
                    o.add("address", c.get("address"));
                    o.addProperty("status", "SUCCESS");
                    return o;
                }
            }
            throw new Fail(404, "未找到该企业");
        });

        // The user's verified companies (by status) whose boss report contract is still running.
        s.get("rest/consumer/auth/myAuthListAndService", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("companyAuths", "consumerId", s.idOf(r.user()))) {
                if (r.has("status") && !r.param("status").equals(str(a, "auditStatus"))) continue;
                Long end = endTime(num(a, "companyId"), 1);
                if (end != null && end >= System.currentTimeMillis()) out.add(a);
            }
            return out;
        });
    }

    private List<JsonObject> auths(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("companyAuths", "consumerId", s.idOf(user))) {
            if ("SUCCESS".equals(str(a, "auditStatus"))) out.add(a);
        }
        return out;
    }

    private boolean member(long companyId, String consumerId) {
        for (JsonObject a : s.where("companyAuths", "consumerId", consumerId)) {
            if (num(a, "companyId") == companyId && "SUCCESS".equals(str(a, "auditStatus"))) return true;
        }
        return false;
    }

    private JsonObject baseInfo(long companyId, JsonObject auth) {
        JsonObject c = company(companyId);
        JsonObject o = new JsonObject();
        o.addProperty("companyId", companyId);
        o.addProperty("objectId", auth == null ? companyId : num(auth, "objectId"));
        o.addProperty("isDefault", auth != null && bool(auth, "defaultSetting"));
        o.add("companyName", c.get("companyName"));
        o.add("companyLogoUrl", c.get("companyLogoUrl"));
        o.add("categoryName", c.get("categoryName"));
        o.add("address", c.get("address"));
        Long end = endTime(companyId, 1);
        if (end != null) o.addProperty("contractTime", java.time.Instant.ofEpochMilli(end).toString());
        for (JsonObject sample : s.where("companies", "sample", true)) {
            o.add("sampleCompanyId", sample.get("objectId"));
            o.add("sampleCompanyName", sample.get("companyName"));
        }
        return o;
    }

    // ---- financial statements (type 1 balance sheet, 2 profit, 3 cash flow) ----

    private void statements() {
        s.get("rest/financeReport/report/date", r -> {
            int type = statementType(r);
            long c = guard(r, STATEMENT_RIGHTS[type]);
            List<Integer> months = new ArrayList<>();
            for (int m : allMonths(c)) {
                if (statement(type, c, m) != null) months.add(m);
            }
            return periods(months);
        });

        // The figures a statement can be compared by: its sections / lines and totals.
        s.get("rest/financeReport/compareType", r -> {
            int type = statementType(r);
            Set<String> names = new LinkedHashSet<>();
            if (type == 1) {
                names.addAll(Arrays.asList("资产总计", "负债合计"));
                names.addAll(Arrays.asList(SECTIONS));
                names.addAll(Arrays.asList("货币资金", "应收账款", "存货", "应付账款", "应交税费"));
                for (JsonObject line : s.table("balanceItems")) names.add(str(line, "name"));
                names.add("未分配利润");
            } else if (type == 2) {
                names.addAll(Arrays.asList(PROFIT_LINES));
            } else {
                for (String[] activity : CASH_FLOW) {
                    for (int i = 1; i < activity.length; i++) {
                        if (!activity[i].equals("|")) names.add(activity[i]);
                    }
                    names.add(activity[0] + "产生的现金流量净额");
                }
                names.add("五、现金及现金等价物净增加额");
                names.add("六、期末现金及现金等价物余额");
            }
            return new ArrayList<>(names);
        });

        // The balance sheet's sections; one with nothing booked is left out.
        s.get("rest/financeReport/balance", r -> {
            long c = guard(r, "balanceSheet");
            Map<String, Map<String, Double>> sheet = balanceSheet(c, monthsAgo(r.need("date")));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Map<String, Double>> section : sheet.entrySet()) {
                if (section.getValue().isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", section.getKey());
                o.addProperty("money", round(sum(section.getValue())));
                JsonArray detail = new JsonArray();
                for (Map.Entry<String, Double> line : section.getValue().entrySet()) {
                    JsonObject d = new JsonObject();
                    d.addProperty("name", line.getKey());
                    d.addProperty("money", round(line.getValue()));
                    detail.add(d);
                }
                o.add("detail", detail);
                out.add(o);
            }
            return out;
        });

        s.get("rest/financeReport/profit", r -> lines(profitStatement(guard(r, "profitReport"), monthsAgo(r.need("date")))));
        s.get("rest/financeReport/cashFlow", r -> lines(cashFlowStatement(guard(r, "cashFlow"), monthsAgo(r.need("date")))));

        s.get("rest/financeReport/balance/compare", r -> compare(r, 1));
        s.get("rest/financeReport/profit/compare", r -> compare(r, 2));
        s.get("rest/financeReport/cashFlow/compare", r -> compare(r, 3));

        // Sends the period's statements to the address: kept as an outgoing mail.
        s.get("rest/financeReport/sendMail", r -> {
            String email = r.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式不正确");
            long c = r.longParam("companyId", 0);
            JsonObject rights = access(r, c);
            List<String> reports = new ArrayList<>();
            int m = monthsAgo(r.need("date"));
            for (int type = 1; type <= 3; type++) {
                if ((rights == null || bool(rights, STATEMENT_RIGHTS[type])) && statement(type, c, m) != null) {
                    reports.add(new String[]{"", "资产负债表", "利润表", "现金流量表"}[type]);
                }
            }
            if (reports.isEmpty()) throw new Fail(400, "该账期暂无报表");
            JsonObject mail = new JsonObject();
            mail.addProperty("to", email);
            mail.addProperty("companyId", c);
            mail.addProperty("subject", str(company(c), "companyName") + " " + period(m) + " 财务报表");
            mail.addProperty("reports", String.join("、", reports));
            mail.addProperty("time", System.currentTimeMillis());
            s.insert("reportMails", mail);
            return "发送成功";
        });
    }

    private static int statementType(Request r) {
        int type = r.intParam("type", 0);
        if (type < 1 || type > 3) throw new Fail(400, "报表类型不正确");
        return type;
    }

    private List<Integer> allMonths(long c) {
        Set<Integer> months = new java.util.TreeSet<>();
        for (String t : new String[]{"balanceItems", "salesItems", "expenseItems", "cashFlows"}) months.addAll(months(t, c));
        return new ArrayList<>(months);
    }

    /** The statement's figures by name at the month; null when the month is not booked. */
    private Map<String, Double> statement(int type, long c, int m) {
        if (type == 2) return profit(c, m);
        if (type == 3) return cashFlow(c, m);
        Map<String, Map<String, Double>> sheet = balance(c, m);
        if (sheet == null) return null;
        Map<String, Double> figures = new LinkedHashMap<>();
        for (Map<String, Double> lines : sheet.values()) figures.putAll(lines);
        for (String name : new String[]{"资产总计", "负债合计", "流动资产", "非流动资产", "流动负债", "非流动负债", "所有者权益"}) {
            figures.put(name, balanceFigure(sheet, name));
        }
        return figures;
    }

    private static JsonArray lines(Map<String, Double> statement) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : statement.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("money", round(e.getValue()));
            out.add(o);
        }
        return out;
    }

    /** Each chosen figure with its amount in each chosen period. */
    private JsonArray compare(Request r, int type) {
        long c = guard(r, STATEMENT_RIGHTS[type]);
        List<Integer> months = monthsOf(r.need("dates"));
        JsonArray out = new JsonArray();
        for (String name : r.need("names").split("[,;]")) {
            if (name.trim().isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", name.trim());
            JsonArray detail = new JsonArray();
            for (int m : months) {
                Map<String, Double> figures = statement(type, c, m);
                Double money = figures == null ? null : figures.get(name.trim());
                JsonObject d = new JsonObject();
                d.addProperty("name", name.trim());
                d.addProperty("date", period(m));
                d.addProperty("money", money == null ? 0 : round(money));
                detail.add(d);
            }
            o.add("detail", detail);
            out.add(o);
        }
        return out;
    }

    // ---- taxes ----

    private void taxes() {
        s.get("rest/taxReport/report/date", r -> periods(months("taxes", guard(r, "taxReport"))));

        s.get("rest/taxReport/taxName", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject t : rows("taxes", guard(r, "taxReport"), -1)) names.add(str(t, "taxName"));
            return new ArrayList<>(names);
        });

        // The month's taxes with the totals: owed (this month's plus what was left unpaid before), paid, unpaid.
        s.get("rest/taxReport/version3.0/taxIndex", r -> {
            long c = guard(r, "taxReport");
            int m = monthsAgo(r.need("date"));
            List<JsonObject> rows = rows("taxes", c, m);
            JsonObject o = new JsonObject();
            JsonArray detail = new JsonArray();
            double owed = 0, paid = 0, unpaid = 0;
            for (JsonObject t : rows) {
                JsonObject d = tax(c, m, t);
                owed += d.get("payTaxesBefore").getAsDouble();
                paid += d.get("paidTaxes").getAsDouble();
                unpaid += d.get("unpaidTaxesBefore").getAsDouble();
                detail.add(d);
            }
            YearMonth p = YearMonth.now().minusMonths(m);
            o.addProperty("year", p.getYear());
            o.addProperty("month", p.getMonthValue());
            o.addProperty("payTaxesBefore", round(owed));
            o.addProperty("paidTaxes", round(paid));
            o.addProperty("unpaidTaxesBefore", round(unpaid));
            o.add("detailTaxResponse", detail);
            return o;
        });

        s.get("rest/taxReport/taxType", r -> {
            long c = guard(r, "taxReport");
            int m = monthsAgo(r.need("date"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : rows("taxes", c, m)) {
                if (!r.has("taxType") || r.param("taxType").equals(str(t, "taxType"))) out.add(tax(c, m, t));
            }
            return out;
        });

        s.get("rest/taxReport/taxName/compare", r -> {
            long c = guard(r, "taxReport");
            List<Integer> months = monthsOf(r.need("dates"));
            JsonArray out = new JsonArray();
            for (String name : r.need("taxNames").split("[,;]")) {
                if (name.trim().isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("taxName", name.trim());
                JsonArray data = new JsonArray();
                for (int m : months) {
                    for (JsonObject t : rows("taxes", c, m)) {
                        if (name.trim().equals(str(t, "taxName"))) data.add(tax(c, m, t));
                    }
                }
                o.add("data", data);
                out.add(o);
            }
            return out;
        });
    }

    private JsonObject tax(long c, int m, JsonObject t) {
        JsonObject d = new JsonObject();
        YearMonth p = YearMonth.now().minusMonths(m);
        d.addProperty("year", p.getYear());
        d.addProperty("month", p.getMonthValue());
        d.add("taxName", t.get("taxName"));
        d.add("taxType", t.get("taxType"));
        double before = unpaidTax(c, m + 1, str(t, "taxName"));
        d.addProperty("payTaxes", round(dbl(t, "payTaxes")));
        d.addProperty("paidTaxes", round(dbl(t, "paidTaxes")));
        d.addProperty("lastUnpaidTaxes", round(before));
        d.addProperty("unpaidTaxes", round(before + dbl(t, "payTaxes") - dbl(t, "paidTaxes")));
        // The tax report's rows: owed, with what was left unpaid before, and what is still unpaid.
        d.addProperty("payTaxesBefore", round(before + dbl(t, "payTaxes")));
        d.addProperty("unpaidTaxesBefore", d.get("unpaidTaxes").getAsDouble());
        return d;
    }

    // ---- uploaded bills and their audit ----

    private void bills() {
        // Attachments come first through attachment/upload/files; keys name them.
        s.post("rest/service/uploadFinances", r -> {
            JsonObject user = r.user();
            long c = memberCompany(user, r.longParam("companyId", 0));
            JsonObject row = new JsonObject();
            row.addProperty("companyId", c);
            row.add("_consumerId", user.get("objectId"));
            fill(row, user, r);
            row.addProperty("selfUpload", true);
            s.insert("financeResources", row);
            return "上传成功";
        });

        // A bill not yet passed is corrected and goes back to the audit.
        s.post("rest/service/modifyploadFinances", r -> {
            JsonObject user = r.user();
            JsonObject row = s.find("financeResources", r.need("batchId"));
            if (row == null || !s.idOf(user).equals(str(row, "_consumerId"))) throw new Fail(404, "票据不存在");
            if ("PASS".equals(str(row, "financeCheckType"))) throw new Fail(400, "已通过审核的票据不能修改");
            row.addProperty("companyId", memberCompany(user, r.longParam("companyId", 0)));
            JsonArray kept = new JsonArray();
            Set<String> deleted = new LinkedHashSet<>(Arrays.asList((r.has("delIds") ? r.param("delIds") : "").split(",")));
            for (com.google.gson.JsonElement a : row.getAsJsonArray("attachments")) {
                if (!deleted.contains(a.getAsJsonObject().get("objectId").getAsString())) kept.add(a);
            }
            row.add("attachments", kept);
            fill(row, user, r);
            if (row.getAsJsonArray("attachments").size() == 0) throw new Fail(400, "请至少保留一张票据");
            return "修改成功";
        });

        s.get("rest/service/getFinanceResources", r -> {
            JsonObject user = r.user();
            long c = memberCompany(user, r.longParam("companyId", 0));
            Integer month = r.has("uploadDate") ? monthsAgo(r.param("uploadDate")) : null;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows("financeResources", c, -1)) {
                if (month != null && num(row, "monthsAgo") != month) continue;
                if (r.has("financeCheckType") && !r.param("financeCheckType").equals(str(row, "financeCheckType"))) continue;
                found.add(row);
            }
            found.sort((a, b) -> Long.compare(num(b, "updateTime"), num(a, "updateTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : found) {
                JsonObject o = new JsonObject();
                o.add("resources", row);
                o.addProperty("uploadDate", period((int) num(row, "monthsAgo")));
                out.add(o);
            }
            return page(out, r);
        });

        // One entry per verified company: the bills uploaded for this month's books and their attachments.
        s.get("rest/service/getFinanceResources/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : auths(r.user())) {
                long c = num(a, "companyId");
                List<JsonObject> bills = rows("financeResources", c, 0);
                bills.sort((x, y) -> Long.compare(num(y, "updateTime"), num(x, "updateTime")));
                JsonObject o = new JsonObject();
                o.addProperty("companyId", c);
                o.add("companyName", a.get("company"));
                o.add("logoUrl", a.get("logoAttachUrl"));
                o.addProperty("batch", bills.size());
                JsonArray urls = new JsonArray();
                int count = 0;
                for (JsonObject b : bills) {
                    for (com.google.gson.JsonElement x : b.getAsJsonArray("attachments")) {
                        count++;
                        if (urls.size() < 3) urls.add(x.getAsJsonObject().get("url"));
                    }
                }
                o.addProperty("attachmentNum", count);
                o.add("attachments", urls);
                out.add(o);
            }
            return out;
        });

        // Uploaded and passed bills per month over the range (HalfAYear, AYear, ThreeYear, ALL).
        s.get("rest/service/countFinanceResources", r -> {
            long c = memberCompany(r.user(), r.longParam("companyId", 0));
            List<JsonObject> bills = rows("financeResources", c, -1);
            int span;
            switch (r.has("type") ? r.param("type") : "ALL") {
                case "HalfAYear":
                    span = 6;
                    break;
                case "AYear":
                    span = 12;
                    break;
                case "ThreeYear":
                    span = 36;
                    break;
                default:
                    span = 1;
                    for (JsonObject b : bills) span = Math.max(span, (int) num(b, "monthsAgo") + 1);
            }
            JsonArray counts = new JsonArray();
            for (int m = span - 1; m >= 0; m--) {
                int count = 0, pass = 0;
                for (JsonObject b : bills) {
                    if (num(b, "monthsAgo") != m) continue;
                    count++;
                    if ("PASS".equals(str(b, "financeCheckType"))) pass++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("date", period(m));
                o.addProperty("count", String.valueOf(count));
                o.addProperty("pass", String.valueOf(pass));
                counts.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("counts", counts);
            return o;
        });

        s.get("rest/service/countMonthFinanceResources", r -> {
            long c = memberCompany(r.user(), r.longParam("companyId", 0));
            int month = monthsAgo(r.need("uploadDate"));
            Map<String, Integer> n = new LinkedHashMap<>();
            for (String k : new String[]{"PASS", "WAIT", "FAIL"}) n.put(k, 0);
            for (JsonObject b : rows("financeResources", c, month)) n.merge(str(b, "financeCheckType"), 1, Integer::sum);
            JsonObject o = new JsonObject();
            o.addProperty("pass", n.get("PASS"));
            o.addProperty("wait", n.get("WAIT"));
            o.addProperty("fail", n.get("FAIL"));
            return o;
        });

        s.get("rest/service/findAllById", r -> {
            JsonObject row = s.find("financeResources", r.need("id"));
            if (row == null) throw new Fail(404, "票据不存在");
            long c = memberCompany(r.user(), num(row, "companyId"));
            JsonObject o = new JsonObject();
            o.add("businessNumber", row.get("businessNumber"));
            o.add("money", row.get("money"));
            o.addProperty("companyId", c);
            o.add("companyName", company(c).get("companyName"));
            o.addProperty("uploadDate", period((int) num(row, "monthsAgo")));
            o.add("businessType", row.get("businessType"));
            o.add("attachments", row.get("attachments"));
            return o;
        });
    }

    /** The company when the user is a verified member of it. */
    private long memberCompany(JsonObject user, long companyId) {
        if (!member(companyId, s.idOf(user))) throw new Fail(400, "请选择已认证的企业");
        return companyId;
    }

    /** Writes the bill fields of the request into the row and puts it (back) into the audit. */
    private void fill(JsonObject row, JsonObject user, Request r) {
        double money = Double.parseDouble(r.need("money"));
        if (money <= 0) throw new Fail(400, "请输入业务金额");
        String type = r.need("businessType");
        if (!Arrays.asList("INCOME", "EXPEND", "ELSE").contains(type)) throw new Fail(400, "业务类型不正确");
        JsonArray attachments = row.has("attachments") ? row.getAsJsonArray("attachments") : new JsonArray();
        String[] keys = r.has("keys") ? r.param("keys").split(",") : new String[0];
        String[] names = r.has("pictureNames") ? r.param("pictureNames").split(",") : new String[0];
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].trim().isEmpty()) continue;
            List<JsonObject> files = s.where("attachments", "key", keys[i].trim());
            if (files.isEmpty() || !s.idOf(user).equals(str(files.get(0), "_consumerId"))) throw new Fail(400, "票据图片不存在，请重新上传");
            JsonObject a = new JsonObject();
            a.addProperty("objectId", nextAttachmentId());
            a.add("url", files.get(0).get("path"));
            a.addProperty("pictureName", i < names.length ? names[i] : null);
            attachments.add(a);
        }
        if (attachments.size() == 0) throw new Fail(400, "请上传票据图片");
        row.add("attachments", attachments);
        row.addProperty("monthsAgo", monthsAgo(r.need("date")));
        row.addProperty("businessNumber", r.need("businessNumber"));
        row.addProperty("money", money);
        row.addProperty("businessType", type);
        row.add("accountName", user.get("nickName"));
        row.add("accountHeadUrl", user.has("head") && user.get("head").isJsonObject() ? user.getAsJsonObject("head").get("url") : null);
        row.addProperty("financeCheckType", "WAIT");
        row.add("reason", null);
        row.addProperty("updateTime", System.currentTimeMillis());
    }

    private long nextAttachmentId() {
        long max = 0;
        for (JsonObject b : s.table("financeResources")) {
            for (com.google.gson.JsonElement a : b.getAsJsonArray("attachments")) {
                max = Math.max(max, a.getAsJsonObject().get("objectId").getAsLong());
            }
        }
        return max + 1;
    }

    /** A page counted from 1, as the record list asks. */
    private static JsonObject page(List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("size", 15));
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        JsonArray content = new JsonArray();
        for (JsonObject o : rows.subList(from, to)) content.add(o);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalElements", rows.size());
        o.addProperty("totalPages", (rows.size() + size - 1) / size);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", to - from);
        o.addProperty("first", page == 1);
        o.addProperty("last", to >= rows.size());
        return o;
    }
}
