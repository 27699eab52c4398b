/*
 * Tests two older screens against the in-process Server store: the pending-payment order detail
 * with its one-net-pay round trip, and the mall list with its filter dropdown. Each test starts an
 * activity straight from an intent, waits with waitUntil for text the screen loads, and then
 * checks both what is shown and the records Server holds. The pay test plays the bank page's
 * return by hand: it presses back on the bank page and feeds that page's result code to the detail
 * through receiveResult before it waits for the reload.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.ShopListActivity;
import com.dradarel.userclient.uis.activities.shopmall.YiWangTongPayAcitivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The old order detail paid by one-net-pay, the old mall list with its filter. */
public class ShopLegacyJobsTest extends ShopTestBase {

    private final Context ctx = RuntimeEnvironment.getApplication();

    // ---- old pending-payment detail ----

    @Test
    public void oneNetPayOfAnOldOrderEndsUnpaid() {
        loginAs(BOSS, BOSS_PASSWORD);
        // with the extras FragmentCoupon's 查看订单 on a used coupon sends (the title 已完成 and its order id)
        Activity detail = start(WaitPayDetailActivity.class,
                new Intent(ctx, WaitPayDetailActivity.class).putExtra("value_2", "已完成").putExtra("id", 2001L));
        // The order loads after the screen opens, so the order number is read only once the state
        // text shows the loaded order.
        waitUntil("the order", () -> "订单待支付".equals(text(detail, R.id.wait_pay_state)));
        assertEquals("SO201911110006", text(detail, R.id.order_number));

        click(detail, R.id.wait_pay_go_pay);
        // Paying starts the bank page for a result, so the test waits on the pending for-result
        // request rather than on a plain start.
        waitUntil("the bank page", () -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        assertEquals(YiWangTongPayAcitivity.class.getName(), request.getComponent().getClassName());
        // The detail was given the id as the long extra "id" (2001L), but the bank page must get
        // it as an int under "value_2"; getIntExtra returns the default 0 for a missing or
        // long-typed extra, which fails this check.
        assertEquals(2001, request.getIntExtra("value_2", 0));
        Activity bank = follow(detail);
        waitUntil("the bank's answer", () -> "未支付".equals(text(bank, R.id.tv_pay_status)));

        // After the bank answers 未支付, the server must still hold the order as UNPAID while having
        // logged one ONEPAY attempt for it.
        JsonObject order = Server.get().find("serviceOrders", 2001);
        assertEquals("UNPAID", order.get("orderStatus").getAsString());
        assertEquals("ONEPAY", Server.get().where("payAttempts", "orderId", 2001).get(0).get("method").getAsString());
        assertEquals(1, Server.get().find("tollTerms", 6).get("payStatus").getAsInt());
        bank.onBackPressed();
        // The same request intent is passed back so the result matches the detail's for-result
        // call; idling the looper then lets the detail handle it.
        shadowOf(detail).receiveResult(request, shadowOf(bank).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the reload", () -> "订单待支付".equals(text(detail, R.id.wait_pay_state)));
    }

    @Test
    public void payingAnOldOrderWithNoPaymentMethodSetOpensNoPayPage() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The field is removed before the detail starts, so the order it loads has no payment
        // method.
        Server.get().find("serviceOrders", 2001).remove("paymentMethod");
        Activity detail = start(WaitPayDetailActivity.class,
                new Intent(ctx, WaitPayDetailActivity.class).putExtra("value_2", "已完成").putExtra("id", 2001L));
        waitUntil("the order", () -> "订单待支付".equals(text(detail, R.id.wait_pay_state)));
        click(detail, R.id.wait_pay_go_pay);
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    // ---- old mall ----

    @Test
    public void oldMallListsFiltersAndOpensGoods() {
        Activity mall = start(ShopListActivity.class);
        RecyclerView goods = mall.findViewById(R.id.rv_list);
        // The mall lists all 5 goods before any filter is set.
        waitUntil("the goods", () -> goods.getAdapter().getItemCount() == 5);

        click(mall, R.id.filter);
        Dialog dropdown = dialog(Dialog.class);
        dropdown.findViewById(R.id.type_year).performClick();
        // After type_year is chosen, clicking category_click_empty_view is what the list must
        // react to, shrinking from 5 rows to 2.
        dropdown.findViewById(R.id.category_click_empty_view).performClick();
        waitUntil("the yearly goods", () -> goods.getAdapter().getItemCount() == 2);
        // getChildAt indexes the rows laid out on screen, which here are both filtered rows.
        assertEquals("代理记账", text(goods.getChildAt(0), R.id.shop_list_item_name));
        assertEquals("包年", text(goods.getChildAt(1), R.id.shop_list_item_type));

        goods.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsdetailActivity.class.getName(), next.getComponent().getClassName());
        // The goods id goes to the detail as the string "21", not a number.
        assertEquals("21", next.getStringExtra("extra_goods_id"));
    }
}
