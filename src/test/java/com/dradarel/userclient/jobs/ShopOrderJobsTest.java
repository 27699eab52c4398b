/*
 * Robolectric tests that drive the order tab of the main screen and the order detail screen
 * against the in-process Server, whose tables each test seeds or reads back directly. A typical
 * test logs in as BOSS, starts a screen, waits for network answers with waitUntil, taps views,
 * then checks toasts, the intents the screen started and the rows Server now holds. Screens that
 * expect a result are answered by hand with receiveResult, because the test never runs the whole
 * task stack. The helpers at the end find a fragment's view by type through nested fragment
 * managers, map each status tab's title to its order list, count adapter items after draining the
 * main looper, and read the agreement file the agreement screen saves.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.fragments.order.ServiceOrderFragment;
import com.dradarel.userclient.uis.fragments.order.ServiceOrderListFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderDocumentListFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderHeadFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderPayListFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderServiceEvaluateFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderServiceMangerFragment;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.uis.dialog.PayChooseDialog;
import com.dradarel.userclient.uis.widgets.EmailDialog;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.widgets.TabStripView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order tab and its actions, order detail, agreement and documents, evaluation, invoices. */
public class ShopOrderJobsTest extends ShopTestBase {

    /**
     * Application context, used only to build the navigation intents of the screens under test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    // ---- orders by status ----

    @Test
    public void orderTabListsByStatusAndActsOnOrders() {
        // Every order in these tests belongs to BOSS, so nothing loads before this login.
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = start(MainActivity.class);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(1).performClick();
        // The tab click commits fragment work on the main looper, so it is drained here before
        // part() searches the fragment tree.
        shadowOf(Looper.getMainLooper()).idle();
        View orders = part(main, ServiceOrderFragment.class);
        waitUntil("the default company", () -> "上海张氏贸易有限公司".equals(text(orders, R.id.tv_company_name)));
        // orderTabs itself asserts that five distinct titles were found.
        Map<String, RecyclerView> tabs = orderTabs(main);
        // count returns -1 while a list has no adapter, so the check stays false until every tab
        // has loaded. The counts add up: 1 + 2 + 1 + 1 orders by status give the 5 in 全部.
        waitUntil("the five tabs", () -> count(tabs.get("全部")) == 5 && count(tabs.get("待签单")) == 1
                && count(tabs.get("待支付")) == 2 && count(tabs.get("服务中")) == 1 && count(tabs.get("待评价")) == 1);

        // The 代理记账 row in 待支付 is server order 1001, as the status check below shows.
        row(tabs.get("待支付"), "代理记账").findViewById(R.id.tv_cancel).performClick();
        AlertDialog confirm = dialog(AlertDialog.class);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each tab reloads on its own answer.
        waitUntil("the cancelled order to leave 待支付 and show in 全部", () -> count(tabs.get("待支付")) == 1
                && texts(tabs.get("全部")).contains("已取消"));
        assertEquals("取消成功", toast());
        // The cancel must reach the server row and not just change the list.
        assertEquals("CANCEL", order(1001, "orderStatus"));

        row(tabs.get("待签单"), "代理记账").findViewById(R.id.tv_sign).performClick();
        // Signing needs no network answer, so the started intent can be read right away with no
        // wait.
        Intent sign = shadowOf(main).getNextStartedActivity();
        assertEquals(SignOrderStepsActivity.class.getName(), sign.getComponent().getClassName());
        // The order id goes as an int extra here, while the detail screen below takes a long
        // extra_id.
        assertEquals(1004, sign.getIntExtra("extra_order_id", 0));

        View inService = row(tabs.get("服务中"), "有限公司注册");
        inService.findViewById(R.id.tv_contact).performClick();
        // Contacting the manager first fetches the manager from the server, so the screen starts
        // only after that answer.
        waitUntil("the business manager", () -> nextStarted(main) != null);
        BusniessAndServiceEntity manager = shadowOf(main).getNextStartedActivity().getParcelableExtra("extra_data");
        assertEquals("王磊", manager.getName());
        // A tap on the row itself, outside its buttons, opens the order's detail.
        inService.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1002L, detail.getLongExtra("extra_id", 0));
    }

    @Test
    public void aReusedPayChoiceKeepsNoOnlineMethodForAnOrderThatPaysOnlyOffline() {
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = start(MainActivity.class);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the 待支付 list is needed here.
        RecyclerView unpaid = orderTabs(main).get("待支付");
        waitUntil("the unpaid orders", () -> count(unpaid) == 2);
        row(unpaid, "代理记账").findViewById(R.id.tv_pay).performClick();
        PayChooseDialog pay = dialog(PayChooseDialog.class);
        // The dialog fills its installment list from a request, so choosing a method before then
        // would hit an empty dialog.
        waitUntil("the order's installments", () -> ((RecyclerView) pay.findViewById(R.id.rv_pay)).getAdapter().getItemCount() > 0);
        clickIn(pay, R.id.ll_wx);
        // The dialog is only dismissed; the same instance is awaited again below, so the fragment
        // has to reuse it for the next order.
        pay.dismiss();
        row(unpaid, "有限公司注册").findViewById(R.id.tv_pay).performClick();
        // 999.00 is the other order's installment, which proves the reused dialog has been
        // reloaded.
        waitUntil("the other order's installment", () -> "999.00".equals(text(pay, R.id.tv_total)));
        // A method was chosen only for the first order, so paying now must be refused without any
        // payment request reaching the server.
        clickIn(pay, R.id.tv_pay);
        assertEquals("请选择支付方式", toast());
        assertTrue(Server.get().table("payAttempts").isEmpty());
    }

    // ---- order detail ----

    @Test
    public void orderDetailShowsItsPartsAndConfirmsTheService() {
        loginAs(BOSS, BOSS_PASSWORD);
        // navegate builds the detail intent for order 1002.
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        View head = part(detail, OrderHeadFragment.class);
        waitUntil("the header", () -> "订单服务中".equals(text(head, R.id.tv_status)));
        // The order number is checked with contains because the view also holds text around the
        // number.
        assertTrue(text(head, R.id.tv_order_number).contains("SO202301150002"));
        View pay = part(detail, OrderPayListFragment.class);
        assertEquals("1299.00", text(pay, R.id.tv_all_paid));
        assertEquals("已支付", text(((RecyclerView) pay.findViewById(R.id.rv_pay_list)).getChildAt(0), R.id.tv_status));
        assertTrue(texts(part(detail, OrderDocumentListFragment.class)).contains("营业执照副本.pdf"));
        // The evaluation part stays hidden while the order is still in service.
        assertFalse(part(detail, OrderServiceEvaluateFragment.class).isShown());

        // Each service item row has its own tv_ensure button, which is not the order-level one
        // found further down.
        View item = row(part(detail, OrderServiceMangerFragment.class), "核名通过确认");
        item.findViewById(R.id.tv_ensure).performClick();
        dialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the item confirmed", () -> "已确认".equals(text(item, R.id.tv_ensure)));

        // The order-level tv_ensure is looked up inside the parent of tv_order_progress, because a
        // search of the whole activity could return the tv_ensure of a service item row first.
        View ensure = ((View) detail.findViewById(R.id.tv_order_progress).getParent()).findViewById(R.id.tv_ensure);
        assertEquals(View.VISIBLE, ensure.getVisibility());
        ensure.performClick();
        // Confirming the service reloads the detail, so the header text changes only after that
        // second request returns.
        waitUntil("the reload", () -> "订单待评价".equals(text(head, R.id.tv_status)));
        assertEquals("UN_COMMENT", order(1002, "orderStatus"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_order_evaluate).getVisibility());

        click(detail, R.id.tv_order_progress);
        Activity trail = follow(detail);
        RecyclerView steps = trail.findViewById(R.id.rv_trail);
        waitUntil("the order trail", () -> count(steps) == 5);
        // The first row of the trail holds the confirmation made just above.
        assertTrue(texts(steps.getChildAt(0)).contains("您已确认服务完成，欢迎评价"));
    }

    @Test
    public void theServiceManagersOfAnOrderOutliveARotation() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The controller is built here rather than through start() because recreate needs it, and
        // it is added to screens with the test's other screens.
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L)).setup();
        screens.add(c);
        waitUntil("the service managers", () -> texts(part(c.get(), OrderServiceMangerFragment.class)).contains("陈静"));
        // recreate destroys and rebuilds the activity and its fragments as a configuration change
        // does, so the manager list has to come back on the new instance.
        c.recreate();
        waitUntil("the service managers again", () -> texts(part(c.get(), OrderServiceMangerFragment.class)).contains("陈静"));
    }

    // ---- agreement and documents ----

    @Test
    public void readTheAgreementAndMailADocument() {
        loginAs(BOSS, BOSS_PASSWORD);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        waitUntil("the documents", () -> count(part(detail, OrderDocumentListFragment.class).findViewById(R.id.rv_list)) == 1);
        View document = row(part(detail, OrderDocumentListFragment.class), "营业执照副本.pdf");
        // The download icon opens a mail dialog that sends the file by email rather than saving
        // it.
        document.findViewById(R.id.img_down).performClick();
        EmailDialog mail = dialog(EmailDialog.class);
        mail.findViewById(R.id.tv_send_email).performClick();
        waitUntil("the mail", () -> "发送成功".equals(toast()));
        // The mail goes to the logged-in user's address, and its subject is the document's file
        // name.
        JsonObject sent = Server.get().table("sentEmails").get(0);
        assertEquals("zhangwei@example.com", sent.get("email").getAsString());
        assertEquals("营业执照副本.pdf", sent.get("subject").getAsString());

        // The agreement link stays hidden until the order detail has loaded.
        waitUntil("the agreement link", () -> detail.findViewById(R.id.tv_agreement).isShown());
        click(detail, R.id.tv_agreement);
        Activity agreement = follow(detail);
        // The files directory is taken before polling, because the agreement screen writes the
        // file there after the test has moved on.
        File dir = agreement.getFilesDir();
        waitUntil("the agreement file", () -> agreementText(dir).contains("甲方：上海张氏贸易有限公司"));
    }

    @Test
    public void mailingASecondDocumentSendsThatDocument() {
        loginAs(BOSS, BOSS_PASSWORD);
        JsonObject other = new JsonObject();
        other.addProperty("name", "公司章程.pdf");
        other.addProperty("path", "http://app.taxclient.example/files/orders/SO202301150002/articles.pdf");
        // The extra attachment is added to order 1002 before the screen opens, so the list shows
        // two documents.
        Server.get().find("serviceOrders", 1002).getAsJsonArray("attachmentsList").add(other);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        View documents = part(detail, OrderDocumentListFragment.class);
        waitUntil("the documents", () -> count(documents.findViewById(R.id.rv_list)) == 2);
        row(documents, "营业执照副本.pdf").findViewById(R.id.img_down).performClick();
        // The first dialog is closed unsent; the mail that follows must carry the second row's
        // document, not the first.
        dialog(EmailDialog.class).dismiss();
        row(documents, "公司章程.pdf").findViewById(R.id.img_down).performClick();
        dialog(EmailDialog.class).findViewById(R.id.tv_send_email).performClick();
        waitUntil("the mail", () -> "发送成功".equals(toast()));
        assertEquals("公司章程.pdf", Server.get().table("sentEmails").get(0).get("subject").getAsString());
    }

    // ---- evaluate ----

    @Test
    public void evaluateAFinishedService() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Order 1003 is already awaiting evaluation, so the evaluate button shows without a
        // confirmation step.
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1003L, 0L));
        waitUntil("the evaluate button", () -> detail.findViewById(R.id.tv_order_evaluate).isShown());
        click(detail, R.id.tv_order_evaluate);
        // The for-result intent is peeked, which leaves it queued for follow, and kept so it can
        // be answered later.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity comment = follow(detail);
        click(comment, R.id.tv_commit);
        // With no stars chosen the commit is refused on the spot, so no wait is needed.
        assertEquals("请评价星级", toast());
        ((ViewGroup) comment.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        // The star tapped above is child 3, which the server stores as grade 4, so child i gives i
        // + 1 stars.
        type(comment, R.id.et_content, "顾问专业，进度透明");
        click(comment, R.id.tv_commit);
        waitUntil("the evaluation", comment::isFinishing);

        JsonObject order = Server.get().find("serviceOrders", 1003);
        assertEquals(4, order.get("grade").getAsInt());
        assertEquals("FINISH", order.get("orderStatus").getAsString());
        // Robolectric never hands the comment screen's result back on its own, so it is passed in
        // here, and this is what makes the detail reload.
        shadowOf(detail).receiveResult(request, shadowOf(comment).getResultCode(), null);
        View head = part(detail, OrderHeadFragment.class);
        waitUntil("the reload", () -> "订单已完成".equals(text(head, R.id.tv_status)));
        assertFalse(detail.findViewById(R.id.tv_order_evaluate).isShown());
    }

    @Test
    public void reloadsAfterTheStatusChangesHideTheConfirmButtonAndShowTheEvaluation() {
        loginAs(BOSS, BOSS_PASSWORD);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        View head = part(detail, OrderHeadFragment.class);
        waitUntil("the header", () -> "订单服务中".equals(text(head, R.id.tv_status)));
        View ensure = ((View) detail.findViewById(R.id.tv_order_progress).getParent()).findViewById(R.id.tv_ensure);
        ensure.performClick();
        waitUntil("the reload", () -> "订单待评价".equals(text(head, R.id.tv_status)));
        // The same button object is checked after the reload, so the reload has to hide it in
        // place.
        assertEquals(View.GONE, ensure.getVisibility());

        click(detail, R.id.tv_order_evaluate);
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity comment = follow(detail);
        ((ViewGroup) comment.findViewById(R.id.rating_bar)).getChildAt(4).performClick();
        // Child 4 of the rating bar is the fifth star.
        type(comment, R.id.et_content, "注册顺利");
        click(comment, R.id.tv_commit);
        waitUntil("the evaluation", comment::isFinishing);
        shadowOf(detail).receiveResult(request, shadowOf(comment).getResultCode(), null);
        waitUntil("the reload", () -> "订单已完成".equals(text(head, R.id.tv_status)));
        // Once the order is finished, the evaluation part is shown.
        assertTrue(part(detail, OrderServiceEvaluateFragment.class).isShown());
    }

    // ---- invoices ----

    @Test
    public void mailAnInvoiceOfTheOrder() {
        loginAs(BOSS, BOSS_PASSWORD);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        View pay = part(detail, OrderPayListFragment.class);
        // The invoice action belongs to the payment part, so that part is awaited first.
        waitUntil("the installments", () -> count(pay.findViewById(R.id.rv_pay_list)) == 1);
        pay.findViewById(R.id.tv_invoice).performClick();
        Activity invoices = follow(detail);
        waitUntil("the invoice head", () -> "发票抬头：上海张氏贸易有限公司".equals(text(invoices, R.id.tv_head)));
        View invoice = row(invoices.findViewById(R.id.rv_list), "04403210001234");
        invoice.findViewById(R.id.tv_email).performClick();
        waitUntil("the mail", () -> "发票已发送至指定邮箱，请及时查收".equals(toast()));
        JsonObject sent = Server.get().table("sentEmails").get(0);
        // Invoice mails take the invoice number as their subject, after a prefix, and their path
        // ends in the number followed by .pdf.
        assertEquals("发票04403210001234", sent.get("subject").getAsString());
        assertTrue(sent.get("path").getAsString().endsWith("04403210001234.pdf"));
    }

    // ---- error paths of the order screens ----

    @Test
    public void mailingADocumentWithoutAnEmailAsksToBindOneFirst() {
        loginAs(BOSS, BOSS_PASSWORD);
        // A JSON null email makes the user count as having no email, so sending has to ask for one
        // first.
        Server.get().find("users", 1).add("email", JsonNull.INSTANCE);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.navegate(ctx, 1002L, 0L));
        View documents = part(detail, OrderDocumentListFragment.class);
        waitUntil("the documents", () -> count(documents.findViewById(R.id.rv_list)) == 1);
        row(documents, "营业执照副本.pdf").findViewById(R.id.img_down).performClick();
        dialog(EmailDialog.class).findViewById(R.id.tv_send_email).performClick();
        BindEmailDialog bind = dialog(BindEmailDialog.class);
        // The dialog's views sit in its own window rather than in the activity, so the typing goes
        // through its decor view.
        type(bind.getWindow().getDecorView(), R.id.et_email, "boss@zhangshi.example");
        bind.findViewById(R.id.tv_commit).performClick();
        waitUntil("the email bound", () -> "修改成功".equals(toast()));
        // Binding the address sends nothing; the document goes only on the next request.
        assertTrue(Server.get().table("sentEmails").isEmpty());

        row(documents, "营业执照副本.pdf").findViewById(R.id.img_down).performClick();
        dialog(EmailDialog.class).findViewById(R.id.tv_send_email).performClick();
        waitUntil("the mail", () -> "发送成功".equals(toast()));
        // The second try uses the address that was just bound.
        assertEquals("boss@zhangshi.example", Server.get().table("sentEmails").get(0).get("email").getAsString());
    }

    // ---- helpers ----

    /** The view of a part of the screen (the first fragment of the type, nested ones included). */
    private static View part(FragmentActivity a, Class<? extends Fragment> type) {
        // The first match in a depth-first search, with parents before their children. It throws
        // when no fragment of the type exists, and returns null when the fragment has no view yet.
        return all(a.getSupportFragmentManager(), type).get(0).getView();
    }

