/*
 * Drives the shop under Robolectric along this path: the category list, the goods detail with its
 * choice dialog, the order steps, and the order's pay chooser. Each test asserts on screen text
 * and on the rows the Server tables hold afterwards: orders in serviceOrders, installments in
 * tollTerms and offline transfers in transferRecords. chosenGoods and goods31Steps fill in a goods
 * entity by hand, the way the choice dialog hands it on, so the signing tests can start at
 * SignOrderStepsActivity. Orders placed as BOSS carry company 101, while CLERK orders go to a
 * person or to a typed company.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.uis.activities.service.PayStatusActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.dialog.PayChooseDialog;
import com.dradarel.userclient.uis.dialog.ShareNewDialog;
import com.dradarel.userclient.uis.widgets.GoodsExplainDialog;
import com.dradarel.userclient.uis.widgets.GoodsSelectDialog;
import com.dradarel.userclient.uis.widgets.MutipleSelectDialog;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.arvin.pictureselector.entities.ImageEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browse goods by category, goods detail and choice, sign an order, pay its installments; their rules. */
public class ShopJobsTest extends ShopTestBase {

    /**
     * The application context that the navegate and navegite builders take to build their start
     * intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    // ---- browse by category ----

    @Test
    public void browseGoodsByCategory() {
        // the home page's category icon passes the category id only
        Activity list = start(GoodsServiceListActivity.class, GoodsServiceListActivity.navegate(ctx, "2", null));
        // The left list holds the categories and the right list the goods of the selected one.
        // Category "2" loads three categories, selects the row at index 1 and shows its three
        // goods.
        RecyclerView left = list.findViewById(R.id.rv_service);
        RecyclerView right = list.findViewById(R.id.rv_content);
        waitUntil("the categories", () -> left.getAdapter().getItemCount() == 3);
        waitUntil("the goods of 财税服务", () -> texts(right).contains("代理记账"));
        assertEquals(3, right.getAdapter().getItemCount());
        assertTrue(left.getChildAt(1).findViewById(R.id.tv_name).isSelected());

        // Picking 知识产权 replaces the right list with its single goods item.
        row(left, "知识产权").performClick();
        waitUntil("the goods of 知识产权", () -> texts(right).contains("商标注册"));
        assertEquals(1, right.getAdapter().getItemCount());

        row(right, "商标注册").performClick();
        // Idling lets the row click's activity start be recorded before the next started intent is
        // read. The detail screen receives goods 31 as extra_goods_id.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsdetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("extra_goods_id"));
    }

    // ---- goods detail, explanation, region / spec / quantity ----

    @Test
    public void viewGoodsAndPickRegionSpecAndQuantity() {
        // A guest's buy tap goes to login, as the personal-goods test shows, so the boss logs in
        // to reach the choice dialog and the order steps.
        loginAs(BOSS, BOSS_PASSWORD);
        Activity detail = start(GoodsdetailActivity.class, GoodsdetailActivity.navegate(ctx, "21"));
        waitUntil("the goods", () -> "代理记账".equals(text(detail, R.id.tv_name)));
        assertEquals("200", text(detail, R.id.tv_price));

        // The explanation is HTML loaded into a WebView and is checked through the data last given
        // to loadDataWithBaseURL.
        click(detail, R.id.tv_importance_explain);
        GoodsExplainDialog explain = dialog(GoodsExplainDialog.class);
        assertTrue(shadowOf((WebView) explain.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data.contains("代收代支费用"));
        explain.dismiss();
        click(detail, R.id.img_right);
        assertTrue(dialog(ShareNewDialog.class).isShowing());

        // The district is picked first; the spec section is checked for only after the district's
        // price and specs have loaded.
        click(detail, R.id.tv_buy);
        GoodsSelectDialog select = dialog(GoodsSelectDialog.class);
        clickIn(select, R.id.tv_address);
        pick(dialog(MutipleSelectDialog.class), "上海市", "上海市", "浦东新区");
        // the district's price, then its specs, load under a progress dialog
        loaded("the district's price and specs");
        assertEquals("200", text(select, R.id.tv_price));
        assertTrue(select.findViewById(R.id.ll_product_spec).isShown());
        clickIn(select, R.id.ll_spec);
        pick(dialog(MutipleSelectDialog.class), "一般纳税人");
        // The 一般纳税人 spec lifts the unit price from 200 to 500. Two taps on fl_add raise the
        // quantity from 1 to 3, so the shown price becomes 3 × 500 = 1500.
        waitUntil("the spec price", () -> "500".equals(text(select, R.id.tv_price)));
        clickIn(select, R.id.fl_add);
        clickIn(select, R.id.fl_add);
        assertEquals("1500", text(select, R.id.tv_price));
        clickIn(select, R.id.tv_buy);

        // The order steps receive the choice as extra_goods: quantity "3", buy price "1500" and
        // region 310115 for 浦东新区.
        Intent sign = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignOrderStepsActivity.class.getName(), sign.getComponent().getClassName());
        GoodsDetailNewEntity chosen = sign.getParcelableExtra("extra_goods");
        assertEquals("3", chosen.getQuantity());
        assertEquals("1500", chosen.getBuyPrice());
        assertEquals("310115", chosen.getRegionId());
    }

    // ---- sign an order ----

    @Test
    public void signANewOrderForTheCompany() {
        // Starting from chosenGoods skips the goods screens. The buying company and the contract
        // party must both have loaded before the total is read.
        loginAs(BOSS, BOSS_PASSWORD);
        Activity steps = start(SignOrderStepsActivity.class, SignOrderStepsActivity.navegite(ctx, chosenGoods()));
        waitUntil("the buying company", () -> "上海张氏贸易有限公司".equals(text(content(steps), R.id.tv_name)));
        waitUntil("the contract party", () -> "上海财税通信息科技有限公司".equals(text(content(steps), R.id.tv_subject)));
        assertEquals("合计金额：1600", text(content(steps), R.id.tv_price));
        ((RadioButton) content(steps).findViewById(R.id.rb_special)).setChecked(true);
        type(content(steps), R.id.et_remark, "请在月底前开始服务");
        click(steps, R.id.tv_next);
        waitUntil("the agreement step", () -> "确认签约".equals(text(steps, R.id.tv_next)));
        waitUntil("the invoice head", () -> text(content(steps), R.id.tv_detail).contains("91310115MA1K3Y8X2B"));
        // The new order is found among PRE orders by goods 21 and quantity 3 after the first step.
        // The same object is read again after signing, where it must have become UNPAID with its
        // orderId shown on screen.
        JsonObject order = Server.get().where("serviceOrders", "orderStatus", "PRE").stream()
                .filter(o -> o.get("goodsId").getAsInt() == 21 && o.get("quantity").getAsInt() == 3).findFirst().get();

        click(steps, R.id.tv_next);
        waitUntil("the signed order", () -> text(content(steps), R.id.tv_order_id).endsWith(order.get("orderId").getAsString()));
        assertEquals("UNPAID", order.get("orderStatus").getAsString());
        assertEquals("1600.00", order.get("total").getAsString());
        assertEquals(101, order.get("companyId").getAsInt());
        assertEquals("请在月底前开始服务", order.get("remark").getAsString());
        assertEquals(3, order.get("makeInvoice").getAsInt());
        // Installments are matched to the order by its objectId, and each must carry 800.00.
        Server.get().where("tollTerms", "orderId", order.get("objectId").getAsString())
                .forEach(t -> assertEquals("800.00", t.get("price").getAsString()));
    }

    /** The boss at the order steps of one of goods 31, which a company or a person may buy. */
    private Activity goods31Steps() {
        // Goods 31 is fetched through ZZService with call. Its id, quantity 1, region 310104 and
        // buy price 1500 are then set by hand, since the choice dialog is skipped.
        loginAs(BOSS, BOSS_PASSWORD);
        GoodsDetailNewEntity g = call(ZZService.getInstance().goodsDetail("31"));
        g.setGoodsId("31");
        g.setQuantity("1");
        g.setRegionId("310104");
        g.setBuyPrice("1500");
        return start(SignOrderStepsActivity.class, SignOrderStepsActivity.navegite(ctx, g));
    }

