package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

/**
 * Management reports from the company's books (see ReportBase): the operating overview,
 * assets ("家底": assets / liabilities / equity, fund use and source, trend), revenue and profit
 * ("赚了多少" by product, customer or business unit, with the margins and growth), cash ("现金为王" by
 * kind, business unit and account), receivables and payables, and inventory with its warnings.
 * Every report offers the periods it is booked for and the amounts of a figure across chosen periods.
 */
public class ManageReportArea extends ReportBase {
    private static final String[][] CASH_TYPES = {{"CASH", "现金"}, {"BANK", "银行存款"}, {"OTHER", "其他货币资金"}};

    @Override
    public void register(Server s) {
        this.s = s;
        overview();
        property();
        gain();
        cash();
        debts("companyCreditorRight", "RECEIVABLE", "cosutomName");
        debts("companyDebt", "PAYABLE", "supplierName");
        stock();
    }

    private void overview() {
        s.get("rest/consumer/report/overview", r -> {
            long c = r.longParam("companyId", 0);
            access(r, c);
            int m = monthsAgo(r.need("date"));
            Map<String, Map<String, Double>> sheet = balanceSheet(c, m);
            double assets = balanceFigure(sheet, "资产总计"), liabilities = balanceFigure(sheet, "负债合计");
            Map<String, Double> profit = profit(c, m);
            JsonObject o = new JsonObject();
            o.addProperty("totalAssets", round(assets));
            o.addProperty("totalLiabilities", round(liabilities));
            o.addProperty("netAssets", round(assets - liabilities));
            o.addProperty("movableFund", round(cash(c, m)));
            // What the current debts exceed the current assets by.
            o.addProperty("gapFund", round(Math.max(0, sum(sheet.get("流动负债")) - sum(sheet.get("流动资产")))));
            o.addProperty("inventory", round(stock(c, m)));
            o.addProperty("companyCreditorRight", round(debts(c, m, "RECEIVABLE")));
            o.addProperty("profitmargin", profit == null ? 0 : ratio(share(profit.get("净利润"), profit.get("营业收入"))));
            return o;
        });
    }

    // ---- assets ----

