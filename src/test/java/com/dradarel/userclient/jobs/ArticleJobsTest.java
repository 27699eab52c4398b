/*
 * Each test logs in as the BOSS user through the service calls and starts screens with the intents
 * the app itself builds. It then uses waitUntil to run the main looper until the server's answers
 * show on screen. Outcomes are checked on both sides: on the views, and in the server's tables.
 * The helpers at the end read and write those tables directly and take consumer 1 as the logged-in
 * user. Screens that an activity asks to start are not run by themselves, so the tests hand
 * intents and results over with start and receiveResult.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.HomeJobsTest.count;
import static com.dradarel.userclient.jobs.HomeJobsTest.next;
import static com.dradarel.userclient.jobs.HomeJobsTest.row;
import static com.dradarel.userclient.jobs.HomeJobsTest.screens;
import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static com.dradarel.userclient.jobs.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.mine.CallMeManagerActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleLabelActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.new_version.ChooseDistrictActivity;
import com.dradarel.userclient.uis.activities.new_version.HotLabelActivity;
import com.dradarel.userclient.uis.activities.new_version.LabelDetailActivity;
import com.dradarel.userclient.uis.activities.new_version.MyLabelActivity;
import com.dradarel.userclient.uis.activities.new_version.SearchLabelActivity;
import com.dradarel.userclient.uis.fragments.new_version.FragmentNewChooseDistrict;
import com.dradarel.userclient.uis.fragments.new_version.FragmentShowDistrict;
import com.dradarel.userclient.uis.widgets.LabelLimitDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reading an article and its actions; following labels and regions. */
public class ArticleJobsTest extends JobTestBase {