    @Test
    public void goodsForEitherBuyerIsOrderedForThePersonWhenPersonIsTicked() {
        Activity steps = goods31Steps();
        waitUntil("the default company", () -> "上海张氏贸易有限公司".equals(text(content(steps), R.id.tv_company)));
        waitUntil("the contract party", () -> !text(content(steps), R.id.tv_subject).isEmpty());
        content(steps).findViewById(R.id.rb_person).performClick();
        type(content(steps), R.id.tv_person_name, "王芳");
        click(steps, R.id.tv_next);
        // The wait is for a second PRE order, and the new one is taken at index 1.
        waitUntil("the order", () -> Server.get().where("serviceOrders", "orderStatus", "PRE").size() == 2);
        JsonObject order = Server.get().where("serviceOrders", "orderStatus", "PRE").get(1);
        assertEquals(31, order.get("goodsId").getAsInt());
        // Ticking rb_person stores serviceType Person and puts the typed name in customer.
        assertEquals("Person", order.get("serviceType").getAsString());
        assertEquals("王芳", order.get("customer").getAsString());
    }

    @Test
    public void aCompanyTypedInsteadOfTheListedOneIsOrderedForTheTypedCompany() {
        Activity steps = goods31Steps();
        View form = content(steps);
        waitUntil("the default company", () -> "上海张氏贸易有限公司".equals(text(form, R.id.tv_company)));
        waitUntil("the contract party", () -> !text(form, R.id.tv_subject).isEmpty());
        // tv_add_company switches from the listed company to a typed one. Its name, credit code,
        // buyer, industry and district are all filled before the next step.
        click(steps, R.id.tv_add_company);
        type(form, R.id.tv_company_name, "上海李记餐饮管理有限公司");
        type(form, R.id.tv_company_id, "91310101MA1G8H9J0K");
        type(form, R.id.tv_buy_name, "李明");
        click(steps, R.id.tv_business);
        pick(dialog(MutipleSelectDialog.class), "批发和零售业", "零售业");
        click(steps, R.id.tv_address);
        pick(dialog(MutipleSelectDialog.class), "上海市", "上海市", "徐汇区");
        click(steps, R.id.tv_next);
        waitUntil("the order", () -> Server.get().where("serviceOrders", "orderStatus", "PRE").size() == 2);
        JsonObject order = Server.get().where("serviceOrders", "orderStatus", "PRE").get(1);
        assertEquals("上海李记餐饮管理有限公司", order.get("customer").getAsString());
        // The typed company is stored as customer, with a JSON null companyId.
        assertTrue(order.get("companyId").isJsonNull());
    }

