package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the boss report areas share: periods, access to a company's reports and the company's books.
 * Report rows carry "monthsAgo" (0 = the current month), so the books always reach up to today; a
 * period "yyyy-MM" is turned into that count. Balance lines that other tables hold are worked out
 * from them: 货币资金 from the cash accounts, 应收账款 / 应付账款 from the debts, 存货 from the stock,
 * 应交税费 from the unpaid taxes, and 未分配利润 so that the sheet balances.
 */
public abstract class ReportBase extends Area {
    static final String[] SECTIONS = {"流动资产", "非流动资产", "流动负债", "非流动负债", "所有者权益"};
    static final String[] PROFIT_LINES = {"营业收入", "营业成本", "销售费用", "管理费用", "财务费用", "营业利润", "所得税费用", "净利润"};
    /** The cash flow statement: per activity its inflow lines, "|", its outflow lines. */
    static final String[][] CASH_FLOW = {
            {"经营活动", "销售商品、提供劳务收到的现金", "收到的税费返还", "收到其他与经营活动有关的现金", "|",
                    "购买商品、接受劳务支付的现金", "支付给职工以及为职工支付的现金", "支付的各项税费", "支付其他与经营活动有关的现金"},
            {"投资活动", "收回投资收到的现金", "取得投资收益收到的现金", "处置固定资产、无形资产和其他长期资产收回的现金净额",
                    "处置子公司及其他营业单位收到的现金净额", "收到其他与投资活动有关的现金", "|",
                    "购建固定资产、无形资产和其他长期资产支付的现金", "投资支付的现金", "取得子公司及其他营业单位支付的现金净额",
                    "支付其他与投资活动有关的现金"},
            {"筹资活动", "吸收投资收到的现金", "取得借款收到的现金", "收到其他与筹资活动有关的现金", "|",
                    "偿还债务支付的现金", "分配股利、利润或偿付利息支付的现金", "支付其他与筹资活动有关的现金"}};
    private static final String[] HEADS = {"一、", "二、", "三、"};
    private static final Pattern PERIOD = Pattern.compile("(\\d{4})\\D+(\\d{1,2})");

    protected Server s;

    // ---- periods ----

    static String period(int monthsAgo) {
        return YearMonth.now().minusMonths(monthsAgo).toString();
    }

    /** Months from the period ("2024-05", "2024年05月", "2024/05") to now. */
    static int monthsAgo(String period) {
        Matcher m = period == null ? null : PERIOD.matcher(period);
        if (m == null || !m.find()) throw new Fail(400, "账期格式不正确");
        YearMonth p = YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        return (int) p.until(YearMonth.now(), ChronoUnit.MONTHS);
    }

    /** The periods of the dates param ("2024-05,2024-04"), in the order sent. */
    static List<Integer> monthsOf(String dates) {
        List<Integer> out = new ArrayList<>();
        if (dates == null) return out;
        for (String d : dates.split("[,;]")) {
            if (!d.trim().isEmpty()) out.add(monthsAgo(d.trim()));
        }
        return out;
    }

    /** The months the table has rows of the company for, latest first. */
    List<Integer> months(String table, long companyId) {
        TreeSet<Integer> out = new TreeSet<>();
        for (JsonObject row : s.table(table)) {
            if (num(row, "companyId") == companyId) out.add((int) num(row, "monthsAgo"));
        }
        return new ArrayList<>(out);
    }

    List<String> periods(List<Integer> months) {
        List<String> out = new ArrayList<>();
        for (int m : months) out.add(period(m));
        return out;
    }