    private void property() {
        s.get("rest/property", r -> {
            long c = guard(r, "property");
            Map<String, Map<String, Double>> sheet = balanceSheet(c, monthsAgo(r.need("date")));
            double assets = balanceFigure(sheet, "资产总计"), liabilities = balanceFigure(sheet, "负债合计");
            JsonObject o = new JsonObject();
            o.add("totalProperty", typed(item("总资产", assets, share(assets, assets)), "TOTAL_PROPERTY"));
            o.add("totalLiability", typed(item("总负债", liabilities, share(liabilities, assets)), "TOTAL_LIABILITY"));
            o.add("entirelyProperty", typed(item("净资产", assets - liabilities, share(assets - liabilities, assets)), "TOTAL_EQUITY"));
            // Fund use: where the assets sit; fund source: the debts and equity that pay for them.
            boolean source = "FUND_SOURCE".equals(r.param("fundConditionType"));
            JsonArray funds = new JsonArray();
            for (String section : source ? new String[]{"流动负债", "非流动负债", "所有者权益"} : new String[]{"流动资产", "非流动资产"}) {
                for (Map.Entry<String, Double> line : sheet.get(section).entrySet()) {
                    funds.add(item(line.getKey(), line.getValue(), share(line.getValue(), assets)));
                }
            }
            o.add("fundList", funds);
            return o;
        });

        s.get("rest/property/categoryPropertyDetail", r -> sections(r, "流动资产", "非流动资产"));
        s.get("rest/property/categoryLiabilityDetail", r -> sections(r, "流动负债", "非流动负债"));
        s.get("rest/property/categoryEquityDetail", r -> {
            long c = guard(r, "property");
            Map<String, Map<String, Double>> sheet = balanceSheet(c, monthsAgo(r.need("date")));
            JsonArray data = new JsonArray();
            double equity = sum(sheet.get("所有者权益"));
            for (Map.Entry<String, Double> line : sheet.get("所有者权益").entrySet()) {
                data.add(item(line.getKey(), line.getValue(), share(line.getValue(), equity)));
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });

        // The total's amount in each booked month of the year up to the period.
        s.get("rest/property/propertyTrend", r -> {
            long c = guard(r, "property");
            int to = monthsAgo(r.need("date"));
            String name = propertyFigure(r.param("totalPropertyType"));
            JsonArray out = new JsonArray();
            for (int m = to + 11; m >= to; m--) {
                Double money = balanceFigure(balance(c, m), name);
                if (money == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("month", java.time.YearMonth.now().minusMonths(m).getMonthValue());
                o.addProperty("money", round(money));
                out.add(o);
            }
            return out;
        });

        s.get("rest/property/contrastDate", r -> dates(months("balanceItems", guard(r, "property"))));
        s.get("rest/property/contrastIndex", r -> {
            long c = guard(r, "property");
            String name = propertyFigure(r.param("name"));
            return contrast(r.need("dates"), m -> balanceFigure(balance(c, m), name));
        });
        s.get("rest/property/contrastLevel", r -> {
            long c = guard(r, "property");
            String name = propertyFigure(r.need("name"));
            return contrast(r.need("dates"), m -> balanceFigure(balance(c, m), name));
        });
    }

    private static String propertyFigure(String name) {
        if (name == null || "TOTAL_PROPERTY".equals(name)) return "资产总计";
        if ("TOTAL_LIABILITY".equals(name)) return "负债合计";
        if ("TOTAL_EQUITY".equals(name)) return "净资产";
        return name;
    }

    private JsonObject sections(Request r, String... names) {
        long c = guard(r, "property");
        Map<String, Map<String, Double>> sheet = balanceSheet(c, monthsAgo(r.need("date")));
        JsonArray data = new JsonArray();
        double whole = 0;
        for (String n : names) whole += sum(sheet.get(n));
        for (String n : names) data.add(item(n, sum(sheet.get(n)), share(sum(sheet.get(n)), whole)));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    // ---- revenue and profit ----

    private void gain() {
        s.get("rest/howabundance", r -> {
            long c = guard(r, "howabundance");
            int m = monthsAgo(r.need("date"));
            Map<String, Double> p = profitStatement(c, m);
            double revenue = p.get("营业收入");
            JsonObject o = new JsonObject();
            JsonArray top = new JsonArray();
            String[][] lines = {{"营业收入", "INCOME"}, {"营业成本", "COST"}, {"营业利润", "OPERATING_PROFIT"}, {"净利润", "NET_PROFIT"}};
            for (String[] line : lines) top.add(typed(item(line[0], p.get(line[0]), share(p.get(line[0]), revenue)), line[1]));
            o.add("revenueAndProfitList", top);
            JsonArray rates = new JsonArray();
            rates.add(rate("增长率", growth(c, m, null, null)));
            rates.add(rate("净利率", share(p.get("净利润"), revenue)));
            rates.add(rate("毛利率", share(revenue - p.get("营业成本"), revenue)));
            o.add("profitabilityList", rates);
            // The sources of the profit, measured by the chosen rate.
            String by = group(r.param("interestSourcesType"));
            String rateType = r.has("proFitabilityType") ? r.param("proFitabilityType") : "PROFITMARGIN";
            JsonArray sources = new JsonArray();
            for (String name : groups(c, m, by)) {
                double rev = groupSum(c, m, by, name, "revenue"), gross = rev - groupSum(c, m, by, name, "cost");
                if ("GROSSPROFITRATE".equals(rateType)) sources.add(item(name, gross, share(gross, rev)));
                else if ("RATEOFRISE".equals(rateType)) sources.add(item(name, rev, growth(c, m, by, name)));
                else {
                    double net = groupFigure(c, m, by, name, "NET_PROFIT");
                    sources.add(item(name, net, share(net, rev)));
                }
            }
            o.add("interestSourcesList", sources);
            return o;
        });

        // One figure (INCOME, COST, OPERATING_PROFIT, NET_PROFIT) split by product, customer or business unit.
        s.get("rest/howabundance/categoryDetail", r -> {
            long c = guard(r, "howabundance");
            int m = monthsAgo(r.need("date"));
            String by = group(r.param("interestSourcesType"));
            String figure = r.has("revenueAndProfitType") ? r.param("revenueAndProfitType") : "INCOME";
            Map<String, Double> parts = new LinkedHashMap<>();
            for (String name : groups(c, m, by)) parts.put(name, groupFigure(c, m, by, name, figure));
            double total = 0;
            for (double v : parts.values()) total += v;
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Double> e : parts.entrySet()) data.add(item(e.getKey(), e.getValue(), share(e.getValue(), total)));
            JsonObject o = new JsonObject();
            o.addProperty("total", round(total));
            o.add("data", data);
            return o;
        });

        // The sales that make up one product's / customer's / business unit's figures.
        s.get("rest/howabundance/accountDetail", r -> {
            long c = guard(r, "howabundance");
            int m = monthsAgo(r.need("date"));
            String by = group(r.param("interestSourcesType"));
            String name = r.need("name");
            Map<String, Double> p = profit(c, m);
            double revenue = p == null ? 0 : p.get("营业收入");
            double overhead = p == null ? 0 : p.get("营业收入") - p.get("营业成本") - p.get("净利润");
            JsonArray data = new JsonArray();
            double income = 0, cost = 0, net = 0;
            for (JsonObject sale : rows("salesItems", c, m)) {
                if (!name.equals(str(sale, by))) continue;
                double rev = dbl(sale, "revenue"), cst = dbl(sale, "cost"), n = rev - cst - overhead * share(rev, revenue);
                JsonObject d = new JsonObject();
                d.addProperty("date", period(m));
                d.add("childOrganizationName", sale.get("unit"));
                d.add("productName", sale.get("product"));
                d.add("customName", sale.get("customer"));
                d.addProperty("inComle", round(rev));
                d.addProperty("cost", round(cst));
                d.addProperty("profit", round(rev - cst));
                d.addProperty("netProfit", round(n));
                data.add(d);
                income += rev;
                cost += cst;
                net += n;
            }
            JsonObject o = new JsonObject();
            o.addProperty("incomeTotal", Math.round(income));
            o.addProperty("costTotal", Math.round(cost));
            o.addProperty("profitTotal", Math.round(income - cost));
            o.addProperty("netProfitTotal", Math.round(net));
            o.add("data", data);
            return o;
        });

        s.get("rest/howabundance/contrastDate", r -> dates(months("salesItems", guard(r, "howabundance"))));
        s.get("rest/howabundance/contrastIndex", r -> {
            long c = guard(r, "howabundance");
            String figure = gainFigure(r.param("contrastType"));
            return contrast(r.need("dates"), m -> {
                Map<String, Double> p = profit(c, m);
                return p == null ? null : p.get(figure);
            });
        });
        s.get("rest/howabundance/contrastLevel", r -> {
            long c = guard(r, "howabundance");
            String by = group(r.param("interestSourcesType"));
            String figure = r.has("revenueAndProfitType") ? r.param("revenueAndProfitType") : "INCOME";
            String name = r.need("name");
            return contrast(r.need("dates"), m -> groups(c, m, by).contains(name) ? groupFigure(c, m, by, name, figure) : null);
        });
    }

    private static String group(String interestSourcesType) {
        if ("CUSTOM".equals(interestSourcesType)) return "customer";
        if ("BUSINESS_UNIT".equals(interestSourcesType)) return "unit";
        return "product";
    }

    private static String gainFigure(String type) {
        if (type == null) return "营业收入";
        switch (type) {
            case "INCOME":
                return "营业收入";
            case "COST":
                return "营业成本";
            case "OPERATING_PROFIT":
                return "营业利润";
            case "NET_PROFIT":
                return "净利润";
        }
        return type;
    }

    private List<String> groups(long c, int m, String by) {
        List<String> out = new ArrayList<>();
        for (JsonObject sale : rows("salesItems", c, m)) {
            if (!out.contains(str(sale, by))) out.add(str(sale, by));
        }
        return out;
    }

    private double groupSum(long c, int m, String by, String name, String field) {
        double sum = 0;
        for (JsonObject sale : rows("salesItems", c, m)) {
            if (name == null || name.equals(str(sale, by))) sum += dbl(sale, field);
        }
        return sum;
    }

    /** A group's share of a figure; the expenses are shared out by revenue. */
    private double groupFigure(long c, int m, String by, String name, String figure) {
        double rev = groupSum(c, m, by, name, "revenue"), cost = groupSum(c, m, by, name, "cost");
        Map<String, Double> p = profit(c, m);
        double part = share(rev, p.get("营业收入"));
        switch (figure) {
            case "COST":
                return cost;
            case "OPERATING_PROFIT":
                return rev - cost - (p.get("营业收入") - p.get("营业成本") - p.get("营业利润")) * part;
            case "NET_PROFIT":
                return rev - cost - (p.get("营业收入") - p.get("营业成本") - p.get("净利润")) * part;
            default:
                return rev;
        }
    }

    /** Revenue growth over the month before (of one group when name is set); 0 when that month is not booked. */
    private double growth(long c, int m, String by, String name) {
        double now = groupSum(c, m, by, name, "revenue"), before = groupSum(c, m + 1, by, name, "revenue");
        return before == 0 ? 0 : (now - before) / before;
    }

    private static JsonObject rate(String name, double ratio) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("ratio", ratio(ratio));
        return o;
    }

    // ---- cash ----

    private void cash() {
        s.get("rest/cashKing/index", r -> {
            long c = guard(r, "cashKing");
            int m = monthsAgo(r.need("date"));
            List<JsonObject> accounts = rows("cashAccounts", c, m);
            double total = total(accounts, "money");
            JsonArray capital = new JsonArray();
            for (String[] t : CASH_TYPES) {
                double money = typeSum(accounts, t[0]);
                JsonObject o = new JsonObject();
                o.addProperty("type", t[0]);
                o.addProperty("typeName", t[1]);
                o.addProperty("money", round(money));
                o.addProperty("ratio", ratio(share(money, total)));
                capital.add(o);
            }
            double in = flows(c, m, true), out = flows(c, m, false);
            JsonObject gap = new JsonObject();
            gap.add("majorPay", typed(item("主要支出", out, share(out, in + out)), "PAY"));
            gap.add("majorReceipt", typed(item("主要收入", in, share(in, in + out)), "RECEIPT"));
            JsonObject o = new JsonObject();
            o.addProperty("capitalMoney", round(total));
            o.addProperty("fundingGapMoney", round(in - out));
            o.add("fundingGap", gap);
            o.add("capital", capital);
            return o;
        });

        s.get("rest/cashKing/getDate", r -> dates(months("cashAccounts", guard(r, "cashKing"))));

        s.get("rest/cashKing/getChildOrganizationName", r -> {
            long c = guard(r, "cashKing");
            List<String> units = new ArrayList<>();
            for (JsonObject a : rows("cashAccounts", c, -1)) {
                if ((!r.has("type") || r.param("type").equals(str(a, "type"))) && !units.contains(str(a, "unit"))) units.add(str(a, "unit"));
            }
            JsonArray out = new JsonArray();
            for (String unit : units) {
                JsonObject o = new JsonObject();
                o.addProperty("name", unit);
                out.add(o);
            }
            return out;
        });

        // The accounts of one kind (and business unit) with their balances.
        s.get("rest/cashKing/getCategoryDetail", r -> {
            long c = guard(r, "cashKing");
            List<JsonObject> accounts = accounts(c, monthsAgo(r.need("date")), r.param("type"), r.param("childOrganizationName"), null);
            double total = total(accounts, "money");
            JsonArray data = new JsonArray();
            for (JsonObject a : accounts) data.add(typed(item(str(a, "name"), dbl(a, "money"), share(dbl(a, "money"), total)), str(a, "type")));
            JsonObject o = new JsonObject();
            o.addProperty("total", round(total));
            o.add("data", data);
            return o;
        });

        // One account in the month: opening, money in and out, closing, and the movements.
        s.get("rest/cashKing/getAccountDetail", r -> {
            long c = guard(r, "cashKing");
            int m = monthsAgo(r.need("date"));
            String name = r.need("name");
            double ending = total(accounts(c, m, r.param("type"), r.param("childOrganizationName"), name), "money");
            double in = 0, out = 0;
            JsonArray data = new JsonArray();
            for (JsonObject f : rows("cashFlows", c, m)) {
                if (!name.equals(str(f, "account"))) continue;
                boolean income = inflow(str(f, "line"));
                if (income) in += dbl(f, "money");
                else out += dbl(f, "money");
                JsonObject d = new JsonObject();
                d.addProperty("date", period(m) + String.format("-%02d", num(f, "day")));
                d.add("name", f.get("digest"));
                d.addProperty("money", round(income ? dbl(f, "money") : -dbl(f, "money")));
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", round(ending));
            o.addProperty("initialBalance", round(ending - in + out));
            o.addProperty("endingBalance", round(ending));
            o.addProperty("increase", round(in));
            o.addProperty("decrease", round(out));
            o.add("data", data);
            return o;
        });

        // The month's receipts (RECEIPT) or payments (PAY) by what they were for.
        s.get("rest/cashKing/getPayDetail", r -> {
            long c = guard(r, "cashKing");
            int m = monthsAgo(r.need("date"));
            boolean receipts = "RECEIPT".equals(r.param("type"));
            Map<String, Double> byDigest = new LinkedHashMap<>();
            for (JsonObject f : rows("cashFlows", c, m)) {
                if (inflow(str(f, "line")) == receipts) byDigest.merge(str(f, "digest"), dbl(f, "money"), Double::sum);
            }
            double total = flows(c, m, receipts);
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Double> e : byDigest.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("digest", e.getKey());
                d.addProperty("money", round(e.getValue()));
                d.addProperty("ratio", ratio(share(e.getValue(), total)));
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });

        s.get("rest/cashKing/getContrastDetailByType", r -> {
            long c = guard(r, "cashKing");
            return contrast(r.need("dates"), m -> some(accounts(c, m, r.param("type"), null, null)));
        });
        s.get("rest/cashKing/getContrastDetailByChildOrganization", r -> {
            long c = guard(r, "cashKing");
            return contrast(r.need("dates"), m -> some(accounts(c, m, r.param("type"), r.param("name"), null)));
        });
    }

    private List<JsonObject> accounts(long c, int m, String type, String unit, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows("cashAccounts", c, m)) {
            if (type != null && !type.isEmpty() && !type.equals(str(a, "type"))) continue;
            if (unit != null && !unit.isEmpty() && !unit.startsWith("全部") && !unit.equals(str(a, "unit"))) continue;
            if (name != null && !name.equals(str(a, "name"))) continue;
            out.add(a);
        }
        return out;
    }

    private static double typeSum(List<JsonObject> accounts, String type) {
        double sum = 0;
        for (JsonObject a : accounts) {
            if (type.equals(str(a, "type"))) sum += dbl(a, "money");
        }
        return sum;
    }

    private double flows(long c, int m, boolean in) {
        double sum = 0;
        for (JsonObject f : rows("cashFlows", c, m)) {
            if (inflow(str(f, "line")) == in) sum += dbl(f, "money");
        }
        return sum;
    }

    private static Double some(List<JsonObject> rows) {
        return rows.isEmpty() ? null : total(rows, "money");
    }

    // ---- receivables (RECEIVABLE) and payables (PAYABLE) ----

    private void debts(String path, String kind, String nameParam) {
        String right = "RECEIVABLE".equals(kind) ? "companyCreditorRight" : "companyDebt";
        s.get("rest/" + path + "/index", r -> {
            long c = guard(r, right);
            List<JsonObject> rows = counterparts(c, monthsAgo(r.need("date")), kind, null);
            rows.sort((a, b) -> Double.compare(dbl(b, "money"), dbl(a, "money")));
            double total = total(rows, "money");
            JsonArray data = new JsonArray();
            for (JsonObject d : rows) {
                JsonObject o = item(str(d, "name"), dbl(d, "money"), share(dbl(d, "money"), total));
                o.add("day", d.get("day"));
                data.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", round(total));
            o.add("data", data);
            return o;
        });

        s.get("rest/" + path + "/getDate", r -> {
            long c = guard(r, right);
            List<Integer> months = new ArrayList<>();
            for (int m : months("debts", c)) {
                if (!counterparts(c, m, kind, null).isEmpty()) months.add(m);
            }
            return dates(months);
        });

        // One counterpart: its balance in each booked month up to the period.
        s.get("rest/" + path + "/getAccountDetail", r -> {
            long c = guard(r, right);
            String name = r.need(nameParam);
            int to = monthsAgo(r.need("date"));
            JsonArray data = new JsonArray();
            double total = 0;
            for (int m : months("debts", c)) {
                if (m < to) continue;
                for (JsonObject d : counterparts(c, m, kind, name)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", period(m));
                    o.addProperty("money", round(dbl(d, "money")));
                    o.addProperty("businessDescribe", ("RECEIVABLE".equals(kind) ? "应收余额，账龄" : "应付余额，账龄") + num(d, "day") + "日");
                    o.addProperty("name", name);
                    data.add(o);
                    if (m == to) total = dbl(d, "money");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", round(total));
            o.add("data", data);
            return o;
        });

        s.get("rest/" + path + "/getContrastDetail", r -> {
            long c = guard(r, right);
            String name = r.param(nameParam);
            return contrast(r.need("dates"), m -> some(counterparts(c, m, kind, name)));
        });
    }

    private List<JsonObject> counterparts(long c, int m, String kind, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows("debts", c, m)) {
            if (kind.equals(str(d, "kind")) && (name == null || name.isEmpty() || name.equals(str(d, "name")))) out.add(d);
        }
        return out;
    }

    // ---- inventory ----

    private void stock() {
        s.get("rest/companyStock/companyStock", r -> {
            long c = guard(r, "companyStock");
            List<JsonObject> items = rows("stocks", c, monthsAgo(r.need("date")));
            double total = 0;
            for (JsonObject i : items) total += stockValue(i);
            JsonArray inventory = new JsonArray();
            for (JsonObject t : s.table("stockTypes")) {
                double money = 0;
                boolean found = false;
                for (JsonObject i : items) {
                    if (str(t, "type").equals(str(i, "type"))) {
                        money += stockValue(i);
                        found = true;
                    }
                }
                if (found) inventory.add(typed(item(str(t, "name"), money, share(money, total)), str(t, "type")));
            }
            JsonObject o = new JsonObject();
            o.add("inventory", inventory);
            return o;
        });

        // The goods of the kind whose quantity is below their warning level.
        s.get("rest/companyStock/companyStockWarning", r -> {
            long c = guard(r, "companyStock");
            JsonArray out = new JsonArray();
            for (JsonObject i : items(c, monthsAgo(r.need("date")), r.param("type"), null, null)) {
                if (dbl(i, "quantity") >= dbl(i, "warning")) continue;
                JsonObject o = typed(item(str(i, "name"), stockValue(i), 0), str(i, "type"));
                o.addProperty("waring", num(i, "warning"));
                o.addProperty("stock", num(i, "quantity"));
                o.addProperty("price", dbl(i, "price"));
                out.add(o);
            }
            return out;
        });

        s.get("rest/companyStock/getDate", r -> dates(months("stocks", guard(r, "companyStock"))));

        s.get("rest/companyStock/getChildOrganizationName", r -> {
            long c = guard(r, "companyStock");
            List<String> units = new ArrayList<>();
            for (JsonObject i : items(c, -1, r.param("type"), null, null)) {
                if (!units.contains(str(i, "unit"))) units.add(str(i, "unit"));
            }
            JsonArray out = new JsonArray();
            for (String unit : units) out.add(item(unit, null, 0));
            return out;
        });

        // The goods of one kind (and business unit) with their value.
        s.get("rest/companyStock/getCategoryDetail", r -> {
            long c = guard(r, "companyStock");
            int m = monthsAgo(r.need("date"));
            List<JsonObject> items = items(c, m, r.param("name"), r.param("childOrganizationName"), null);
            double total = 0;
            for (JsonObject i : items) total += stockValue(i);
            JsonArray data = new JsonArray();
            for (JsonObject i : items) {
                JsonObject o = typed(item(str(i, "name"), stockValue(i), share(stockValue(i), total)), str(i, "type"));
                o.addProperty("date", period(m));
                data.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", round(total));
            o.add("data", data);
            return o;
        });

        // One good in the month: opening, in, out and closing value, and its value in the booked months.
        s.get("rest/companyStock/getAccountDetail", r -> {
            long c = guard(r, "companyStock");
            int m = monthsAgo(r.need("date"));
            String name = r.need("name");
            List<JsonObject> now = items(c, m, r.param("typeName"), r.param("childOrganizationName"), name);
            double ending = 0, in = 0, out = 0;
            for (JsonObject i : now) {
                ending += stockValue(i);
                in += dbl(i, "in") * dbl(i, "price");
                out += dbl(i, "out") * dbl(i, "price");
            }
            JsonArray data = new JsonArray();
            for (int month : months("stocks", c)) {
                if (month < m) continue;
                for (JsonObject i : items(c, month, r.param("typeName"), r.param("childOrganizationName"), name)) {
                    JsonObject o = typed(item(name, stockValue(i), 0), str(i, "type"));
                    o.addProperty("date", period(month));
                    data.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", round(ending));
            o.addProperty("initialBalance", round(ending - in + out));
            o.addProperty("endingBalance", round(ending));
            o.addProperty("increase", round(in));
            o.addProperty("decrease", round(out));
            o.add("data", data);
            return o;
        });

        s.get("rest/companyStock/getContrastDetailByType", r -> {
            long c = guard(r, "companyStock");
            return contrast(r.need("dates"), m -> value(items(c, m, r.param("type"), null, null)));
        });
        s.get("rest/companyStock/getContrastDetailByName", r -> {
            long c = guard(r, "companyStock");
            return contrast(r.need("dates"), m -> value(items(c, m, r.param("type"), null, r.param("materialsName"))));
        });
    }

    /** Stock rows of the kind (code or name), business unit and good; null / "全部..." filters nothing. */
    private List<JsonObject> items(long c, int m, String type, String unit, String name) {
        String code = type;
        for (JsonObject t : s.table("stockTypes")) {
            if (str(t, "name").equals(type)) code = str(t, "type");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : rows("stocks", c, m)) {
            if (code != null && !code.isEmpty() && !code.equals(str(i, "type"))) continue;
            if (unit != null && !unit.isEmpty() && !unit.startsWith("全部") && !unit.equals(str(i, "unit"))) continue;
            if (name != null && !name.isEmpty() && !name.equals(str(i, "name"))) continue;
            out.add(i);
        }
        return out;
    }

    private static Double value(List<JsonObject> items) {
        if (items.isEmpty()) return null;
        double sum = 0;
        for (JsonObject i : items) sum += stockValue(i);
        return sum;
    }

    // ---- shared ----

    private static JsonObject typed(JsonObject item, String type) {
        item.addProperty("type", type);
        return item;
    }

    private static JsonArray dates(List<Integer> months) {
        JsonArray out = new JsonArray();
        for (int m : months) {
            JsonObject o = new JsonObject();
            o.addProperty("date", period(m));
            out.add(o);
        }
        return out;
    }

    /** The figure in each chosen period that is booked; ratio against the largest. */
    private static JsonArray contrast(String dates, IntFunction<Double> figure) {
        List<JsonObject> found = new ArrayList<>();
        double max = 0;
        for (int m : monthsOf(dates)) {
            Double money = figure.apply(m);
            if (money == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", period(m));
            o.addProperty("money", round(money));
            found.add(o);
            max = Math.max(max, Math.abs(money));
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            o.addProperty("ratio", ratio(share(Math.abs(o.get("money").getAsDouble()), max)));
            out.add(o);
        }
        return out;
    }
}