    // ---- pay installments online / register an offline transfer ----

    @Test
    public void onlinePayStaysUnpaidAndAnOfflineTransferIsRegisteredForReview() throws Exception {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1001L, 0L));
        // Order 1001 has two installments; the chooser opens from the first one, and its total
        // reaches 6100.00 once all are chosen.
        PayChooseDialog pay = payDialog(detail, 2);
        waitUntil("all installments chosen", () -> "6100.00".equals(text(pay, R.id.tv_total)));

        // The online payment through ll_zfb ends in 支付失败. The result screen gets extra_pay_success
        // false and offers 重新支付, the order stays UNPAID, and each installment keeps payStatus 1.
        clickIn(pay, R.id.ll_zfb);
        clickIn(pay, R.id.tv_pay);
        waitUntil("the pay result", () -> nextStarted(detail) != null);
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付失败", toast());
        assertFalse(result.getBooleanExtra("extra_pay_success", true));
        Activity status = start(PayStatusActivity.class, result);
        assertEquals("重新支付", text(status, R.id.tv_over));
        assertEquals("UNPAID", order(1001, "orderStatus"));
        Server.get().where("tollTerms", "orderId", 1001).forEach(t -> assertEquals(1, t.get("payStatus").getAsInt()));

        // The same chooser is reused for an offline transfer through ll_xx, which leads to the
        // offline form.
        clickIn(pay, R.id.ll_xx);
        clickIn(pay, R.id.tv_pay);
        Activity offline = follow(detail);
        // The form shows the receiving account and the chosen 6100.00. The payer's name, bank,
        // account and a receipt image are then filled in before publishing.
        waitUntil("the receiving account", () -> "1001200000000020002".equals(text(offline, R.id.tv_a_net)));
        assertEquals("6100.00", text(offline, R.id.offline_money));
        type(offline, R.id.offline_name, "张伟");
        type(offline, R.id.offline_bank, "招商银行上海分行");
        type(offline, R.id.offline_account, "6225880000000001");
        attachReceipt(offline);
        click(offline, R.id.offline_publish);
        // Publishing finishes the form and starts PayStatusActivity. The transfer is stored as 待审核
        // for 6100.00, the order stays UNPAID, and every installment moves to payStatus 5.
        waitUntil("the registration", offline::isFinishing);

        Intent registered = shadowOf(offline).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), registered.getComponent().getClassName());
        JsonObject transfer = Server.get().table("transferRecords").get(0);
        assertEquals("待审核", transfer.get("changeRecordState").getAsString());
        assertEquals(6100.0, transfer.get("money").getAsDouble(), 0.001);
        assertEquals("UNPAID", order(1001, "orderStatus"));
        Server.get().where("tollTerms", "orderId", 1001).forEach(t -> assertEquals(5, t.get("payStatus").getAsInt()));
    }

    // ---- rules of choosing, signing and paying ----

    @Test
    public void personalGoodsKeepToTheirLimitAndNeedTheBuyersName() {
        // A guest who taps buy is sent to LoginActivity before any choice dialog opens.
        Activity guest = start(GoodsdetailActivity.class, GoodsdetailActivity.navegate(ctx, "22"));
        waitUntil("the goods", () -> "个人可购买".equals(text(guest, R.id.tv_buy_type)));
        click(guest, R.id.tv_buy);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest));

        loginAs(CLERK, CLERK_PASSWORD);
        Activity detail = start(GoodsdetailActivity.class, GoodsdetailActivity.navegate(ctx, "22"));
        waitUntil("the goods", () -> "个税汇算代办".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.tv_buy);
        GoodsSelectDialog select = dialog(GoodsSelectDialog.class);
        clickIn(select, R.id.tv_address);
        pick(dialog(MutipleSelectDialog.class), "上海市", "上海市", "浦东新区");
        // Goods 22 has no specs: a toast says so and the spec section stays GONE.
        waitUntil("no specs to choose", () -> "暂无产品规格供选择".equals(toast()));
        assertEquals(View.GONE, select.findViewById(R.id.ll_product_spec).getVisibility());
        // A tap on fl_add is refused with the maximum-quantity toast, and the price stays 300.
        clickIn(select, R.id.fl_add);
        assertEquals("不能超过最大购买数量", toast());
        assertEquals("300", text(select, R.id.tv_price));
        clickIn(select, R.id.tv_buy);

        Activity steps = follow(detail);
        waitUntil("the contract party", () -> "上海财税通信息科技有限公司".equals(text(content(steps), R.id.tv_subject)));
        // The next step is refused until the buyer's name is typed. Once it is, the button reads
        // 下一步 and the confirm step shows the typed name.
        click(steps, R.id.tv_next);
        assertEquals("请填写购买人姓名", toast());
        type(content(steps), R.id.tv_person_name, "李娜");
        click(steps, R.id.tv_next);
        waitUntil("the order to confirm", () -> "下一步".equals(text(steps, R.id.tv_next)));
        assertEquals("李娜", text(content(steps), R.id.tv_name));
        // The clerk's order is looked up by consumerId 2 and is stored for a Person with a total
        // of 300.00.
        JsonObject order = Server.get().where("serviceOrders", "consumerId", 2).get(0);
        assertEquals("Person", order.get("serviceType").getAsString());
        assertEquals("300.00", order.get("total").getAsString());
    }

    @Test
    public void aBuyerWithoutAnAuthenticatedCompanyTypesOneWhoseCreditCodeIsChecked() {
        loginAs(CLERK, CLERK_PASSWORD);
        Activity steps = start(SignOrderStepsActivity.class, SignOrderStepsActivity.navegite(ctx, chosenGoods()));
        View form = content(steps);
        // This buyer gets the company form. The test also waits for the contract party before it
        // submits the empty form.
        waitUntil("the company form and contract party", () -> form.findViewById(R.id.ll_company).isShown()
                && !text(form, R.id.tv_subject).isEmpty());
        click(steps, R.id.tv_next);
        assertEquals("请填写单位名称", toast());
        // The typed name is copied into the invoice head as it is typed.
        type(form, R.id.et_company_name, "上海李记餐饮管理有限公司");
        type(form, R.id.et_code, "12345");
        assertEquals("发票抬头：上海李记餐饮管理有限公司", text(form, R.id.tv_head));
        click(steps, R.id.tv_next);
        // A five-character code fails the credit-code format and the step stays on 提交订单. The
        // 18-character code typed next passes on to 确认签约.
        waitUntil("the refusal", () -> "统一信用代码格式不正确".equals(toast()));
        assertEquals("提交订单", text(steps, R.id.tv_next));

        type(form, R.id.et_code, "91310101MA1G8H9J0K");
        click(steps, R.id.tv_next);
        waitUntil("the agreement step", () -> "确认签约".equals(text(steps, R.id.tv_next)));
        JsonObject order = Server.get().where("serviceOrders", "consumerId", 2).get(0);
        assertEquals("上海李记餐饮管理有限公司", order.get("customer").getAsString());
        assertEquals("91310101MA1G8H9J0K", order.get("license").getAsString());
        assertEquals("李会计", order.get("contacterName").getAsString());
    }

    @Test
    public void payChoiceNeedsInstallmentsAndAMethodAndOtherContractsPayOnlyOffline() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1001L, 0L));
        PayChooseDialog pay = payDialog(detail, 2);
        waitUntil("all installments chosen", () -> "6100.00".equals(text(pay, R.id.tv_total)));
        // With every installment chosen but no method, the first pay tap is refused with 请选择支付方式.
        clickIn(pay, R.id.tv_pay);
        assertEquals("请选择支付方式", toast());
        // One tap on ctv_agree clears the chosen installments, so the pay tap after choosing ll_wx
        // is refused for having none. A second tap chooses them all again.
        clickIn(pay, R.id.ctv_agree);
        clickIn(pay, R.id.ll_wx);
        clickIn(pay, R.id.tv_pay);
        assertEquals("请选择需要支付的款项", toast());
        clickIn(pay, R.id.ctv_agree);
        clickIn(pay, R.id.tv_pay);
        // With installments and ll_wx chosen, the WeChat payment stops at 未安装微信客户端 and the order
        // stays UNPAID.
        waitUntil("the WeChat answer", () -> "未安装微信客户端".equals(toast()));
        assertEquals("UNPAID", order(1001, "orderStatus"));

        // The chooser of order 2001, opened from its single installment, hides both ll_zfb and
        // ll_wx.
        Activity other = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 2001L, 0L));
        PayChooseDialog offlineOnly = payDialog(other, 1);
        assertFalse(offlineOnly.findViewById(R.id.ll_zfb).isShown());
        assertFalse(offlineOnly.findViewById(R.id.ll_wx).isShown());
    }

    // ---- helpers ----

    /** The goods as GoodsSelectDialog hands it on: 代理记账, 浦东新区, 一般纳税人, three months. */
    private static GoodsDetailNewEntity chosenGoods() {
        // Fetches goods 21 through ZZService, then sets what the choice dialog would pass: the
        // name copied from getName, quantity 3, province 310000, city 310100, district 310115,
        // product ids "212," and buy price 1500.
        GoodsDetailNewEntity g = call(ZZService.getInstance().goodsDetail("21"));
        g.setGoodsId("21");
        g.setGoodsName(g.getName());
        g.setQuantity("3");
        g.setProvinceId("310000");
        g.setCityId("310100");
        g.setRegionId("310115");
        g.setProductIds("212,");
        g.setBuyPrice("1500");
        return g;
    }

    /** The pay chooser of the order detail's first installment, once the installments are there. */
    private static PayChooseDialog payDialog(Activity detail, int installments) {
        RecyclerView stages = detail.findViewById(R.id.rv_pay_list);
        // Waits for an adapter and exactly the expected number of rows, so the click does not land
        // on a list still loading. The first row's tv_status then opens the chooser.
        waitUntil("the installments", () -> stages.getAdapter() != null && stages.getChildCount() == installments);
        stages.getChildAt(0).findViewById(R.id.tv_status).performClick();
        return dialog(PayChooseDialog.class);
    }

    /** Picks a photographed receipt in the picture selector the screen opens. */
    private static void attachReceipt(Activity a) throws Exception {
        // Storage and camera permissions are granted first, so the ivAdd tap starts the picture
        // selector for a result that can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(a, R.id.ivAdd);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A real 40×30 JPEG is written to the cache, so the path handed back names an existing
        // file.
        File jpg = new File(a.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageEntity> images = new ArrayList<>();
        images.add(new ImageEntity(jpg.getPath()));
        // The result is delivered against the picker's own intent as RESULT_OK, with the image
        // list under key2, and idling passes it to the screen.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key2", images));
        shadowOf(Looper.getMainLooper()).idle();
    }

}
