/*
 * Drives the course, order, invoice, membership, coupon and sales-center screens under Robolectric
 * against the in-process Server, checking both what the views show and the rows the app leaves in
 * Server tables. Each test logs in when it needs to, opens a screen with start, detail or host,
 * acts through clicks, dialogs and text fields, and polls with waitUntil or waitText because lists
 * and replies arrive asynchronously. The counts, ids and amounts asserted depend on the data the
 * Server starts with. The private helpers at the end find rows and fragment pages, carry activity
 * results from child to parent, and let the main looper run so posted work is done before the next
 * assert. Every activity controller built here is added to screens, as the base class's
 * start-built screens are.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.course.*;
import com.dradarel.userclient.uis.activities.mine.CollectionArticleActivity2;
import com.dradarel.userclient.uis.activities.mine.CouponFragment;
import com.dradarel.userclient.uis.fragments.CollectArticleFragment;
import com.dradarel.userclient.uis.fragments.course.CommendCourseFragment;
import com.dradarel.userclient.uis.fragments.course.CourseCatalogueFragment;
import com.dradarel.userclient.uis.fragments.course.CourseListFragment;
import com.dradarel.userclient.uis.fragments.course.DiscountFragment;
import com.dradarel.userclient.uis.fragments.order.CourseOrderFragment;
import com.dradarel.userclient.uis.fragments.order.ServiceOrderFragment;
import com.dradarel.userclient.vodplayerview.widget.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.TabStripView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Courses, course orders, invoices, membership, coupons and vouchers, the course sales center. */
public class CourseJobsTest extends JobTestBase {

    /**
     * Switches the collection pager to its second page, ticks the first course in edit mode and
     * deletes it; the list drops from two rows to one, and so do the courseCollects rows for
     * consumerId 1.
     */
    @Test
    public void removeACollectedCourse() {
        loginAs(BOSS, BOSS_PASSWORD);
        CollectionArticleActivity2 mine = start(CollectionArticleActivity2.class);
        ((ViewPager) mine.findViewById(R.id.pre_pager)).setCurrentItem(1);
        // Lets the page switch finish so the course list fragment has a view before page()
        // searches for it.
        idle();
        View courses = page(mine, CourseListFragment.class);
        RecyclerView list = courses.findViewById(R.id.recycle_view);
        waitUntil("the collected courses", () -> count(list) == 2);
        assertEquals("增值税发票管理与风险防范", text(row(list, 0), R.id.tv_title).trim());

        // Order matters: edit mode comes first, then the row's select frame, then the delete
        // button on the fragment.
        click(mine, R.id.pre_tv_operate2); // 编辑
        row(list, 0).findViewById(R.id.fl_select).performClick();
        courses.findViewById(R.id.mine_collect_delete).performClick();
        waitUntil("the list to reload", () -> count(list) == 1);
        // Checks the Server too, so the delete reached the backend and not only the adapter.
        assertEquals(1, Server.get().where("courseCollects", "consumerId", 1).size());
    }

    /**
     * Same flow on the articles page, except here the whole row is tapped to tick it and the tab
     * labels are checked first.
     */
    @Test
    public void tabsAreTitledAndATickedArticleIsRemoved() {
        loginAs(BOSS, BOSS_PASSWORD);
        CollectionArticleActivity2 mine = start(CollectionArticleActivity2.class);
        // Reuses HomeJobsTest's texts helper to read the tab labels in order.
        assertEquals(Arrays.asList("资讯", "课程"), HomeJobsTest.texts(mine.findViewById(R.id.pre_tabs)));
        View articles = page(mine, CollectArticleFragment.class);
        RecyclerView list = articles.findViewById(R.id.rv_list);
        waitUntil("the collected articles", () -> count(list) == 2);
        assertEquals("个人所得税专项附加扣除填报要点", text(row(list, 0), R.id.tv_title));

        click(mine, R.id.pre_tv_operate); // 编辑
        row(list, 0).performClick();
        articles.findViewById(R.id.mine_collect_delete).performClick();
        waitUntil("the list to reload", () -> count(list) == 1);
        // With the first article gone, the second seeded article now sits at position 0.
        assertEquals("企业所得税汇算清缴常见问题", text(row(list, 0), R.id.tv_title));
        assertEquals(1, Server.get().where("articleCollects", "consumerId", 1).size());
    }