    /**
     * Collects every fragment of the type, each one before the fragments nested in it, by
     * recursing into each child fragment manager.
     */
    private static List<Fragment> all(FragmentManager fm, Class<? extends Fragment> type) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(f);
            out.addAll(all(f.getChildFragmentManager(), type));
        }
        return out;
    }

    /** The order list of each status tab, by its title. */
    private static Map<String, RecyclerView> orderTabs(FragmentActivity a) {
        // Keyed by getPageName, so two tabs with the same title would collapse into one entry and
        // fail the size check.
        Map<String, RecyclerView> out = new HashMap<>();
        for (Fragment f : all(a.getSupportFragmentManager(), ServiceOrderListFragment.class)) {
            out.put(((ServiceOrderListFragment) f).getPageName(), f.getView().findViewById(R.id.rv_order_list));
        }
        assertEquals(5, out.size());
        return out;
    }

    private static int count(View list) {
        // Drains the main looper first so pending adapter updates have landed before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // -1 tells a list that is not yet bound from an empty one (0), so a wait for zero items
        // can't pass too early.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The agreement file the agreement screen downloaded, or "" before it is there. */
    private static String agreementText(File dir) {
        // Walks the whole tree, because the folder the agreement is saved in is not fixed here.
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            Path f = files.filter(x -> x.toString().endsWith("SO202301150002.pdf")).findFirst().orElse(null);
            // Takes the first file whose path ends in the order number followed by .pdf and reads
            // it as UTF-8.
            return f == null ? "" : new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Files.walk throws while the directory is missing, and "" then keeps the caller's
            // wait going.
            return "";
        }
    }
}
