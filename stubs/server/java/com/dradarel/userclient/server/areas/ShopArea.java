package com.dradarel.userclient.server.areas;

import com.dradarel.userclient.server.Area;
import com.dradarel.userclient.server.Fail;
import com.dradarel.userclient.server.Reply;
import com.dradarel.userclient.server.Request;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Shop and service orders: goods categories and detail, region / spec / price, pre-order and signing,
 * installments (online pay is only prepared, never paid here; an offline transfer is registered for review), the
 * order lists and detail, agreement and documents, evaluation, invoices and invoice titles, the legacy order pay
 * (one-net-pay signing) and the legacy mall list. An order moves PRE -> UNPAID (signed) -> ... ; only a confirmed
 * payment could make it PAID, and nothing here confirms one. Data: server-data/shop.json.
 */
public class ShopArea extends Area {
    private static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    private Server s;

    @Override
    public void register(Server s) {
        this.s = s;
        goods();
        signing();
        payment();
        orders();
        documents();
        invoices();
        legacy();
    }

    // ---- goods: categories, detail, region, spec, price ----

    private void goods() {
        s.post("rest/v3.5/goods/categoryList", r -> s.table("goodsCategories"));

        // The goods of one category, grouped by sub-category in data order.
        s.post("rest/v3.5/goods/categoryGoodsList", r -> {
            String category = r.need("categoryId").trim();
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject g : s.where("goods", "categoryId", category)) {
                groups.computeIfAbsent(str(g, "_sub"), k -> new JsonArray()).add(goodsBrief(g));
            }
            JsonArray out = new JsonArray();
            int i = 1;
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", Long.parseLong(category) * 100 + i++);
                o.addProperty("name", e.getKey());
                o.add("goodsList", e.getValue());
                out.add(o);
            }
            return out;
        });

        s.post("rest/v3.5/goods/goodsDetail", r -> goodsOf(r.need("goodsId")));

        // Recommended goods, ten a page from page 0.
        s.post("rest/v3.5/goods/recommendList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.table("goods")) {
                if (flag(g, "_recommend")) out.add(goodsBrief(g));
            }
            int page = Math.max(0, r.intParam("page", 0));
            return out.subList(Math.min(out.size(), page * 10), Math.min(out.size(), page * 10 + 10));
        });

        s.post("rest/v3.5/goods/recommendListByOrder", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids(r.need("goodsIds"))) {
                JsonObject g = s.find("goods", id);
                if (g != null) out.add(goodsBrief(g));
            }
            return out;
        });

        s.post("rest/v3.5/goods/goodsRegionList", r -> regionTree(goodsOf(r.need("goodsId"))));

        s.post("rest/v3.5/goods/goodsProductList", r -> {
            JsonObject g = goodsOf(r.need("goodsId"));
            regionOf(g, r.param("regionId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.where("goodsProducts", "goodsId", s.idOf(g))) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", s.idOf(p));
                o.add("name", p.get("name"));
                o.add("children", JsonNull.INSTANCE);
                out.add(o);
            }
            return out;
        });

        // The unit price: the chosen specs' prices added up, or the goods' price in that district.
        s.post("rest/v3.5/goods/getGoodsPrice", r -> {
            JsonObject g = goodsOf(r.need("goodsId"));
            return unitPrice(g, regionOf(g, r.param("regionId")), r.param("productIds")).toPlainString();
        });

        s.post("rest/v3.5/goods/contractList", r -> {
            JsonObject g = goodsOf(r.need("goodsId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : g.getAsJsonArray("_contractIds")) {
                JsonObject c = s.find("contracts", id.getAsString());
                JsonObject o = new JsonObject();
                o.add("objectId", c.get("objectId"));
                o.add("contractName", c.get("contractName"));
                out.add(o);
            }
            return out;
        });

        // The user's authenticated companies (status SUCCESS / AUDITING / ...; none: all).
        s.get("rest/consumer/auth/myAuthList", r -> {
            String id = s.idOf(r.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("companyAuths", "consumerId", id)) {
                if (!r.has("status") || r.param("status").equals(str(a, "auditStatus"))) out.add(a);
            }
            return out;
        });

        s.get("rest/consumer/auth/getAllRegions", r -> s.table("authRegions"));
        s.get("rest/consumer/auth/getCompanyCategory", r -> s.table("companyCategories"));
    }

    // ---- pre-order and signing ----

    private void signing() {
        // The app sends the goods it chose (GoodsDetailNewEntity); the price is worked out here again and must agree.
        s.post("rest/v3.5/goods/preOrder", r -> {
            JsonObject user = r.user();
            JsonObject body = r.json().getAsJsonObject();
            JsonObject g = goodsOf(str(body, "goodsId") != null ? str(body, "goodsId") : str(body, "objectId"));
            if (num(g, "pricingMethod") == 2) throw new Fail(400, "该服务暂不支持线上购买");
            JsonObject region = regionOf(g, str(body, "regionId"));
            int quantity = Integer.parseInt(str(body, "quantity"));
            if (quantity < 1 || quantity > num(g, "upperLimit")) throw new Fail(400, "购买数量超出限制");
            String productIds = str(body, "productIds");
            if (!s.where("goodsProducts", "goodsId", s.idOf(g)).isEmpty() && ids(productIds).isEmpty()) {
                throw new Fail(400, "请选择产品规格");
            }
            Integer contractId = body.has("contractId") && !body.get("contractId").isJsonNull() ? body.get("contractId").getAsInt() : null;
            JsonObject contract = null;
            for (JsonElement id : g.getAsJsonArray("_contractIds")) {
                if (contractId != null && id.getAsInt() == contractId) contract = s.find("contracts", contractId);
            }
            if (contract == null) throw new Fail(400, "请选择签约主体");
            BigDecimal amount = unitPrice(g, region, productIds).multiply(BigDecimal.valueOf(quantity));
            BigDecimal other = dec(str(g, "totalOtherCost")).multiply(BigDecimal.valueOf(quantity)).add(dec(str(g, "onceTotalOtherCost")));
            BigDecimal total = amount.add(other);
            if (str(body, "orderAmount") == null || dec(str(body, "orderAmount")).compareTo(total) != 0) {
                throw new Fail(400, "订单金额有误，请重新选择");
            }
            JsonObject buyer = buyer(user, body.has("company") && body.get("company").isJsonObject() ? body.getAsJsonObject("company") : new JsonObject());

            JsonObject o = new JsonObject();
            o.addProperty("orderId", orderSn());
            o.add("consumerId", user.get("objectId"));
            o.add("consumerName", user.get("nickName"));
            o.add("consumerMobile", user.get("mobile"));
            for (Map.Entry<String, JsonElement> e : buyer.entrySet()) o.add(e.getKey(), e.getValue());
            o.add("goodsId", g.get("objectId"));
            o.add("goodsName", g.get("name"));
            o.add("serviceName", g.get("name"));
            String products = productNames(productIds);
            o.addProperty("productName", products.isEmpty() ? str(g, "name") : products);
            o.addProperty("specName", products.isEmpty() ? "标准版" : products);
            o.add("productCoverUrl", g.get("coverImg"));
            o.addProperty("quantity", quantity);
            o.addProperty("quantityUnit", quantity + str(g, "units"));
            o.addProperty("region", str(region, "provinceName") + str(region, "cityName") + str(region, "regionName"));
            o.addProperty("contractId", contractId);
            o.add("contract", contract.get("contractName"));
            o.addProperty("total", money(total));
            o.addProperty("orderStatus", "PRE");
            o.addProperty("createdDate", System.currentTimeMillis());
            o.add("billingType", g.get("billingType"));
            o.addProperty("salerId", "");
            o.addProperty("recommendGoodsIdList", "");
            o.addProperty("startDate", 0);
            o.addProperty("endDate", 0);
            o.addProperty("exceptStartDate", "");
            o.addProperty("grade", 0);
            o.addProperty("feedBackTel", "4008001000");
            o.addProperty("paymentMethod", "ONLINE");
            o.addProperty("_agreement", true);
            JsonArray costs = new JsonArray();
            costs.add(cost("服务费", amount));
            if (other.signum() > 0) costs.add(cost("代收代支费", other));
            o.add("_costs", costs);
            s.insert("serviceOrders", o);
            return signDetail(o, r);
        });

        s.post("rest/signOrder/getSignDetail", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            if (!"PRE".equals(str(o, "orderStatus"))) throw new Fail(400, "该订单已签约");
            return signDetail(o, r);
        });

        // Signing makes the order payable: its installments are cut from the goods' stage ratios.
        s.post("rest/signOrder/confirmOrderByJson2", r -> {
            JsonObject user = r.user();
            JsonObject body = r.json().getAsJsonObject();
            JsonObject o = orderOf(user, str(body, "orderId"));
            if (!"PRE".equals(str(o, "orderStatus"))) throw new Fail(400, "该订单已签约");
            for (String f : new String[]{"remark", "isPaperContract", "makeInvoice", "needInvoice", "advice", "recommendId"}) {
                if (body.has(f)) o.add(f, body.get(f));
            }
            o.addProperty("orderStatus", "UNPAID");
            o.addProperty("signDate", System.currentTimeMillis());
            trail(o, "UNPAID", "订单已签约，待支付", true);
            BigDecimal total = dec(str(o, "total")), left = total;
            JsonArray stages = goodsOf(str(o, "goodsId")).getAsJsonArray("_stages");
            for (int i = 0; i < stages.size(); i++) {
                JsonObject st = stages.get(i).getAsJsonObject();
                BigDecimal price = i == stages.size() - 1 ? left
                        : total.multiply(st.get("ratio").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
                left = left.subtract(price);
                JsonObject t = new JsonObject();
                t.add("orderId", o.get("objectId"));
                t.add("name", st.get("name"));
                t.addProperty("price", money(price));
                t.addProperty("discountPrice", 0);
                t.addProperty("payStatus", 1);
                t.addProperty("hasBasicOrde", i == 0);
                s.insert("tollTerms", t);
            }
            JsonObject out = new JsonObject();
            out.add("orderId", o.get("objectId"));
            out.add("orderSn", o.get("orderId"));
            return Reply.ok(out, "签约成功");
        });

        s.post("rest/signOrder/indexList", r -> {
            JsonObject user = r.user();
            List<JsonObject> pre = preOrders(user);
            JsonObject o = new JsonObject();
            o.add("list", arr(pre.subList(0, Math.min(pre.size(), 3))));
            o.add("consumerName", user.get("nickName"));
            o.addProperty("customerName", pre.isEmpty() ? null : str(pre.get(0), "customerName"));
            o.addProperty("surplusCount", pre.size());
            return o;
        });

        s.post("rest/signOrder/signList", r -> {
            List<JsonObject> pre = preOrders(r.user());
            int page = Math.max(0, r.intParam("page", 0));
            return pre.subList(Math.min(pre.size(), page * 15), Math.min(pre.size(), page * 15 + 15));
        });
    }

    // ---- installments: online pay (prepared only), offline transfer (registered for review) ----

    private void payment() {
        s.get("rest/signOrder/getTollTermList", r -> terms(orderOf(r.user(), r.need("orderId"))));

        // Hands out what the pay SDK would need; the order and its installments stay unpaid until a payment is
        // confirmed, which never happens here.
        s.post("rest/signOrder/payPreByOnline", r -> {
            JsonObject user = r.user();
            JsonObject o = orderBySn(user, r.need("orderSn"));
            if (!"UNPAID".equals(str(o, "orderStatus"))) throw new Fail(400, "当前订单状态不可支付");
            List<JsonObject> chosen = payableTerms(o, r.need("tollTermIds"), false);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject t : chosen) sum = sum.add(dec(str(t, "price")));
            if (!r.has("orderAmount") || dec(r.param("orderAmount")).compareTo(sum) != 0) throw new Fail(400, "支付金额有误");
            String type = r.need("payType");
            if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "不支持的支付方式");
            JsonObject a = payAttempt(o, chosen, type.equals("2") ? "ALIPAY" : "WECHAT", sum);
            String tradeNo = str(o, "orderId") + "-" + s.idOf(a);
            if (type.equals("2")) {
                return "app_id=2016000000000001&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\""
                        + money(sum) + "\",\"subject\":\"" + str(o, "goodsName") + "\"}&method=alipay.trade.app.pay";
            }
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000001");
            wx.addProperty("partnerid", "1900000001");
            wx.addProperty("prepayid", "wx" + tradeNo.replaceAll("\\D", ""));
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            return wx.toString();
        });

        s.get("rest/order/bankInfo", r -> {
            JsonObject user = r.user();
            JsonObject contract = s.find("contracts", r.has("orderId")
                    ? str(orderOf(user, r.param("orderId")), "contractId") : r.need("contractId"));
            if (contract == null) throw new Fail(404, "暂无收款账户");
            JsonObject o = new JsonObject();
            o.add("accountName", contract.get("accountName"));
            o.add("bank", contract.get("bank"));
            o.add("account", contract.get("account"));
            return o;
        });

        s.get("files/oss/{key}", r -> s.storedFile("ossFiles", r.path("key")));

        s.post("rest/attachment/upload/uploadToOss", r -> {
            JsonObject user = r.user();
            List<String> names = r.fileNames();
            if (names.isEmpty()) throw new Fail(400, "请选择文件");
            JsonArray out = new JsonArray();
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                int dot = name.lastIndexOf('.');
                String key = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT));
                JsonObject row = new JsonObject();
                row.addProperty("key", key);
                row.addProperty("path", "http://" + r.header("Host") + "/files/oss/" + key);
                row.addProperty("_name", name);
                row.addProperty("_bytes", Base64.getEncoder().encodeToString(r.fileBytes().get(i)));
                row.add("_consumerId", user.get("objectId"));
                s.insert("ossFiles", row);
                JsonObject e = new JsonObject();
                e.add("key", row.get("key"));
                e.add("path", row.get("path"));
                out.add(e);
            }
            return out;
        });

        // An offline transfer: recorded for review (installments "已申请"), the order stays unpaid. "id" resubmits
        // a rejected record.
        s.post("rest/signOrder/payLineDown", r -> {
            JsonObject user = r.user();
            JsonObject o = orderOf(user, r.need("orderId"));
            if (!"UNPAID".equals(str(o, "orderStatus"))) throw new Fail(400, "当前订单状态不可支付");
            List<JsonObject> chosen = payableTerms(o, r.has("tollTermIds") ? r.param("tollTermIds") : r.need("stageOrderId"), true);
            String[] fields = {"consumerName", "请填写转款人", "bankName", "请填写转款银行", "bankNumber", "请填写转款银行账号",
                    "money", "请填写转款金额", "attachmentPath", "请上传支付凭证"};
            for (int i = 0; i < fields.length; i += 2) {
                if (!r.has(fields[i]) || r.param(fields[i]).trim().isEmpty()) throw new Fail(400, fields[i + 1]);
            }
            if (dec(r.param("money")).signum() <= 0) throw new Fail(400, "转款金额有误");
            JsonObject rec = r.has("id") ? s.find("transferRecords", r.param("id")) : new JsonObject();
            if (rec == null || (r.has("id") && !s.idOf(o).equals(str(rec, "orderId")))) throw new Fail(404, "转款记录不存在");
            rec.add("orderId", o.get("objectId"));
            JsonArray termIds = new JsonArray();
            for (JsonObject t : chosen) termIds.add(t.get("id"));
            rec.add("tollTermIds", termIds);
            rec.addProperty("name", r.param("consumerName").trim());
            rec.addProperty("bankNumber", r.param("bankName").trim());
            rec.addProperty("changeNumber", r.param("bankNumber").trim());
            rec.addProperty("money", dec(r.param("money")).doubleValue());
            rec.addProperty("remark", r.param("remark"));
            JsonArray urls = new JsonArray();
            for (String u : r.param("attachmentPath").split(",")) {
                if (!u.trim().isEmpty()) urls.add(u.trim());
            }
            rec.add("urls", urls);
            rec.addProperty("changeRecordState", "待审核");
            rec.addProperty("time", System.currentTimeMillis());
            if (!r.has("id")) s.insert("transferRecords", rec);
            for (JsonObject t : chosen) t.addProperty("payStatus", 5);
            trail(o, "UNPAID", "线下转款已提交，待财务审核", false);
            return "提交成功，请等待财务审核";
        });

        // A transfer record by its id, or the latest one of the installment with that id.
        s.get("rest/change/detail", r -> {
            JsonObject user = r.user();
            JsonObject rec = transferOf(user, r.need("recordId"));
            if (rec == null) throw new Fail(404, "暂无转款记录");
            return rec;
        });

        // The rejected transfer of an installment, to be corrected and sent again.
        s.get("rest/signOrder/getFinanceInfo", r -> {
            JsonObject rec = transferOf(r.user(), r.need("orderId"));
            if (rec == null) throw new Fail(404, "暂无转款记录");
            JsonObject o = new JsonObject();
            o.add("id", rec.get("objectId"));
            o.add("transferName", rec.get("name"));
            o.add("bank", rec.get("bankNumber"));
            o.add("account", rec.get("changeNumber"));
            o.add("remark", rec.get("remark"));
            o.add("imgs", rec.get("urls"));
            return o;
        });
    }

    // ---- order list, detail, cancel, confirm, evaluate, trails ----

    private void orders() {
        s.get("rest/order/list", r -> {
            JsonObject user = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.where("serviceOrders", "consumerId", s.idOf(user))) {
                if (r.has("companyId") && !r.param("companyId").equals(str(o, "companyId"))) continue;
                if (r.has("orderStatus") && !r.param("orderStatus").equals(str(o, "orderStatus"))) continue;
                out.add(listRow(o));
            }
            out.sort((a, b) -> Long.compare(num(b, "createdDate"), num(a, "createdDate")));
            return s.page(out, r);
        });

        s.get("rest/order/detailNew", r -> {
            JsonObject user = r.user();
            JsonObject o = r.has("id") ? orderOf(user, r.param("id")) : orderBySn(user, r.need("orderSn"));
            return detailNew(o, r);
        });

        s.get("rest/order/detail", r -> legacyDetail(orderOf(r.user(), r.need("id"))));

        s.get("rest/order/cancel", r -> {
            JsonObject o = orderOf(r.user(), r.need("id"));
            String st = str(o, "orderStatus");
            if (!"UNPAID".equals(st) && !"PRE".equals(st)) throw new Fail(400, "当前订单状态不可取消");
            for (JsonObject t : terms(o)) {
                if (num(t, "payStatus") == 5) throw new Fail(400, "已有转款在审核中，暂不能取消");
            }
            o.addProperty("orderStatus", "CANCEL");
            o.addProperty("cancelDate", System.currentTimeMillis());
            trail(o, "CANCEL", "订单已取消", true);
            for (JsonObject t : terms(o)) {
                if (num(t, "payStatus") != 2) t.addProperty("payStatus", 3);
            }
            return "取消成功";
        });

        // The customer confirms the service is done; the order then waits for an evaluation.
        s.get("rest/order/ensure", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            if (!"IN_SERVER".equals(str(o, "orderStatus")) || !"PROCESS".equals(str(o, "consumerEnsure"))) {
                throw new Fail(400, "当前订单无需确认");
            }
            o.addProperty("consumerEnsure", "FINISH");
            o.addProperty("ensureDate", System.currentTimeMillis());
            o.addProperty("orderStatus", "UN_COMMENT");
            trail(o, "UN_COMMENT", "您已确认服务完成，欢迎评价", true);
            return "确认成功";
        });

        // orderId: the order's id or its number.
        s.get("rest/orderService/save", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            if (num(o, "grade") > 0) throw new Fail(400, "该订单已评价");
            if (!"UN_COMMENT".equals(str(o, "orderStatus"))) throw new Fail(400, "服务完成后才能评价");
            int grade = r.intParam("grade", 0);
            if (grade < 1 || grade > 5) throw new Fail(400, "请评价星级");
            String content = r.param("content") == null ? "" : r.param("content").trim();
            if (content.isEmpty()) throw new Fail(400, "请填写评价内容");
            o.addProperty("grade", grade);
            o.addProperty("evaluationontent", content);
            o.addProperty("evaluate", true);
            o.addProperty("orderStatus", "FINISH");
            o.addProperty("finishDate", System.currentTimeMillis());
            trail(o, "FINISH", "订单已完成", true);
            return "评价成功";
        });

        s.get("rest/order/orderTrails", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            List<JsonObject> out = new ArrayList<>(s.where("orderTrails", "orderId", s.idOf(o)));
            out.sort((a, b) -> Long.compare(num(b, "date"), num(a, "date")));
            int size = r.intParam("size", 15), page = Math.max(0, r.intParam("page", 0));
            return out.subList(Math.min(out.size(), page * size), Math.min(out.size(), page * size + size));
        });

        // The default company, or the one asked for, of the user's authenticated companies.
        s.get("rest/v3.5/service/getDefaultCompany", r -> {
            String id = s.idOf(r.user());
            JsonObject found = null;
            for (JsonObject a : s.where("companyAuths", "consumerId", id)) {
                if (!"SUCCESS".equals(str(a, "auditStatus"))) continue;
                if (r.has("companyId") ? r.param("companyId").equals(str(a, "companyId"))
                        : found == null || flag(a, "defaultSetting")) {
                    found = a;
                }
            }
            if (found == null && r.has("companyId")) throw new Fail(404, "公司不存在");
            return found;
        });

        s.post("rest/v3.5/service/getBusinessManagerInfo", r -> {
            JsonObject saler = s.find("salers", r.need("salerId"));
            if (saler == null) throw new Fail(404, "商务经理不存在");
            return saler;
        });

        s.post("rest/service/message/confirmServiceItem", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            String item = r.need("messageId");
            JsonElement managers = o.get("serverManagerList");
            if (managers != null && managers.isJsonArray()) {
                for (JsonElement m : managers.getAsJsonArray()) {
                    for (JsonElement i : m.getAsJsonObject().getAsJsonArray("serviceItemList")) {
                        JsonObject it = i.getAsJsonObject();
                        if (!item.equals(str(it, "serviceId"))) continue;
                        if (!flag(it, "needConfirm")) throw new Fail(400, "该事项无需确认");
                        if (flag(it, "hasConfirm")) throw new Fail(400, "该事项已确认");
                        it.addProperty("hasConfirm", true);
                        return "确认成功";
                    }
                }
            }
            throw new Fail(404, "服务事项不存在");
        });
    }

    // ---- agreement, documents, e-mail ----

    private void documents() {
        // The agreement file of a signed order (a short text here), downloaded by the agreement screen.
        s.get("files/agreement/{name}", r -> {
            String sn = r.path("name").replaceAll("\\.pdf$", "");
            List<JsonObject> found = s.where("serviceOrders", "orderId", sn);
            if (found.isEmpty() || !flag(found.get(0), "_agreement")) throw new Fail(404, "文件不存在");
            JsonObject o = found.get(0);
            return Reply.raw("application/pdf", "%PDF-1.4\n服务协议 " + sn + "\n甲方：" + str(o, "customer")
                    + "\n乙方：" + str(o, "contract") + "\n服务内容：" + str(o, "goodsName") + "\n合同金额：" + str(o, "total") + "\n%%EOF\n");
        });

        // Order documents; the user must have an e-mail (1011 asks the app to bind one).
        s.post("rest/service/message/sendEmail", r -> mail(r, r.need("documentName"), r.need("documentPath")));

        // An invoice (type 1, with its number) or the agreement file.
        s.post("rest/signOrder/sendEmail", r -> mail(r, r.has("invoiceSn") ? "发票" + r.param("invoiceSn") : "服务协议", r.need("filePath")));
    }

    // ---- invoices of an order, invoice titles ----

    private void invoices() {
        s.post("rest/signOrder/invoiceDetail", r -> {
            JsonObject o = orderOf(r.user(), r.need("orderId"));
            JsonObject out = new JsonObject();
            out.add("customerName", o.get("customer"));
            out.add("businessLicense", o.get("license"));
            out.add("invoiceList", arr(s.where("orderInvoices", "orderId", s.idOf(o))));
            return out;
        });

        s.get("rest/invoice/my", r -> {
            List<JsonObject> mine = s.where("invoiceTitles", "consumerId", s.idOf(r.user()));
            int size = Math.max(1, r.intParam("size", 15)), page = Math.max(0, r.intParam("page", 0));
            return mine.subList(Math.min(mine.size(), page * size), Math.min(mine.size(), page * size + size));
        });

        s.get("rest/invoice/delete", r -> {
            JsonObject t = s.find("invoiceTitles", r.need("id"));
            if (t == null || !s.idOf(r.user()).equals(str(t, "consumerId"))) throw new Fail(404, "发票信息不存在");
            s.delete("invoiceTitles", r.param("id"));
            return "删除成功";
        });

        s.post("rest/invoice/save", r -> {
            JsonObject user = r.user();
            JsonObject t = r.has("objectId") ? s.find("invoiceTitles", r.param("objectId")) : new JsonObject();
            if (t == null || (r.has("objectId") && !s.idOf(user).equals(str(t, "consumerId")))) throw new Fail(404, "发票信息不存在");
            if (!r.has("company")) throw new Fail(400, "请填写发票抬头");
            t.add("consumerId", user.get("objectId"));
            for (String f : new String[]{"company", "identityNum", "bankName", "bankAccount", "address", "type", "mobile", "email"}) {
                if (r.params().containsKey(f)) t.addProperty(f, r.param(f));
            }
            if (!r.has("objectId")) s.insert("invoiceTitles", t);
            return "保存成功";
        });

        // Applying for the invoice of an order: with a saved title (order/addInvoice) or typed in (addOrderInvoice).
        s.post("rest/order/addInvoice", r -> {
            JsonObject user = r.user();
            JsonObject o = orderBySn(user, r.need("orderSn"));
            JsonObject t = s.find("invoiceTitles", r.need("invoiceId"));
            if (t == null || !s.idOf(user).equals(str(t, "consumerId"))) throw new Fail(404, "发票信息不存在");
            return invoiceApply(o, str(t, "company"), "SPECIAL".equals(str(t, "type")) ? "VALUE_ADD_TAX" : "COMMON", str(t, "email"));
        });

        s.post("rest/order/addOrderInvoice", r -> {
            JsonObject o = orderBySn(r.user(), r.need("orderSn"));
            if (!r.has("company")) throw new Fail(400, "请填写发票抬头");
            if (!r.has("email")) throw new Fail(400, "请输入接收邮箱");
            return invoiceApply(o, r.param("company"), r.has("type") ? r.param("type") : "COMMON", r.param("email"));
        });

        s.get("rest/order/orderInvoice", r -> {
            JsonObject o = orderBySn(r.user(), r.need("orderSn"));
            List<JsonObject> found = s.where("invoiceApplications", "orderId", s.idOf(o));
            if (found.isEmpty()) throw new Fail(404, "暂无开票申请");
            return found.get(found.size() - 1);
        });
    }

    // ---- old order pay (one-net-pay signing, pay strings), old mall list ----

    private void legacy() {
        // Signs a one-net-pay form for the whole order (orderId: its number or id) or one installment (stageId).
        s.post("rest/netPay/sign", r -> {
            JsonObject user = r.user();
            JsonObject o;
            List<JsonObject> chosen;
            if (r.has("stageId")) {
                JsonObject t = s.find("tollTerms", r.param("stageId"));
                if (t == null) throw new Fail(404, "款项不存在");
                o = orderOf(user, str(t, "orderId"));
                chosen = payableTerms(o, s.idOf(t), false);
            } else {
                o = orderOf(user, r.need("orderId"));
                chosen = new ArrayList<>();
                for (JsonObject t : terms(o)) {
                    if (num(t, "payStatus") == 1) chosen.add(t);
                }
                if (chosen.isEmpty()) throw new Fail(400, "该订单无待支付款项");
            }
            if (!"UNPAID".equals(str(o, "orderStatus"))) throw new Fail(400, "当前订单状态不可支付");
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject t : chosen) sum = sum.add(dec(str(t, "price")));
            JsonObject a = payAttempt(o, chosen, "ONEPAY", sum);
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA), time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            day.setTimeZone(ZONE);
            time.setTimeZone(ZONE);
            JsonObject data = new JsonObject();
            data.addProperty("dateTime", time.format(System.currentTimeMillis()));
            data.addProperty("branchNo", "0021");
            data.addProperty("merchantNo", "000123");
            data.addProperty("date", day.format(System.currentTimeMillis()));
            data.addProperty("orderNo", str(o, "orderId").replaceAll("\\D", "") + s.idOf(a));
            data.addProperty("amount", money(sum));
            data.addProperty("payNoticeUrl", "http://" + r.header("Host") + "/rest/netPay/notice");
            JsonObject req = new JsonObject();
            req.addProperty("version", "1.0");
            req.addProperty("charset", "UTF-8");
            req.addProperty("signType", "SHA-256");
            req.add("reqData", data);
            req.addProperty("sign", sha256(data.toString() + "&merchantKey"));
            JsonObject out = new JsonObject();
            out.add("id", o.get("objectId"));
            out.add("orderId", o.get("orderId"));
            out.add("requestData", req);
            out.addProperty("awaken", true);
            return out;
        });

        // Pay strings of the old order screens (whole order: orderId = its id; installment: id).
        for (String p : new String[]{"rest/order/payAliay", "rest/order/payWeChat", "rest/stageOrder/payAlipay", "rest/stageOrder/payWeChat"}) {
            s.get(p, r -> {
                JsonObject user = r.user();
                boolean stage = p.contains("stageOrder");
                JsonObject t = stage ? s.find("tollTerms", r.need("id")) : null;
                if (stage && t == null) throw new Fail(404, "款项不存在");
                JsonObject o = orderOf(user, stage ? str(t, "orderId") : r.need("orderId"));
                if (!"UNPAID".equals(str(o, "orderStatus"))) throw new Fail(400, "当前订单状态不可支付");
                List<JsonObject> chosen = new ArrayList<>();
                if (stage) {
                    chosen = payableTerms(o, s.idOf(t), false);
                } else {
                    for (JsonObject x : terms(o)) {
                        if (num(x, "payStatus") == 1) chosen.add(x);
                    }
                }
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject x : chosen) sum = sum.add(dec(str(x, "price")));
                JsonObject a = payAttempt(o, chosen, p.toLowerCase(Locale.ROOT).contains("ali") ? "ALIPAY" : "WECHAT", sum);
                JsonObject out = new JsonObject();
                out.add("orderId", o.get("objectId"));
                out.addProperty("orderNumber", Long.parseLong(str(o, "orderId").replaceAll("\\D", "")));
                out.addProperty("parameter", "out_trade_no=" + str(o, "orderId") + "-" + s.idOf(a) + "&total_amount=" + money(sum));
                out.addProperty("sign", sha256(str(o, "orderId") + s.idOf(a)));
                out.addProperty("awaken", true);
                return out;
            });
        }

        s.get("rest/order/bindCompany", r -> {
            JsonObject user = r.user();
            JsonObject o = orderOf(user, r.need("orderId"));
            JsonObject a = s.find("companyAuths", r.need("authId"));
            if (a == null || !s.idOf(user).equals(str(a, "consumerId")) || !"SUCCESS".equals(str(a, "auditStatus"))) {
                throw new Fail(400, "请选择已认证的公司");
            }
            if (!"PAID".equals(str(o, "orderStatus"))) throw new Fail(400, "当前订单不可绑定公司");
            o.add("companyId", a.get("companyId"));
            o.add("companyName", a.get("company"));
            o.add("customer", a.get("company"));
            o.add("license", a.get("license"));
            o.addProperty("exceptStartDate", r.need("expectDate"));
            o.addProperty("orderStatus", "UN_SERVER");
            return "绑定成功";
        });

        s.get("rest/service/product/goodsType/list", r -> s.table("goodsCategories"));

        // The old mall list, filtered by category, boss report, headlines, billing type and a search key, best
        // sellers first when asked (order=buyNum).
        s.get("rest/service/product/getGoods", r -> {
            long type = r.longParam("goodsType", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.table("goods")) {
                if (type > 0 && type != num(g, "categoryId")) continue;
                if ("true".equals(r.param("hasBossReport")) && !flag(g, "hasBossReport")) continue;
                if ("true".equals(r.param("hasMyHeadlines")) && !flag(g, "hasMyHeadlines")) continue;
                if (r.has("billingType") && !r.param("billingType").equals(str(g, "billingType"))) continue;
                if (r.has("key") && !str(g, "name").contains(r.param("key").trim())) continue;
                JsonObject o = goodsBrief(g);
                JsonObject c = s.find("goodsCategories", str(g, "categoryId"));
                o.add("goodsType", c.get("name"));
                o.add("goodsTypeId", g.get("categoryId"));
                o.add("billingType", g.get("billingType"));
                o.add("buyNum", g.get("buyNum"));
                o.add("hasBossReport", g.get("hasBossReport"));
                o.addProperty("recommendReason", str(g, "outline"));
                out.add(o);
            }
            if ("buyNum".equals(r.param("order"))) out.sort((a, b) -> Long.compare(num(b, "buyNum"), num(a, "buyNum")));
            return s.page(out, r);
        });

        // ---- the old goods detail and buy screen ----

        s.get("rest/service/product/getGoods/{goodsId}", r -> {
            JsonObject g = goodsOf(r.path("goodsId"));
            JsonObject o = goodsBrief(g);
            for (String f : new String[]{"description", "imgList", "billingType", "hasBossReport", "servicePrincipalType"}) o.add(f, g.get(f));
            o.addProperty("priceName", "基础服务费");
            o.addProperty("oncePay", "TIMES".equals(str(g, "billingType")));
            o.add("contract", s.find("contracts", g.getAsJsonArray("_contractIds").get(0).getAsString()).get("contractName"));
            o.add("linkedGoodsResponse", new JsonArray());
            return o;
        });

        s.get("rest/service/product/goodsRegions", r -> regionTree(goodsOf(r.need("goodsId"))));

        s.get("rest/service/product/getContracts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : goodsOf(r.need("goodsId")).getAsJsonArray("_contractIds")) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", id.getAsLong());
                o.add("name", s.find("contracts", id.getAsString()).get("contractName"));
                out.add(o);
            }
            return out;
        });

        // The products (specs) of a goods; one without specs sells its standard product.
        s.get("rest/service/product/getProducts", r -> {
            JsonObject g = goodsOf(r.need("goodsId"));
            JsonObject region = r.has("regionId") ? regionOf(g, r.param("regionId")) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(g)) out.add(productRow(g, p, region));
            int size = Math.max(1, r.intParam("size", 15)), page = Math.max(0, r.intParam("page", 0));
            return out.subList(Math.min(out.size(), page * size), Math.min(out.size(), page * size + size));
        });

        // The user's unused coupons that this goods may use (no goods listed: any goods).
        s.get("rest/coupon/findAllByGoods", r -> {
            String goodsId = s.idOf(goodsOf(r.need("goodsId")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("coupons", "consumerId", s.idOf(r.user()))) {
                if (flag(c, "used") || num(c, "expiryDate") < System.currentTimeMillis()) continue;
                if (str(c, "ids") == null || str(c, "ids").isEmpty() || ids(str(c, "ids")).contains(goodsId)) out.add(c);
            }
            return out;
        });

        // What renewing an order buys again: its company, goods, product and contract.
        s.get("rest/order/renewOrderInfo", r -> {
            JsonObject o = orderBySn(r.user(), r.need("orderSn"));
            JsonObject g = goodsOf(str(o, "goodsId"));
            JsonObject info = new JsonObject();
            info.add("companyId", o.get("companyId"));
            info.add("name", o.get("customer"));
            info.add("license", o.get("license"));
            info.add("mobile", o.get("consumerMobile"));
            info.add("region", o.get("region"));
            JsonObject goods = new JsonObject();
            for (String f : new String[]{"name", "coverImg", "billingType"}) goods.add(f, g.get(f));
            info.add("goodsResponse", goods);
            JsonObject p = null;
            for (JsonObject x : products(g)) {
                if (x.get("name").getAsString().equals(str(o, "specName")) || p == null) p = x;
            }
            info.add("productResponse", productRow(g, p, null));
            JsonObject contract = new JsonObject();
            contract.add("objectId", o.get("contractId"));
            contract.add("name", o.get("contract"));
            info.add("contractResponse", contract);
            return info;
        });

        // The old buy screen orders one product and pays it at once; the order is created unpaid.
        for (String p : new String[]{"rest/order/addAlipayOrder", "rest/order/addWeChatOrder", "rest/order/addLineDownOrder", "rest/order/addUnionpayOrder"}) {
            String method = p.endsWith("addAlipayOrder") ? "ALIPAY" : p.endsWith("addWeChatOrder") ? "WECHAT"
                    : p.endsWith("addLineDownOrder") ? "LINE_DOWN" : "ONEPAY";
            s.post(p, r -> oldBuy(r, method));
        }

        s.get("rest/service/isHasServiceManager", r -> !stewardOrders(r.user()).isEmpty());

        // The service manager of the user's order in service.
        s.get("rest/service/loadStewardInfo", r -> {
            JsonObject user = r.user();
            List<JsonObject> in = stewardOrders(user);
            if (in.isEmpty()) throw new Fail(404, "暂无服务管家");
            JsonObject o = in.get(0);
            JsonObject m = o.getAsJsonArray("serverManagerList").get(0).getAsJsonObject();
            JsonObject st = new JsonObject();
            st.add("objectId", o.get("objectId"));
            st.add("consumerName", user.get("nickName"));
            st.add("companyName", o.get("companyName"));
            st.add("productName", o.get("goodsName"));
            st.add("serviceTime", o.get("quantityUnit"));
            st.add("stewardName", m.get("serverManagerName"));
            st.add("stewardPost", m.get("serverManagerType"));
            st.add("stewardCompanyName", o.get("contract"));
            st.add("stewardPhone", o.get("feedBackTel"));
            return st;
        });
    }

    // ---- helpers ----

    /** The specs of a goods, or its standard product (id goodsId * 100 + 1) when it has none. */
    private List<JsonObject> products(JsonObject g) {
        List<JsonObject> out = new ArrayList<>(s.where("goodsProducts", "goodsId", s.idOf(g)));
        if (out.isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("objectId", num(g, "objectId") * 100 + 1);
            p.add("goodsId", g.get("objectId"));
            p.addProperty("name", "标准版");
            p.add("price", g.get("price"));
            out.add(p);
        }
        return out;
    }

    private JsonObject productRow(JsonObject g, JsonObject p, JsonObject region) {
        JsonObject o = new JsonObject();
        o.add("objectId", p.get("objectId"));
        o.add("name", p.get("name"));
        boolean standard = s.find("goodsProducts", s.idOf(p)) == null;
        o.addProperty("price", dec(standard && region != null ? str(region, "price") : str(p, "price")).floatValue());
        o.add("outline", g.get("outline"));
        o.add("content", g.get("description"));
        o.add("monad", g.get("units"));
        o.addProperty("usageCount", "TIMES".equals(str(g, "billingType")) ? 1 : 0);
        o.add("canEnjoymentProduction", g.get("name"));
        o.add("shareLink", g.get("shareUrl"));
        JsonObject spec = new JsonObject();
        spec.add("objectId", p.get("objectId"));
        spec.add("name", p.get("name"));
        o.add("specification", spec);
        o.add("coverAttachments", new JsonArray());
        return o;
    }

    /** An order of the old buy screen: one product, a district, the buyer, maybe a coupon; one installment. */
    private Object oldBuy(Request r, String method) {
        JsonObject user = r.user();
        String productId = r.need("productId");
        JsonObject g = s.find("goods", String.valueOf(Long.parseLong(productId) / 100));
        JsonObject product = s.find("goodsProducts", productId);
        if (product != null) g = s.find("goods", str(product, "goodsId"));
        if (g == null) throw new Fail(404, "产品不存在");
        JsonObject p = null;
        for (JsonObject x : products(g)) {
            if (productId.equals(s.idOf(x))) p = x;
        }
        if (p == null) throw new Fail(404, "产品不存在");
        if (num(g, "pricingMethod") == 2) throw new Fail(400, "该服务暂不支持线上购买");
        int quantity = r.intParam("quantity", 1);
        if (quantity < 1 || quantity > num(g, "upperLimit")) throw new Fail(400, "购买数量超出限制");
        JsonObject region = null;
        if (r.has("regionId")) {
            region = regionOf(g, r.param("regionId"));
        } else {
            for (JsonObject x : s.where("goodsRegions", "goodsId", s.idOf(g))) if (region == null) region = x;
        }
        BigDecimal unit = product != null ? dec(str(product, "price")) : dec(str(region, "price"));
        BigDecimal total = unit.multiply(BigDecimal.valueOf(quantity));
        if (r.has("couponId")) {
            JsonObject c = null;
            for (JsonObject x : s.where("coupons", "consumerId", s.idOf(user))) {
                if (r.param("couponId").equals(s.idOf(x)) || r.param("couponId").equals(str(x, "couponId"))) c = x;
            }
            if (c == null || flag(c, "used") || num(c, "expiryDate") < System.currentTimeMillis()) throw new Fail(400, "优惠券不可用");
            if (total.compareTo(BigDecimal.valueOf(num(c, "limitMoney"))) < 0) throw new Fail(400, "未达到优惠券使用金额");
            total = total.subtract(BigDecimal.valueOf(num(c, "deductionMoney"))).max(BigDecimal.ZERO);
        }
        String contractId = r.has("contractId") ? r.param("contractId") : g.getAsJsonArray("_contractIds").get(0).getAsString();
        JsonObject contract = s.find("contracts", contractId);
        if (contract == null) throw new Fail(400, "请选择签约主体");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderSn());
        o.add("consumerId", user.get("objectId"));
        o.add("consumerName", user.get("nickName"));
        o.add("consumerMobile", user.get("mobile"));
        String buyer = r.has("companyName") ? r.param("companyName") : r.has("consumerName") ? r.param("consumerName") : str(user, "nickName");
        o.addProperty("customer", buyer);
        o.addProperty("companyName", buyer);
        o.addProperty("license", r.has("companyLicense") ? r.param("companyLicense") : "");
        o.addProperty("serviceType", r.has("companyName") ? "Company" : "Person");
        o.add("goodsId", g.get("objectId"));
        o.add("goodsName", g.get("name"));
        o.add("serviceName", g.get("name"));
        o.add("productId", p.get("objectId"));
        o.add("productName", p.get("name"));
        o.add("specName", p.get("name"));
        o.addProperty("priceName", "基础服务费");
        o.add("productCoverUrl", g.get("coverImg"));
        o.addProperty("quantity", quantity);
        o.addProperty("quantityUnit", quantity + str(g, "units"));
        o.addProperty("region", region == null ? "" : str(region, "provinceName") + str(region, "cityName") + str(region, "regionName"));
        o.add("contractId", contract.get("objectId"));
        o.add("contract", contract.get("contractName"));
        o.addProperty("total", money(total));
        o.addProperty("orderStatus", "UNPAID");
        o.addProperty("createdDate", System.currentTimeMillis());
        o.add("billingType", g.get("billingType"));
        o.addProperty("exceptStartDate", r.has("serviceDate") ? r.param("serviceDate") : "");
        o.addProperty("remark", r.param("remark"));
        o.addProperty("paymentMethod", method);
        o.addProperty("grade", 0);
        o.addProperty("startDate", 0);
        o.addProperty("endDate", 0);
        o.addProperty("feedBackTel", "4008001000");
        o.addProperty("_agreement", true);
        s.insert("serviceOrders", o);
        JsonObject t = new JsonObject();
        t.add("orderId", o.get("objectId"));
        t.addProperty("name", "基础服务费");
        t.addProperty("price", money(total));
        t.addProperty("discountPrice", 0);
        t.addProperty("payStatus", 1);
        t.addProperty("hasBasicOrde", true);
        t.addProperty("paymentMethod", method);
        s.insert("tollTerms", t);
        trail(o, "UNPAID", "订单已提交，待支付", true);
        JsonObject a = payAttempt(o, terms(o), method, total);
        JsonObject out = new JsonObject();
        out.add("orderId", o.get("objectId"));
        out.addProperty("orderNumber", Long.parseLong(str(o, "orderId").replaceAll("\\D", "")));
        out.addProperty("parameter", "out_trade_no=" + str(o, "orderId") + "-" + s.idOf(a) + "&total_amount=" + money(total));
        out.addProperty("sign", sha256(str(o, "orderId") + s.idOf(a)));
        out.addProperty("awaken", !"LINE_DOWN".equals(method));
        return out;
    }

    /** The user's orders in service that have a service manager. */
    private List<JsonObject> stewardOrders(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("serviceOrders", "consumerId", s.idOf(user))) {
            JsonElement m = o.get("serverManagerList");
            if ("IN_SERVER".equals(str(o, "orderStatus")) && m != null && m.isJsonArray() && m.getAsJsonArray().size() > 0) out.add(o);
        }
        return out;
    }

    private JsonObject goodsOf(String id) {
        JsonObject g = id == null ? null : s.find("goods", id.trim());
        if (g == null) throw new Fail(404, "商品不存在或已下架");
        return g;
    }

    private static JsonObject goodsBrief(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"objectId", "name", "price", "priceRemark", "coverImg", "outline"}) o.add(f, g.get(f));
        return o;
    }

    /** Province -> city -> district where the goods is offered; each level names the param it fills. */
    private JsonArray regionTree(JsonObject g) {
        JsonArray provinces = new JsonArray();
        for (JsonObject row : s.where("goodsRegions", "goodsId", s.idOf(g))) {
            JsonObject p = child(provinces, str(row, "provinceId"), str(row, "provinceName"), "provinceId");
            JsonObject c = child(p.getAsJsonArray("children"), str(row, "cityId"), str(row, "cityName"), "cityId");
            JsonObject d = child(c.getAsJsonArray("children"), str(row, "regionId"), str(row, "regionName"), "regionId");
            d.add("children", JsonNull.INSTANCE);
        }
        return provinces;
    }

    /** The district row of the goods, or Fail when the goods is not offered there. */
    private JsonObject regionOf(JsonObject g, String regionId) {
        if (regionId == null || regionId.trim().isEmpty()) throw new Fail(400, "请选择服务地区");
        for (JsonObject row : s.where("goodsRegions", "goodsId", s.idOf(g))) {
            if (regionId.trim().equals(str(row, "regionId"))) return row;
        }
        throw new Fail(400, "该地区暂未开通此服务");
    }

    private BigDecimal unitPrice(JsonObject g, JsonObject region, String productIds) {
        List<String> chosen = ids(productIds);
        if (chosen.isEmpty()) return dec(str(region, "price"));
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : chosen) {
            JsonObject p = s.find("goodsProducts", id);
            if (p == null || !s.idOf(g).equals(str(p, "goodsId"))) throw new Fail(400, "产品规格不存在");
            sum = sum.add(dec(str(p, "price")));
        }
        return sum;
    }

    private String productNames(String productIds) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids(productIds)) {
            if (sb.length() > 0) sb.append("、");
            sb.append(str(s.find("goodsProducts", id), "name"));
        }
        return sb.toString();
    }

    /** The buyer of a pre-order: one of the user's authenticated companies, a company typed in, or the person. */
    private JsonObject buyer(JsonObject user, JsonObject c) {
        JsonObject b = new JsonObject();
        String companyId = str(c, "companyId");
        if ("1".equals(str(c, "cate"))) {
            if (str(c, "companyName") == null || str(c, "companyName").trim().isEmpty()) throw new Fail(400, "请填写购买人姓名");
            b.addProperty("customer", str(c, "companyName").trim());
            b.addProperty("license", "");
            b.addProperty("serviceType", "Person");
            b.add("companyId", JsonNull.INSTANCE);
            b.addProperty("companyName", str(c, "companyName").trim());
        } else if (companyId != null && !companyId.isEmpty() && !"null".equals(companyId)) {
            JsonObject auth = null;
            for (JsonObject a : s.where("companyAuths", "consumerId", s.idOf(user))) {
                if (companyId.equals(str(a, "companyId")) && "SUCCESS".equals(str(a, "auditStatus"))) auth = a;
            }
            if (auth == null) throw new Fail(400, "请选择已认证的公司");
            b.add("customer", auth.get("company"));
            b.add("license", auth.get("license"));
            b.addProperty("serviceType", "Company");
            b.add("companyId", auth.get("companyId"));
            b.add("companyName", auth.get("company"));
        } else {
            if (str(c, "companyName") == null || str(c, "companyName").trim().isEmpty()) throw new Fail(400, "请填写单位名称");
            if (str(c, "businessLicense") == null || !str(c, "businessLicense").trim().matches("[0-9A-Z]{18}")) {
                throw new Fail(400, "统一信用代码格式不正确");
            }
            b.addProperty("customer", str(c, "companyName").trim());
            b.addProperty("license", str(c, "businessLicense").trim());
            b.addProperty("serviceType", "Company");
            b.add("companyId", JsonNull.INSTANCE);
            b.addProperty("companyName", str(c, "companyName").trim());
        }
        b.addProperty("contacterName", str(c, "contacterName") != null ? str(c, "contacterName") : str(user, "nickName"));
        b.addProperty("contacterMobile", str(c, "phone") != null ? str(c, "phone") : str(user, "mobile"));
        return b;
    }

    private String orderSn() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        f.setTimeZone(ZONE);
        return "SO" + f.format(System.currentTimeMillis()) + String.format("%04d", s.table("serviceOrders").size() + 1);
    }

    /** The user's order by its id or its number, else Fail(404). */
    private JsonObject orderOf(JsonObject user, String id) {
        JsonObject o = id == null ? null : s.find("serviceOrders", id.trim());
        if (o == null && id != null) {
            List<JsonObject> bySn = s.where("serviceOrders", "orderId", id.trim());
            if (!bySn.isEmpty()) o = bySn.get(0);
        }
        if (o == null || !s.idOf(user).equals(str(o, "consumerId"))) throw new Fail(404, "订单不存在");
        return o;
    }

    private JsonObject orderBySn(JsonObject user, String sn) {
        List<JsonObject> found = s.where("serviceOrders", "orderId", sn.trim());
        if (found.isEmpty() || !s.idOf(user).equals(str(found.get(0), "consumerId"))) throw new Fail(404, "订单不存在");
        return found.get(0);
    }

    private List<JsonObject> terms(JsonObject o) {
        return s.where("tollTerms", "orderId", s.idOf(o));
    }

    /** The installments of the order named in ids; each must be payable (1), or rejected (6) when allowed. */
    private List<JsonObject> payableTerms(JsonObject o, String idList, boolean rejectedToo) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(idList)) {
            JsonObject t = s.find("tollTerms", id);
            if (t == null || !s.idOf(o).equals(str(t, "orderId"))) throw new Fail(400, "款项不存在");
            long st = num(t, "payStatus");
            if (st != 1 && !(rejectedToo && st == 6)) throw new Fail(400, "所选款项" + str(t, "name") + "不可支付");
            out.add(t);
        }
        if (out.isEmpty()) throw new Fail(400, "请选择需要支付的款项");
        return out;
    }

    private void trail(JsonObject o, String progress, String detail, boolean big) {
        JsonObject t = new JsonObject();
        t.add("orderId", o.get("objectId"));
        t.addProperty("type", progress);
        t.addProperty("detail", detail);
        t.addProperty("date", System.currentTimeMillis());
        t.addProperty("progress", progress);
        t.addProperty("bigProgress", big);
        s.insert("orderTrails", t);
    }

    private JsonObject payAttempt(JsonObject o, List<JsonObject> chosen, String method, BigDecimal sum) {
        JsonObject a = new JsonObject();
        a.add("orderId", o.get("objectId"));
        JsonArray ids = new JsonArray();
        for (JsonObject t : chosen) ids.add(t.get("id"));
        a.add("tollTermIds", ids);
        a.addProperty("method", method);
        a.addProperty("amount", money(sum));
        a.addProperty("status", "UNPAID");
        a.addProperty("time", System.currentTimeMillis());
        return s.insert("payAttempts", a);
    }

    private JsonObject transferOf(JsonObject user, String id) {
        JsonObject rec = s.find("transferRecords", id);
        if (rec == null) {
            for (JsonObject x : s.table("transferRecords")) {
                for (JsonElement t : x.getAsJsonArray("tollTermIds")) {
                    if (t.getAsString().equals(id)) rec = x;
                }
            }
        }
        if (rec == null) return null;
        orderOf(user, str(rec, "orderId"));
        return rec;
    }

    private List<JsonObject> preOrders(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("serviceOrders", "consumerId", s.idOf(user))) {
            if (!"PRE".equals(str(o, "orderStatus"))) continue;
            JsonObject w = new JsonObject();
            w.add("orderId", o.get("objectId"));
            w.add("customerName", o.get("customer"));
            w.add("consumerName", o.get("consumerName"));
            w.add("goodsName", o.get("goodsName"));
            w.add("goodsPicture", o.get("productCoverUrl"));
            w.add("productName", o.get("productName"));
            w.add("serviceType", o.get("serviceName"));
            w.add("totalPrice", o.get("total"));
            w.add("createDate", o.get("createdDate"));
            out.add(w);
        }
        return out;
    }

    private JsonObject signDetail(JsonObject o, Request r) {
        JsonObject d = new JsonObject();
        d.add("orderId", o.get("objectId"));
        d.add("orderSn", o.get("orderId"));
        d.add("contractId", o.get("contractId"));
        d.add("customerName", o.get("customer"));
        d.add("businessLicense", o.get("license"));
        d.add("customerContacterName", o.get("contacterName"));
        d.add("customerContacterMobile", o.get("contacterMobile"));
        d.add("consumerName", o.get("consumerName"));
        d.add("consumerMobile", o.get("consumerMobile"));
        d.add("goodsName", o.get("goodsName"));
        d.add("goodsPicture", o.get("productCoverUrl"));
        d.add("productName", o.get("productName"));
        d.addProperty("quantity", str(o, "quantity"));
        d.add("region", o.get("region"));
        d.add("serviceType", o.get("serviceName"));
        d.add("serviceTime", o.get("quantityUnit"));
        d.add("totalPrice", o.get("total"));
        d.add("costList", o.has("_costs") ? o.get("_costs") : new JsonArray());
        d.add("remark", o.get("remark"));
        agreement(d, o, r);
        return d;
    }

    private void agreement(JsonObject d, JsonObject o, Request r) {
        if (flag(o, "_agreement")) {
            String base = "http://" + r.header("Host") + "/";
            d.addProperty("agreementPath", base + "files/agreement/" + str(o, "orderId") + ".pdf");
            d.addProperty("suffixPath", base);
        }
    }

    private JsonObject listRow(JsonObject o) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"objectId", "orderId", "goodsId", "goodsName", "companyId", "companyName", "consumerName",
                "productName", "serviceName", "specName", "productCoverUrl", "quantity", "total", "createdDate", "orderStatus",
                "billingType", "salerId", "recommendGoodsIdList", "contractId", "paymentMethod", "grade"}) {
            m.add(f, o.get(f));
        }
        m.add("contract", o.get("contract"));
        m.addProperty("endDate", String.valueOf(num(o, "endDate")));
        m.addProperty("evaluate", num(o, "grade") > 0);
        return m;
    }

    private JsonObject detailNew(JsonObject o, Request r) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) d.add(e.getKey(), e.getValue());
        }
        BigDecimal paid = BigDecimal.ZERO;
        List<JsonObject> terms = terms(o);
        for (JsonObject t : terms) {
            if (num(t, "payStatus") == 2) paid = paid.add(dec(str(t, "price")));
        }
        d.add("stageOrderResponses", arr(terms));
        d.addProperty("stagePayTotal", money(paid));
        if (!d.has("serverManagerList")) d.add("serverManagerList", new JsonArray());
        if (!d.has("attachmentsList")) d.add("attachmentsList", new JsonArray());
        if (!"PRE".equals(str(o, "orderStatus"))) agreement(d, o, r);
        return d;
    }

    private JsonObject legacyDetail(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"objectId", "orderId", "orderStatus", "serviceType", "goodsId", "goodsName", "productId",
                "productName", "productCoverUrl", "priceName", "total", "quantity", "paymentMethod", "contractId", "contract",
                "companyName", "region", "remark", "exceptStartDate", "consumerEnsure", "grade", "evaluationontent",
                "createdDate", "startDate", "endDate", "ensureDate"}) {
            if (o.has(f)) d.add(f, o.get(f));
        }
        d.addProperty("price", money(dec(str(o, "total")).divide(BigDecimal.valueOf(Math.max(1, num(o, "quantity"))), 2, RoundingMode.HALF_UP)));
        d.addProperty("unit", str(o, "quantityUnit"));
        JsonArray stages = new JsonArray();
        Long payDate = null;
        for (JsonObject t : terms(o)) {
            JsonObject st = new JsonObject();
            st.add("id", t.get("id"));
            st.add("name", t.get("name"));
            st.addProperty("price", dec(str(t, "price")).floatValue());
            st.add("paymentMethod", t.has("paymentMethod") ? t.get("paymentMethod") : o.get("paymentMethod"));
            st.addProperty("payDate", t.has("payDate") ? String.valueOf(num(t, "payDate")) : "");
            stages.add(st);
            if (t.has("payDate") && (payDate == null || num(t, "payDate") > payDate)) payDate = num(t, "payDate");
        }
        d.add("stageOrderResponses", stages);
        d.addProperty("payDate", payDate);
        List<JsonObject> inv = s.where("invoiceApplications", "orderId", s.idOf(o));
        d.add("invoiceId", inv.isEmpty() ? JsonNull.INSTANCE : inv.get(0).get("objectId"));
        return d;
    }

    private Object mail(Request r, String what, String path) {
        JsonObject user = r.user();
        String email = str(user, "email");
        if (email == null || email.trim().isEmpty()) throw new Fail(1011, "请先绑定邮箱");
        JsonObject m = new JsonObject();
        m.add("consumerId", user.get("objectId"));
        m.addProperty("email", email);
        m.addProperty("subject", what);
        m.addProperty("path", path);
        m.addProperty("time", System.currentTimeMillis());
        s.insert("sentEmails", m);
        return "发送成功";
    }

    private Object invoiceApply(JsonObject o, String company, String type, String email) {
        if (!"FINISH".equals(str(o, "orderStatus")) && !"IN_SERVER".equals(str(o, "orderStatus"))
                && !"UN_COMMENT".equals(str(o, "orderStatus")) && !"UN_SERVER".equals(str(o, "orderStatus"))) {
            throw new Fail(400, "订单支付完成后才能申请发票");
        }
        if (!s.where("invoiceApplications", "orderId", s.idOf(o)).isEmpty()) throw new Fail(400, "该订单已申请发票");
        JsonObject a = new JsonObject();
        a.add("orderId", o.get("objectId"));
        a.addProperty("company", company);
        a.addProperty("type", type);
        a.add("amount", o.get("total"));
        a.addProperty("email", email);
        a.addProperty("createdDate", System.currentTimeMillis());
        a.addProperty("status", "APPLYING");
        s.insert("invoiceApplications", a);
        return "申请成功";
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static JsonObject child(JsonArray level, String id, String name, String type) {
        for (JsonElement e : level) {
            if (id.equals(str(e.getAsJsonObject(), "objectId"))) return e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("objectId", id);
        o.addProperty("name", name);
        o.addProperty("regionType", type);
        o.add("children", new JsonArray());
        level.add(o);
        return o;
    }

    private static JsonObject cost(String what, BigDecimal money) {
        JsonObject c = new JsonObject();
        c.addProperty("costDescription", what);
        c.addProperty("costMoney", money(money));
        c.addProperty("completePaidDesc", "");
        return c;
    }

    /** Ids of a comma list such as "12,15," (blanks skipped). */
    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String id : Arrays.asList(list.split(","))) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    private static BigDecimal dec(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "金额格式不正确");
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