    /**
     * The application context is enough here, since it is only used to build intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void readAnArticleCollectItSwapTheLikeForADislikeAndOpenItsTag() {
        // Logging in first stores the token and profile that the screen's requests rely on.
        loginAs(BOSS, BOSS_PASSWORD);
        Activity a = start(ArticleOfDetailActivity.class, ArticleOfDetailActivity.navigateDetail(ctx, 1, null));
        View root = a.getWindow().getDecorView();
        TextView up = a.findViewById(R.id.btn_up), down = a.findViewById(R.id.btn_down);
        waitUntil("the article", () -> "2026年增值税小规模纳税人减免政策解读".equals(text(root, R.id.article_detail_title)));
        // The seeded data already holds this reader's like, so tapping dislike below swaps one
        // vote for the other.
        assertTrue("the reader liked it before", up.isSelected());
        RecyclerView tags = a.findViewById(R.id.article_detail_tags);
        waitUntil("its tags and a related article",
                () -> count(tags) == 2 && count(a.findViewById(R.id.article_detail_recommend_list)) == 1);

        tap(a.findViewById(R.id.ll_collect));
        waitUntil("the collection", () -> "已收藏".equals(text(root, R.id.tv_collect)));
        // The collect is checked in the server's table, not only on the button label.
        assertEquals(1, rows("articleCollects", "articleId", 1).size());

        tap(down);
        // The dislike is not sent straight away: a dialog asks for a reason first.
        waitUntil("the reasons", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        assertEquals(4, count(list));
        tap(row(list, "标题夸张"));
        tap(reasons.findViewById(R.id.btn_commit));
        waitUntil("the dislike", down::isSelected);
        assertFalse(up.isSelected());
        // After the swap the like counter shows 11 and the dislike counter 2; the stored vote
        // records like as false, together with the chosen reason.
        assertEquals("11", up.getText().toString());
        assertEquals("2", down.getText().toString());
        JsonObject vote = rows("articleVotes", "articleId", 1).get(0);
        assertFalse(vote.get("like").getAsBoolean());
        assertEquals("标题夸张", vote.get("reason").getAsString());

        screens(a);
        tap(row(tags, "税收优惠"));
        // A tag row opens its label by the tag's int id, here 7, while the right-hand icon opens
        // the article's labels with the article id passed as a long.
        assertEquals(7, next(a, LabelDetailActivity.class).getIntExtra("value_1", 0));
        tap(a.findViewById(R.id.img_right));
        assertEquals(1L, next(a, ArticleLabelActivity.class).getLongExtra("value_1", 0));
    }

    @Test
    public void membersOnlyArticleAsksBeforeSharingUntilTheErpAccountIsBound() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity a = start(ArticleOfDetailActivity.class, ArticleOfDetailActivity.navigateDetail(ctx, 8, null));
        waitUntil("the article", () -> text(a.getWindow().getDecorView(), R.id.article_detail_title).startsWith("会员专享"));
        // Sharing this members-only article first shows a hint dialog while the ERP account is
        // unbound.
        tap(a.findViewById(R.id.img_wechat));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        tap(hint.findViewById(R.id.tv_contact));
        // Peeking leaves the intent queued, so the result can later be matched against this same
        // intent.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(CallMeManagerActivity.class.getName(), asked.getComponent().getClassName());

        CallMeManagerActivity manager = (CallMeManagerActivity) start(CallMeManagerActivity.class, asked);
        waitUntil("the binding state", () -> "绑定>".equals(text(manager.getWindow().getDecorView(), R.id.tv_erp_status)));
        tap(manager.findViewById(R.id.tv_erp_status));
        waitUntil("the binding", () -> "解绑>".equals(text(manager.getWindow().getDecorView(), R.id.tv_erp_status)));
        manager.onBackPressed();
        // Read before the result is delivered: returning reloads the article, which counts one
        // more read, so a stored count of 5 would show as 6.
        int read = pv(8);
        // The manager's result code, set when it was backed out of, is handed to the article
        // screen the way the system would deliver it.
        shadowOf(a).receiveResult(asked, shadowOf(manager).getResultCode(), null);
        waitUntil("the article again", () -> String.valueOf(read + 1).equals(text(a.getWindow().getDecorView(), R.id.article_detail_look)));

        tap(a.findViewById(R.id.img_wechat));
        // The same hint dialog object stays closed now that the account is bound.
        assertFalse("no question this time", hint.isShowing());
        // With no WeChat client installed, the share ends in a toast, which shows the hint was
        // skipped.
        waitUntil("the share, which finds no WeChat", () -> "未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followALabelFromMayLikeThenDropOneOfMine() {
        loginAs(BOSS, BOSS_PASSWORD);
        MyLabelActivity mine = start(MyLabelActivity.class);
        RecyclerView interest = mine.findViewById(R.id.my_label_list), like = mine.findViewById(R.id.my_label_like);
        // The seeded user starts with two interest labels, one region and five may-like labels.
        waitUntil("my labels and the may-like ones", () -> count(interest) == 2
                && count(mine.findViewById(R.id.my_label_district_list)) == 1 && count(like) == 5);

        tap(row(like, "个人所得税"));
        Intent asked = shadowOf(mine).peekNextStartedActivityForResult().intent;
        // The may-like row passes the label's id 3 in value_1.
        assertEquals(3, asked.getIntExtra("value_1", 0));
        LabelDetailActivity detail = (LabelDetailActivity) start(LabelDetailActivity.class, asked);
        View d = detail.getWindow().getDecorView();
        waitUntil("the label", () -> "个人所得税".equals(text(d, R.id.label_name)) && count(detail.findViewById(R.id.rv_list)) == 2);
        assertEquals("+ 关注", text(d, R.id.focus_state));
        tap(detail.findViewById(R.id.focus_state));
        waitUntil("the follow", () -> "已关注".equals(text(d, R.id.focus_state)));
        detail.onBackPressed();
        // RESULT_OK makes my labels reload, and the list now holds three.
        shadowOf(mine).receiveResult(asked, Activity.RESULT_OK, null);
        waitUntil("my labels again", () -> count(interest) == 3);

        tap(mine.findViewById(R.id.pre_iv_right));
        tap(row(interest, "增值税").findViewById(R.id.item_label_del));
        // The right icon, a row's delete mark and the operate button together save the edited
        // list.
        tap(mine.findViewById(R.id.pre_tv_operate));
        waitUntil("the save", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Following 3 appended it and the save dropped 1, leaving 2, 101 and 3 in follow order.
        assertEquals(followed(1), Arrays.asList("2", "101", "3"));
    }

    @Test
    public void aLabelDroppedAndFollowedAgainStaysFollowedAfterTheNextDrop() {
        loginAs(BOSS, BOSS_PASSWORD);
        MyLabelActivity mine = start(MyLabelActivity.class);
        RecyclerView interest = mine.findViewById(R.id.my_label_list);
        waitUntil("my labels", () -> count(interest) == 2);
        tap(mine.findViewById(R.id.pre_iv_right));
        tap(row(interest, "增值税").findViewById(R.id.item_label_del));
        tap(mine.findViewById(R.id.pre_tv_operate));
        waitUntil("the first save", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Re-follows label 1 directly on the server, without going through the screen.
        follow(1, 1);
        tap(mine.findViewById(R.id.pre_iv_right));
        tap(row(interest, "企业所得税").findViewById(R.id.item_label_del));
        tap(mine.findViewById(R.id.pre_tv_operate));
        // Both saves show the same toast, so the second save is awaited through the table instead.
        waitUntil("the second save", () -> !followed(1).contains("2"));
        // Only label 2 goes; the re-followed label 1 remains, after 101.
        assertEquals(Arrays.asList("101", "1"), followed(1));
    }

    @Test
    public void pickedRegionsAreFollowedOnLeavingButNotBeyondTenLabels() {
        loginAs(BOSS, BOSS_PASSWORD);
        // extra_attention_size 8 tells the screen that eight labels are already followed, which
        // leaves room for two picks.
        ChooseDistrictActivity choose = start(ChooseDistrictActivity.class,
                new Intent(ctx, ChooseDistrictActivity.class).putExtra("extra_attention_size", 8));
        RecyclerView regions = HomeJobsTest.fragment(choose, FragmentNewChooseDistrict.class).getView().findViewById(R.id.rv_list);
        waitUntil("the regions", () -> count(regions) == 2);
        tap(row(regions, "浙江省"));
        // Opening the province row lists the province itself and two cities: three rows.
        assertEquals("the province itself can be picked", 3, count(cities(regions)));
        tap(row(cities(regions), "杭州市"));
        tap(row(cities(regions), "宁波市"));
        // 8 followed plus 2 cities makes 10, so picking the province as well is refused with a
        // dialog.
        tap(row(cities(regions), "浙江省"));
        assertTrue("a tenth label is refused", ShadowDialog.getLatestDialog().isShowing());

        // Leaving the screen is what sends the picks to the server.
        choose.onBackPressed();
        waitUntil("the follow", choose::isFinishing);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        List<String> names = new ArrayList<>();
        for (String id : followed(1)) names.add(Server.get().find("tags", id).get("name").getAsString());
        // The three labels already followed come first, then the two cities in pick order; the
        // refused province is absent.
        assertEquals(Arrays.asList("增值税", "企业所得税", "浦东新区", "杭州市", "宁波市"), names);
    }

    /** At the ten-label cap a pick can still be undone, and another region picked in its place. */
    @Test
    public void aPickAtTheLabelCapCanBeUndone() {
        loginAs(BOSS, BOSS_PASSWORD);
        // With 9 the first city fills the last slot; tapping it again unpicks it, so the other
        // city fits.
        ChooseDistrictActivity choose = start(ChooseDistrictActivity.class,
                new Intent(ctx, ChooseDistrictActivity.class).putExtra("extra_attention_size", 9));
        RecyclerView regions = HomeJobsTest.fragment(choose, FragmentNewChooseDistrict.class).getView().findViewById(R.id.rv_list);
        waitUntil("the regions", () -> count(regions) == 2);
        tap(row(regions, "浙江省"));
        tap(row(cities(regions), "杭州市"));
        tap(row(cities(regions), "杭州市"));
        tap(row(cities(regions), "宁波市"));

        choose.onBackPressed();
        waitUntil("the follow", choose::isFinishing);
        List<String> names = new ArrayList<>();
        for (String id : followed(1)) names.add(Server.get().find("tags", id).get("name").getAsString());
        assertEquals(Arrays.asList("增值税", "企业所得税", "浦东新区", "宁波市"), names);
    }