    /**
     * Hosts the catalogue fragment on its own, without login, filters it by type through the
     * chooser dialog and checks the intent a row tap starts.
     */
    @Test
    public void browseCatalogueByTypeAndOpenACourse() {
        FragmentActivity host = host(CourseListFragment.getInstance(false));
        RecyclerView list = host.findViewById(R.id.recycle_view);
        waitUntil("the catalogue", () -> count(list) == 6);
        click(host, R.id.tv_type);
        // The type chooser is the latest dialog; its entries are the children of ll_choices, and
        // child 3 is the free-course entry.
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.ll_choices);
        choices.getChildAt(3).performClick(); // 免费课
        waitUntil("the free courses", () -> count(list) == 2);
        assertEquals("免费", text(row(list, 0), R.id.tv_price));

        // Row 1 of the two free courses is course 4; the default 0 passed to getIntExtra makes a
        // missing extra fail the assert.
        row(list, 1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(CourseDetailActivity.EXTRA_ID, 0));
    }

    /**
     * Course 1 is paid and not bought, so the buy bar shows and the learn button is hidden;
     * collecting it raises consumer 1's courseCollects rows from two to three.
     */
    @Test
    public void viewCourseCollectItAndShare() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity detail = detail(1);
        assertEquals("a paid course not bought shows the buy bar", View.VISIBLE, detail.findViewById(R.id.ll_bug).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_learn).getVisibility());
        // Not polled: detail() has already waited for the pager, and the catalogue is expected to
        // hold its three chapters by then.
        assertEquals(3, count(page(detail, CourseCatalogueFragment.class).findViewById(R.id.rv_list)));
        ((ViewPager) detail.findViewById(R.id.vp_content)).setCurrentItem(2);
        // Page 2 of vp_content holds the reviews, which are polled because the list fills after
        // the switch.
        waitUntil("the reviews", () -> count(page(detail, CommendCourseFragment.class).findViewById(R.id.rv_list)) == 1);

        click(detail, R.id.tv_select);
        waitUntil("the collection", () -> detail.findViewById(R.id.tv_select).isSelected());
        assertEquals("收藏课程成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Server.get().where("courseCollects", "consumerId", 1).size());
        click(detail, R.id.img_share);
        // The share button opens a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickingTheOrderAlreadyShownKeepsCatalogueAndReviewsInIt() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity detail = detail(1);
        ((ViewPager) detail.findViewById(R.id.vp_content)).setCurrentItem(2);
        waitUntil("the reviews", () -> count(page(detail, CommendCourseFragment.class).findViewById(R.id.rv_list)) == 1);
        // The same sort control is exercised on the catalogue and on the reviews, each within its
        // own page view.
        for (Class<? extends Fragment> part : Arrays.asList(CourseCatalogueFragment.class, CommendCourseFragment.class)) {
            View page = page(detail, part);
            page.findViewById(R.id.ll_sort).performClick();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_choices)).getChildAt(0).performClick();
            // Runs the tasks the choice posted before the label and the layout manager are read.
            idle();
            assertEquals("正序", ((TextView) page.findViewById(R.id.tv_sort)).getText().toString());
            assertFalse(((LinearLayoutManager) ((RecyclerView) page.findViewById(R.id.rv_list)).getLayoutManager()).getReverseLayout());
        }
    }

    @Test
    public void trialChapterStopsAtTryLearnTimeAndOffersTheCourse() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity detail = detail(1);
        RecyclerView chapters = page(detail, CourseCatalogueFragment.class).findViewById(R.id.rv_list);
        assertEquals("可试听", text(row(chapters, 1), R.id.tv_play));
        row(chapters, 1).performClick();
        // The chapter screen is built from the intent the detail screen started, so it receives
        // the same extras a real launch would.
        ActivityController<ChapterDetailActivity> c =
                Robolectric.buildActivity(ChapterDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        screens.add(c);
        ChapterDetailActivity chapter = c.get();
        AliyunVodPlayerView player = chapter.findViewById(R.id.player);
        View buyBar = chapter.findViewById(R.id.fl_buy);
        // Playback must have begun before any time is run, or the trial clock would not be
        // counting.
        waitUntil("the video", () -> player.getCurrentPosition() > 0);

        // Twenty seconds of looper time, then a real pause so the player's timers on other threads
        // catch up; the two together stand for 20 s of playback.
        runFor(Duration.ofSeconds(20));
        realWait(1500);
        assertEquals("still within the 30 s trial", View.GONE, buyBar.getVisibility());
        // Another 15 s brings playback to about 35 s, past the 30 s trial.
        runFor(Duration.ofSeconds(15));
        waitUntil("the trial to end", () -> buyBar.getVisibility() == View.VISIBLE);
        // Position is read once the bar shows; ten more seconds must not move it.
        long stoppedAt = player.getCurrentPosition();
        runFor(Duration.ofSeconds(10));
        realWait(1200);
        assertEquals("the video stays paused", stoppedAt, player.getCurrentPosition());

        click(chapter, R.id.tv_buy);
        waitUntil("the buy screen", () -> CourseBuyActivity.class.getName().equals(nextStarted(chapter)));
        // Pausing and stopping the chapter screen is what saves the progress polled below.
        c.pause().stop();
        waitUntil("the progress to be kept", () -> !Server.get().where("courseLearnRecords", "chapterId", 2).isEmpty());
        // The saved learnTime is 30, the trial length, not the 35 s or more the clock ran.
        assertEquals("no more than the trial counts as learned", 30,
                Server.get().where("courseLearnRecords", "chapterId", 2).get(0).get("learnTime").getAsInt());
    }

    /** Chapter 1 needs 600 s, chapter 2 900 s: 700 s into chapter 1 is enough to move on. */
    @Test
    public void dragPastTheChapterEndAndTapTheNextChapter() {
        // Tapping the next chapter while chapter 1 is at 700 must save 700 for chapter 1 and
        // restart playback on chapter 2.
        loginAs(BOSS, BOSS_PASSWORD);
        ChapterDetailActivity chapter = start(ChapterDetailActivity.class, ChapterDetailActivity.navigate(ctx(), 1));
        RecyclerView chapters = chapter.findViewById(R.id.list_chapter);
        AliyunVodPlayerView player = chapter.findViewById(R.id.player);
        waitUntil("the chapters", () -> count(chapters) == 3);
        player.seekTo(700);

        row(chapters, 1).performClick();
        // A position under 700 shows chapter 2 started from its beginning rather than carrying on
        // from chapter 1's position.
        waitUntil("the next chapter to play from its start", () -> player.getCurrentPosition() < 700);
        // img_gif marks the playing row, now row 1.
        assertEquals(View.VISIBLE, row(chapters, 1).findViewById(R.id.img_gif).getVisibility());
        assertEquals("chapter 1's progress is kept", 700,
                Server.get().where("courseLearnRecords", "chapterId", 1).get(0).get("learnTime").getAsInt());
    }

    @Test
    public void slowDragUpOnTheLeftOfThePlayerRaisesTheBrightness() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The system brightness range is 0 to 255, so 51 is 51 / 255 = 0.2.
        Settings.System.putInt(ctx().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51); // 20 %
        ChapterDetailActivity chapter = start(ChapterDetailActivity.class, ChapterDetailActivity.navigate(ctx(), 2));
        AliyunVodPlayerView player = chapter.findViewById(R.id.player);
        // With a 1000 px tall player, steps is 200: 200 moves of 1 px, one fifth of the height.
        int steps = player.getHeight() / 5; // 1 px each, under 0.5 % of the height
        // Over 200 px tall gives at least 40 steps, enough for a measurable change.
        assertTrue("the player is laid out taller than 200 px", player.getHeight() > 200);
        // A quarter of the width puts the touch on the left half; 70 % of the height leaves room
        // to move up by a fifth.
        float x = player.getWidth() / 4f, y = player.getHeight() * 0.7f;
        long t = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // sideways past the touch slop, which scrolls nothing, then up by a fifth of the height
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 30, y, 0));
        for (int i = 1; i <= steps; i++) {
            // Each move is 1 px higher and 1 ms later than the one before, keeping the drag slow.
            player.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + i, MotionEvent.ACTION_MOVE, x + 30, y - i, 0));
        }
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 + steps, MotionEvent.ACTION_UP, x + 30, y - steps, 0));
        // Expected about 0.2 + 0.2 = 0.4; a 1003 px player gives steps 200 and 0.2 + 200 / 1003 ≈
        // 0.399, well within the 0.011 tolerance.
        assertEquals(0.2f + (float) steps / player.getHeight(), chapter.getWindow().getAttributes().screenBrightness, 0.011f);
    }

    @Test
    public void buyCourseWithVoucherLeavesAnUnpaidOrder() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity detail = detail(1);
        click(detail, R.id.tv_buy);
        waitUntil("the buy screen", () -> nextStarted(detail) != null);
        CourseBuyActivity buy = (CourseBuyActivity) follow(detail);
        // Polled because the price shows only after the buy screen loads its voucher.
        waitText(buy, R.id.tv_actual_price, "79.00");
        assertEquals("新人专享券", text(buy, R.id.tv_coupon));
        click(buy, R.id.tv_buy);
        assertEquals("a course order offers no offline transfer", View.GONE,
                ShadowDialog.getLatestDialog().findViewById(R.id.ll_xx).getVisibility());
        // Alipay never succeeds here, so the flow continues as after a failed payment.
        payByAlipay();
        waitUntil("the order's detail", () -> CourseOrderDetailActivity.class.getName().equals(nextStarted(buy)));
        assertTrue(buy.isFinishing());

        JsonObject order = last("courseOrders");
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals("79.00", order.get("payTotal").getAsString());
        assertEquals(1, order.get("discountId").getAsInt());
        // Status 1 for chapter 2 means it is still locked, read straight from the service.
        assertEquals("the course stays locked", 1, call(ZZService.getInstance().getChapterDetail(2)).getChapterStatus());
        // The detail screen reloads on return; the wait ends when no dialog owned by it is
        // showing, and the tab count proves the page was rebuilt.
        waitUntil("the course page to reload", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getOwnerActivity() == detail && d.isShowing()));
        assertEquals("tabs", 3, ((SlidingTabLayout) detail.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void cancelUnpaidOrderThenReviewPaidCourse() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseOrderFragment orders = new CourseOrderFragment();
        FragmentActivity host = host(orders);
        // Each tab's list is found by the BaseFragment page name of its fragment.
        RecyclerView all = orderList(orders, "全部"), unpaid = orderList(orders, "待支付");
        RecyclerView paid = orderList(orders, "已支付"), cancelled = orderList(orders, "已取消");
        // Seeded state: three orders in all, one unpaid, one cancelled.
        waitUntil("the orders", () -> count(all) == 3 && count(unpaid) == 1 && count(cancelled) == 1);

        row(unpaid, 0).findViewById(R.id.tv_frist).performClick(); // 取消订单
        waitUntil("the lists to reload", () -> count(cancelled) == 2 && count(unpaid) == 0);
        // Order 2 was the unpaid one; orderStatus 2 is what cancelling leaves, against 0 for
        // unpaid.
        assertEquals(2, order(2).get("orderStatus").getAsInt());

        row(paid, 0).performClick();
        CourseOrderDetailActivity detail = (CourseOrderDetailActivity) follow(host);
        waitText(detail, R.id.tv_type, "订单已支付");
        click(detail, R.id.tv_first); // 课程评价
        CourseEvaluateActivity review = (CourseEvaluateActivity) follow(detail);
        RecyclerView labels = review.findViewById(R.id.rv_label);
        // Six labels show before a rating is picked; the fifth star, child 4, narrows them to
        // three.
        waitUntil("the labels of any rating", () -> count(labels) == 6);
        ((ViewGroup) review.findViewById(R.id.course_evaluate_rating)).getChildAt(4).performClick();
        waitUntil("the labels of a good rating", () -> count(labels) == 3);
        row(labels, 0).performClick();
        setText(review, R.id.et_content, "发票风险点讲得很清楚");
        click(review, R.id.pre_tv_operate); // 发布
        waitUntil("the review", review::isFinishing);
        JsonObject e = last("courseEvaluates");
        assertEquals(5, e.get("grade").getAsInt());
        // The first label is sent as the string "1", and the grade as 5 from the fifth star.
        assertEquals("1", e.get("labels").getAsString());
        // Reviewing also flags order 1 as evaluated.
        assertTrue(order(1).get("evaluate").getAsBoolean());
    }

    /** A pay tap after another order's pay dialog was closed pays the order of the row tapped. */
    @Test
    public void payTapPaysTheOrderOfItsRow() {
        // A copy of order 2 under id 5 gives a second unpaid order, so two rows share the tab.
        loginAs(BOSS, BOSS_PASSWORD);
        JsonObject other = order(2).deepCopy();
        other.addProperty("objectId", 5);
        other.addProperty("orderId", 5);
        Server.get().insert("courseOrders", other);
        MainActivity main = start(MainActivity.class);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(1).performClick();
        idle();
        List<Fragment> parts = main.getSupportFragmentManager().findFragmentByTag("订单").getChildFragmentManager().getFragments();
        // The service order fragment shows first; its tv_course switches the page to course
        // orders.
        parts.stream().filter(ServiceOrderFragment.class::isInstance).findFirst().get().getView().findViewById(R.id.tv_course).performClick();
        CourseOrderFragment orders = (CourseOrderFragment) parts.stream().filter(CourseOrderFragment.class::isInstance).findFirst().get();
        // The four tab fragments must exist before orderList can find the unpaid one.
        waitUntil("the course order tabs", () -> orders.getChildFragmentManager().getFragments().size() == 4);
        RecyclerView unpaid = orderList(orders, "待支付");
        waitUntil("the unpaid orders", () -> count(unpaid) == 2);

        row(unpaid, 1).findViewById(R.id.tv_second).performClick(); // 去支付, order 2
        // The first pay dialog is closed unpaid before the other row's pay button is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        row(unpaid, 0).findViewById(R.id.tv_second).performClick(); // 去支付, order 5
        payByAlipay();
        assertEquals("ALIPAY", order(5).get("payMethod").getAsString());
        // Order 2 keeps the pay method it was seeded with, so only the row tapped last was paid.
        assertEquals("WECHAT", order(2).get("payMethod").getAsString());
    }

    @Test
    public void requestInvoiceForPaidCourseOrder() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseOrderDetailActivity detail = start(CourseOrderDetailActivity.class, CourseOrderDetailActivity.navigate(ctx(), 1));
        waitText(detail, R.id.tv_type, "订单已支付");
        assertEquals("申请发票", text(detail, R.id.tv_bill));
        click(detail, R.id.tv_bill);
        ApplyBillActivity apply = (ApplyBillActivity) follow(detail);
        RecyclerView titles = apply.findViewById(R.id.rv_list);
        // One title is seeded; the new one becomes row 1.
        waitUntil("the invoice titles", () -> count(titles) == 1);

        click(apply, R.id.tv_new);
        AddBillActivity add = (AddBillActivity) follow(apply);
        click(add, R.id.tv_person);
        setText(add, R.id.et_name, "张伟");
        setText(add, R.id.et_email, "zhangwei@example.com");
        click(add, R.id.tv_ensure);
        // The new title reaches the apply screen only as an activity result, delivered by
        // returnResult.
        returnResult(apply, add);
        waitUntil("the titles to reload", () -> count(titles) == 2);
        row(titles, 1).performClick();
        click(apply, R.id.tv_ensure);
        waitUntil("the request", apply::isFinishing);
        assertEquals(2, order(1).get("invoiceId").getAsInt());

        // The bill button's label changes once an invoice is attached.
        waitText(detail, R.id.tv_bill, "发票详情");
        click(detail, R.id.tv_bill);
        BillDetailActivity bill = (BillDetailActivity) follow(detail);
        waitText(bill, R.id.tv_name, "张伟");
        assertEquals("发票待确认", text(bill, R.id.tv_status));
    }

    @Test
    public void buyMembershipStaysUnpaidAndMemberSeesDaysLeft() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseVipActivity vip = start(CourseVipActivity.class, CourseVipActivity.navigate(ctx(), false));
        RecyclerView plans = vip.findViewById(R.id.rv_vip);
        waitUntil("the plans", () -> count(plans) == 2);
        row(plans, 1).performClick();
        assertTrue(text(vip, R.id.tv_content).contains("年度会员"));
        click(vip, R.id.tv_buy);
        payByAlipay();
        JsonObject order = last("courseOrders");
        // productId 2 matches the second plan row tapped.
        assertEquals(2, order.get("productId").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertFalse("an unpaid membership opens no member center", vip.isFinishing());

        loginAs(CLERK, CLERK_PASSWORD);
        // With true the same screen opens in its member-center mode.
        CourseVipActivity center = start(CourseVipActivity.class, CourseVipActivity.navigate(ctx(), true));
        waitUntil("the membership", () -> text(center, R.id.tv_hint).startsWith("剩余有效期"));
        assertEquals("立即续费", text(center, R.id.tv_buy));
    }

    @Test
    public void exchangeGoodsCouponAndCourseVoucher() {
        loginAs(BOSS, BOSS_PASSWORD);
        DiscountActivity a = start(DiscountActivity.class);
        // The unused-coupon page is picked by its title argument; see couponPage.
        View unused = couponPage(a, "未使用");
        RecyclerView coupons = unused.findViewById(R.id.rv_list);
        waitUntil("the unused coupons", () -> count(coupons) == 1);
        unused.findViewById(R.id.coupon_convert).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.coupon_code)).setText("ZZ8888");
        d.findViewById(R.id.sure).performClick();
        waitUntil("the new coupon", () -> count(coupons) == 2);

        click(a, R.id.tv_course);
        RecyclerView vouchers = page(a, DiscountFragment.class).findViewById(R.id.rv_list);
        waitUntil("the unused vouchers", () -> count(vouchers) == 2);
        click(a, R.id.tv_exchange);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_code)).setText("KC2026VIP");
        code.findViewById(R.id.tv_exchange).performClick();
        waitUntil("the new voucher", () -> count(vouchers) == 3);
        // The new voucher is appended at the end, position 2.
        assertEquals("会员日兑换券", text(row(vouchers, 2), R.id.tv_name));
    }

    @Test
    public void bindCardWithdrawAndGrowTheTeam() {
        String mobile = loginAs(BOSS, BOSS_PASSWORD).getMobile();
        CourseSalerInfoActivity center = start(CourseSalerInfoActivity.class);
        // 39.50 of the 59.50 total can be withdrawn.
        waitText(center, R.id.tv_able_money, "39.50");
        assertEquals("59.50", text(center, R.id.tv_all_money));

        click(center, R.id.tv_get_money);
        BindBankActivity bind = (BindBankActivity) follow(center);
        setText(bind, R.id.et_name, "张伟");
        setText(bind, R.id.et_id, "310115198801011234");
        setText(bind, R.id.et_bank_number, "6222020200001234567");
        setText(bind, R.id.et_bank_name, "工商银行上海浦东支行");
        click(bind, R.id.tv_bind);
        returnResult(center, bind);
        waitUntil("the center to reload", () -> !ShadowDialog.getLatestDialog().isShowing());

        click(center, R.id.tv_get_money);
        WithDrawActivity withdraw = (WithDrawActivity) follow(center);
        waitText(withdraw, R.id.tv_money, "39.50");
        // 50 exceeds the 39.50 balance and is refused with a toast, so no dialog opens.
        setText(withdraw, R.id.et_money, "50");
        click(withdraw, R.id.tv_ensure);
        assertEquals("more than the balance", "请输入正确金额", ShadowToast.getTextOfLatestToast());
        setText(withdraw, R.id.et_money, "30");
        click(withdraw, R.id.tv_ensure);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_code).performClick();
        // The confirm dialog needs the SMS code the Server issued for the logged-in mobile.
        waitUntil("the code", () -> Server.lastCode(mobile) != null);
        ((EditText) confirm.findViewById(R.id.et_code)).setText(Server.lastCode(mobile));
        confirm.findViewById(R.id.tv_ensure).performClick();
        returnResult(center, withdraw);
        // 39.50 − 30 = 9.50 left, and 30.00 shown as withdrawn.
        waitText(center, R.id.tv_able_money, "9.50");
        assertEquals("30.00", text(center, R.id.tv_withdraw));

        click(center, R.id.tv_manage);
        CourseSalerGroupActivity team = (CourseSalerGroupActivity) follow(center);
        RecyclerView members = team.findViewById(R.id.rv_list);
        waitUntil("the team", () -> count(members) == 1);
        click(team, R.id.tv_add_sale);
        AddSalerActivity add = (AddSalerActivity) follow(team);
        setText(add, R.id.et_mobile, CLERK);
        setText(add, R.id.et_name, "李会计");
        click(add, R.id.tv_ensure);
        returnResult(team, add);
        waitUntil("the team to reload", () -> count(members) == 2);
        // Team rows show the name followed by the mobile in parentheses.
        assertEquals("李会计(" + CLERK + ")", text(row(members, 1), R.id.tv_name));
    }

    /** Without a trial a paid course stays shut; an open order is reached (and paid again) instead of a new one; a bought course opens. */
    @Test
    public void paidCourseRoutesByItsOrders() {
        // Course 6 has no trial, so tapping its first chapter shows a toast and starts nothing.
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity open = detail(6);
        row(page(open, CourseCatalogueFragment.class).findViewById(R.id.rv_list), 0).performClick();
        assertEquals("该课程需要购买方可学习", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(open));

        // Buying it reaches the existing unpaid order instead of the buy screen.
        click(open, R.id.tv_buy);
        waitUntil("the open order", () -> nextStarted(open) != null);
        CourseOrderDetailActivity order = (CourseOrderDetailActivity) follow(open);
        waitText(order, R.id.tv_type, "订单待支付");
        click(order, R.id.tv_second); // 完成支付
        payByAlipay();
        assertEquals("ALIPAY", order(2).get("payMethod").getAsString());
        assertEquals(0, order(2).get("orderStatus").getAsInt());
        // Paying again through the open order adds no new row to courseOrders and leaves it
        // unpaid.
        assertEquals(4, Server.get().table("courseOrders").size());

        CourseDetailActivity bought = detail(3);
        // Course 3 is bought: no buy bar, and the learn button resumes at chapter 6, the first one
        // not learned to its end.
        assertEquals(View.GONE, bought.findViewById(R.id.ll_bug).getVisibility());
        assertEquals("继续学习", text(bought, R.id.tv_learn));
        click(bought, R.id.tv_learn);
        assertEquals("the first chapter not learned to its end", 6,
                shadowOf(bought).getNextStartedActivity().getIntExtra(ChapterDetailActivity.EXTRA_CHAPTERID, 0));
    }

    /** Unticking the preselected voucher, after a look at the pay dialog, pays the full price and sends no voucher. */
    @Test
    public void buyingWithTheVoucherUntickedPaysFullPrice() {
        // Course 1 opens with its voucher ticked at 79.00; unticking it after dismissing a pay
        // dialog gives 99.00, and the order then has no discountId.
        loginAs(BOSS, BOSS_PASSWORD);
        CourseBuyActivity buy = start(CourseBuyActivity.class, CourseBuyActivity.navigate(ctx(), 1));
        waitText(buy, R.id.tv_actual_price, "79.00");
        click(buy, R.id.tv_buy);
        ShadowDialog.getLatestDialog().dismiss();
        click(buy, R.id.tv_coupon);
        RecyclerView usable = page(buy, DiscountFragment.class).findViewById(R.id.rv_list);
        // Unticks the voucher through its check box in the voucher fragment hosted on the buy
        // screen.
        row(usable, 0).findViewById(R.id.tv_check).performClick();
        idle();
        assertEquals("99.00", text(buy, R.id.tv_actual_price));

        click(buy, R.id.tv_buy);
        payByAlipay();
        JsonObject order = last("courseOrders");
        assertEquals("99.00", order.get("payTotal").getAsString());
        // The field is absent, not zero, when no voucher is used.
        assertFalse(order.has("discountId"));
    }

    // ---- helpers ----

    private static android.content.Context ctx() {
        // The Robolectric application, used for navigate intents and the content resolver.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper without moving its clock, while the app's timers on other threads tick. */
    private static void realWait(long ms) {
        // Idles every 20 ms of wall time so work posted from the app's other threads reaches the
        // main thread and runs.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than cutting the wait short
                // unnoticed.
                throw new AssertionError(e);
            }
        }
        // One last pass picks up whatever was posted during the final sleep.
        idle();
    }

    /** Hosts an entry fragment the way its tab page does. */
    private static FragmentActivity host(Fragment fragment) {
        // A bare FragmentActivity is enough as a host; its controller is kept in screens like the
        // others.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(c);
        FragmentActivity host = c.get();
        // commitNow and idle give the fragment a view before the caller looks for its list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    private static CourseDetailActivity detail(int courseId) {
        // The pager gains pages only once the course has loaded, so callers can read its pages at
        // once.
        CourseDetailActivity d = start(CourseDetailActivity.class, CourseDetailActivity.navigate(ctx(), courseId));
        waitUntil("the course", () -> ((ViewPager) d.findViewById(R.id.vp_content)).getAdapter().getCount() > 0);
        idle();
        return d;
    }

    /** Pays in the pay dialog on screen with Alipay, which never pays here. */
    private static void payByAlipay() {
        // performClick returns true only when a click listener ran, so a missing Alipay handler
        // fails here.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_zfb).performClick());
        // The wait ends on the failure toast, the only outcome Alipay has in these tests.
        waitUntil("the payment to end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the child has finished and hands its result to the parent, as the system does. */
    private static void returnResult(Activity parent, Activity child) {
        waitUntil(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // The child's own intent identifies the request the parent made, as the system would when
        // the child finishes.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static int count(RecyclerView list) {
        // A missing list or adapter counts as 0, so a poll keeps waiting instead of throwing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view of position i, laid out as on screen. */
    private static View row(RecyclerView list, int i) {
        // Without a layout pass no view holders exist; a height up to 20000 px lays out rows deep
        // in the list, and the assert fails on a position that still has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** The view of the first page (fragment, at any depth) of that class. */
    private static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        // Fails the test when no page of that class has a view.
        View v = page(a.getSupportFragmentManager().getFragments(), cls);
        assertNotNull("no page " + cls.getSimpleName(), v);
        return v;
    }

    private static View page(List<Fragment> fragments, Class<? extends Fragment> cls) {
        for (Fragment f : fragments) {
            // Depth-first: a match counts only once it has a view, so a page not yet created is
            // skipped.
            if (cls.isInstance(f) && f.getView() != null) return f.getView();
            // Only added fragments are searched inside, since a fragment's child manager cannot be
            // used before it is attached.
            View v = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), cls) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static RecyclerView orderList(CourseOrderFragment orders, String tab) {
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            // Every child is cast to BaseFragment and matched by its page name.
            if (tab.equals(((BaseFragment) f).getPageName())) return f.getView().findViewById(R.id.rv_list);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static View couponPage(FragmentActivity a, String title) {
        // Coupon pages are children of the CouponFragment, each told apart by its value_2
        // argument.
        Fragment coupons = a.getSupportFragmentManager().getFragments().stream().filter(CouponFragment.class::isInstance).findFirst().get();
        for (Fragment f : coupons.getChildFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("value_2"))) return f.getView();
        }
        throw new AssertionError("no coupon page " + title);
    }

    /**
     * Reads a TextView by id in an activity; the overload below does the same within a row or page
     * view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls instead of asserting at once because the text changes after a reply or a reload.
     */
    private static void waitText(Activity a, int id, String expected) {
        waitUntil("\"" + expected + "\" on screen", () -> expected.equals(text(a, id)));
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Lets anything the text change posted run before the next step.
        idle();
    }

    private static JsonObject order(int id) {
        // Reads a courseOrders row by id straight from the Server.
        return Server.get().find("courseOrders", id);
    }

    private static JsonObject last(String table) {
        List<JsonObject> rows = Server.get().table(table);
        // Takes the final row of the table as the newest one; an empty table throws here.
        return rows.get(rows.size() - 1);
    }
}