    /** Rows of the table for the company and month (month < 0: every month). */
    List<JsonObject> rows(String table, long companyId, int month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            if (num(row, "companyId") == companyId && (month < 0 || num(row, "monthsAgo") == month)) out.add(row);
        }
        return out;
    }

    // ---- companies and access ----

    JsonObject company(long id) {
        JsonObject c = s.find("companies", id);
        if (c == null) throw new Fail(404, "公司不存在");
        return c;
    }

    static boolean isSample(JsonObject company) {
        return bool(company, "sample");
    }

    JsonObject rights(long companyId, String consumerId) {
        for (JsonObject row : s.table("companyRights")) {
            if (num(row, "companyId") == companyId && String.valueOf(num(row, "consumerId")).equals(consumerId)) return row;
        }
        return null;
    }

    /** The latest end of the company's contracts for the service type; null when it has none. */
    Long endTime(long companyId, int serverType) {
        Long end = null;
        for (JsonObject c : s.table("reportContracts")) {
            if (num(c, "companyId") == companyId && num(c, "serverType") == serverType) {
                end = end == null ? num(c, "endTime") : Math.max(end, num(c, "endTime"));
            }
        }
        return end;
    }

    /**
     * Null for the sample company, which is open to everyone; for any other company the user's rights
     * in it, once its contract is seen to be running.
     */
    JsonObject access(Request r, long companyId) {
        if (isSample(company(companyId))) return null;
        JsonObject rights = rights(companyId, s.idOf(r.user()));
        if (rights == null) throw new Fail(400, "您没有权限查看此报表");
        Long end = endTime(companyId, 1);
        if (end == null || end < System.currentTimeMillis()) throw new Fail(400, "企业不在服务状态中");
        return rights;
    }

    /** The company the request asks for (param companyId), once the user may read that report of it. */
    long guard(Request r, String right) {
        long id = r.longParam("companyId", 0);
        JsonObject rights = access(r, id);
        if (rights != null && !bool(rights, right)) throw new Fail(400, "您没有权限查看此报表");
        return id;
    }

    // ---- the books ----

    double cash(long c, int m) {
        return total(rows("cashAccounts", c, m), "money");
    }

    double debts(long c, int m, String kind) {
        double sum = 0;
        for (JsonObject d : rows("debts", c, m)) {
            if (kind.equals(str(d, "kind"))) sum += dbl(d, "money");
        }
        return sum;
    }

    static double stockValue(JsonObject row) {
        return dbl(row, "quantity") * dbl(row, "price");
    }

    double stock(long c, int m) {
        double sum = 0;
        for (JsonObject row : rows("stocks", c, m)) sum += stockValue(row);
        return sum;
    }

    /** Taxes owed but not paid up to the month (that month and the earlier ones). */
    double unpaidTax(long c, int m, String taxName) {
        double sum = 0;
        for (JsonObject t : rows("taxes", c, -1)) {
            if (num(t, "monthsAgo") >= m && (taxName == null || taxName.equals(str(t, "taxName")))) {
                sum += dbl(t, "payTaxes") - dbl(t, "paidTaxes");
            }
        }
        return sum;
    }

    /** Section -> line -> money of the balance sheet at the month; null when the month is not booked. */
    Map<String, Map<String, Double>> balance(long c, int m) {
        return rows("balanceItems", c, m).isEmpty() ? null : balanceSheet(c, m);
    }

    /** The balance sheet at the month from what is booked: every section, with no lines when nothing is. */
    Map<String, Map<String, Double>> balanceSheet(long c, int m) {
        List<JsonObject> items = rows("balanceItems", c, m);
        Map<String, Map<String, Double>> sheet = new LinkedHashMap<>();
        for (String section : SECTIONS) sheet.put(section, new LinkedHashMap<>());
        put(sheet.get("流动资产"), "货币资金", cash(c, m));
        put(sheet.get("流动资产"), "应收账款", debts(c, m, "RECEIVABLE"));
        put(sheet.get("流动资产"), "存货", stock(c, m));
        put(sheet.get("流动负债"), "应付账款", debts(c, m, "PAYABLE"));
        put(sheet.get("流动负债"), "应交税费", unpaidTax(c, m, null));
        for (JsonObject row : items) put(sheet.get(str(row, "section")), str(row, "name"), dbl(row, "money"));
        double assets = sum(sheet.get("流动资产")) + sum(sheet.get("非流动资产"));
        double liabilities = sum(sheet.get("流动负债")) + sum(sheet.get("非流动负债"));
        put(sheet.get("所有者权益"), "未分配利润", assets - liabilities - sum(sheet.get("所有者权益")));
        return sheet;
    }

    /** The named figure of the balance sheet: a line, a section or one of the totals. */
    static Double balanceFigure(Map<String, Map<String, Double>> sheet, String name) {
        if (sheet == null) return null;
        if (sheet.containsKey(name)) return sum(sheet.get(name));
        switch (name) {
            case "资产总计":
            case "总资产":
                return sum(sheet.get("流动资产")) + sum(sheet.get("非流动资产"));
            case "负债合计":
            case "总负债":
                return sum(sheet.get("流动负债")) + sum(sheet.get("非流动负债"));
            case "净资产":
                return sum(sheet.get("所有者权益"));
        }
        for (Map<String, Double> lines : sheet.values()) {
            if (lines.containsKey(name)) return lines.get(name);
        }
        return null;
    }

    /** The profit statement of the month in PROFIT_LINES order; null when nothing is booked. */
    Map<String, Double> profit(long c, int m) {
        return rows("salesItems", c, m).isEmpty() && rows("expenseItems", c, m).isEmpty() ? null : profitStatement(c, m);
    }

    /** The profit statement of the month in PROFIT_LINES order, zero where nothing is booked. */
    Map<String, Double> profitStatement(long c, int m) {
        List<JsonObject> sales = rows("salesItems", c, m);
        List<JsonObject> expenses = rows("expenseItems", c, m);
        Map<String, Double> e = new LinkedHashMap<>();
        for (JsonObject x : expenses) e.merge(str(x, "name"), dbl(x, "money"), Double::sum);
        double revenue = total(sales, "revenue"), cost = total(sales, "cost");
        double operating = revenue - cost - e.getOrDefault("销售费用", 0d) - e.getOrDefault("管理费用", 0d)
                - e.getOrDefault("财务费用", 0d);
        Map<String, Double> out = new LinkedHashMap<>();
        out.put("营业收入", revenue);
        out.put("营业成本", cost);
        out.put("销售费用", e.getOrDefault("销售费用", 0d));
        out.put("管理费用", e.getOrDefault("管理费用", 0d));
        out.put("财务费用", e.getOrDefault("财务费用", 0d));
        out.put("营业利润", operating);
        out.put("所得税费用", e.getOrDefault("所得税费用", 0d));
        out.put("净利润", operating - e.getOrDefault("所得税费用", 0d));
        return out;
    }

    /** Whether the cash flow line brings money in. */
    static boolean inflow(String line) {
        for (String[] activity : CASH_FLOW) {
            for (String l : activity) {
                if (l.equals("|")) break;
                if (l.equals(line)) return true;
            }
        }
        return false;
    }

    /** The cash flow statement of the month (see cashFlowStatement); null when nothing is booked. */
    Map<String, Double> cashFlow(long c, int m) {
        return rows("cashFlows", c, m).isEmpty() ? null : cashFlowStatement(c, m);
    }

    /**
     * The cash flow statement of the month from the account movements, all lines in the statement's
     * order (each activity: its head with the net amount, inflows, subtotal, outflows, subtotal, net;
     * then exchange effect, net increase, opening and closing cash); zero where nothing is booked.
     */
    Map<String, Double> cashFlowStatement(long c, int m) {
        List<JsonObject> flows = rows("cashFlows", c, m);
        Map<String, Double> byLine = new LinkedHashMap<>();
        for (JsonObject f : flows) byLine.merge(str(f, "line"), dbl(f, "money"), Double::sum);
        Map<String, Double> out = new LinkedHashMap<>();
        double increase = 0;
        for (int i = 0; i < CASH_FLOW.length; i++) {
            String[] lines = CASH_FLOW[i];
            String activity = lines[0];
            Map<String, Double> part = new LinkedHashMap<>();
            double in = 0, outFlow = 0;
            boolean inflows = true;
            for (int j = 1; j < lines.length; j++) {
                if (lines[j].equals("|")) {
                    part.put(activity + "现金流入小计", in);
                    inflows = false;
                    continue;
                }
                double v = byLine.getOrDefault(lines[j], 0d);
                part.put(lines[j], v);
                if (inflows) in += v;
                else outFlow += v;
            }
            part.put(activity + "现金流出小计", outFlow);
            part.put(activity + "产生的现金流量净额", in - outFlow);
            out.put(HEADS[i] + activity + "产生的现金流量", in - outFlow);
            out.putAll(part);
            increase += in - outFlow;
        }
        double closing = cash(c, m);
        out.put("四、汇率变动对现金及现金等价物的影响", 0d);
        out.put("五、现金及现金等价物净增加额", increase);
        out.put("加：期初现金及现金等价物余额", closing - increase);
        out.put("六、期末现金及现金等价物余额", closing);
        return out;
    }

    // ---- json ----

    static JsonObject item(String name, Double money, double ratio) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("money", money == null ? null : round(money));
        o.addProperty("ratio", ratio(ratio));
        return o;
    }

    static double share(double part, double whole) {
        return whole == 0 ? 0 : part / whole;
    }

    static double round(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static double ratio(double v) {
        return Double.isNaN(v) || Double.isInfinite(v) ? 0 : new BigDecimal(v).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    static double sum(Map<String, Double> lines) {
        double sum = 0;
        for (double v : lines.values()) sum += v;
        return sum;
    }

    static double total(List<JsonObject> rows, String field) {
        double sum = 0;
        for (JsonObject row : rows) sum += dbl(row, field);
        return sum;
    }

    private static void put(Map<String, Double> lines, String name, double money) {
        if (lines != null && money != 0) lines.merge(name, money, Double::sum);
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double dbl(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