    @Test
    public void removingTheOnlyFollowedRegionEmptiesTheFollowedList() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Leaves tag 101 as the user's only follow.
        Server.get().table("tagFollows").removeIf(f -> f.get("tagId").getAsInt() != 101);
        ChooseDistrictActivity choose = start(ChooseDistrictActivity.class);
        ((ViewPager) choose.findViewById(R.id.choose_district_viewpager)).setCurrentItem(1);
        // Page 1 of the pager holds the followed regions.
        RecyclerView regions = HomeJobsTest.fragment(choose, FragmentShowDistrict.class).getView().findViewById(R.id.show_district_list);
        waitUntil("the followed region", () -> regions.getChildCount() == 1);
        tap(row(regions, "浦东新区").findViewById(R.id.item_del));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is confirmed in the alert dialog. Both the toast and the emptied list are
        // awaited, since the list reloads after the delete.
        waitUntil("the reload", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(regions) == 0);
        assertFalse(HomeJobsTest.texts(regions).contains("浦东新区"));
    }

    @Test
    public void labelSearchFindsOnlyLabelsInUse() {
        loginAs(BOSS, BOSS_PASSWORD);
        HotLabelActivity hot = start(HotLabelActivity.class);
        ViewPager pages = hot.findViewById(R.id.hot_label_viewPager);
        waitUntil("the hot labels", () -> pages.getAdapter().getCount() == 1);
        screens(hot);
        tap(hot.findViewById(R.id.hot_label_search));
        Activity search = start(SearchLabelActivity.class, next(hot, SearchLabelActivity.class));
        // Four hot words must show first; the search below then uses a single-character query.
        waitUntil("the hot words", () -> count(search.findViewById(R.id.hot_search_list)) == 4);
        ((EditText) search.findViewById(R.id.search_input)).setText("税");
        tap(search.findViewById(R.id.search_sure));
        RecyclerView found = search.findViewById(R.id.search_result_list);
        waitUntil("the labels", () -> count(found) == 4);
        // Four labels match, and the one with a stopped status is left out.
        assertFalse("a stopped label is not offered", HomeJobsTest.texts(found).contains("出口退税"));
        screens(search);
        tap(row(found, "税收优惠"));
        assertEquals(7, next(search, LabelDetailActivity.class).getIntExtra("value_1", 0));
    }

    @Test
    public void articleTagsShowWhichAreFollowedAndFollowTheOther() {
        loginAs(BOSS, BOSS_PASSWORD);
        ArticleLabelActivity labels = start(ArticleLabelActivity.class, new Intent(ctx, ArticleLabelActivity.class).putExtra("value_1", 1L));
        View root = labels.getWindow().getDecorView();
        RecyclerView tags = labels.findViewById(R.id.article_label_list);
        // The first tag is followed and has two articles; selecting the second tag below shows it
        // unfollowed, with one article.
        waitUntil("the first tag and its articles", () -> count(tags) == 2
                && "已关注".equals(text(root, R.id.article_label_focus)) && count(labels.findViewById(R.id.rv_list)) == 2);
        tap(row(tags, "税收优惠"));
        waitUntil("the other tag", () -> "+ 关注".equals(text(root, R.id.article_label_focus))
                && count(labels.findViewById(R.id.rv_list)) == 1);
        tap(labels.findViewById(R.id.article_label_focus));
        waitUntil("the follow", () -> "已关注".equals(text(root, R.id.article_label_focus)));
        // Following the shown tag stores tag 7 for the user.
        assertTrue(followed(1).contains("7"));
    }

    @Test
    public void anArticleWithoutTagsAndNoLabelsInUseShowEmptyScreens() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Article 6 has no tags, so the base state layout shows its empty text.
        ArticleLabelActivity labels = start(ArticleLabelActivity.class, new Intent(ctx, ArticleLabelActivity.class).putExtra("value_1", 6L));
        waitUntil("no tags", () -> labels.findViewById(R.id.base_state_empty_text).isShown());
        // Every label is stopped before the hot screen starts, so it has none to show.
        for (JsonObject t : Server.get().table("tags")) t.addProperty("status", "停用");
        HotLabelActivity hot = start(HotLabelActivity.class);
        waitUntil("no hot labels", () -> hot.findViewById(R.id.base_state_empty_text).isShown());
    }

    @Test
    public void followingBeyondTheLimitOffersToTidyMyLabels() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Five interest labels and two new regions, on top of the three seeded follows, make ten.
        for (int tag : new int[]{3, 4, 5, 6, 7}) follow(1, tag);
        follow(1, tag("徐汇区", "地区"));
        follow(1, tag("黄浦区", "地区"));
        // A new interest label, not yet followed, whose follow would be the eleventh.
        int stamp = tag("印花税", "兴趣");
        LabelDetailActivity detail = start(LabelDetailActivity.class, new Intent(ctx, LabelDetailActivity.class).putExtra("value_1", stamp));
        waitUntil("the label", () -> "+ 关注".equals(text(detail.getWindow().getDecorView(), R.id.focus_state)));
        tap(detail.findViewById(R.id.focus_state));
        waitUntil("the limit", () -> ShadowDialog.getLatestDialog() instanceof LabelLimitDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The refused follow leaves the count at ten.
        assertEquals(10, followed(1).size());
        screens(detail);
        // The clean button opens my labels and closes the label screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_clean));
        next(detail, MyLabelActivity.class);
        assertTrue("the label screen closes", detail.isFinishing());
    }

    // ---- helpers ----

    private static List<JsonObject> rows(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Server.get().where(table, field, value)) {
            // Rows of other users in the same table are dropped.
            if (o.get("consumerId").getAsInt() == 1) out.add(o);
        }
        return out;
    }

    private static RecyclerView cities(RecyclerView regions) {
        // The city list is nested inside the province row.
        return row(regions, "浙江省").findViewById(R.id.item_choose_city_list);
    }

    /** Ids of the labels the user follows, in the order followed. */
    private static List<String> followed(int user) {
        List<String> out = new ArrayList<>();
        // Ids come back as strings, in the order where returns the rows.
        for (JsonObject f : Server.get().where("tagFollows", "consumerId", user)) out.add(f.get("tagId").getAsString());
        return out;
    }

    private static void follow(int user, int tag) {
        JsonObject f = new JsonObject();
        f.addProperty("consumerId", user);
        f.addProperty("tagId", tag);
        Server.get().insert("tagFollows", f);
    }

    /**
     * Creates a label with normal status and no followers, and returns the id that the server's
     * insert assigned.
     */
    private static int tag(String name, String type) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("type", type);
        t.addProperty("status", "正常");
        t.addProperty("follow_num", 0);
        return Server.get().insert("tags", t).get("id").getAsInt();
    }

    private static int pv(int article) {
        // The article's stored read count.
        return Server.get().find("articles", article).get("read_pv").getAsInt();
    }
}
